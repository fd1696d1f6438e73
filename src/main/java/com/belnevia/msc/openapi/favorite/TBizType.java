/*
 * Maps business types to their wire int; findByValue returns null for any value but 0, its only
 * constant.
 */
package com.belnevia.msc.openapi.favorite;

/**
 * 业务类型.
 */
public enum TBizType {
	/**
	 * 活动.
	 */
	ACTIVITY_PUBLISH(0);

	private final int value;

	private TBizType(int value) {
		this.value = value;
	}

	public static TBizType findByValue(int value) {
		switch (value) {
		case 0:
			return ACTIVITY_PUBLISH;
		default:
			return null;
		}
	}

	public int getValue() {
		return value;
	}

}
