// Stand-in for Fabric API's ParticleFactoryRegistry: keeps the pending particle factory given for each particle type.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_4002;
import net.minecraft.class_707;

public final class ParticleFactoryRegistry {
	private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();

	private final Map<class_2396<?>, PendingParticleFactory<?>> pendingFactories = new LinkedHashMap<>();

	private ParticleFactoryRegistry() {
	}

	public static ParticleFactoryRegistry getInstance() {
		return INSTANCE;
	}

	public <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> factory) {
		// Fabric API hands factories on to the particle manager; this stub only records them,
		// replacing any earlier one for the same type.
		pendingFactories.put(type, factory);
	}

	/** Every registration, in registration order. */
	public Map<class_2396<?>, PendingParticleFactory<?>> getPendingFactories() {
		return Collections.unmodifiableMap(pendingFactories);
	}

	@FunctionalInterface
	public interface PendingParticleFactory<T extends class_2394> {
		class_707<T> create(class_4002 provider);
	}
}
