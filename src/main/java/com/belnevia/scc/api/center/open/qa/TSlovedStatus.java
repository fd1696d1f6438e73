/*
 * Maps the wire integer for a solved state back to a constant, 0 for UNSOLVED and 1 for SOLVED, or
 * to null for any other value.
 */
package com.belnevia.scc.api.center.open.qa;

public enum TSlovedStatus {
	UNSOLVED(0), SOLVED(1);

	private final int value;

	private TSlovedStatus(int value) {
		this.value = value;
	}

	public static TSlovedStatus findByValue(int value) {
		switch (value) {
		case 0:
			return UNSOLVED;
		case 1:
			return SOLVED;
		default:
			return null;
		}
	}

	public int getValue() {
		return this.value;
	}
}
