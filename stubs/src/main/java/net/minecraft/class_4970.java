// Stand-in for Minecraft's AbstractBlock (class_4970).
package net.minecraft;

public abstract class class_4970 {
	public boolean method_9522(class_2680 arg0, class_2680 arg1, class_2350 arg2) { return false; }
	/**
	 * Null here, while Minecraft's default outline is a full cube.
	 */
	public class_265 method_9530(class_2680 arg0, class_1922 arg1, class_2338 arg2, class_3726 arg3) { return null; }
	/**
	 * Always 0 here, while Minecraft derives it from the block's hardness and the player's mining
	 * speed.
	 */
	public float method_9575(class_2680 arg0, class_1922 arg1, class_2338 arg2) { return 0; }
	public final class_4970.class_2251 settings;
	protected class_4970(class_4970.class_2251 settings) { this.settings = settings; }
	public float method_36555() { return settings.hardness; }
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) { return class_1269.field_5811; }
	public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
		if (state.hasBlockEntity() && !state.method_27852(newState.method_26204())) world.removeBlockEntity(pos);
	}
	public class_3610 method_9545(class_2680 state) { return class_3610.EMPTY; }
	public class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }
	public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {}

	public static class class_2251 {
		public float hardness;
		public float resistance;
		public boolean replaceable;
		public boolean opaque = true;
		public boolean solid = true;
		public int luminance;
		public class_2498 soundGroup = class_2498.STONE;
		public class_2251() {}
		public class_4970.class_2251 strength(float hardness) { this.hardness = hardness; this.resistance = hardness; return this; }
		public class_4970.class_2251 replaceable() { this.replaceable = true; return this; }
		public class_4970.class_2251 nonSolid() { this.solid = false; this.opaque = false; return this; }
	}

	public static abstract class class_4971 extends class_2688<class_2248, class_2680> {
		protected class_4971(class_2248 owner, java.util.Map<class_2769<?>, Comparable<?>> values) { super(owner, values); }
		public class_2248 method_26204() { return owner; }
		public boolean method_26215() { return owner == class_2246.field_10124; }
		public boolean method_27852(class_2248 block) { return owner == block; }
		public float method_26214(class_1922 world, class_2338 pos) { return owner.method_36555(); }
		public boolean method_45474() { return owner.settings.replaceable; }
		public boolean method_51367() { return owner.settings.solid && !method_26215(); }
		public boolean method_26212(class_1922 world, class_2338 pos) { return owner.settings.solid && owner.settings.opaque && !method_26215(); }
		public boolean hasBlockEntity() { return owner instanceof class_2343; }
		public class_3610 getFluidState() { return owner.method_9545((class_2680) this); }
	}

	public interface class_4973 {
		boolean test(class_2680 state, class_1922 world, class_2338 pos);
	}
}
