package com.belnevia.sdk.db;

/**
 * The app's database; the application gives its settings.
 */
public class DbManager {

    public static class DbConfig {
    }
}
