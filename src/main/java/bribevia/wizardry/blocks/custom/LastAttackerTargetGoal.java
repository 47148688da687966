/*
 * A targeting goal that can always start. When it starts, if the mob's method_49107 result is a
 * class_1657, that entity becomes the mob's target through method_5980, and then the superclass
 * start logic runs.
 */
package bribevia.wizardry.blocks.custom;

import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1405;
import net.minecraft.class_1657;

public class LastAttackerTargetGoal<T extends class_1309> extends class_1405 {

	public LastAttackerTargetGoal(class_1308 mob) {
		super(mob, false);
	}

	@Override
	public boolean method_6264() {
		return true;
	}

	@Override
	public void method_6269() {
		if (this.field_6660.method_49107() instanceof class_1657) {
			field_6660.method_5980(this.field_6660.method_49107());
		}
		super.method_6269();
	}

}
