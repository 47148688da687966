// Stand-in for Minecraft's GoalSelector (class_1355).
package net.minecraft;

public class class_1355 {
	/** A goal with its priority; the selector runs goals whose controls are free or held by a goal of a larger priority number. */
	private static final class Entry { final int priority; final class_1352 goal; boolean running; Entry(int p, class_1352 g) { priority = p; goal = g; } }
	private final java.util.List<Entry> goals = new java.util.ArrayList<>();
	public class_1355() {}
	public void method_6277(int priority, class_1352 goal) { goals.add(new Entry(priority, goal)); }
	public void tick() {
		for (Entry e : goals) if (e.running && !e.goal.method_6266()) { e.running = false; e.goal.method_6270(); }
		java.util.Map<class_1352.class_4134, Entry> held = new java.util.EnumMap<>(class_1352.class_4134.class);
		for (Entry e : goals) if (e.running) for (class_1352.class_4134 c : e.goal.getControls()) held.put(c, e);
		for (Entry e : goals) {
			if (e.running) continue;
			boolean free = true;
			for (class_1352.class_4134 c : e.goal.getControls()) { Entry h = held.get(c); if (h != null && h.priority <= e.priority) free = false; }
			if (!free || !e.goal.method_6264()) continue;
			for (class_1352.class_4134 c : e.goal.getControls()) { Entry h = held.get(c); if (h != null && h.running) { h.running = false; h.goal.method_6270(); } held.put(c, e); }
			e.running = true;
			e.goal.method_6269();
		}
		for (Entry e : goals) if (e.running) e.goal.method_6268();
	}
}
