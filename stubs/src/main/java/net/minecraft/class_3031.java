// Stand-in for Minecraft's Feature (class_3031).
package net.minecraft;

public abstract class class_3031<FC extends class_3037> {
	public abstract boolean method_13151(class_5821<FC> context);
	private final com.mojang.serialization.Codec<FC> codec;
	public class_3031(com.mojang.serialization.Codec<FC> codec) { this.codec = codec; }
	public com.mojang.serialization.Codec<FC> getCodec() { return codec; }
}
