// Stand-in for the video-effect library: filters exported with ffmpeg, stickers drawn on a view.
package com.marvhong.videoeffect.stickers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the video-effect library: draws stickers over its children. A touch selects the
 * topmost sticker under the finger and dragging moves it; a locked view ignores touches.
 */
public class StickerView extends FrameLayout {
    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Sticker currentSticker;
    private OnCheckStickerListener listener;
    private boolean locked;
    private float lastX;
    private float lastY;

    public interface OnCheckStickerListener {
        void onCheckSticker(Sticker sticker);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setOnCheckStickerListener(OnCheckStickerListener listener) {
        this.listener = listener;
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    public boolean isStickerEmpty() {
        return stickers.isEmpty();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    /** Places the sticker in the middle of the view and selects it. */
    void addSticker(Sticker sticker) {
        sticker.x = (getWidth() - sticker.getWidth() * sticker.scale) / 2;
        sticker.y = (getHeight() - sticker.getHeight() * sticker.scale) / 2;
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
    }

    /** The stickers alone, on a transparent bitmap of the view's size. */
    public Bitmap createBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (Sticker sticker : stickers) sticker.draw(canvas);
        return bitmap;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) sticker.draw(canvas);
        if (currentSticker != null && !locked) canvas.drawRect(currentSticker.getBounds(), framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) return false;
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            currentSticker = null;
            for (int i = stickers.size() - 1; i >= 0 && currentSticker == null; i--) {
                if (stickers.get(i).getBounds().contains(x, y)) currentSticker = stickers.get(i);
            }
            invalidate();
            if (currentSticker == null) return false;
            // The touched sticker comes to the front.
            stickers.remove(currentSticker);
            stickers.add(currentSticker);
            if (listener != null) listener.onCheckSticker(currentSticker);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && currentSticker != null) {
            currentSticker.x += x - lastX;
            currentSticker.y += y - lastY;
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
