// Stand-in for the video-effect library: filters exported with ffmpeg, stickers drawn on a view.
package com.marvhong.videoeffect.stickers;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/**
 * Stand-in for the video-effect library: adds text and picture stickers to a StickerView.
 */
public class StickerUtils {

    public static void addTextSticker(StickerView view, String text, int color, TypefaceItem typefaceItem, int alpha) {
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, view.getResources().getDisplayMetrics());
        view.addSticker(new TextSticker(text, textSize, color, typefaceItem, alpha));
    }

    public static void addImageSticker(StickerView view, Drawable drawable) {
        Sticker sticker = new Sticker(drawable);
        // A large picture starts at a third of the view's width.
        int maxWidth = view.getWidth() / 3;
        if (maxWidth > 0 && drawable.getIntrinsicWidth() > maxWidth) {
            sticker.scale = maxWidth / (float) drawable.getIntrinsicWidth();
        }
        view.addSticker(sticker);
    }

    public static TypefaceItem getDefaultTypeface() {
        return new TypefaceItem("默认", Typeface.DEFAULT);
    }
}
