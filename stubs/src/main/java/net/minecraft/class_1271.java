// Stand-in for Minecraft's TypedActionResult (class_1271).
package net.minecraft;

public class class_1271<T> {
	private final class_1269 result;
	private final T value;
	public class_1271(class_1269 result, T value) { this.result = result; this.value = value; }
	public static <T> class_1271<T> method_22428(T data) { return new class_1271<>(class_1269.field_21466, data); }
	public static <T> class_1271<T> pass(T data) { return new class_1271<>(class_1269.field_5811, data); }
}
