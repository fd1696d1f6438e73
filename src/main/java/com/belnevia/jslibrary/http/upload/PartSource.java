package com.belnevia.jslibrary.http.upload;

import java.io.IOException;
import java.io.InputStream;

/**
 * Source for the data of an upload part.
 */
public interface PartSource {

    /**
     * Gets the length of the source.
     *
     * @return the length of the source data.
     */
    long getLength();

    /**
     * Gets the file name of the source.
     *
     * @return the filename of the source data.
     */
    String getFileName();

    /**
     * Returns a stream for reading from the data source.
     *
     * @throws java.io.IOException if creating the stream fails
     * @return an {@link java.io.InputStream} for reading from the data source
     */
    InputStream createInputStream() throws IOException;

}
