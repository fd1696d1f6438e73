package unnamed;

import com.belnevia.wisedu.entity.UploadEntity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import java.io.File;
import java.io.FileNotFoundException;

import org.apache.http.Header;

/**
 * Posts a file to the file server (ResourceUrls.uploadUrl()) under a business key; onUploaded
 * takes the answer, whose id is the stored file's. A failure goes to onFailure.
 */
public abstract class FileUpload extends TextHttpResponseHandler {

    public void post(AsyncHttpClient httpClient, File file, String bizKey) throws FileNotFoundException {
        RequestParams params = new RequestParams();
        // Putting a File that does not exist throws FileNotFoundException here, before any request
        // is sent.
        params.put("file", file);
        params.put("bizKey", bizKey);
        // This object is the handler, so the answer comes back to onSuccess or onFailure.
        httpClient.post(ResourceUrls.uploadUrl(), params, this);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String content) {
        // The whole answer body is read as an UploadEntity.
        JsonMapper jsonMapper = new JsonMapper();
        onUploaded(jsonMapper.fromJson(content, UploadEntity.class));
    }

    protected abstract void onUploaded(UploadEntity upload);
}
