package com.belnevia.msc.openapi.map;

/**
 * Holds the dictionary keys used to look up map categories, their icon attribute and campuses.
 */
public class MapConstants {

    // dictionary data type for map point poi
    public static final String DICT_CATEGORY = "map.category";

    // category attribute key for the map icon
    public static final String DICT_CATEGORY_ATTR_MAP_ICON = "map.icon";
    
    // dictionary data type for campus
    public static final String DICT_CAMPUS = "campus";

}
