package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK (not served by any Maven repository): one location fix.
 * A test or run builds it with the setters and feeds it through LocationClient.feedLocation.
 */
public class BDLocation {

    private double latitude;
    private double longitude;
    private String city;

    public BDLocation() {
    }

    public BDLocation(double latitude, double longitude, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /** The city name, or null when the fix carries no address. */
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
