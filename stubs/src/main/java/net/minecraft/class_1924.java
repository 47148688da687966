// Stand-in for Minecraft's EntityView (class_1924).
package net.minecraft;

public interface class_1924 {
	default <T extends class_1297> java.util.List<T> method_8390(Class<T> entityClass, class_238 box, java.util.function.Predicate<? super T> predicate) { return null; }
	default java.util.List<? extends class_1657> method_18456() { return null; }
}
