/*
 * Holds three string keys naming business categories: reply images, post images and reply audio.
 */
package com.belnevia.scc.api.center.open.qa;

/**
 * 
 * 中心问答服务常量
 * 
 */
public class OQaConstants {
    
	public static final String BIZ_REPLY_IMG = "reply-img";
	
	public static final String BIZ_POST_IMG = "post-img";
	
	public static final String BIZ_REPLY_AUDIO = "reply-audio";
	
	
}
