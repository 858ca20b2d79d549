// Stand-in for the pickmedialib library: the system picker, the device video list, permissions.
package com.quexin.pickmedialib.result;

/**
 * Stand-in for the pickmedialib library: the path picked, none when the user cancelled.
 */
public class MediaPickerResult {
    private final String path;

    public MediaPickerResult(String path) {
        this.path = path;
    }

    public boolean isPicked() {
        return path != null;
    }

    public String getFirstPath() {
        return path;
    }
}
