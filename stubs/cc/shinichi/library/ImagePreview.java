package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.view.ImagePreviewActivity;

/**
 * Stand-in for the BigImageViewer library's ImagePreview: opens a screen showing one of a list of
 * pictures.
 */
public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private int index;
    private List<String> urls = new ArrayList<>();
    private boolean closeOnClick;
    private boolean showIndicator;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /** Which picture to show first. */
    public void H(int index) {
        this.index = index;
    }

    /** The pictures, as paths or addresses. */
    public void G(List<String> urls) {
        this.urls = urls;
    }

    /** Whether a tap on the picture closes the screen. */
    public void I(boolean closeOnClick) {
        this.closeOnClick = closeOnClick;
    }

    /** Whether the position ("2/5") is shown; kept, the screen shows no position. */
    public void J(boolean showIndicator) {
        this.showIndicator = showIndicator;
    }

    /** Opens the screen. */
    public void K() {
        Intent intent = new Intent(context, ImagePreviewActivity.class)
                .putStringArrayListExtra(ImagePreviewActivity.EXTRA_URLS, new ArrayList<>(urls))
                .putExtra(ImagePreviewActivity.EXTRA_INDEX, index)
                .putExtra(ImagePreviewActivity.EXTRA_CLOSE_ON_CLICK, closeOnClick);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
