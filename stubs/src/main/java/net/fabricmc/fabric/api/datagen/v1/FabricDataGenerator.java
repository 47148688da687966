// Stand-in for Fabric API's FabricDataGenerator: the generator handed to datagen entrypoints (no providers are run here).
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
