package io.microshow.rxffmpeg;

import java.util.ArrayList;

/**
 * Stand-in for the RxFFmpeg library: the argument list of one ffmpeg command, built part by part.
 */
public class RxFFmpegCommandList extends ArrayList<String> {

    public RxFFmpegCommandList append(String part) {
        add(part);
        return this;
    }

    public String[] build() {
        return toArray(new String[0]);
    }
}
