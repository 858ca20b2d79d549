// Stand-in for the video-effect library: filters exported with ffmpeg, stickers drawn on a view.
package com.marvhong.videoeffect.stickers;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the video-effect library: a picture placed on a StickerView at (x, y), drawn at
 * the given scale.
 */
public class Sticker {
    private final Drawable drawable;
    float x;
    float y;
    float scale = 1f;

    public Sticker(Drawable drawable) {
        this.drawable = drawable;
    }

    protected int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    protected int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    protected void drawContent(Canvas canvas) {
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
    }

    void draw(Canvas canvas) {
        canvas.save();
        canvas.translate(x, y);
        canvas.scale(scale, scale);
        drawContent(canvas);
        canvas.restore();
    }

    RectF getBounds() {
        return new RectF(x, y, x + getWidth() * scale, y + getHeight() * scale);
    }
}
