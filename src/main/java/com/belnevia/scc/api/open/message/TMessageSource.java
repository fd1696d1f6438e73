package com.belnevia.scc.api.open.message;

/**
 * Integer codes are the wire values; findByValue gives null for unknown codes.
 */
public enum TMessageSource {
	MP2(0),
	SCC(1),
	;

	private final int value;

	TMessageSource(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public static TMessageSource findByValue(int value) { 
		switch (value) {
			case 0:
				return MP2;
			case 1:
				return SCC;
			default:
				return null;
		}
	}
	
}
