/*
 * Maps each identity kind to a fixed integer code, 0 through 16 in declaration order, and back
 * again; UserIdentity writes getValue() as its type field and turns the number it reads back into
 * a constant with fromValue.
 */
package unnamed;

public enum IdentityType
{
  USERNAME(0),  EMAIL(1),  MOBILE(2),  SINA(3),  TENCENT(4),  RENREN(5),  IDS(6),  OTHER(7),  SNC(8),  IDS5(9),  OAUTH(10),  CAS(11),  SNC_SERVER(12),  QQ(13),  IDSWEB(14),  SNC_AUTO(15),  SYS_JW(16);
  
  /**
   * The code is passed explicitly to each constant rather than taken from ordinal(), so reordering
   * the constants does not change what getValue returns or what fromValue accepts.
   */
  private final int value;
  
  private IdentityType(int value)
  {
    this.value = value;
  }
  
  // Returns null for an unknown value.
  public static IdentityType fromValue(int value)
  {
    // Stays null when the value matches no case, for example -1 or 17.
    IdentityType type = null;
    switch (value)
    {
    case 0: 
      type = USERNAME;
      break;
    case 1: 
      type = EMAIL;
      break;
    case 2: 
      type = MOBILE;
      break;
    case 3: 
      type = SINA;
      break;
    case 4: 
      type = TENCENT;
      break;
    case 5: 
      type = RENREN;
      break;
    case 6: 
      type = IDS;
      break;
    case 7: 
      type = OTHER;
      break;
    case 8: 
      type = SNC;
      break;
    case 9: 
      type = IDS5;
      break;
    case 10: 
      type = OAUTH;
      break;
    case 11: 
      type = CAS;
      break;
    case 12: 
      type = SNC_SERVER;
      break;
    case 13: 
      type = QQ;
      break;
    case 14: 
      type = IDSWEB;
      break;
    case 15: 
      type = SNC_AUTO;
      break;
    case 16: 
      type = SYS_JW;
    }
    return type;
  }
  
  public int getValue()
  {
    return this.value;
  }
}
