/*
 * Builds a multipart/form-data request body from an array of parts. The constructor fixes the
 * header charset and a random boundary and puts that boundary into the Content-Type.
 * getContentLength and writeTo pass the same boundary and charset to Part's static helpers, so the
 * computed length matches the bytes written. getContent buffers the whole body in memory.
 */
package com.belnevia.jslibrary.http.upload;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Random;

import org.apache.http.entity.AbstractHttpEntity;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpParams;

/**
 * A multipart/form-data request entity made of {@link Part}s. The part headers are written in
 * the element charset of the given params (UTF-8 when none is set); the boundary is random.
 */
public class MultipartEntity extends AbstractHttpEntity {

    private static final char[] BOUNDARY_CHARS =
            "-_1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    protected final Part[] parts;

    private final byte[] boundary;

    private final String charset;

    public MultipartEntity(Part[] parts, HttpParams params) {
        if (parts == null) {
            throw new IllegalArgumentException("parts may not be null");
        }
        this.parts = parts;
        // Null params, or params without an element charset, fall back to UTF-8 on the next line.
        Object elementCharset = params == null ? null
                : params.getParameter(CoreProtocolPNames.HTTP_ELEMENT_CHARSET);
        this.charset = elementCharset != null ? elementCharset.toString() : "UTF-8";
        this.boundary = generateBoundary();
        try {
            setContentType("multipart/form-data; boundary=" + new String(boundary, "US-ASCII"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] generateBoundary() {
        Random rand = new Random();
        // The boundary is 30 to 40 characters long: nextInt(11) yields 0 to 10, plus 30.
        byte[] bytes = new byte[rand.nextInt(11) + 30];
        for (int i = 0; i < bytes.length; i++) {
            // Every boundary character is ASCII, so the byte cast keeps it and the US-ASCII decode
            // in the constructor gives back the same text.
            bytes[i] = (byte) BOUNDARY_CHARS[rand.nextInt(BOUNDARY_CHARS.length)];
        }
        return bytes;
    }

    @Override
    public boolean isRepeatable() {
        // An empty parts array counts as repeatable.
        for (Part part : parts) {
            if (!part.isRepeatable()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public long getContentLength() {
        try {
            return Part.getLengthOfParts(parts, boundary, charset);
        } catch (IOException e) {
            // -1 reports an unknown length, for example when a part's header cannot be encoded in
            // the charset.
            return -1;
        }
    }

    @Override
    public InputStream getContent() throws IOException {
        // The whole body, file data included, is held in memory here, while writeTo writes
        // straight to the given stream.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeTo(out);
        return new ByteArrayInputStream(out.toByteArray());
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        Part.sendParts(out, parts, boundary, charset);
    }

    @Override
    public boolean isStreaming() {
        return false;
    }
}
