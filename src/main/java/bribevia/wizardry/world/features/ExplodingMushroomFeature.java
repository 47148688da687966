/*
 * Places one giant mushroom in the column of the context origin. It scans upward for the first
 * block that is neither a fungus block nor replaceable and has replaceable space above it. It
 * builds a stem from that block upward, then a domed cap shell starting one block above the stem's
 * top. Sizes come from the config's bounds and the context random, and the method returns true
 * only when such a spot was found.
 */
package bribevia.wizardry.world.features;

import com.mojang.serialization.Codec;

import bribevia.wizardry.blocks.custom.exploding_fungus.ExplosiveFungusBlock;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3031;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_7923;

/**
 * Generates a giant exploding mushroom: a stem topped by a domed cap.
 *
 */
public class ExplodingMushroomFeature extends class_3031<ExplodingMushroomFeatureConfig> {

	public ExplodingMushroomFeature(Codec<ExplodingMushroomFeatureConfig> configCodec) {
		super(configCodec);
	}

	@Override
	public boolean method_13151(class_5821<ExplodingMushroomFeatureConfig> context) {
		class_5281 world = context.method_33652();
		class_2338 origin = context.method_33655();
		class_5819 random = context.method_33654();
		ExplodingMushroomFeatureConfig config = context.method_33656();
		// Randomize size within the configured bounds
		int stemHeight = config.minHeight() + random.method_43048(config.maxHeight() - config.minHeight());
		int capRadius = config.minRadius() + random.method_43048(config.maxRadius() - config.minRadius());

		class_2960 trunkID = config.stemBlockId(), leavesID = config.capBlockId();
		class_2680 trunk = class_7923.field_41175.method_10223(trunkID).method_9564();
		class_2680 leaves = class_7923.field_41175.method_10223(leavesID).method_9564();
		if (trunk == null)
			throw new IllegalStateException(trunkID + " could not be parsed to a valid block identifier!");
		if (leaves == null)
			throw new IllegalStateException(leavesID + " could not be parsed to a valid block identifier!");

		// Set initial test position
		class_2338 testPos = new class_2338(origin);
		// The scan starts at y 0 whatever the origin height, and steps up before each test, so y 1
		// is checked first.
		testPos = new class_2338(testPos.method_10263(), 0, testPos.method_10260());
		for (int _y = 0; _y < world.method_31605(); _y++) {
			testPos = testPos.method_10084();
			// Find a solid, non-fungus block with open space above it
			if (!(world.method_8320(testPos)
					.method_26204() instanceof ExplosiveFungusBlock)
					&& !world.method_8320(testPos).method_45474()
					&& world.method_8320(testPos.method_10084()).method_45474()) {

				// Generate stem
				for (int i = 0; i < stemHeight; i++) {
					// The first stem block replaces the found ground block itself; flag 3 notifies
					// neighbours and clients.
					world.method_8652(testPos, trunk, 3);
					// Add branches near base of stem
					if (stemHeight > 3 && i <= 1) {
						class_2338[] neighbors = {
								testPos.method_10069(1, 0, 0),
								testPos.method_10069(-1, 0, 0),
								testPos.method_10069(0, 0, 1),
								testPos.method_10069(0, 0, -1)
						};
						for (class_2338 neighbor : neighbors) {
							// Only stems taller than 3 get side blocks, and only on the lowest two
							// layers; each of the four neighbours is set with chance 0.1 times the
							// height, for example 0.5 for height 5, overwriting whatever is there.
							if (random.method_43057() < 0.1f * stemHeight) {
								world.method_8652(neighbor, trunk, 3);
							}
						}
					}
					testPos = testPos.method_10084();

					if (testPos.method_10264() >= world.method_31600())
						break;
				}

				// Generate upper canopy blob
				class_2338 canopyCenter = testPos;
				for (int x = -capRadius + 1; x <= capRadius; x++) {
					for (int z = -capRadius + 1; z <= capRadius; z++) {
						for (int y = 0; y <= capRadius / 2; y++) {
							double xDouble = x;
							double zDouble = z;
							double yDouble = y;
							double rCap = capRadius - 0.5;
							// Doubling y squared flattens the dome, because a point counts as
							// farther out the higher it sits.
							double rCanopy = Math.sqrt(xDouble * xDouble + zDouble * zDouble + yDouble * yDouble * 2);

							// The shell thickens with height. For capRadius 4 (rCap 3.5), the
							// shell at y 0 is (2.0, 3.5], so the centre's distance 0 falls in the
							// hollow and gets trunk. At y 1 the centre is at 1.41 and the lower
							// limit is 1.0; at y 2 it is at 2.83 and the limit is 0, so both get
							// leaves.
							if (rCanopy <= rCap && rCanopy > rCap - yDouble - 1.5) {
								// If we are in the canopy region, place leaves
								class_2338 leafPos = canopyCenter.method_10069(x, y, z);
								if (leafPos.method_10264() < world.method_31600()) {
									if (world.method_8320(leafPos).method_45474()) {
										world.method_8652(leafPos, leaves, 3);
									}
								}
							} else if (x == 0 && z == 0) {
								// If we are in the trunk region, place wood
								class_2338 woodPos = canopyCenter.method_10069(x, y, z);
								if (woodPos.method_10264() < world.method_31600()) {
									if (world.method_8320(woodPos).method_45474()) {
										world.method_8652(woodPos, trunk, 3);
									}
								}
							}
						}
					}
				}

				return true;
			}
		}
		// No qualifying block was found in the column, so nothing was placed.
		return false;

	}

}
