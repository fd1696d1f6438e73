/*
 * Maps the integer codes 0 to 5 to device kinds and back; findByValue returns null for any other
 * code, so callers decoding a stored number must handle that null.
 */
package com.belnevia.msc.openapi.type;

public enum TDeviceType {
	  UNKNOWN(0),
	  ANDROID(1),
	  IOS(2),
	  IOS_EP(3),
	  WP(4),
	  PC(5)
	  ;
	  private final int value;
	  TDeviceType(int value) {
	    this.value = value;
	  }
	  public static TDeviceType findByValue(int value) {
	    switch (value) {
	      case 0:
	        return UNKNOWN;
	      case 1:
	        return ANDROID;
	      case 2:
	        return IOS;
	      case 3:
	        return IOS_EP;
	      case 4:
	        return WP;
	      case 5:
	        return PC;
	      default:
	        return null;
	    }
	  }
	  public int getValue() {
	    return value;
	  }
}
