/*
 * Maps two collect states to the int codes 0 and 1 and back.
 */
package com.belnevia.scc.api.open.bus;

public enum TCollectStatus {
    /*
     * 已收藏
     */
    COLLECTED(0),
    /*
     * 未收藏
     */
    UNCOLLECT(1);

    private final int value;

    private TCollectStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Reverse of getValue. Any code other than 0 or 1 returns null, so callers must check the
     * result before use.
     */
    public static TCollectStatus findByValue(int value) {
        switch (value) {
            case 0:
                return COLLECTED;
            case 1:
                return UNCOLLECT;
            default:
                return null;
        }
    }
}
