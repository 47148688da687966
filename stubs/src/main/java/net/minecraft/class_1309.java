// Stand-in for Minecraft's LivingEntity (class_1309): health, damage (with the game's 10-tick hurt cooldown) and death, attacker, item use, status effects (saved in NBT).
package net.minecraft;

public abstract class class_1309 extends class_1297 {
	private float health;
	private class_1309 lastAttacker;
	private int lastAttackedTime;
	private class_1268 activeHand;
	private class_1799 activeItem = class_1799.field_8037;
	private int itemUseTimeLeft;
	/** Ticks left in which a new hit counts only for what it exceeds the last one by (lastHurt). */
	private int hurtCooldown;
	private float lastHurt;
	private boolean dead;
	private final class_5131 attributes;
	private final java.util.Map<class_1291, class_1293> effects = new java.util.LinkedHashMap<>();
	public float field_6241, field_6283, prevHeadYaw, prevBodyYaw;
	public final class_8080 field_42108 = new class_8080();
	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		class_5132 defaults = net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry.get(type);
		this.attributes = new class_5131(defaults != null ? defaults : class_1309.method_26827().build());
		this.health = method_6063();
	}
	public static class_5132.class_5133 method_26827() { return new class_5132.class_5133().method_26868(class_5134.field_23716, 20.0).method_26868(class_5134.field_23719, 0.7); }
	@Override protected void method_5693() {}
	/** Health, and the active effects each with its id, amplifier and remaining duration. */
	@Override protected void method_5652(class_2487 nbt) {
		nbt.method_10548("Health", health);
		class_2499 list = new class_2499();
		for (class_1293 e : effects.values()) {
			class_2487 tag = new class_2487();
			tag.method_10582("Id", class_7923.field_41174.method_10221(e.getEffectType()).toString());
			tag.method_10569("Amplifier", e.getAmplifier());
			tag.method_10569("Duration", e.getDuration());
			list.add(tag);
		}
		if (!list.isEmpty()) nbt.method_10566("ActiveEffects", list);
	}
	@Override protected void method_5749(class_2487 nbt) {
		if (nbt.method_10545("Health")) health = nbt.method_10583("Health");
		class_2499 list = nbt.method_10554("ActiveEffects", 10);
		for (int i = 0; i < list.size(); i++) {
			class_2487 tag = list.getCompound(i);
			class_1291 type = class_7923.field_41174.method_10223(new class_2960(tag.method_10558("Id")));
			if (type != null) effects.put(type, new class_1293(type, tag.method_10550("Duration"), tag.method_10550("Amplifier")));
		}
	}
	public class_1324 method_5996(class_1320 attribute) { return attributes.getCustomInstance(attribute); }
	public double getAttributeValue(class_1320 attribute) { class_1324 i = method_5996(attribute); return i == null ? attribute.getDefaultValue() : i.method_6201(); }
	public float method_6032() { return health; }
	public void method_6033(float health) { this.health = class_3532.method_15363(health, 0, method_6063()); }
	public float method_6063() { return (float) getAttributeValue(class_5134.field_23716); }
	public void method_6025(float amount) { if (health > 0) method_6033(health + amount); }
	public boolean isDead() { return dead || health <= 0; }
	@Override public boolean method_5805() { return super.method_5805() && !isDead(); }
	@Override public boolean method_5643(class_1282 source, float amount) {
		if (method_37908().field_9236 || isDead()) return false;
		float counted = amount;
		if (hurtCooldown > 0) {
			if (amount <= lastHurt) return false;
			counted = amount - lastHurt;
		} else hurtCooldown = 10;
		lastHurt = amount;
		if (source.getAttacker() instanceof class_1309 attacker) setAttacker(attacker);
		// Armor, resistance and absorption are not applied; the raw amount, less lastHurt inside
		// the cooldown, comes straight off health.
		health = Math.max(0, health - counted);
		if (health <= 0) {
			if (!net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents.ALLOW_DEATH.invoker().allowDeath(this, source, amount)) {
				if (health <= 0) health = 1;
				return true;
			}
			method_6078(source);
		}
		return true;
	}
	/**
	 * Marks dead and removes at once; the game drops loot and removes the entity only after a
	 * 20-tick death animation.
	 */
	public void method_6078(class_1282 source) { dead = true; method_31472(); }
	public class_1309 method_49107() { return lastAttacker; }
	public void setAttacker(class_1309 attacker) { lastAttacker = attacker; lastAttackedTime = field_6012; }
	public class_5819 method_6051() { return field_5974; }
	/**
	 * Always empty unless a subclass overrides it; the game reads the equipped stack.
	 */
	public class_1799 method_5998(class_1268 hand) { return class_1799.field_8037; }
	public class_1799 method_6047() { return method_5998(class_1268.field_5808); }
	public class_1799 method_6079() { return method_5998(class_1268.field_5810); }
	public boolean method_24518(class_1792 item) { return method_6047().method_7909() == item || method_6079().method_7909() == item; }
	public void method_6019(class_1268 hand) {
		class_1799 stack = method_5998(hand);
		if (stack.method_7960() || isUsingItem()) return;
		activeHand = hand; activeItem = stack; itemUseTimeLeft = stack.method_7909().method_7881(stack);
	}
	public boolean isUsingItem() { return activeHand != null; }
	public int getItemUseTimeLeft() { return itemUseTimeLeft; }
	public void clearActiveItem() { activeHand = null; activeItem = class_1799.field_8037; itemUseTimeLeft = 0; }
	/** Ticks the item in use as the game does: usageTick each tick while the same stack is held. */
	protected void tickActiveItem() {
		if (activeHand == null) return;
		if (method_5998(activeHand) != activeItem) { clearActiveItem(); return; }
		activeItem.method_7909().method_7852(method_37908(), this, activeItem, itemUseTimeLeft);
		if (--itemUseTimeLeft <= 0) clearActiveItem();
	}
	public boolean method_6092(class_1293 effect) { return method_37222(effect, null); }
	public boolean method_37222(class_1293 effect, class_1297 source) {
		class_1293 old = effects.get(effect.getEffectType());
		// Replaces only on a longer duration and ignores amplifier; the game also upgrades on a
		// higher amplifier and returns whether anything changed.
		if (old == null || effect.getDuration() > old.getDuration()) effects.put(effect.getEffectType(), effect);
		return true;
	}
	public boolean hasStatusEffect(class_1291 effect) { return effects.containsKey(effect); }
	/** Counts every effect down; an effect that runs out is removed and told so on the server. */
	protected void tickStatusEffects() {
		for (class_1293 e : new java.util.ArrayList<>(effects.values())) {
			// Effects only count down; nothing calls the effect's per-tick update as the game
			// does.
			if (!e.tick()) {
				effects.remove(e.getEffectType());
				if (!method_37908().field_9236) e.getEffectType().method_5562(this, attributes, e.getAmplifier());
			}
		}
	}
	@Override public void method_5773() {
		super.method_5773();
		if (hurtCooldown > 0) hurtCooldown--;
		if (method_37908().field_9236) return;
		// Like the game, the last attacker is forgotten once it is dead or 100 ticks after its hit.
		if (lastAttacker != null && (!lastAttacker.method_5805() || field_6012 - lastAttackedTime > 100)) lastAttacker = null;
		tickActiveItem();
		tickStatusEffects();
		if (method_20802() > 0) { method_20803(method_20802() - 1); if (method_20802() % 20 == 0) method_5643(method_48923().onFire(), 1.0f); }
	}
	public boolean method_6057(class_1297 other) { return method_37908().raycastBlock(method_33571(), other.method_33571()) == null; }
	protected class_3414 method_6011(class_1282 source) { return null; }
	protected class_3414 method_6002() { return null; }
	public int method_6110() { return 0; }
	protected void method_48565(float posDelta) { field_42108.method_48568(posDelta, 0.4f); }
}
