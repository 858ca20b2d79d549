package com.quexin.pickmedialib.config;

/**
 * Stand-in for the pickmedialib library: what to pick, a picture or a video.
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

    /** Kept for the picker's bar; the system's picker has its own colors. */
    public MediaPickerParameter setThemeColor(int themeColor) {
        this.themeColor = themeColor;
        return this;
    }

    public boolean isVideo() {
        return video;
    }
}
