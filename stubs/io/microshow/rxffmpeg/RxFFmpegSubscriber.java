// Stand-in for the RxFFmpeg library: hands commands to the ffmpeg program.
package io.microshow.rxffmpeg;

import org.reactivestreams.Subscription;

import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;

/**
 * Stand-in for the RxFFmpeg library: hears a command run by RxFFmpegInvoke. Disposing it stops the
 * command and reports onCancel, unless the command has already ended.
 */
public abstract class RxFFmpegSubscriber implements FlowableSubscriber<RxFFmpegProgress>, Disposable {
    private Subscription upstream;
    private boolean ended;

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onFinish();

    public abstract void onError(String message);

    public abstract void onCancel();

    @Override
    public void onSubscribe(Subscription s) {
        upstream = s;
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(RxFFmpegProgress p) {
        onProgress(p.progress, p.progressTime);
    }

    @Override
    public void onComplete() {
        ended = true;
        onFinish();
    }

    @Override
    public void onError(Throwable t) {
        ended = true;
        onError(String.valueOf(t.getMessage()));
    }

    @Override
    public void dispose() {
        if (upstream != null && !ended) {
            ended = true;
            upstream.cancel();
            onCancel();
        }
    }

    @Override
    public boolean isDisposed() {
        return ended;
    }
}
