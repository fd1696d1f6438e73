/*
 * Enumerates five image-view statuses with fixed int codes 0 to 4; TImageView writes the code
 * through getValue and reads it back through findByValue.
 */
package com.belnevia.scc.api.open.campusView;

public enum TImageViewStatus {

	DRAFT(0),
	PASS(1),
	REJECT(2),
	RECYCLE_BIN(3),
	DELETED(4);
	private final int value;
	TImageViewStatus(int value) {
		this.value = value;
	}
	/**
	 * Returns null for codes outside 0-4 rather than throwing.
	 */
	public static TImageViewStatus findByValue(int value) {
		switch (value) {
			case 0:
				return DRAFT;
			case 1:
				return PASS;
			case 2:
				return REJECT;
			case 3:
				return RECYCLE_BIN;
			case 4:
				return DELETED;
		}
		return null;
	}

	public int getValue() {
		return this.value;
	}

}
