// Stand-in for the video-effect library: filters exported with ffmpeg, stickers drawn on a view.
package com.marvhong.videoeffect.stickers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

/**
 * Stand-in for the video-effect library: a line of text drawn in a typeface, color and alpha;
 * after changing them, refresh() applies them.
 */
public class TextSticker extends Sticker {
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    private TypefaceItem typefaceItem;
    private int textColor;
    private int textAlpha;

    public TextSticker(String text, float textSize, int textColor, TypefaceItem typefaceItem, int textAlpha) {
        super(null);
        this.text = text;
        this.textColor = textColor;
        this.typefaceItem = typefaceItem;
        this.textAlpha = textAlpha;
        paint.setTextSize(textSize);
        refresh();
    }

    public TypefaceItem getTypefaceItem() {
        return typefaceItem;
    }

    public void setTypefaceItem(TypefaceItem typefaceItem) {
        this.typefaceItem = typefaceItem;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextAlpha() {
        return textAlpha;
    }

    public void setTextAlpha(int textAlpha) {
        this.textAlpha = textAlpha;
    }

    public void refresh() {
        paint.setTypeface(typefaceItem.getTypeface());
        paint.setColor(textColor);
        // setColor also sets the alpha, so the alpha comes after it.
        paint.setAlpha(textAlpha);
    }

    @Override
    protected int getWidth() {
        return (int) Math.ceil(paint.measureText(text));
    }

    @Override
    protected int getHeight() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return (int) Math.ceil(metrics.descent - metrics.ascent);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        canvas.drawText(text, 0, -paint.getFontMetrics().ascent, paint);
    }
}
