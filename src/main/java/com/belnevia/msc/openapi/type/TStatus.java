/*
 * Maps account states to int codes 0 to 3 and back; findByValue returns null for any other code,
 * which callers reading wire data must allow for.
 */
package com.belnevia.msc.openapi.type;

public enum TStatus {
	/**
	 * 可用
	 */
	ENABLED(0),

	/**
	 * 审核中
	 */
	AUDITING(1),

	/**
	 * 禁用
	 */
	DISABLED(2),

	/**
	 * 删除
	 */
	DELETED(3);

	private final int value;

	private TStatus(int value) {
		this.value = value;
	}

	public static TStatus findByValue(int value) {
		switch (value) {
		case 0:
			return ENABLED;
		case 1:
			return AUDITING;
		case 2:
			return DISABLED;
		case 3:
			return DELETED;
		default:
			return null;
		}
	}

	public int getValue() {
		return value;
	}
}
