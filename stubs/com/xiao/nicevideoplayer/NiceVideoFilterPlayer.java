// Stand-in for the NiceVideoPlayer library: plays through android.media.MediaPlayer.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

/**
 * Stand-in for the NiceVideoPlayer library: plays a file through android.media.MediaPlayer into a
 * TextureView and tells its controller each state (see NoneVideoPlayerController.f).
 */
public class NiceVideoFilterPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {
    /**
     * Unlike NiceVideoPlayer, whose states 5 and 6 mean buffering while playing or paused, this
     * stub never reports buffering.
     */
    private static final int ERROR = -1, IDLE = 0, PREPARING = 1, PREPARED = 2, PLAYING = 3, PAUSED = 4,
            COMPLETED = 7, SIZE_KNOWN = 8;

    private NoneVideoPlayerController controller;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private int state = IDLE;
    private boolean prepared;
    private boolean sizeKnown;

    public NiceVideoFilterPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView);
    }

    public void setController(NoneVideoPlayerController controller) {
        removeView(this.controller);
        this.controller = controller;
        addView(controller);
    }

    /** Prepares the file and plays it once prepared. */
    public void setUpStart(String path) {
        M();
        MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        mp.setOnPreparedListener(p -> {
            prepared = true;
            // A pause asked for while preparing keeps it paused.
            boolean start = state != PAUSED;
            setState(PREPARED);
            onSize(p.getVideoWidth(), p.getVideoHeight());
            if (start) p.start();
            setState(start ? PLAYING : PAUSED);
        });
        mp.setOnVideoSizeChangedListener((p, width, height) -> onSize(width, height));
        mp.setOnCompletionListener(p -> setState(COMPLETED));
        mp.setOnErrorListener((p, what, extra) -> {
            setState(ERROR);
            return true;
        });
        try {
            mp.setSurface(surface);
            mp.setDataSource(path);
            mp.prepareAsync();
            setState(PREPARING);
        } catch (Exception e) {
            setState(ERROR);
        }
    }

    private void onSize(int width, int height) {
        if (!sizeKnown && width > 0 && height > 0) {
            sizeKnown = true;
            setState(SIZE_KNOWN);
        }
    }

    private void setState(int newState) {
        if (newState != SIZE_KNOWN) state = newState;
        if (controller != null) controller.f(newState);
    }

    public boolean isPlaying() {
        return state == PLAYING;
    }

    /** True while preparing or prepared and about to play. */
    public boolean o() {
        return state == PREPARING || state == PREPARED;
    }

    public void pause() {
        if (state == PLAYING) mediaPlayer.pause();
        if (state == PLAYING || o()) setState(PAUSED);
    }

    /** Plays again from the start, as after completion. */
    public void c() {
        if (!prepared) return;
        mediaPlayer.seekTo(0);
        mediaPlayer.start();
        setState(PLAYING);
    }

    public long getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    public int getVideoWidth() {
        return prepared ? mediaPlayer.getVideoWidth() : 0;
    }

    public int getVideoHeight() {
        return prepared ? mediaPlayer.getVideoHeight() : 0;
    }

    /** Releases the media player; setUpStart may follow. */
    public void M() {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = null;
        prepared = false;
        sizeKnown = false;
        state = IDLE;
    }

    /** Releases the media player when the screen goes, and tells the controller. */
    public void L() {
        M();
        setState(IDLE);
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
