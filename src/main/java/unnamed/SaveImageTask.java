/*
 * Copies one image file to the public Pictures folder off the main thread and then toasts the
 * outcome. doInBackground returns the new file or null, and onPostExecute picks the saved or the
 * failed message from that result.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a picture file (one of the image loader's cache) to the device's Pictures folder and
 * says whether it was saved.
 */
public class SaveImageTask extends AsyncTask<File, Void, File> {

    private final Context context;

    public SaveImageTask(Context context) {
        // The application context is kept, so the task holds no activity while it runs.
        this.context = context.getApplicationContext();
    }

    @Override
    protected File doInBackground(File... files) {
        // Only the first file is copied. No file, a missing file or a directory each give null.
        File source = files.length > 0 ? files[0] : null;
        if (source == null || !source.isFile()) {
            return null;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The name is IMG_, then the current time in milliseconds, then .jpg.
        File dest = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            dir.mkdirs();
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(dest)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return dest;
        } catch (IOException e) {
            // A half-written copy is removed so that no broken picture is left behind.
            dest.delete();
            return null;
        }
    }

    @Override
    protected void onPostExecute(File saved) {
        ToastUtil.show(context, saved != null ? context.getString(R.string.campus_scenery_saved, saved.getPath())
                : context.getString(R.string.campus_scenery_save_failed));
    }
}
