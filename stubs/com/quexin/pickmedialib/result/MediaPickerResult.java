// Stand-in for the pickmedialib library: the system picker, the device video list, permissions.
package com.quexin.pickmedialib.result;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the pickmedialib library: the paths picked, none when the user cancelled.
 */
public class MediaPickerResult {
    private final List<String> paths = new ArrayList<>();

    public MediaPickerResult(String path) {
        if (path != null) paths.add(path);
    }

    public boolean isPicked() {
        return !paths.isEmpty();
    }

    public String getFirstPath() {
        return isPicked() ? paths.get(0) : null;
    }

    public List<String> getPaths() {
        return paths;
    }
}
