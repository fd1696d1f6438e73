/*
 * Maps three site states to the int codes 0, 1 and 2, and back again.
 */
package unnamed;

/**
 * 站点状态枚举。
 */
public enum SiteStatus
{
	ONLINE(0), // 在线
	OFFLINE(1), // 离线
	DELETE(2); // 删除

	private final int value;
	private SiteStatus(int value) {
	        this.value = value;
	}
	
	/**
	 * Codes outside 0 to 2 return null instead of throwing an exception.
	 */
	public static SiteStatus fromValue(int value){
		SiteStatus result = null;
		switch(value){
		case 0:result = ONLINE;
		break;
		case 1:result = OFFLINE;
		break;
		case 2:result = DELETE;
		break;
		}
		return result;
	}
	
	public int getValue(){
		return value;
	}
};
