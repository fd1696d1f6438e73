/*
 * Two-state flag with int codes 0 and 1; fromValue maps them back and returns null for any other
 * code.
 */
package unnamed;

public enum ExistFlag {

    NOTEXISTS(0),


    EXISTS(1),


    ;

    private ExistFlag(int value){
        this.value = value;
    }

    public int getValue(){
        return this.value;
    }

    private final int value ;

    public static ExistFlag fromValue(int value){
        ExistFlag e = null;
        switch (value){
            case 0:
                e = NOTEXISTS;
                break;
            case 1:
                e = EXISTS;
                break;
        }
        return e;
    }

}
