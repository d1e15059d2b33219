package lib.main.app.ui.message;

import com.miveza.mh.ui.message.MessageListActivity;

import io.reactivex.functions.Consumer;

/**
 * Once the media permissions are granted, opens the image picker (up to 6) or the video picker.
 */
public class PermissionConsumer implements Consumer<Boolean> {

    private final MessageListActivity activity;
    private final boolean isImage;

    public PermissionConsumer(MessageListActivity activity, boolean isImage) {
        this.activity = activity;
        this.isImage = isImage;
    }

    @Override
    public void accept(Boolean granted) {
        if (granted) {
            if (isImage) {
                activity.openImagePicker(6);
            } else {
                activity.openVideoPicker();
            }
        }
    }
}
