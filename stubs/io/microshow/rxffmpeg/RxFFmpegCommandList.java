// Stand-in for the RxFFmpeg library: hands commands to the ffmpeg program.
package io.microshow.rxffmpeg;

import java.util.ArrayList;

/**
 * Stand-in for the RxFFmpeg library: the arguments of an ffmpeg command.
 */
public class RxFFmpegCommandList extends ArrayList<String> {

    public RxFFmpegCommandList append(String part) {
        add(part);
        return this;
    }

    /**
     * The array has no leading "ffmpeg" and "-y"; RxFFmpeg's own command list starts with both.
     */
    public String[] build() {
        return toArray(new String[0]);
    }
}
