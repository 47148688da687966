// Stand-in for Brigadier's CommandSyntaxException: a parse error with the input and the cursor where it happened.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	private final String input;
	private final int cursor;

	public CommandSyntaxException(String message, String input, int cursor) {
		// The message carries the whole input, unlike Brigadier, which shows only the text before
		// the cursor with a marker.
		super(message + " at position " + cursor + ": " + input);
		this.input = input;
		this.cursor = cursor;
	}

	public String getInput() {
		return input;
	}

	public int getCursor() {
		return cursor;
	}
}
