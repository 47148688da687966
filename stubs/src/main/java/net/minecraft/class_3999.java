// Stand-in for Minecraft's ParticleTextureSheet (class_3999): the sheet a particle is drawn in, recorded as a render layer over the particle atlas.
package net.minecraft;

public interface class_3999 {
	class_3999 field_17828 = over("particle_sheet_opaque");
	/** The layer a frame records this sheet's particles in. */
	class_1921 getLayer();
	private static class_3999 over(String name) {
		class_1921 layer = class_1921.of(name, new class_2960("minecraft", "textures/atlas/particles.png"));
		return () -> layer;
	}
}
