// Stand-in for the RxFFmpeg library: hands commands to the ffmpeg program.
package io.microshow.rxffmpeg;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for the RxFFmpeg library: runs a command with the system's ffmpeg program (found on
 * PATH) on a background thread and reports its progress, its end and its errors on the main thread.
 */
public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    // "Duration: 00:00:05.00" is the input's length, "time=00:00:01.23" the position reached.
    private static final Pattern TIME = Pattern.compile("(Duration: |time=)(\\d+):(\\d+):(\\d+(\\.\\d+)?)");

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    /**
     * The arguments follow "ffmpeg" on the command line; an existing output file is overwritten.
     * The error message is the end of ffmpeg's log.
     */
    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        return Flowable.create((FlowableEmitter<RxFFmpegProgress> emitter) -> run(command, emitter), BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static void run(String[] command, FlowableEmitter<RxFFmpegProgress> emitter) {
        try {
            exec(command, emitter);
            emitter.onComplete();
        } catch (Exception e) {
            // After a cancel the stopped process's errors go nowhere.
            emitter.tryOnError(e);
        }
    }

    private static void exec(String[] command, FlowableEmitter<RxFFmpegProgress> emitter) throws Exception {
        // The stub's command list lacks these, so they are added here. RxFFmpeg runs its own
        // bundled ffmpeg build, not a program found on PATH.
        List<String> args = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-nostdin", "-hide_banner"));
        args.addAll(Arrays.asList(command));
        Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
        emitter.setCancellable(process::destroy);
        Reader in = new InputStreamReader(process.getInputStream());
        ArrayDeque<String> tail = new ArrayDeque<>();
        StringBuilder line = new StringBuilder();
        long duration = 0;
        int c;
        do {
            c = in.read();
            // ffmpeg ends its progress lines with '\r'.
            if (c != -1 && c != '\r' && c != '\n') {
                line.append((char) c);
                continue;
            }
            if (line.length() == 0) continue;
            String text = line.toString();
            line.setLength(0);
            if (tail.size() == 8) tail.removeFirst();
            tail.addLast(text);
            Matcher m = TIME.matcher(text);
            if (m.find()) {
                long ms = (Long.parseLong(m.group(2)) * 3600 + Long.parseLong(m.group(3)) * 60) * 1000
                        + (long) (Double.parseDouble(m.group(4)) * 1000);
                if (m.group(1).startsWith("D")) {
                    if (duration == 0) duration = ms;
                } else if (duration > 0) {
                    emitter.onNext(new RxFFmpegProgress((int) Math.min(100, ms * 100 / duration), ms));
                }
            }
        } while (c != -1);
        if (process.waitFor() != 0) throw new RuntimeException(String.join("\n", tail));
    }
}
