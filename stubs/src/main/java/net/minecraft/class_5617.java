// Stand-in for Minecraft's EntityRendererFactory (class_5617).
package net.minecraft;

public interface class_5617<T extends class_1297> {
	class_897<T> create(class_5617.class_5618 ctx);

	public static class class_5618 {
		private final class_898 dispatcher;
		private final java.util.function.Function<class_5601, class_630> models;
		public class_5618(class_898 dispatcher, java.util.function.Function<class_5601, class_630> models) { this.dispatcher = dispatcher; this.models = models; }
		public class_898 getRenderDispatcher() { return dispatcher; }
		public class_630 method_32167(class_5601 layer) { return models.apply(layer); }
	}
}
