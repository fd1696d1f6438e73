/*
 * Lists operating-system kinds with int codes 0 to 8. AppVersion writes getValue as field 2 and
 * rebuilds the constant with fromValue on read.
 */
package unnamed;

public enum OsType {

    UNKNOWN(0),


    Android(1),


    iOS(2),


    WindowsPhone(3),


    Windows(4),


    Linux(5),


    Mac(6),


    Other(7),


    Hybird(8),


            ;

    private OsType(int value){
        this.value = value;
    }

    public int getValue(){
        return this.value;
    }

    private final int value ;

    /**
     * Returns null for any code without a case, such as 9, which leaves AppVersion.osType null
     * after reading.
     */
    public static OsType fromValue(int value){
        OsType e = null;
        switch (value){
            case 0:
                e = UNKNOWN;
                break;
            case 1:
                e = Android;
                break;
            case 2:
                e = iOS;
                break;
            case 3:
                e = WindowsPhone;
                break;
            case 4:
                e = Windows;
                break;
            case 5:
                e = Linux;
                break;
            case 6:
                e = Mac;
                break;
            case 7:
                e = Other;
                break;
            case 8:
                e = Hybird;
                break;
        }
        return e;
    }

}
