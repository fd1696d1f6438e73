/*
 * Maps two subscription states to the codes 0 and 1, and back again.
 */
package unnamed;

/**
 * 预定状态。
 *
 */
public enum SubscribeStatus
{
	OFF(0), // OFF-未预定
	ON(1); // ON-已预定

	private final int value;
	private SubscribeStatus(int value) {
	        this.value = value;
	}
	
	/**
	 * Any other code returns null, and SiteConfig.read stores that null as is.
	 */
	public static SubscribeStatus fromValue(int value){
		SubscribeStatus result = null;
		switch(value){
		case 0:result = OFF;
		break;
		case 1:result = ON;
		break;
		}
		return result;
	}
	
	public int getValue(){
		return value;
	}
};
