// Stand-in for Minecraft's LeafEntry (class_85).
package net.minecraft;

public abstract class class_85 extends class_79 {
	protected class_85(int weight, java.util.List<class_117> functions) { super(weight, functions); }

	public static abstract class class_86<T extends class_86<T>> extends class_79.class_80<T> {
		/**
		 * No quality here; the game's leaf entries also carry one.
		 */
		protected int weight = 1;
		protected final java.util.List<class_117> functions = new java.util.ArrayList<>();
		public T method_437(int weight) { this.weight = weight; return getThisBuilder(); }
		public T method_438(class_117.class_118 function) { functions.add(function.method_515()); return getThisBuilder(); }
	}
}
