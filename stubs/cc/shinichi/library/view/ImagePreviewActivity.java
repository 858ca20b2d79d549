// Stand-in for the ImagePreview library: one screen showing a picture.
package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Stand-in for the BigImageViewer library: the screen of ImagePreview, one picture fitted on black.
 */
public class ImagePreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        setContentView(imageView);
        Glide.with(this).load(getIntent().getStringArrayListExtra("urls").get(getIntent().getIntExtra("index", 0))).into(imageView);
        if (getIntent().getBooleanExtra("closeOnClick", false)) imageView.setOnClickListener(v -> finish());
    }
}
