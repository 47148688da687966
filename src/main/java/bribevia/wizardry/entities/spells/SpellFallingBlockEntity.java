/*
 * Spell-cast falling block that is tossed upward with a small random sideways drift and then runs
 * its own gravity, drag and bounce each tick instead of calling the parent's tick. Every tick it
 * runs each modifier's Tick hook. While moving fast it damages nearby living entities. Once it has
 * rested long enough, or its lifetime runs out, it fires the modifiers' expiry hooks and removes
 * itself. When it settles on the server, or is cut short by server lag, it places its block state
 * unless a preserving modifier is present.
 */
package bribevia.wizardry.entities.spells;

import java.util.List;

import bribevia.wizardry.entities.WizardryEntities;
import bribevia.wizardry.helpers.CustomFunctions;
import bribevia.wizardry.items.WizardryItems;
import bribevia.wizardry.items.custom.spells.SpellItem;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1540;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2512;
import net.minecraft.class_2604;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

/**
 * A falling block entity cast by spells that damages entities it hits.
 *
 * <p>Based on vanilla: {@link class_1540}
 */
public class SpellFallingBlockEntity extends class_1540 implements SpellEntity
{

	//#region spell properties
	SpellItem spellItem=null;
	public SpellItem getSpellItem(){
		return spellItem;
	}
	public void setSpellItem(SpellItem _spellItem){
		spellItem=_spellItem;
	}
	
	private class_2499 modifiers = new class_2499();
	private boolean isDuplicate = false;
	
	/**
	 * Block that is shown and later placed; the constructor, NBT or the spawn packet replace this
	 * default.
	 */
	private class_2680 block = class_2246.field_10102.method_9564();
	private class_1309 owner;
	/**
	 * Ticks left before the modifiers' expiry hooks fire and the entity is removed; it counts down
	 * once per tick.
	 */
	private int remainingLifetime = 100;
	/**
	 * Resting counter: it drops by 1 every tick and gains 2 on each slow tick that passes the
	 * ground check, so it only climbs while the entity keeps resting. It is not written to NBT, so
	 * it restarts at 0 after a reload.
	 */
	private int groundedTime = 0;

	/**
	 * Base damage per hit before modifier bonuses; getFinalDamage adds each mod's GetDamageMod and
	 * rounds, so a mod adding 2.4 gives 17.
	 */
	private final float hitDamage = 15f;
	
	public SpellFallingBlockEntity(class_1299<? extends class_1540> type, class_1937 world)
	{
		super(type, world);
	}
	
	public void setDuplicate(boolean value){
		this.isDuplicate=value;
	}

	/**
	 * Places the entity and gives it a small pop: 0.2 upward plus 0.02 sideways in a random
	 * direction, e.g. angle 0 gives velocity (0, 0.2, -0.02).
	 */
	public SpellFallingBlockEntity(class_1937 world, double x, double y, double z, class_1309 caster, int lifetime, class_2680 _block)
	{
		super(WizardryEntities.SPELL_FALLING_BLOCK, world);
		method_5814(x, y, z);
		double angle = world.field_9229.method_43058() * 2.0D * Math.PI;
		this.method_18800(-Math.sin(angle) * 0.02D, 0.2D, -Math.cos(angle) * 0.02D);
		this.owner = caster;
		this.remainingLifetime = lifetime;
		this.block = _block;
	}

	public class_1309 getOwner()
	{
		return owner;
	}

	@Override
	protected void method_5652(class_2487 nbt)
	{
		super.method_5652(nbt);
		// Block state, modifiers, duplicate flag and remaining lifetime are all stored, so a
		// reloaded entity keeps its block and its time left.
		nbt.method_10566("BlockState", class_2512.method_10686(this.block));
		nbt.method_10566("modifiers", modifiers);
		nbt.method_10556("is_duplicate", isDuplicate);
		
		nbt.method_10569("remaining_lifetime", remainingLifetime);
	}

	@Override
	protected void method_5749(class_2487 nbt)
	{
		super.method_5749(nbt);
		// Rebuilds the saved block state using a lookup obtained from the world.
		this.block = class_2512.method_10681(this.method_37908().method_45448(class_7924.field_41254), nbt.method_10562("BlockState"));
		modifiers = nbt.method_10554("modifiers", 8);
		isDuplicate = nbt.method_10577("is_duplicate");
		remainingLifetime = nbt.method_10550("remaining_lifetime");
	}

	@Override
	public boolean isDuplicate()
	{
		return isDuplicate;
	}

	/**
	 * Counts how many recorded server tick durations exceed 90,000,000 ns (90 ms); with, say, 12
	 * such entries the tick method treats the server as lagging.
	 */
	public static int getLaggyTicks(MinecraftServer server)
	{
		long[] tickLengths = server.field_4573;

		int totalAboveThreshold = 0;
		int threshold = 90_000_000;

		for(long ns : tickLengths)
		{
			if(ns > threshold)
				totalAboveThreshold++;
		}

		return totalAboveThreshold;
	}

	@Override
	public void method_5773()
	{
		// The modifier array is fetched once here and reused for the hit-block and expiry hooks
		// further down.
		class_1937 world = method_37908();
		SpellItem mods[] = getModifiers();

		boolean hasPreserving = false;

		//Tick and check for preserving
		for(SpellItem mod: getModifiers())
		{
			mod.Tick(method_37908(), this, getOwner(), this.field_5974, method_5682(), List.of(getModifiers()));

			if(mod == WizardryItems.PRESERVING_PROJECTILE)
				hasPreserving = true;
		}
		
		// Server-only early exits: with more than 10 slow ticks recorded, the block is dropped in
		// place (unless preserving) and the entity is removed at once, skipping movement and
		// expiry hooks; rising more than 10 above the method_31600 value also removes it, without
		// placing anything.
		if(!world.method_8608())
		{
			int laggyTicks = getLaggyTicks(((class_3218)world).method_8503());
			if(laggyTicks > 10)
			{
				if(!hasPreserving)
					world.method_8652(method_24515(), block, 3);
				
				method_31472();
				return;
			}
			
			if (this.method_23318() > world.method_31600() + 10.0D)
			{
				this.method_31472();
				return;
			}
		}
		
		// Own motion step: gravity unless disabled, then a move by the velocity, then 2% drag per
		// tick.
		if (!this.method_5740())
		{
			this.method_18799(method_18798().method_1031(0,-getGravity() , 0));
		}

		field_6007=true;
		method_5784(class_1313.field_6308, this.method_18798());
		this.method_18799(method_18798().method_1021(0.98D));
		
		// Ground bounce: horizontal speed is cut to 70% and vertical speed is flipped at half
		// strength, so a landing speed of -0.4 becomes 0.2 upward.
		if(this.method_24828())
		{
			this.method_18799(method_18798().method_18805(0.7D, -0.5D, 0.7D));
		}
		
		// groundedTime is lowered and clamped at 0 before the resting check adds 2, so a
		// continuous rest gives a net +1 per tick.
		remainingLifetime--;
		groundedTime--;
		if(groundedTime < 0)
			groundedTime = 0;

		// Above 0.7 per tick, and on the server only, the block hurts every matching living entity
		// within 0.5 on each axis.
		if(this.method_18798().method_1033() > 0.7f)
		{
			if (!world.method_8608())
			{
				List<class_1309> entities = CustomFunctions.getEntitiesInArea(world, method_19538(), 0.5d);
				damageEntities(entities);
			}
		}
		else if(this.method_18798().method_1033() < 0.5f && !world.method_8320(method_24515().method_10059(new class_2338(0,1,0))).method_45474())
		{
			// Below 0.5 and above a block that fails method_45474, each modifier's OnHitBlock runs
			// on every such tick on both sides; between 0.5 and 0.7 nothing happens.
			for(SpellItem mod : mods)
				mod.OnHitBlock(method_37908(), this, getOwner(), method_24515(), field_5974, method_5682(), List.of(mods));
			
			groundedTime+=2;
			
			// From 0, 21 straight resting ticks bring groundedTime to 22; the server then runs the
			// expiry hooks, removes the entity and places the block unless preserving.
			if(groundedTime >= 22)
			{
				if (!world.method_8608())
				{
					for(SpellItem mod : mods)
						mod.OnExpire(method_37908(), this, getOwner(), this.field_5974, method_5682(), List.of(mods));

					method_31472();
					
					if(!hasPreserving)
						world.method_8652(method_24515(), block, 3);
				}
			}
		}
		
		// Lifetime expiry runs on both sides and removes the entity without placing the block.
		if (remainingLifetime <= 0)
		{
			for(SpellItem mod : mods)
				mod.OnExpire(method_37908(), this, getOwner(), this.field_5974, method_5682(), List.of(mods));

			method_31472();
		}
	}
	
	/**
	 * Damage is computed once per call; for each entity every modifier's OnHitEntity runs first,
	 * and the hit itself is skipped when modifiers bring the total to 0 or below.
	 */
	private void damageEntities(List<class_1309> entities)
	{
		if(entities.isEmpty())
			return;
			
		float finalDamage = CustomFunctions.getFinalDamage(hitDamage, getModifiers());
		
		for(class_1309 entity: entities)
		{	
			for(SpellItem mod : getModifiers())
				mod.OnHitEntity(method_37908(), this, getOwner(), entity, this.field_5974, method_5682(), List.of(getModifiers()));
			
			if(finalDamage > 0)
				entity.method_5643(method_48923().method_48798(getOwner()), finalDamage);
		}
	}

	//Remove fall damage
	@Override
	public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource)
	{
		return false;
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
		// Base gravity of 0.04 per tick, passed through getSpellGravity before it is subtracted
		// from vertical speed.
		return getSpellGravity(0.04f);
	}

	/**
	 * Returns the spell's own block state instead of the parent's.
	 */
	public class_2680 method_6962()
	{
		return this.block;
	}

	//#region client sync
	/**
	 * Takes the block state and position from the spawn packet so the client shows the right block at the right place.
	 */
	@Override
	public void method_31471(class_2604 packet)
	{
		super.method_31471(packet);
		this.block = class_2248.method_9531(packet.method_11166());
		this.field_23807 = true;
		double x = packet.method_11175();
		double y = packet.method_11174();
		double z = packet.method_11176();
		this.method_5814(x, y, z);
		this.method_6963(this.method_24515());
	}
	//#endregion client sync
}
