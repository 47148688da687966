/*
 * Spell-cast TNT that pops up with a small random sideways drift, runs its own gravity, drag and
 * bounce each tick, and counts down an 80-tick fuse. Every tick it calls each modifier's Tick
 * hook. When the fuse reaches 0 it removes itself, fires the modifiers' expiry hooks and, on the
 * server, hands off to ExplosionManager with the fixed radius and damage fields. The caster is
 * reported as the causing entity.
 */
package bribevia.wizardry.entities.spells;

import java.util.List;

import bribevia.wizardry.entities.WizardryEntities;
import bribevia.wizardry.helpers.ExplosionManager;
import bribevia.wizardry.items.custom.spells.SpellItem;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2499;

public class SpellTntEntity extends class_1541 implements SpellEntity
{
	//#region spell properties
	private class_2499 modifiers = new class_2499();
	private boolean isDuplicate = false;

	/**
	 * Caster given at construction; method_6970 and method_24921 both return it. It is not written
	 * to NBT, so after a reload this field stays null.
	 */
	private class_1309 causingEntity;

	/**
	 * Explosion settings passed to ExplosionManager.explode: 12 damage at the centre, 6 at the
	 * rim, radius 4.
	 */
	private final float centerDamage = 12f;
	private final float rimDamage = 6f;
	private final float explosionRadius = 4f;

	SpellItem spellItem=null;
	public SpellItem getSpellItem(){
		return spellItem;
	}
	public void setSpellItem(SpellItem _spellItem){
		spellItem=_spellItem;
	}

	@Override
	public boolean isDuplicate()
	{
		return isDuplicate;
	}
	
	public SpellTntEntity(class_1299<? extends class_1541> type, class_1937 world)
	{
		super(type, world);
	}

	public void setDuplicate(boolean value){
		this.isDuplicate=value;
	}

	public SpellTntEntity(class_1937 world, double x, double y, double z, class_1309 caster)
	{
		super(WizardryEntities.SPELL_TNT, world);
		method_5814(x, y, z);
		double angle = world.field_9229.method_43058() * 2.0D * Math.PI;
		this.method_18800(-Math.sin(angle) * 0.02D, 0.2D, -Math.cos(angle) * 0.02D);
		// Fuse of 80 ticks; the tick method lowers it by one each tick, so it goes off on the 80th
		// tick after spawning.
		this.method_6967(80);
		this.causingEntity = caster;
	}

	@Override
	public class_1309 method_6970()
	{
		return this.causingEntity;
	}

	@Override
	protected void method_5652(class_2487 nbt)
	{
		super.method_5652(nbt);
		nbt.method_10566("modifiers", modifiers);
		nbt.method_10556("is_duplicate", isDuplicate);
	}

	@Override
	protected void method_5749(class_2487 nbt)
	{
		super.method_5749(nbt);
		// Modifiers and the duplicate flag are only restored when a modifiers key exists;
		// otherwise both keep their defaults.
		if(nbt.method_10545("modifiers"))
		{
			modifiers = nbt.method_10554("modifiers", 8);
			isDuplicate = nbt.method_10577("is_duplicate");
		}
	}

	@Override
	public void method_5773()
	{
		for(SpellItem mod : getModifiers())
			mod.Tick(method_37908(), this, method_6970(), this.field_5974, method_5682(), List.of(getModifiers()));

		// Same motion step as the falling block: gravity unless disabled, move, 2% drag, and a
		// 0.7/-0.5 bounce on the ground.
		if (!this.method_5740())
		{
			this.method_18799(method_18798().method_1031(0,-getGravity() , 0));
		}
		
		field_6007=true;

		method_5784(class_1313.field_6308, this.method_18798());

		this.method_18799(method_18798().method_1021(0.98D));

		if (this.method_24828())
		{
			this.method_18799(method_18798().method_18805(0.7D, -0.5D, 0.7D));
		}

		int fuse = method_6969() - 1;
		this.method_6967(fuse);

		if (fuse <= 0)
		{
			// Removal comes before the expiry hooks and the explosion; the explosion runs only on
			// the server and receives the modifier list.
			this.method_31472();
			for(SpellItem mod : getModifiers())
				mod.OnExpire(method_37908(), this, method_6970(), this.field_5974, method_5682(), List.of(getModifiers()));

			if (!this.method_37908().field_9236)
			{
				ExplosionManager.explode(method_37908(), method_24515(), method_6970(),
						this, explosionRadius, centerDamage, rimDamage, List.of(getModifiers()), true);

			}
		} else
		{
			// While the fuse burns, the client spawns one particle 0.5 above the entity each tick.
			this.method_5876();
			if (this.method_37908().field_9236)
			{
				this.method_37908().method_8406(class_2398.field_11251, this.method_23317(), this.method_23318() + 0.5D, this.method_23321(), 0.0D, 0.0D, 0.0D);
			}
		}
	}

	@Override
	public void applySpellModifiers(class_2499 value)
	{
		modifiers=value;
	}

	@Override
	public class_2499 getModifierNbt()
	{
		return modifiers;
	}
	
	/**
	 * Returns the current gravity of the entity
	 */
	protected float getGravity()
	{
		return getSpellGravity(0.04f);
	}

	public class_1297 method_24921()
	{
		return this.method_6970();
	}
}
