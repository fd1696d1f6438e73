/*
 * Maps three online states to the numbers 0, 1 and 2 sent in place of the constant; forValue
 * returns null for any other number.
 */
package unnamed;

public enum OnlineStatus {
	ONLINE(0), 
	DELETE(1), 
	OFFLINE(2);

	private final int value;
	private OnlineStatus(int value){
		this.value = value;
	}

	public static OnlineStatus forValue(int i){
		switch(i){
		case 0: return ONLINE;
		case 1: return DELETE;
		case 2: return OFFLINE;
		default: return null;
		}
	}

	public int getValue(){
		return this.value;
	}
}
