/*
 * Enumerates four list kinds, each tied to a fixed int code 0 to 3 that getValue returns and
 * findByValue maps back.
 */
package com.belnevia.scc.api.open.campusView;

public enum TImageViewListType {

	HOT(0),
	LATEST(1),
	MINE(2),
	FAVORITE(3);
	private final int value;
	TImageViewListType(int value) {
		this.value = value;
	}
	/**
	 * Any code outside 0-3 yields null.
	 */
	public static TImageViewListType findByValue(int value) {
		switch (value) {
			case 0:
				return HOT;
			case 1:
				return LATEST;
			case 2:
				return MINE;
			case 3:
				return FAVORITE;
		}
		return null;
	}

	public int getValue() {
		return this.value;
	}

}
