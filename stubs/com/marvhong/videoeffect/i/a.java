// Stand-in for the video-effect library: filters exported with ffmpeg, stickers drawn on a view.
package com.marvhong.videoeffect.i;

import com.marvhong.videoeffect.R;

/**
 * Stand-in for the video-effect library: looks up a filter type's name, icon and filter.
 */
public class a {

    /** String resource id of the type's name. */
    public static int a(b type) {
        return type.nameRes;
    }

    /** Drawable resource id of the type's icon (one icon for all). */
    public static int b(b type) {
        return R.drawable.videoeffect_filter;
    }

    /** The filter, as an ffmpeg video filter graph. */
    public static String c(b type) {
        return type.graph;
    }
}
