// Stand-in for the RxFFmpeg library: hands commands to the ffmpeg program.
package io.microshow.rxffmpeg;

/**
 * Stand-in for the RxFFmpeg library: progress of a command, in percent of the input and in
 * milliseconds reached.
 */
public class RxFFmpegProgress {
    final int progress;
    final long progressTime;

    RxFFmpegProgress(int progress, long progressTime) {
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
