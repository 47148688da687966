// Stand-in for Fabric API's KeyBindingHelper: registers a mod's key binding; the binding keeps its own pressed state.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
	private KeyBindingHelper() {
	}

	public static class_304 registerKeyBinding(class_304 keyBinding) {
		// Nothing is recorded here, unlike Fabric API, which adds the binding to the game's key
		// list.
		return keyBinding;
	}
}
