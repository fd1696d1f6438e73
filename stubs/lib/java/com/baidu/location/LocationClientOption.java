package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK (not served by any Maven repository): the options a
 * LocationClient runs with. Only scanSpan changes what the stand-in does (a scan span of 1000 ms
 * or more repeats the last fed fix at that interval while started); the others are kept as set.
 */
public class LocationClientOption {

    private String addrType = "";
    private String coorType = "gcj02";
    private boolean openGps = false;
    private int scanSpan = 0;

    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }

    public String getAddrType() {
        return addrType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public String getCoorType() {
        return coorType;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public boolean isOpenGps() {
        return openGps;
    }

    /** Interval of repeated fixes in milliseconds; below 1000 means one fix per request. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public int getScanSpan() {
        return scanSpan;
    }
}
