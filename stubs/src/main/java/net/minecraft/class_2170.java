// Stand-in for Minecraft's CommandManager (class_2170): runs the plain commands the mod issues, "execute in <world> run ..." and "particle <particle> x y z dx dy dz speed count", and fails (0) on anything else.
package net.minecraft;

import com.mojang.brigadier.StringReader;

public class class_2170 {
	public int method_44252(class_2168 source, String command) {
		try {
			// Any failure gives 0 here with no error message, where Minecraft sends the error to
			// the source.
			return run(source, source.getServer().method_30002(), command.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	private int run(class_2168 source, class_3218 world, String command) throws Exception {
		String[] words = command.split("\\s+");
		if (words[0].equals("execute") && words.length > 4 && words[1].equals("in") && words[3].equals("run")) {
			class_3218 target = source.getServer().method_3847(class_5321.method_29179(class_7924.field_41223, new class_2960(words[2])));
			if (target == null) return 0;
			return run(source, target, command.substring(command.indexOf(" run ") + 5).trim());
		}
		if (words[0].equals("particle")) {
			StringReader reader = new StringReader(command.substring("particle".length()).trim());
			class_2394 particle = class_2223.method_9418(reader, source.getServer().method_30611().method_46762(class_7924.field_41210));
			String[] n = reader.getRemaining().trim().split("\\s+");
			double[] v = new double[8];
			for (int i = 0; i < n.length && i < 8; i++) v[i] = Double.parseDouble(n[i]);
			int count = n.length >= 8 ? (int) v[7] : 1;
			world.method_14199(particle, v[0], v[1], v[2], count, v[3], v[4], v[5], v[6]);
			return 1;
		}
		return 0;
	}
}
