/*
 * Fixed set of modes, each tied to an integer code from 0 to 4 that findByValue maps back to its
 * constant.
 */
package com.belnevia.scc.api.open.score;

public enum TScoreMod {
	
	SINGLE_USER_NONEED_LOGIN(0),
	SINGLE_USER_WITHOUT_CAPTCHA(1),
	SINGLE_USER_WITH_CAPTCHA(2),
	MULTI_USER_NONEED_LOGIN(3),
	MULTI_USER_WITHOUT_CAPTCHA(4)
	;
	private final int value;

	private TScoreMod(int value) {
		this.value = value;
	}

	public static TScoreMod findByValue(int value) {
		switch (value) {
		case 0:
			return SINGLE_USER_NONEED_LOGIN;
		case 1:
			return SINGLE_USER_WITHOUT_CAPTCHA;
		case 2:
			return SINGLE_USER_WITH_CAPTCHA;
		case 3:
			return MULTI_USER_NONEED_LOGIN;
		case 4:
			return MULTI_USER_WITHOUT_CAPTCHA;
		// Codes outside 0 to 4 return null, so callers must check before use.
		default:
			return null;
		}
	}

	public int getValue() {
		return value;
	}
}
