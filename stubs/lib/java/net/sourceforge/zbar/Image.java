package net.sourceforge.zbar;

/**
 * Stand-in for the ZBar Android library (native code, not served by any Maven repository):
 * an image to scan. Only the 8-bit grey formats "Y800" and "GREY" are read, of which the first
 * width*height bytes are the pixels; an NV21 camera frame starts with such a plane.
 */
public class Image {

    private final int width;
    private final int height;
    private final String format;
    private byte[] data;

    public Image(int width, int height, String format) {
        this.width = width;
        this.height = height;
        this.format = format;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getFormat() {
        return format;
    }
}
