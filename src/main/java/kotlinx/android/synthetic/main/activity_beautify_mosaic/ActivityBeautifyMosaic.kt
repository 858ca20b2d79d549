/*
 * Each property here calls findViewById again on every read and keeps nothing between reads. It
 * finds a view only while the activity's content holds a view with that id, as the layout
 * activity_beautify_mosaic does.
 */
package kotlinx.android.synthetic.main.activity_beautify_mosaic

import android.app.Activity
import android.widget.FrameLayout
import com.edmodo.cropper.CropImageView
import com.iisihy.hingzd.gnsi.R
import com.xiao.nicevideoplayer.NiceVideoFilterPlayer

// The views of activity_beautify_mosaic, looked up by id.

val Activity.video_player: NiceVideoFilterPlayer
    get() = findViewById(R.id.video_player)

val Activity.crop_view: CropImageView
    get() = findViewById(R.id.crop_view)

val Activity.wsAdContainer1: FrameLayout
    get() = findViewById(R.id.wsAdContainer1)

val Activity.wsAdContainer2: FrameLayout
    get() = findViewById(R.id.wsAdContainer2)
