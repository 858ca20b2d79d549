// Stand-in for the ImagePreview library: one screen showing a picture.
package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.view.ImagePreviewActivity;

/**
 * Stand-in for the BigImageViewer library's ImagePreview: opens a screen showing one picture of a
 * list.
 */
public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private int index;
    private List<String> urls;
    private boolean closeOnClick;
    private boolean showIndicator;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /** Index of the picture to show. */
    public void H(int index) {
        this.index = index;
    }

    /** The pictures' paths or addresses. */
    public void G(List<String> urls) {
        this.urls = urls;
    }

    /** Whether a tap on the picture closes the screen. */
    public void I(boolean closeOnClick) {
        this.closeOnClick = closeOnClick;
    }

    /** Whether a position ("2/5") is shown; the screen shows none. */
    public void J(boolean showIndicator) {
        this.showIndicator = showIndicator;
    }

    public void K() {
        context.startActivity(new Intent(context, ImagePreviewActivity.class)
                .putStringArrayListExtra("urls", new ArrayList<>(urls))
                .putExtra("index", index)
                .putExtra("closeOnClick", closeOnClick));
    }
}
