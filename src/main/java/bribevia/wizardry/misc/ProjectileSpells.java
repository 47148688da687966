/*
 * Spawns a single magic-missile projectile from a given eye position along a randomly jittered
 * aim, with fixed speed, lifetime, damage, gravity, sound and trail settings.
 */
package bribevia.wizardry.misc;

import java.util.ArrayList;
import java.util.List;

import bribevia.wizardry.entities.spells.MagicProjectileEntity;
import bribevia.wizardry.helpers.ProjectileSpellHelper;
import bribevia.wizardry.items.WizardryItems;
import bribevia.wizardry.items.custom.spells.SpellItem;
import bribevia.wizardry.sounds.WizardrySounds;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3419;
import net.minecraft.class_5819;

public class ProjectileSpells {

	public static void CastWizardMissile(class_1937 world, class_1309 caster, class_243 castEyePos, class_243 aimDir, float spread) {
		// The empty list is shared: the speed and lifetime helpers see no modifiers, and the same
		// instance is handed to the projectile below.
		List<SpellItem> modifiers = new ArrayList<>();
		float speed = ProjectileSpellHelper.getProjectileSpeed(1.1f, modifiers);
		int lifeTime = ProjectileSpellHelper.getProjectileLifetime(80, modifiers);

		class_5819 random = class_5819.method_43047();
		// Each axis gets its own offset of (r - 0.5) * 2 * spread, with r in [0, 1), so it stays
		// within plus or minus spread; spread 0.1 and r 0.75 give +0.05. Normalising afterwards
		// keeps only the tilt, so speed alone sets the velocity length.
		aimDir = aimDir.method_1019(new class_243((random.method_43057() - 0.5f) * 2.0f * spread, (random.method_43057() - 0.5f) * 2.0f * spread, (random.method_43057() - 0.5f) * 2.0f * spread));
		aimDir = aimDir.method_1029();

		MagicProjectileEntity projectile = new MagicProjectileEntity(caster, world, castEyePos, lifeTime);
		projectile.method_18799(aimDir.method_1021(speed));
		projectile.method_7432(caster);
		projectile.setSpellItem((SpellItem) WizardryItems.MAGIC_MISSILE);
		world.method_8396(null, class_2338.method_49638(castEyePos), WizardrySounds.CAST_POWERFUL_PROJECTILE, class_3419.field_15251, 0.28f, ProjectileSpellHelper.getPitch(1.0f, 0.1f, random));
		projectile.setGravity(0.002f);
		projectile.method_16940(new class_1799(class_1802.field_8354, 1));
		projectile.setParticleCommand("minecraft:flame");
		projectile.setHitDamage(3);
		projectile.setModifiers(modifiers);
		projectile.setDuplicate(false);

		world.method_8649(projectile);
	}
}
