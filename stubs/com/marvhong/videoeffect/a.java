// Stand-in for the video-effect library: filters exported with ffmpeg, stickers drawn on a view.
package com.marvhong.videoeffect;

/**
 * Stand-in for the video-effect library: what one filter export works on.
 */
public class a {
    /** Path of the source video. */
    public String a;
    /** Path of the video to write. */
    public String b_3;
    /** The filter, an ffmpeg video filter graph (see i.a.c). */
    public String d;
    /** Frame size of the source; ffmpeg keeps it in the output. */
    public e_2 i;
}
