/*
 * Data generation entrypoint whose callback is empty, so a data generation run produces nothing
 * from it.
 */
package bribevia.wizardry;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class WizardryDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		//NOT USED
	}
}
