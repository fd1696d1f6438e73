/*
 * Posts form parameters to the server's JSON gateway on one background thread and hands the parsed
 * answer to a ResponseCallback on the main thread. request builds the form and reads the session
 * token on the caller's thread, and the worker sends the post through a synchronous client.
 * deliver then posts the outcome to the main looper, choosing onSuccess or onFailure by the
 * answer's code. One instance is shared by the whole process.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.belnevia.scc.android.sdk.client.Session;
import com.belnevia.sdk.model.guice.GuiceLoader;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The client of the server's JSON gateway: a url such as "/oCalendarService?_m=getWeekEvent" is
 * posted under the manifest's apiUrl with the parameters as a form and the scc session token
 * (header SCC-ST). The server answers {"code":0,"data":...} or {"code":N,"msg":...}.
 */
public final class RequestClient {

    /**
     * Created on the first getInstance call; later calls return it whatever context they pass.
     */
    private static RequestClient instance;

    private final String apiUrl;
    private final SyncHttpClient http = new SyncHttpClient();
    /**
     * A single thread runs requests one after another, so the shared SyncHttpClient is never used
     * by two requests at once.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    private RequestClient(Context context) {
        // The base address is read once from the manifest meta-data, and each url is appended to
        // it as it is.
        apiUrl = MetaDataUtil.getMetaString(context.getApplicationContext(), "apiUrl");
    }

    public static synchronized RequestClient getInstance(Context context) {
        if (instance == null) {
            instance = new RequestClient(context);
        }
        return instance;
    }

    public static RequestClient getClient(Context context) {
        return getInstance(context);
    }

    public void request(final String url, final ResponseCallback callback, Map<String, ?> params, final Object... args) {
        final RequestParams form = new RequestParams();
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                // Values become text through String.valueOf, so a null value is sent as the text
                // null.
                form.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        // The token is fetched here, on the calling thread, so a request carries the session as it
        // was when the request was made.
        final String token = GuiceLoader.getInjector().getInstance(Session.class).getToken();
        worker.execute(new Runnable() {
            @Override
            public void run() {
                http.addHeader("SCC-ST", token);
                http.post(apiUrl + url, form, new TextHttpResponseHandler() {
                    @Override
                    public void onSuccess(int status, Header[] headers, String body) {
                        JsonObject answer;
                        int code;
                        try {
                            // A body that is not JSON, or that lacks a numeric code, lands in the
                            // catch and is reported as code -1 with the raw body as the message.
                            answer = JsonParser.getGson().fromJson(body, JsonObject.class);
                            code = answer.get("code").getAsInt();
                        } catch (RuntimeException notJson) {
                            deliver(callback, url, -1, body, null, args);
                            return;
                        }
                        JsonElement data = answer.get("data");
                        JsonElement msg = answer.get("msg");
                        // A missing data field becomes the text null, and msg may be null even on
                        // success.
                        deliver(callback, url, code, msg == null ? null : msg.getAsString(),
                                data == null ? "null" : data.toString(), args);
                    }

                    @Override
                    public void onFailure(int status, Header[] headers, String body, Throwable error) {
                        // Network and HTTP failures also report -1, with the error's message when
                        // there is an error and the body otherwise.
                        deliver(callback, url, -1, error == null ? body : error.getMessage(), null, args);
                    }
                });
            }
        });
    }

    private void deliver(final ResponseCallback callback, final String url, final int code, final String msg,
                         final String data, final Object... args) {
        main.post(new Runnable() {
            @Override
            public void run() {
                // Only code 0 counts as success; any other code, including -1, goes to onFailure.
                if (code == 0) {
                    callback.onSuccess(url, data, args);
                } else {
                    callback.onFailure(url, code, msg, args);
                }
            }
        });
    }
}
