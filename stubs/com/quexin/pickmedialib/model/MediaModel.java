// Stand-in for the pickmedialib library: the system picker, the device video list, permissions.
package com.quexin.pickmedialib.model;

/**
 * Stand-in for the pickmedialib library: one video on the device, with its size and length as
 * shown to the user.
 */
public class MediaModel {
    private final String path;
    private final String title;
    private final String size;
    private final String time;

    public MediaModel(String path, String title, String size, String time) {
        this.path = path;
        this.title = title;
        this.size = size;
        this.time = time;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public String getSize() {
        return size;
    }

    public String getTime() {
        return time;
    }
}
