// Stand-in for the NiceVideoPlayer library: plays through android.media.MediaPlayer.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the NiceVideoPlayer library: a controller with no controls of its own, laid over
 * the player, that hears the player's state changes.
 */
public class NoneVideoPlayerController extends FrameLayout {

    public NoneVideoPlayerController(Context context) {
        super(context);
    }

    /**
     * Called on each state change: -1 error, 0 idle, 1 preparing, 2 prepared, 3 playing,
     * 4 paused, 7 completed, 8 video size known.
     */
    public void f(int playerState) {
    }
}
