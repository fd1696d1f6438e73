package com.belnevia.widget.poster;

import java.io.Serializable;

/**
 * One poster (focus advert): its image, and the uri opened when it is tapped. Saved to a file for
 * guests, so it stays Serializable.
 */
public class Poster implements Serializable {

    /**
     * A fixed value, so that posters saved earlier can still be read while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private long id;

    /** Image address. */
    private String url;

    /** Uri opened on tap. */
    private String uri;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
