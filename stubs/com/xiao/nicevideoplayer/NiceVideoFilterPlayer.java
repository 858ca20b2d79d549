package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

/**
 * Stand-in for the NiceVideoPlayer library: plays one file through android.media.MediaPlayer
 * into a TextureView and tells its controller each state change (see NoneVideoPlayerController.f).
 */
public class NiceVideoFilterPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {
    private static final int STATE_ERROR = -1, STATE_IDLE = 0, STATE_PREPARING = 1, STATE_PREPARED = 2,
            STATE_PLAYING = 3, STATE_PAUSED = 4, STATE_COMPLETED = 7, STATE_SIZE_KNOWN = 8;

    private NoneVideoPlayerController controller;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private int state = STATE_IDLE;
    private boolean prepared;
    private boolean sizeKnown;

    public NiceVideoFilterPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setController(NoneVideoPlayerController controller) {
        if (this.controller != null) removeView(this.controller);
        this.controller = controller;
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Prepares the file and starts playing it as soon as it is prepared. */
    public void setUpStart(String path) {
        M();
        MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        mp.setOnPreparedListener(p -> {
            prepared = true;
            // A pause asked for while preparing keeps the video paused.
            boolean start = state != STATE_PAUSED;
            setState(STATE_PREPARED);
            onSizeKnown(p.getVideoWidth(), p.getVideoHeight());
            if (start) {
                p.start();
                setState(STATE_PLAYING);
            } else {
                setState(STATE_PAUSED);
            }
        });
        mp.setOnVideoSizeChangedListener((p, width, height) -> onSizeKnown(width, height));
        mp.setOnCompletionListener(p -> setState(STATE_COMPLETED));
        mp.setOnErrorListener((p, what, extra) -> {
            setState(STATE_ERROR);
            return true;
        });
        try {
            if (surface != null) mp.setSurface(surface);
            mp.setDataSource(path);
            mp.prepareAsync();
            setState(STATE_PREPARING);
        } catch (Exception e) {
            setState(STATE_ERROR);
        }
    }

    private void onSizeKnown(int width, int height) {
        if (!sizeKnown && width > 0 && height > 0) {
            sizeKnown = true;
            setState(STATE_SIZE_KNOWN);
        }
    }

    private void setState(int newState) {
        // Size known is news for the controller, not a playback state.
        if (newState != STATE_SIZE_KNOWN) state = newState;
        if (controller != null) controller.f(newState);
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    /** True while the file is being prepared or is prepared but not yet started. */
    public boolean o() {
        return state == STATE_PREPARING || state == STATE_PREPARED;
    }

    public void pause() {
        if (state == STATE_PLAYING) mediaPlayer.pause();
        if (state == STATE_PLAYING || o()) setState(STATE_PAUSED);
    }

    /** Plays again from the start, e.g. after completion. */
    public void c() {
        if (!prepared) return;
        mediaPlayer.seekTo(0);
        mediaPlayer.start();
        setState(STATE_PLAYING);
    }

    /** Duration in milliseconds, 0 until prepared. */
    public long getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    public int getVideoWidth() {
        return prepared ? mediaPlayer.getVideoWidth() : 0;
    }

    public int getVideoHeight() {
        return prepared ? mediaPlayer.getVideoHeight() : 0;
    }

    /** Releases the media player; the view stays usable for another setUpStart. */
    public void M() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        sizeKnown = false;
        state = STATE_IDLE;
    }

    /** Releases the media player when the screen goes away and tells the controller. */
    public void L() {
        M();
        setState(STATE_IDLE);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mediaPlayer != null) mediaPlayer.setSurface(null);
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
