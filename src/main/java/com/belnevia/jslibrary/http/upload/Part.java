package com.belnevia.jslibrary.http.upload;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

/**
 * One part of a multipart/form-data body (RFC 2388): a boundary line, the part headers, a blank
 * line, the data and a line break.
 */
public abstract class Part {

    protected static final String CRLF = "\r\n";

    protected static final String DASHES = "--";

    /** The field name of the part. */
    public abstract String getName();

    /** The content type of the data, or null for none. */
    public abstract String getContentType();

    /** The transfer encoding of the data, or null for none. */
    public abstract String getTransferEncoding();

    /** Length of the data in bytes. */
    protected abstract long lengthOfData() throws IOException;

    /** Writes the data itself. */
    protected abstract void sendData(OutputStream out) throws IOException;

    /** Whether the data can be sent more than once. */
    public boolean isRepeatable() {
        return true;
    }

    /** The Content-Disposition header value of this part. */
    protected String getDisposition() {
        return "form-data; name=\"" + getName() + "\"";
    }

    private byte[] headerBytes(byte[] boundary, String charset) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        // The boundary line: with boundary "abc" it is "--abc\r\n".
        sb.append(DASHES).append(new String(boundary, "US-ASCII")).append(CRLF);
        sb.append("Content-Disposition: ").append(getDisposition()).append(CRLF);
        if (getContentType() != null) {
            sb.append("Content-Type: ").append(getContentType()).append(CRLF);
        }
        if (getTransferEncoding() != null) {
            sb.append("Content-Transfer-Encoding: ").append(getTransferEncoding()).append(CRLF);
        }
        // The blank line ends the headers; the data follows directly.
        sb.append(CRLF);
        // Non-ASCII field or file names are encoded in the given charset, and length() measures
        // these same bytes.
        return sb.toString().getBytes(charset);
    }

    /** Writes the whole part, headers in the given charset. */
    public void send(OutputStream out, byte[] boundary, String charset) throws IOException {
        out.write(headerBytes(boundary, charset));
        sendData(out);
        // This CRLF ends the data before the next boundary line or the closing line.
        out.write(CRLF.getBytes("US-ASCII"));
    }

    /** Length of the whole part as {@link #send} writes it. */
    public long length(byte[] boundary, String charset) throws IOException {
        // Must mirror send exactly: 80 header bytes and 1000 data bytes give 80 + 1000 + 2 = 1082.
        // CRLF is ASCII, so its 2 chars are 2 bytes.
        return headerBytes(boundary, charset).length + lengthOfData() + CRLF.length();
    }

    /** Writes all parts followed by the closing boundary line. */
    public static void sendParts(OutputStream out, Part[] parts, byte[] boundary, String charset)
            throws IOException {
        for (Part part : parts) {
            part.send(out, boundary, charset);
        }
        // Closing line "--" + boundary + "--" + CRLF; a 30-byte boundary gives 36 bytes.
        out.write(closingLine(boundary));
    }

    /** Length of all parts and the closing boundary line. */
    public static long getLengthOfParts(Part[] parts, byte[] boundary, String charset) throws IOException {
        long total = 0;
        for (Part part : parts) {
            total += part.length(boundary, charset);
        }
        // Any change to what sendParts writes needs the same change here, or the Content-Length no
        // longer matches the body.
        return total + closingLine(boundary).length;
    }

    private static byte[] closingLine(byte[] boundary) throws UnsupportedEncodingException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] dashes = DASHES.getBytes("US-ASCII");
        buf.write(dashes, 0, dashes.length);
        buf.write(boundary, 0, boundary.length);
        buf.write(dashes, 0, dashes.length);
        byte[] crlf = CRLF.getBytes("US-ASCII");
        buf.write(crlf, 0, crlf.length);
        return buf.toByteArray();
    }
}
