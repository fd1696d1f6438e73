/*
 * Maps each social account kind to a fixed int code and back; findByValue returns null for any
 * code outside 0 to 4, so decoded values must be null-checked.
 */
package com.belnevia.msc.openapi.type;

public enum TSnsType {
	/**
	 * 新浪微博
	 */
	WEIBO(0),

	QQ(1),

	/**
	 * 微信
	 */
	WEIXIN(2),

	/**
	 * 人人网
	 */
	RENREN(3),

	/**
	 * 云账号
	 */
	CLOUD(4);

	private final int value;

	private TSnsType(int value) {
		this.value = value;
	}

	public static TSnsType findByValue(int value) {
		switch (value) {
		case 0:
			return WEIBO;
		case 1:
			return QQ;
		case 2:
			return WEIXIN;
		case 3:
			return RENREN;
		case 4:
			return CLOUD;
		default:
			return null;
		}
	}

	public int getValue() {
		return value;
	}
}
