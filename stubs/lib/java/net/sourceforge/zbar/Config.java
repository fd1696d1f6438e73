package net.sourceforge.zbar;

/**
 * Stand-in for the ZBar Android library (native code, not served by any Maven repository):
 * scanner configuration keys. The values are ZBar's own.
 */
public class Config {

    /** Scan density along x: every n-th column is scanned. */
    public static final int X_DENSITY = 0x100;

    /** Scan density along y: every n-th row is scanned. */
    public static final int Y_DENSITY = 0x101;
}
