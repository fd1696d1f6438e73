/*
 * Lists the two demo kinds with wire values 0 and 1; findByValue maps those back and returns null
 * for any other int.
 */
package com.belnevia.scc.api.open.demo;

/**
 * demo类型
 */
public enum TDemoType {
    /** demo0类型. */
    DEMO0(0),
    /** demo1类型. */
    DEMO1(1);

    private final int value;

    TDemoType(int v) {
        this.value = v;
    }

    public int getValue() {
        return this.value;
    }

    public static TDemoType findByValue(int v) {
        switch (v) {
            case 0:  return TDemoType.DEMO0;
            case 1:  return TDemoType.DEMO1;
            default: return null;
        }
    }

}
