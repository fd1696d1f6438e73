/*
 * Gives each role kind an integer code from 0 to 3. Role writes getValue() to the stream and
 * rebuilds the constant with fromValue, so the switch cases and the constructor arguments must
 * stay in step.
 */
package unnamed;

public enum RoleType
{
  BUILD_IN(0),  END_USER_ROLE(1),  ADMIN_USER_ROLE(2),  APPLICATION_ROLE(3);
  
  private final int value;
  
  private RoleType(int value)
  {
    this.value = value;
  }
  
  // Returns null for an unknown value.
  public static RoleType fromValue(int value)
  {
    RoleType type = null;
    switch (value)
    {
    case 0: 
      type = BUILD_IN;
      break;
    case 1: 
      type = END_USER_ROLE;
      break;
    case 2: 
      type = ADMIN_USER_ROLE;
      break;
    case 3: 
      type = APPLICATION_ROLE;
    }
    return type;
  }
  
  public int getValue()
  {
    return this.value;
  }
}
