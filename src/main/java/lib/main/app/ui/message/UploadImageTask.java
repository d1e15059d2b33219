/*
 * Builds a multipart form, posts it to the upload URL with a blocking call, and counts the upload
 * as done only when the HTTP status is successful and the JSON body's code is 200. Any IO or
 * runtime failure counts as not uploaded. The outcome only changes the message's status, and the
 * redraw is posted to the UI thread. Because the call blocks on the network, run must be called
 * off the main thread.
 */
package lib.main.app.ui.message;

import com.androidx.lv.base.bean.message.MyMessage;
import com.androidx.lv.base.http.BaseRes;
import com.google.gson.Gson;
import com.miveza.mh.ui.message.MessageListActivity;

import java.io.File;
import java.io.IOException;

import lib.base.core.app.http.config.ApiConfig;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import support.network.util.ClientHolder;

/**
 * Uploads one file of a message (form fields token, key and file) under the screen's upload token.
 * A failed upload marks the message failed (2); the original file's upload marks it sent (0). The
 * message is then redrawn.
 */
public class UploadImageTask implements Runnable {

    private final MessageListActivity activity;
    private final String path;
    private final String key;
    /**
     * True for the full-size file: only its success sets status 0, so a successful upload with
     * this false leaves the status as it was.
     */
    private final boolean original;
    private final MyMessage message;

    public UploadImageTask(MessageListActivity activity, String path, String key, boolean original, MyMessage message) {
        this.activity = activity;
        this.path = path;
        this.key = key;
        this.original = original;
        this.message = message;
    }

    /**
     * Content type of the file part; protected, so a subclass can give another.
     */
    protected MediaType mediaType() {
        return MediaType.get("image/jpeg");
    }

    @Override
    public void run() {
        boolean uploaded;
        try {
            // key is used both as the form field and as the file name of the part.
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("token", activity.uploadToken + "")
                    .addFormDataPart("key", key)
                    .addFormDataPart("file", key, RequestBody.create(mediaType(), new File(path)))
                    .build();
            Request request = new Request.Builder().url(ApiConfig.config.getUploadUrl()).post(body).build();
            // try-with-resources closes the response and its body on every path.
            try (Response response = ClientHolder.getOkHttpClient().newCall(request).execute()) {
                // Both checks must pass: for example, HTTP 200 with a body code of 500 counts as
                // failed.
                uploaded = response.isSuccessful()
                        && new Gson().fromJson(response.body().string(), BaseRes.class).getCode() == 200;
            }
        } catch (IOException | RuntimeException e) {
            uploaded = false;
        }
        // Failure is checked first, so a failed upload of the original file is marked 2, never 0.
        if (!uploaded) {
            message.setMessageStatus(2);
        } else if (original) {
            message.setMessageStatus(0);
        }
        // refreshMessage is called on every outcome, even when the status was left unchanged, and
        // runs on the UI thread because it redraws views.
        activity.runOnUiThread(() -> activity.refreshMessage(message));
    }
}
