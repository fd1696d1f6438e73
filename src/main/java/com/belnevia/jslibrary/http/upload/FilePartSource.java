/*
 * Wraps a file as a part source. The constructor accepts only a regular file, and every call to
 * createInputStream opens a new stream that the caller must close.
 */
package com.belnevia.jslibrary.http.upload;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * A {@link PartSource} that reads a file.
 */
public class FilePartSource implements PartSource {

    private final File file;

    public FilePartSource(File file) throws FileNotFoundException {
        // Missing paths and directories both fail here, so FilePart(name, File) throws before any
        // upload starts.
        if (!file.isFile()) {
            throw new FileNotFoundException(file.getPath());
        }
        this.file = file;
    }

    @Override
    public long getLength() {
        return file.length();
    }

    @Override
    public String getFileName() {
        return file.getName();
    }

    @Override
    public InputStream createInputStream() throws IOException {
        return new FileInputStream(file);
    }
}
