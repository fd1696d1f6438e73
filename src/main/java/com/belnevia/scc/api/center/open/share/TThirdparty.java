/*
 * Maps the supported third-party platforms to the fixed int codes sent on the wire.
 */
package com.belnevia.scc.api.center.open.share;

public enum TThirdparty {
	SINA_WEIBO(0),

	QQ_QZONE(1),

	QQ_WEIBO(2),

	RENREN(3),

	WEIXIN(4);

	private final int value;

	private TThirdparty(int value) {
		this.value = value;
	}

	/**
	 * Inverse of getValue; codes outside 0 to 4 give null.
	 */
	public static TThirdparty findByValue(int value) {
		switch (value) {
			case 0:
				return SINA_WEIBO;
			case 1:
				return QQ_QZONE;
			case 2:
				return QQ_WEIBO;
			case 3:
				return RENREN;
			case 4:
				return WEIXIN;
			default:
				return null;
		}
	}

	public int getValue() {
		return value;
	}
}
