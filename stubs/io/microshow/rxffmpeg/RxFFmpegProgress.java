package io.microshow.rxffmpeg;

/**
 * Stand-in for the RxFFmpeg library: one progress report of a running command.
 */
public class RxFFmpegProgress {
    /** Percent of the input done, 0 to 100. */
    public final int progress;
    /** Position reached in the input, in milliseconds. */
    public final long progressTime;

    public RxFFmpegProgress(int progress, long progressTime) {
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
