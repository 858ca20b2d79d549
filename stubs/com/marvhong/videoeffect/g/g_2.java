// Stand-in for the video-effect library: filters exported with ffmpeg, stickers drawn on a view.
package com.marvhong.videoeffect.g;

import com.marvhong.videoeffect.a;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/**
 * Stand-in for the video-effect library: exports a video with its filter, computed by ffmpeg.
 * The listener is called on the main thread.
 */
public class g_2 {
    private final a settings;
    private b listener;
    private RxFFmpegSubscriber subscriber;

    public interface b {
        /** Share of the video done, 0 to 1. */
        void a(double progress);

        void b(Exception e);

        void c();
    }

    public g_2(a settings) {
        this.settings = settings;
    }

    public void h(b listener) {
        this.listener = listener;
    }

    /** Starts the export of settings.a into settings.b_3. */
    public void i() {
        RxFFmpegCommandList cmd = new RxFFmpegCommandList()
                .append("-i").append(settings.a)
                .append("-vf").append(settings.d == null ? "null" : settings.d)
                .append("-pix_fmt").append("yuv420p")
                .append(settings.b_3);
        subscriber = new RxFFmpegSubscriber() {
            @Override
            public void onProgress(int progress, long progressTime) {
                listener.a(progress / 100.0);
            }

            @Override
            public void onFinish() {
                listener.c();
            }

            @Override
            public void onError(String message) {
                listener.b(new Exception(message));
            }

            @Override
            public void onCancel() {
            }
        };
        RxFFmpegInvoke.getInstance().runCommandRxJava(cmd.build()).subscribe(subscriber);
    }

    /** Stops a running export. */
    public void f() {
        if (subscriber != null) subscriber.dispose();
    }
}
