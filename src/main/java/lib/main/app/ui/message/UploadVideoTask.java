package lib.main.app.ui.message;

import com.androidx.lv.base.bean.message.MyMessage;
import com.miveza.mh.ui.message.MessageListActivity;

import okhttp3.MediaType;

/**
 * Uploads a message's video file, as {@link UploadImageTask} does an image.
 */
public class UploadVideoTask extends UploadImageTask {

    public UploadVideoTask(MessageListActivity activity, String path, String key, boolean original, MyMessage message) {
        super(activity, path, key, original, message);
    }

    @Override
    protected MediaType mediaType() {
        return MediaType.get("video/mp4");
    }
}
