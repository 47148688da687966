/*
 * Client entry point that binds the mod's entity types, block entity, screen handler and particle
 * types to their renderers, models, screen and factories. It also adds a HUD callback, a key
 * binding and an item model predicate. Each registration runs once in onInitializeClient. The
 * types come from the shared registration classes and serve here only as keys.
 */
package bribevia.wizardry;

import bribevia.wizardry.blocks.WizardryBlocks;
import bribevia.wizardry.blocks.entity.WizardryBlockEntities;
import bribevia.wizardry.blocks.entity.renderer.WandPedestalRenderer;
import bribevia.wizardry.entities.WizardryEntities;
import bribevia.wizardry.entities.renderers.ExplodingMushroomModel;
import bribevia.wizardry.entities.renderers.ExplodingMushroomRenderer;
import bribevia.wizardry.entities.renderers.OminousPortalEntityRenderer;
import bribevia.wizardry.entities.renderers.WizardBossModel;
import bribevia.wizardry.entities.renderers.WizardBossRenderer;
import bribevia.wizardry.entities.renderers.WizardryModelLayers;
import bribevia.wizardry.items.WizardryItems;
import bribevia.wizardry.particles.LaserParticleFactory;
import bribevia.wizardry.particles.ProjectileParticleFactory;
import bribevia.wizardry.particles.WizardryParticles;
import bribevia.wizardry.screen.ManaHud;
import bribevia.wizardry.screen.WandbuildingTableScreen;
import bribevia.wizardry.screen.WizardryScreenHandlers;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_3929;
import net.minecraft.class_5272;
import net.minecraft.class_5616;
import net.minecraft.class_901;
import net.minecraft.class_953;
import net.minecraft.class_956;

public class WizardryClient implements ClientModInitializer {

	/**
	 * Null until onInitializeClient assigns it the binding registered as
	 * key.wizardry.show_description in category.wizardry; it is public and static so other client
	 * code can poll it.
	 */
	public static class_304 SHOW_DESCRIPTION_KEY;

	@Override
	public void onInitializeClient() {

		// Both projectile types share one renderer class, so they draw alike on the client.
		EntityRendererRegistry.register(WizardryEntities.MAGIC_PROJECTILE, class_953::new);
		EntityRendererRegistry.register(WizardryEntities.MAGIC_PROJECTILE_W_TRIGGER, class_953::new);
		EntityRendererRegistry.register(WizardryEntities.SPELL_TNT, class_956::new);
		EntityRendererRegistry.register(WizardryEntities.SPELL_FALLING_BLOCK, class_901::new);
		EntityRendererRegistry.register(WizardryEntities.OMINOUS_PORTAL_ENTITY, OminousPortalEntityRenderer::new);
		EntityRendererRegistry.register(WizardryEntities.FORGOTTEN_MAGE_ENTITY, WizardBossRenderer::new);
		EntityRendererRegistry.register(WizardryEntities.EXPLODING_MUSHROOM_ENTITY, ExplodingMushroomRenderer::new);
		// Each model layer gets its geometry from the static getTexturedModelData of its model
		// class.
		EntityModelLayerRegistry.registerModelLayer(WizardryModelLayers.FORGOTTEN_MAGE, WizardBossModel::getTexturedModelData);
		EntityModelLayerRegistry.registerModelLayer(WizardryModelLayers.EXPLODING_MUSHROOM, ExplodingMushroomModel::getTexturedModelData);
		// The screen factory is keyed by the handler type, so when that handler opens on the
		// client a WandbuildingTableScreen is built for it.
		class_3929.method_17542(WizardryScreenHandlers.WANDBUILDING_TABLE_SCREEN_HANDLER, WandbuildingTableScreen::new);
		class_5616.method_32144(WizardryBlockEntities.WAND_PEDESTAL_BLOCK_ENTITY, WandPedestalRenderer::new);
		// Only MAGIC_GROUND gets its own render layer here; its settings in WizardryBlocks also
		// mark it non-opaque.
		BlockRenderLayerMap.INSTANCE.putBlock(WizardryBlocks.MAGIC_GROUND, class_1921.method_23581());
		HudRenderCallback.EVENT.register(new ManaHud());

		//Particle Factory Registration
		ParticleFactoryRegistry.getInstance().register(WizardryParticles.LASER_PARTICLE, LaserParticleFactory::new);
		// Plasma reuses LaserParticleFactory, so laser and plasma particles come from the same
		// factory class, while healing uses ProjectileParticleFactory.
		ParticleFactoryRegistry.getInstance().register(WizardryParticles.PLASMA_PARTICLE, LaserParticleFactory::new);
		ParticleFactoryRegistry.getInstance().register(WizardryParticles.HEALING_PARTICLE, ProjectileParticleFactory::new);

		//Key bindings
		SHOW_DESCRIPTION_KEY = KeyBindingHelper.registerKeyBinding(new class_304("key.wizardry.show_description", class_3675.class_307.field_1668, 340, "category.wizardry"));

		// Register custom model predicate for hidden egg
		class_5272.method_27879(WizardryItems.SPELL_EGG, new class_2960("wizardry", "hidden_egg"),
				(stack, world, entity, seed) -> {
					// Evaluated per stack, an unnamed stack short-circuits to 0.0 without reading
					// the name. The match ignores case but not spacing, so "EGG" gives 1.0 and
					// "egg " gives 0.0.
					if (stack.method_7938() && stack.method_7964().getString().equalsIgnoreCase("egg")) {
						return 1.0f; // Renamed to "egg": use the hidden egg model
					}
					return 0.0f; // Otherwise use the base model
				});

	}
}
