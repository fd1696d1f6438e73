package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK (not served by any Maven repository), written for this project:
 * one marker of an ItemizedOverlay.
 */
public class OverlayItem {

    private final GeoPoint point;
    private final String title;
    private final String snippet;

    public OverlayItem(GeoPoint point, String title, String snippet) {
        this.point = point;
        this.title = title;
        this.snippet = snippet;
    }

    public GeoPoint getPoint() {
        return point;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }
}
