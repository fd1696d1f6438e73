/*
 * Maps wire integers 0, 1 and 2 to the three sync target constants; findByValue returns null for
 * any other value.
 */
package com.belnevia.scc.api.center.open.qa;

public enum TReplySync {
	SNS_FEED(0), SINA_WEIBO(1), RENREN(2);

	private final int value;

	private TReplySync(int value) {
		this.value = value;
	}

	public static TReplySync findByValue(int value) {
		switch (value) {
		case 0:
			return SNS_FEED;
		case 1:
			return SINA_WEIBO;
		case 2:
			return RENREN;
		default:
			return null;
		}
	}

	public int getValue() {
		return this.value;
	}
}
