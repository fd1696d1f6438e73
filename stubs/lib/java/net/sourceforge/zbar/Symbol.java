package net.sourceforge.zbar;

/**
 * Stand-in for the ZBar Android library (native code, not served by any Maven repository):
 * one decoded code.
 */
public class Symbol {

    private final String data;

    Symbol(String data) {
        this.data = data;
    }

    /** The decoded text. */
    public String getData() {
        return data;
    }
}
