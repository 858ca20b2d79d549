package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Stand-in for the BigImageViewer library: the screen ImagePreview opens, showing one picture
 * fitted to the screen on black.
 */
public class ImagePreviewActivity extends Activity {
    public static final String EXTRA_URLS = "urls";
    public static final String EXTRA_INDEX = "index";
    public static final String EXTRA_CLOSE_ON_CLICK = "closeOnClick";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView);
        List<String> urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        int index = getIntent().getIntExtra(EXTRA_INDEX, 0);
        if (urls != null && index >= 0 && index < urls.size()) {
            Glide.with(this).load(urls.get(index)).into(imageView);
        }
        if (getIntent().getBooleanExtra(EXTRA_CLOSE_ON_CLICK, false)) {
            imageView.setOnClickListener(v -> finish());
        }
    }
}
