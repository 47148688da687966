// Stand-in for Minecraft's EntityRendererFactory (class_5617) and its context: the dispatcher, the baked model layers and the item renderer.
package net.minecraft;

public interface class_5617<T extends class_1297> {
	class_897<T> create(class_5617.class_5618 ctx);

	public static class class_5618 {
		private final class_898 dispatcher;
		private final java.util.function.Function<class_5601, class_630> models;
		private final class_918 itemRenderer;
		public class_5618(class_898 dispatcher, java.util.function.Function<class_5601, class_630> models, class_918 itemRenderer) { this.dispatcher = dispatcher; this.models = models; this.itemRenderer = itemRenderer; }
		public class_898 getRenderDispatcher() { return dispatcher; }
		public class_918 getItemRenderer() { return itemRenderer; }
		public class_630 method_32167(class_5601 layer) { return models.apply(layer); }
	}
}
