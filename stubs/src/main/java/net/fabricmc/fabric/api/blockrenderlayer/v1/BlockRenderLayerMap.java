// Stand-in for Fabric API's BlockRenderLayerMap: keeps the render layer assigned to each block.
package net.fabricmc.fabric.api.blockrenderlayer.v1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1921;
import net.minecraft.class_2248;

public final class BlockRenderLayerMap {
	public static final BlockRenderLayerMap INSTANCE = new BlockRenderLayerMap();

	private final Map<class_2248, class_1921> blockLayers = new LinkedHashMap<>();

	private BlockRenderLayerMap() {
	}

	public void putBlock(class_2248 block, class_1921 renderLayer) {
		blockLayers.put(block, renderLayer);
	}

	/** The layer assigned to the block, or null if none was. */
	public class_1921 getBlockLayer(class_2248 block) {
		return blockLayers.get(block);
	}

	/** Every assignment, in the order made. */
	public Map<class_2248, class_1921> getBlockLayers() {
		return Collections.unmodifiableMap(blockLayers);
	}
}
