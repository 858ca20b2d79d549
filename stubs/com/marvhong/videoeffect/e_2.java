// Stand-in for the video-effect library: filters exported with ffmpeg, stickers drawn on a view.
package com.marvhong.videoeffect;

/**
 * Stand-in for the video-effect library: a frame size in pixels.
 */
public class e_2 {
    public final int width;
    public final int height;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
