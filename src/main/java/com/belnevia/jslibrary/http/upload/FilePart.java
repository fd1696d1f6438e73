/*
 * Sends one file as a multipart field. The Content-Disposition header gets a filename attribute
 * when the source names one. The data are copied from a new stream of the source on each send. The
 * reported length is the source's length, so MultipartEntity can work out the Content-Length
 * before anything is written.
 */
package com.belnevia.jslibrary.http.upload;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A file field of a multipart body, sent as binary application/octet-stream with its file name.
 */
public class FilePart extends Part {

    public static final String DEFAULT_CONTENT_TYPE = "application/octet-stream";

    private final String name;

    private final PartSource source;

    public FilePart(String name, PartSource source) {
        this.name = name;
        this.source = source;
    }

    /**
     * @throws FileNotFoundException when file is not a readable regular file
     */
    public FilePart(String name, File file) throws FileNotFoundException {
        this(name, new FilePartSource(file));
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getContentType() {
        return DEFAULT_CONTENT_TYPE;
    }

    @Override
    public String getTransferEncoding() {
        return "binary";
    }

    @Override
    protected String getDisposition() {
        // The base value gets the file name appended: name "photo" and file a.jpg give form-data;
        // name="photo"; filename="a.jpg".
        String disposition = super.getDisposition();
        if (source.getFileName() != null) {
            disposition += "; filename=\"" + source.getFileName() + "\"";
        }
        return disposition;
    }

    @Override
    protected long lengthOfData() {
        // Must equal the number of bytes sendData writes, or the total from Part.getLengthOfParts
        // won't match the body.
        return source.getLength();
    }

    @Override
    protected void sendData(OutputStream out) throws IOException {
        // Each send opens a fresh stream, so the part can be written more than once. The finally
        // block closes the stream even when a write fails.
        InputStream in = source.createInputStream();
        try {
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            in.close();
        }
    }
}
