package com.belnevia.wisedu.entity;

/** A news article the user has read, kept by its id (NewsReadStore). */
public class News {

    /**
     * The article id; stays null when made with the no-argument constructor.
     */
    private String id;

    public News() {
    }

    public News(String id) {
        this.id = id;
    }
}
