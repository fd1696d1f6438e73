/*
 * Maps codes 0, 1 and 2 to MALE, FEMALE and UNKNOWN; findByValue returns null outside that range
 * rather than UNKNOWN.
 */
package com.belnevia.msc.openapi.type;

public enum TGender {
	  MALE(0),
	  FEMALE(1),
	  UNKNOWN(2)
	  ;
	  private final int value;
	  TGender(int value) {
	    this.value = value;
	  }
	  public static TGender findByValue(int value) {
	    switch (value) {
	      case 0:
	        return MALE;
	      case 1:
	        return FEMALE;
	      case 2:
	        return UNKNOWN;
	      default:
	        return null;
	    }
	  }
	  public int getValue() {
	    return value;
	  }
}
