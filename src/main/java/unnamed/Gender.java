/*
 * Lists gender values with int codes 0 to 2; getValue gives the code, and fromValue returns the
 * matching constant, or null for any other code such as 3.
 */
package unnamed;

public enum Gender {

    UNKNOWN(0),


    BOY(1),


    GIRL(2),


            ;

    private Gender(int value){
        this.value = value;
    }

    public int getValue(){
        return this.value;
    }

    private final int value ;

    public static Gender fromValue(int value){
        Gender e = null;
        switch (value){
            case 0:
                e = UNKNOWN;
                break;
            case 1:
                e = BOY;
                break;
            case 2:
                e = GIRL;
                break;
        }
        return e;
    }

}
