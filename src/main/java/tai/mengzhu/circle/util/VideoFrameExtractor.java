/*
 * Extracts evenly spaced frames from a video on a new thread. extractFrames wraps the callback in
 * FrameExtraction, and withRetriever runs it through FrameRetrieverTask, which opens the
 * retriever; every callback therefore runs on that thread, not the caller's.
 */
package tai.mengzhu.circle.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoFrameExtractor {
    public static final VideoFrameExtractor INSTANCE = new VideoFrameExtractor();

    private VideoFrameExtractor() {}

    /**
     * onFrame comes once per non-null frame, then onComplete once; an exception while opening or
     * reading the source ends the thread before onComplete.
     */
    public interface FrameCallback {
        void onFrame(Bitmap frame);
        void onComplete();
    }

    public static void extractFrames(String videoPath, int frameCount, final FrameCallback callback) {
        Intrinsics.checkNotNullParameter(videoPath, "videoPath");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Grabs frameCount evenly spaced frames, then reports completion
        final class FrameExtraction extends Lambda implements Function1 {
            FrameExtraction() {
                super(1);
            }

            public final void invoke2(MediaMetadataRetriever retriever) {
                Intrinsics.checkNotNullParameter(retriever, "retriever");
                // The duration is in milliseconds, as text.
                String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (durationStr != null) {
                    long durationMs = Long.parseLong(durationStr);
                    // Dividing by frameCount + 1 keeps the samples off both ends: 10000 ms and 4
                    // frames give a 2000 ms step and times 2000, 4000, 6000 and 8000. A duration
                    // shorter than frameCount + 1 ms gives a step of 0, so every sample is taken
                    // at time 0.
                    long frameStep = durationMs / (frameCount + 1);
                    for (int i = 1; i <= frameCount; i++) {
                        long timeMs = i * frameStep;
                        if (timeMs >= durationMs) {
                            break;
                        }
                        // getFrameAtTime takes microseconds and gives the nearest earlier key frame.
                        Bitmap frame = retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_PREVIOUS_SYNC);
                        if (frame != null) {
                            callback.onFrame(frame);
                        }
                    }
                    try {
                        // release is declared to throw IOException, so the error is printed and
                        // onComplete still follows.
                        retriever.release();
                    } catch (java.io.IOException e) {
                        e.printStackTrace();
                    }
                }
                callback.onComplete();
            }

            @Override
            public Object invoke(Object o) {
                invoke2((MediaMetadataRetriever) o);
                return Unit.INSTANCE;
            }
        }
        INSTANCE.withRetriever(videoPath, new FrameExtraction());
    }

    private final void withRetriever(String videoPath, Function1<? super MediaMetadataRetriever, Unit> block) {
        // Arguments: start at once, not a daemon, default class loader, no name, and priority -1
        // for the default.
        kotlin.concurrent.ThreadsKt.thread(true, false, null, null, -1, new FrameRetrieverTask(videoPath, block));
    }
}
