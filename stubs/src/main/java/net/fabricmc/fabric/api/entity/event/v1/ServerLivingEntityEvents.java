// Stand-in for Fabric API's ServerLivingEntityEvents: ALLOW_DEATH, asked before a living entity dies.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1282;
import net.minecraft.class_1309;

public final class ServerLivingEntityEvents {
	private ServerLivingEntityEvents() {
	}

	/** The invoker returns false as soon as one listener returns false (death cancelled), else true. */
	public static final Event<AllowDeath> ALLOW_DEATH = new Event<>(listeners -> (entity, damageSource, damageAmount) -> {
		for (AllowDeath listener : listeners) {
			if (!listener.allowDeath(entity, damageSource, damageAmount)) {
				return false;
			}
		}
		return true;
	});

	@FunctionalInterface
	public interface AllowDeath {
		boolean allowDeath(class_1309 entity, class_1282 damageSource, float damageAmount);
	}
}
