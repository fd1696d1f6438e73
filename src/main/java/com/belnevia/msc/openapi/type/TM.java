/*
 * Maps codes 0, 1 and 2 to AM, PM and EM and back; findByValue returns null for any other code.
 */
package com.belnevia.msc.openapi.type;

public enum TM {
	  AM(0),
	  PM(1),
	  EM(2)
	  ;
	  private final int value;
	  TM(int value) {
	    this.value = value;
	  }
	  public static TM findByValue(int value) {
	    switch (value) {
	      case 0:
	        return AM;
	      case 1:
	        return PM;
	      case 2:
	        return EM;
	      default:
	        return null;
	    }
	  }
	  public int getValue() {
	    return value;
	  }
}
