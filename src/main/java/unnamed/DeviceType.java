/*
 * Lists device kinds, each with a fixed int code from 0 to 6 that getValue returns and fromValue
 * maps back.
 */
package unnamed;

public enum DeviceType {

    UNKNOWN(0),


    PC(1),


    PAD(2),


    PHONE(3),


    TV(4),


    WATCH(5),


    GLASSES(6),

    ;

    private DeviceType(int value){
        this.value = value;
    }

    public int getValue(){
        return this.value;
    }

    private final int value ;

    /**
     * Maps a code back to its constant through the switch; any code outside 0 to 6, such as 7 or
     * -1, leaves e null and returns null.
     */
    public static DeviceType fromValue(int value){
        DeviceType e = null;
        switch (value){
            case 0:
                e = UNKNOWN;
                break;
            case 1:
                e = PC;
                break;
            case 2:
                e = PAD;
                break;
            case 3:
                e = PHONE;
                break;
            case 4:
                e = TV;
                break;
            case 5:
                e = WATCH;
                break;
            case 6:
                e = GLASSES;
                break;
        }
        return e;
    }
}
