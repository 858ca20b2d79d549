package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * What the tests do as the device and as the user: clips made with ffmpeg and told to the media
 * shadows as ffprobe reads them, answers to the picker, waiting on the main looper, texts shown.
 */
public final class Host {
    /**
     * Filled by clip() and read by SizedPlayer. It is static and never cleared, so sizes stay for
     * the rest of the JVM.
     */
    private static final Map<DataSource, int[]> SIZES = new HashMap<>();

    /** Reports the size of the clip it plays, as a phone's decoder does. */
    @Implements(MediaPlayer.class)
    public static class SizedPlayer extends ShadowMediaPlayer {
        /** Like a phone's, a player given no video yet ignores start() and seekTo(). */
        @Implementation
        protected void start() {
            if (getDataSource() != null) super.start();
        }

        @Implementation
        protected void seekTo(int ms) {
            if (getDataSource() != null) super.seekTo(ms);
        }

        @Implementation
        protected int getVideoWidth() {
            return size()[0];
        }

        @Implementation
        protected int getVideoHeight() {
            return size()[1];
        }

        /**
         * With no data source, or one that clip() never registered, the size is 0 x 0, a fresh
         * array on each call.
         */
        private int[] size() {
            int[] size = getDataSource() == null ? null : SIZES.get(getDataSource());
            return size == null ? new int[2] : size;
        }
    }

    /** A 5 s ffmpeg test clip of that size in dir, known to the media shadows as ffprobe reads it. */
    public static String clip(File dir, int width, int height) {
        // For example, 640 x 360 gives "clip640x360.mp4". The same size in the same dir overwrites
        // the file (-y).
        return clip(dir, "clip" + width + "x" + height + ".mp4", width, height);
    }

    /** The clip under that file name, which need not end in ".mp4". */
    public static String clip(File dir, String name, int width, int height) {
        dir.mkdirs();
        String path = new File(dir, name).getPath();
        // "-f mp4" sets the container whatever the name ends in. yuv420p is the pixel format most
        // decoders accept.
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=5:size=" + width + "x" + height
                + ":rate=25", "-pix_fmt", "yuv420p", "-f", "mp4", path);
        // Duration and size come from ffprobe, not from the arguments, so the shadows report the
        // file as it was written.
        Map<String, String> info = probe(path);
        // ffprobe gives seconds as a decimal, for example "5.000000", which becomes 5000 ms. A
        // missing entry throws NullPointerException.
        int ms = (int) Math.round(Double.parseDouble(info.get("duration")) * 1000);
        String w = info.get("width"), h = info.get("height");
        DataSource source = DataSource.toDataSource(path);
        // A phone takes a moment to prepare a video; its screen is laid out by then.
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(ms, 100));
        SIZES.put(source, new int[]{Integer.parseInt(w), Integer.parseInt(h)});
        // The retriever's metadata values are strings, so the numbers are stored as text.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "" + ms);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, w);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, h);
        // A frame for every millisecond, as a phone's decoder gives.
        Bitmap frame = Bitmap.createBitmap(Integer.parseInt(w), Integer.parseInt(h), Bitmap.Config.ARGB_8888);
        // Times are in microseconds (t * 1000). A 5000 ms clip adds 5000 frames, at 0 to 4999 ms.
        for (long t = 0; t < ms; t++) {
            ShadowMediaMetadataRetriever.addFrame(path, t * 1000, frame);
        }
        return path;
    }

    /** duration (s), width and height of a video file, as ffprobe reads them. */
    public static Map<String, String> probe(String path) {
        Map<String, String> info = new HashMap<>();
        // "default=nw=1" prints bare key=value lines such as "width=640". trim() drops a trailing
        // '\r'. Lines that do not split into two parts are ignored.
        for (String line : new String(run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                "stream=width,height:format=duration", "-of", "default=nw=1", path)).split("\n")) {
            String[] pair = line.trim().split("=");
            if (pair.length == 2) info.put(pair[0], pair[1]);
        }
        return info;
    }

    /** The frame at second t of a video, a gray byte a pixel. */
    public static byte[] gray(String path, double t) {
        // "-" sends the raw frame to stdout, which run() returns: width x height bytes, for
        // example 230400 for 640 x 360. Placing -ss before -i seeks the input.
        return run("ffmpeg", "-v", "error", "-ss", "" + t, "-i", path, "-frames:v", "1", "-f", "rawvideo",
                "-pix_fmt", "gray", "-");
    }

    /**
     * Runs a command and returns its stdout. stderr goes to the test's own output.
     */
    public static byte[] run(String... command) {
        try {
            Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
            // stdout is read to the end before waitFor, so a large output cannot fill the pipe and
            // stall the process.
            byte[] out = process.getInputStream().readAllBytes();
            // A non-zero exit fails with the command line as the message. This AssertionError is
            // not an Exception, so the catch below does not wrap it.
            assertEquals(String.join(" ", command), 0, process.waitFor());
            return out;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Lets frames pass until done holds, for at most 60 s; false when it never did. */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        // The limit is wall time. Each round advances the looper 20 ms and sleeps 100 ms. A frame
        // always passes before done is first checked.
        for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; Thread.sleep(100)) {
            frame();
            if (done.getAsBoolean()) return true;
        }
        return false;
    }

    /** Answers the pick intent the activity started with a file, as the system's gallery does. */
    public static void pick(Activity activity, String path) {
        ShadowActivity shadow = shadowOf(activity);
        // Removes the intent from the queue. This throws NullPointerException when no activity was
        // started for a result.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Delivered with the request code of the pick intent, as onActivityResult expects.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(path))));
        frame();
    }

    /** A finger's tap on the middle of the view. */
    public static void tap(View view) {
        // Uses the view's current size. A view that has not been laid out is tapped at (0, 0).
        drag(view, view.getWidth() / 2f, view.getHeight() / 2f, 0, 0);
    }

    /** A finger put down at (x, y) of the view, moved by (dx, dy) and lifted; then a frame passes. */
    public static void drag(View view, float x, float y, float dx, float dy) {
        // The coordinates are local to the view because the events go straight to it. The three
        // events share down time t and are stamped 0, 100 and 150 ms after it, without moving the
        // clock.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        frame();
    }

    /** The first view of the type in the view and below it. */
    public static <T extends View> T find(View view, Class<T> type) {
        // Depth first, the view itself before its children. Returns null when nothing matches.
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** A frame passes: posted work runs and changed views are laid out. */
    public static void frame() {
        // Advances the paused main looper's clock by 20 ms and runs the tasks due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The laid out view of the list's item at position. */
    public static View item(RecyclerView list, int position) {
        // Scrolls first, because only a bound position has a view holder. An unbound one gives a
        // NullPointerException.
        list.scrollToPosition(position);
        frame();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Starts the activity that from started last, checking that it is of that type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the intent off the queue, so a second call sees the activity started after it.
        // Throws NullPointerException when none was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts of the shown text views in the view and below it, a line each. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // An invisible parent hides its children. TextView subclasses such as EditText and Button
        // count as text views.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The texts of the last dialog shown (a tip or a message), "" when none was. */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? "" : texts(dialog.getWindow().getDecorView());
    }
}
