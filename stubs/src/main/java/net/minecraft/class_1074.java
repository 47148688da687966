// Stand-in for Minecraft's I18n (class_1074): the language loaded from assets/*/lang/en_us.json, and the name of the shift key.
package net.minecraft;

public class class_1074 {
	private static final java.util.Map<String, String> LANGUAGE = new java.util.HashMap<>();
	static {
		// The name shown for the one key class_3675 knows.
		LANGUAGE.put("key.keyboard.left.shift", "Left Shift");
		// Loads every assets/*/lang/en_us.json found on the classpath, as the game's language manager does.
		try {
			for (java.net.URL url : java.util.Collections.list(class_1074.class.getClassLoader().getResources("assets"))) {
				// Only assets on disk are read; unlike the game, lang files packed in jars are
				// skipped.
				if (!"file".equals(url.getProtocol())) continue;
				java.io.File[] namespaces = new java.io.File(url.toURI()).listFiles();
				if (namespaces == null) continue;
				for (java.io.File ns : namespaces) {
					java.io.File lang = new java.io.File(ns, "lang/en_us.json");
					if (!lang.isFile()) continue;
					try (java.io.Reader r = new java.io.FileReader(lang, java.nio.charset.StandardCharsets.UTF_8)) {
						com.google.gson.JsonParser.parseReader(r).getAsJsonObject().entrySet().forEach(e -> LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Could not load language files", e);
		}
	}
	public static String method_4662(String key, Object... args) {
		String value = LANGUAGE.getOrDefault(key, key);
		return args.length == 0 ? value : String.format(value, args);
	}
	public static boolean hasTranslation(String key) { return LANGUAGE.containsKey(key); }
}
