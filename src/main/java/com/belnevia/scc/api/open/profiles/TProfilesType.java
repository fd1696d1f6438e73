package com.belnevia.scc.api.open.profiles;

/**
 * Profile section kinds, sent as codes 1 to 7; findByValue returns null for 0 or any code outside
 * that range.
 */
public enum TProfilesType {
    INTRODUCTION(1),
    HISTORY(2),
    SCHOOL_SONG(3),
    SCHOOL_BADGE(4),
    SCHOOL_MOTTO(5),
    DEPARTMENT(6),
    INTRODUCTIONEN(7),
    ;

    private final int value;

    private TProfilesType(int value) {
        this.value = value;
    }

    /**
     * The switch must list each constant's code; a new constant missing here would read back as
     * null even though getValue would write it.
     */
    public static TProfilesType findByValue(int value) {
        switch (value) {
            case 1:
                return INTRODUCTION;
            case 2:
                return HISTORY;
            case 3:
                return SCHOOL_SONG;
            case 4:
                return SCHOOL_BADGE;
            case 5:
                return SCHOOL_MOTTO;
            case 6:
                return DEPARTMENT;
            case 7:
                return INTRODUCTIONEN;
            default:
                return null;
        }
    }

    public int getValue() {
        return value;
    }

}
