/*
 * A video trim bar: a one-row strip of frame thumbnails sits between two draggable handles, and
 * top and bottom lines stretch between the handles to mark the kept range. loadVideo must run
 * after layout, because it reads the handles' laid-out positions and width to fix the drag bounds
 * and the line sizes, then fills the strip as frames arrive. setup supplies the duration and the
 * listener. Each handle drag clamps its handle, redraws the lines through updateLines, turns the
 * handle position into a value on the duration scale and reports both ends through OnCutListener.
 * A later setup call resets the range through setDuration.
 */
package tai.mengzhu.circle.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iisihy.hingzd.gnsi.R;

import tai.mengzhu.circle.util.VideoFrameExtractor;

public class CutVideoView extends FrameLayout {

    private RecyclerView recyclerView;
    private ImageView leftHandle;
    private ImageView rightHandle;
    private View topLine;
    private View bottomLine;

    private OnCutListener listener;
    /**
     * -1 marks that setup has not run yet; callbacks are sent only while this is above zero.
     */
    private int duration = -1;
    /**
     * Drag bounds for the handles' x, taken in loadVideo from the handles' starting positions;
     * maxRight is also the scale that turns positions into duration values. Both stay 0 until
     * loadVideo runs.
     */
    private float minLeft, maxRight;
    /**
     * Where the finger touched inside each handle on ACTION_DOWN. e.getX() is relative to the
     * handle, which moves with the finger, so each move's difference from this value is the step
     * to add.
     */
    private float downXLeft, downXRight;
    /**
     * Current trim ends in the same units as duration; each drag updates only its own end and
     * reports the other end's stored value.
     */
    private int leftFrame, rightFrame;

    public CutVideoView(Context context) {
        super(context);
        init(context);
    }

    public CutVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CutVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_cut_video, this);
        recyclerView = findViewById(R.id.recycler_cut_video);
        leftHandle = findViewById(R.id.iv_cut_left);
        rightHandle = findViewById(R.id.iv_cut_right);
        topLine = findViewById(R.id.v_cut_top);
        bottomLine = findViewById(R.id.v_cut_bottom);
        bindTouchListeners();
    }

    /**
     * Lets loadVideo run only once; paths passed in later calls are ignored.
     */
    private boolean loaded = false;

    @SuppressLint("ClickableViewAccessibility")
    private void bindTouchListeners() {
        leftHandle.setOnTouchListener((v, e) -> onLeftTouch(v, e));
        rightHandle.setOnTouchListener((v, e) -> onRightTouch(v, e));
    }

    /**
     * Returns true for every event, so the left handle consumes the whole gesture.
     */
    private boolean onLeftTouch(View v, MotionEvent e) {
        float newX = e.getX();
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            try {
                // Asks the grandparent not to intercept the drag. If getParent() returns null, the
                // chained call throws, and the exception is only printed.
                getParent().getParent().requestDisallowInterceptTouchEvent(true);
            } catch (Exception err) {
                err.printStackTrace();
            }
            downXLeft = newX;
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            float dif = newX - downXLeft;
            float deep = leftHandle.getX() + dif;
            // The handle is clamped between minLeft and the right handle's x minus this handle's
            // width, so the two handles never overlap.
            if (deep < minLeft) leftHandle.setX(minLeft);
            else leftHandle.setX(Math.min(leftHandle.getX() + dif, rightHandle.getX() - leftHandle.getWidth()));
            updateLines();
            if (listener != null && duration > 0) {
                // Map the handle position onto the video duration
                leftFrame = leftHandle.getX() == 0 ? 0 : (int) ((leftHandle.getX() / maxRight) * duration);
                listener.onCut(leftFrame, rightFrame);
            }
        } else if (e.getAction() == MotionEvent.ACTION_UP) {
            try {
                getParent().getParent().requestDisallowInterceptTouchEvent(true);
            } catch (Exception err) {
                err.printStackTrace();
            }
        }
        return true;
    }

    private boolean onRightTouch(View v, MotionEvent e) {
        float newX = e.getX();
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            try {
                getParent().getParent().requestDisallowInterceptTouchEvent(true);
            } catch (Exception err) {
                err.printStackTrace();
            }
            downXRight = newX;
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            float dif = newX - downXRight;
            float deep = rightHandle.getX() + dif;
            // The handle is clamped between the left handle's right edge and maxRight.
            if (deep > maxRight) rightHandle.setX(maxRight);
            else rightHandle.setX(Math.max(rightHandle.getX() + dif, leftHandle.getX() + leftHandle.getWidth()));
            updateLines();
            if (listener != null && duration > 0) {
                // Distance from the right end, scaled to the duration, is cut off the end
                rightFrame = rightHandle.getX() == maxRight ? duration : (int) (duration - ((maxRight - rightHandle.getX()) / maxRight * duration));
                listener.onCut(leftFrame, rightFrame);
            }
        } else if (e.getAction() == MotionEvent.ACTION_UP) {
            try {
                getParent().getParent().requestDisallowInterceptTouchEvent(true);
            } catch (Exception err) {
                err.printStackTrace();
            }
        }
        return true;
    }

    private void updateLines() {
        // Left at 100, right at 500 and handle width 60 give lines starting at 130, 400 wide,
        // ending at 530: centre to centre when both handles share a width.
        int newWidth = (int) (rightHandle.getX() - leftHandle.getX());
        float newX = leftHandle.getX() + leftHandle.getWidth() / 2f;
        // The casts need the lines to sit in a ConstraintLayout; any other parent type makes them
        // throw ClassCastException.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) topLine.getLayoutParams();
        params.width = newWidth;
        topLine.setLayoutParams(params);
        topLine.setX(newX);
        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) bottomLine.getLayoutParams();
        params2.width = newWidth;
        bottomLine.setLayoutParams(params2);
        bottomLine.setX(newX);
    }

    /**
     * This resets the trim to the full range: leftFrame becomes 0, rightFrame the duration, and
     * both handles return to the bounds captured in loadVideo.
     */
    private void setDuration(int duration) {
        this.duration = duration;
        leftFrame = 0;
        rightFrame = duration;
        downXLeft = 0;
        downXRight = 0;
        // Before loadVideo, minLeft and maxRight are 0, so this puts both handles at 0 with
        // zero-width lines.
        int newWidth = leftHandle.getWidth();
        int max = (int) maxRight;
        ViewGroup.LayoutParams params = topLine.getLayoutParams();
        params.width = max;
        topLine.setLayoutParams(params);
        topLine.setX(newWidth / 2f);
        ViewGroup.LayoutParams params2 = bottomLine.getLayoutParams();
        params2.width = max;
        bottomLine.setLayoutParams(params2);
        bottomLine.setX(newWidth / 2f);
        leftHandle.setX(minLeft);
        rightHandle.setX(maxRight);
    }

    public void loadVideo(String path) {
        if (loaded) return;
        // Handle width and positions are real only after layout; before it they read 0, and the
        // bounds captured below would be 0.
        int newWidth = leftHandle.getWidth();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
        // Margins equal to the handle width keep the thumbnails between the two handles.
        params.setMarginStart(newWidth);
        params.setMarginEnd(newWidth);
        recyclerView.setLayoutParams(params);
        BaseQuickAdapter<Bitmap, BaseViewHolder> adapter = new BaseQuickAdapter<Bitmap, BaseViewHolder>(R.layout.item_cut_video) {
            @Override
            protected void convert(BaseViewHolder holder, Bitmap s) {
                holder.setImageBitmap(R.id.iv_item, s);
            }
        };
        minLeft = leftHandle.getX();
        maxRight = rightHandle.getX();
        int max = (int) maxRight;
        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) topLine.getLayoutParams();
        params2.width = max;
        topLine.setLayoutParams(params2);
        // The lines start at the left handle's centre; with maxRight 900 and handle width 60 they
        // span 30 to 930, the right handle's centre.
        topLine.setX(newWidth / 2f);
        ConstraintLayout.LayoutParams params3 = (ConstraintLayout.LayoutParams) bottomLine.getLayoutParams();
        params3.width = max;
        bottomLine.setLayoutParams(params3);
        bottomLine.setX(newWidth / 2f);
        // Fifteen columns for the fifteen requested frames keep every thumbnail in one row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 15));
        recyclerView.setAdapter(adapter);
        VideoFrameExtractor.extractFrames(path, 15, new VideoFrameExtractor.FrameCallback() {
            @Override
            public void onFrame(Bitmap bitmap) {
                // post runs the add on the view's UI thread, whichever thread delivers the frame.
                post(() -> {
                    adapter.addData(bitmap);
                });
            }

            @Override
            public void onComplete() {

            }
        });
        loaded = true;
    }

    public interface OnCutListener {
        void onCut(int left, int right);
    }

    public void setup(int duration, OnCutListener listener) {
        // Only the first call stores the values; later calls keep the first listener and reset the
        // range through setDuration.
        if (this.duration == -1) {
            this.duration = duration;
            rightFrame = duration;
            this.listener = listener;
        } else setDuration(duration);
    }
}
