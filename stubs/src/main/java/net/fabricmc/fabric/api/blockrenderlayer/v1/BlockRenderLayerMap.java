// Stand-in for Fabric API's BlockRenderLayerMap: the stand-in client draws no block models, so the layer a block is put in is not kept.
package net.fabricmc.fabric.api.blockrenderlayer.v1;

import net.minecraft.class_1921;
import net.minecraft.class_2248;

public final class BlockRenderLayerMap {
	public static final BlockRenderLayerMap INSTANCE = new BlockRenderLayerMap();

	private BlockRenderLayerMap() {
	}

	public void putBlock(class_2248 block, class_1921 renderLayer) {
	}
}
