/*
 * Maps the wire integer for reply ordering to a constant; only 0 is known, and any other value
 * gives null.
 */
package com.belnevia.scc.api.center.open.qa;

public enum TReplyOrder {
	CREATE_TIME_DESC(0);

	private final int value;

	private TReplyOrder(int value) {
		this.value = value;
	}

	public static TReplyOrder findByValue(int value) {
		switch (value) {
		case 0:
			return CREATE_TIME_DESC;
		default:
			return null;
		}
	}

	public int getValue() {
		return this.value;
	}
}
