// Stand-in for Minecraft's DefaultedList (class_2371).
package net.minecraft;

public class class_2371<E> extends java.util.AbstractList<E> {
	private final java.util.List<E> delegate;
	private final E initialElement;
	private class_2371(java.util.List<E> delegate, E initialElement) { this.delegate = delegate; this.initialElement = initialElement; }
	public static <E> class_2371<E> method_10213(int size, E defaultValue) {
		// Unlike the game's fixed-size list that rejects a null default, this one grows, shrinks
		// and accepts null.
		java.util.List<E> list = new java.util.ArrayList<>(java.util.Collections.nCopies(size, defaultValue));
		return new class_2371<>(list, defaultValue);
	}
	public static <E> class_2371<E> of() { return new class_2371<>(new java.util.ArrayList<>(), null); }
	@Override public E get(int index) { return delegate.get(index); }
	@Override public E set(int index, E element) { return delegate.set(index, java.util.Objects.requireNonNull(element)); }
	@Override public void add(int index, E element) { delegate.add(index, java.util.Objects.requireNonNull(element)); }
	@Override public E remove(int index) { return delegate.remove(index); }
	@Override public int size() { return delegate.size(); }
	@Override public void clear() { if (initialElement == null) delegate.clear(); else for (int i = 0; i < size(); i++) set(i, initialElement); }
}
