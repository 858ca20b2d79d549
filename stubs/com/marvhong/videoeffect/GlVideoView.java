// Stand-in for the video-effect library: filters exported with ffmpeg, stickers drawn on a view.
package com.marvhong.videoeffect;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * Stand-in for the video-effect library: a view a player draws its frames into. The chosen filter
 * is kept for the export; the preview shows the frames as they are.
 */
public class GlVideoView extends TextureView {
    private String filter;

    public GlVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface SurfaceCallback {
        void onSurfaceReady(SurfaceTexture surfaceTexture);
    }

    /** Hands the callback the texture to play into once the view has one. */
    public void b(SurfaceCallback callback) {
        if (isAvailable()) {
            callback.onSurfaceReady(getSurfaceTexture());
            return;
        }
        setSurfaceTextureListener(new SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                callback.onSurfaceReady(texture);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }
}
