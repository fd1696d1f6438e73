/*
 * Works as a Thrift-style transport over HTTP POST. write collects the outgoing message in a
 * memory buffer, and flush sends that buffer to the fixed URL through the synchronous
 * SccHttpClient. read then serves the response body kept from the last successful post. Failed
 * requests are turned into MaintenanceException or ApiException, with a code that describes the
 * cause. Each flush is a separate request, so open does nothing and isOpen always reports true.
 */
package com.belnevia.scc.android.sdk.client;

import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.apache.http.entity.ByteArrayEntity;

import unnamed.ApiException;
import unnamed.MaintenanceException;
import unnamed.TTransport;
import unnamed.TTransportException;

public class TSccHttpClient extends TTransport {

    private static final String TAG = TSccHttpClient.class.getSimpleName();

    private final ByteArrayOutputStream buff;
    private final String url;

    private final SccHttpClient client;

    /**
     * Holds the response of the last successful flush. It is null before any request and after
     * close, and read fails in either case.
     */
    private InputStream is = null;

    protected TSccHttpClient(String url, SccHttpClient client) {
        this.buff = new ByteArrayOutputStream(256);
        this.url = url;
        this.client = client;
    }

    public boolean isOpen() {
        return true;
    }

    public void open() throws TTransportException {
        // nothing to do!
    }

    public void close() {
        if (is != null) {
            try {
                is.close();
            } catch (IOException ioe) {
                // do nothing!
            }
            is = null;
        }
    }

    /**
     * End of stream is reported as an error rather than as -1, so callers must not read past the
     * response.
     */
    public int read(byte[] buf, int off, int len) throws TTransportException {
        if (is == null) {
            throw new TTransportException("Response buffer is empty, no request.");
        }
        try {
            int ret = is.read(buf, off, len);
            if (ret == -1) {
                throw new TTransportException("No more data available.");
            }
            return ret;
        } catch (IOException iox) {
            throw new TTransportException(iox);
        }
    }

    public void write(byte[] buf, int off, int len) throws TTransportException {
        buff.write(buf, off, len);
    }

    @Override
    public void flush() throws TTransportException {
        final long t1 = System.currentTimeMillis();
        final byte[] data = buff.toByteArray();
        // The buffer is emptied before sending, so the next write starts a new message even if
        // this request fails.
        buff.reset();
        client.post(null, url, new ByteArrayEntity(data), null,
                new AsyncHttpResponseHandler() {

                    // Replaces any earlier response; read then consumes this body from its start.
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        is = new ByteArrayInputStream(responseBody);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        if (error.getMessage() != null) {
                            android.util.Log.d(TAG, error.getMessage());
                        }
                        // Failures are classified in order. Status 799 or the maintenance message
                        // gives MaintenanceException, an IOException gives code -3, and status 0
                        // or a missing body gives code -2. Anything else gives code 1 with the
                        // body in the message; for example, status 500 with body x becomes "Thrift
                        // service error, http code: 500, x".
                        if (statusCode == 799
                                || (error.getMessage() != null && error.getMessage().contains(
                                        "server is maintainment status_code 799"))) {
                            throw new MaintenanceException(error);
                        } else if (error instanceof IOException) {
                            throw new ApiException(-3, "No Network at [" + url + "]", error);
                        } else if (statusCode == 0 || responseBody == null) {
                            throw new ApiException(-2,
                                    "Could not connect to remote service at [" + url + "]", error);
                        }
                        String msg = "";
                        try {
                            msg = "Thrift service error, http code: " + statusCode + ", "
                                    + new String(responseBody, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            Log.d(TAG, "String encoding failed");
                        }
                        throw new ApiException(1, msg, error);
                    }

                    @Override
                    public void onRetry(int retryNo) {
                        // Both log lines measure time from the start of flush, t1.
                        Log.d(TAG, "Retry url [" + url + "] after " + (System.currentTimeMillis() - t1) + " ms");
                    }

                    @Override
                    public void onFinish() {
                        Log.d(TAG, "Request url [" + url + "] in " + (System.currentTimeMillis() - t1) + " ms");
                    }
                });
    }
}
