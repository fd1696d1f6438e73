package com.belnevia.scc.api.open.message;

/**
 * Each constant's number is its wire code; findByValue maps unknown codes to null.
 */
public enum TMsgType {
	/**
	 * 推送
	 **/
	PUSH(0),
	/**
	 * 通知
	 **/
	NOTICE(1),
	/**
	 * 系统的消息
	 **/
	SYS_MESSAGE(2),
	;

	private final int value;

	TMsgType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public static TMsgType findByValue(int value) { 
		switch (value) {
			case 0:
				return PUSH;
			case 1:
				return NOTICE;
			case 2:
				return SYS_MESSAGE;
			default:
				return null;
		}
	}
	
}
