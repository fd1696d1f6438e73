/*
 * Maps integer codes 0 to 6 to file kinds used by TFile's type field; findByValue returns null for
 * any other code, which TFile then stores as an absent type.
 */
package com.belnevia.msc.openapi.type;

public enum TFileType {
	  BIN(0),
	  TEXT(1),
	  IMAGE(2),
	  AUDIO(3),
	  VIDEO(4),
	  DOC(5),
	  ZIP(6)
	  ;
	  private final int value;
	  TFileType(int value) {
	    this.value = value;
	  }
	  public static TFileType findByValue(int value) {
	    switch (value) {
	      case 0:
	        return BIN;
	      case 1:
	        return TEXT;
	      case 2:
	        return IMAGE;
	      case 3:
	        return AUDIO;
	      case 4:
	        return VIDEO;
	      case 5:
	        return DOC;
	      case 6:
	        return ZIP;
	      default:
	        return null;
	    }
	  }
	  public int getValue() {
	    return value;
	  }
}
