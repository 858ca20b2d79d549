// Stand-in for the pickmedialib library: the system picker, the device video list, permissions.
package com.quexin.pickmedialib.config;

/**
 * Stand-in for the pickmedialib library: what the picker picks, a picture or a video.
 */
public class MediaPickerParameter {
    private boolean video;
    private int themeColor;

    public MediaPickerParameter picture() {
        video = false;
        return this;
    }

    public MediaPickerParameter video() {
        video = true;
        return this;
    }

    /** Kept; the system's picker has colors of its own. */
    public MediaPickerParameter setThemeColor(int themeColor) {
        this.themeColor = themeColor;
        return this;
    }

    public boolean isVideo() {
        return video;
    }
}
