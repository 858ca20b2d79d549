/*
 * Runs the video tools end to end under Robolectric with real clips. Host.clip makes each clip
 * with ffmpeg, and the tool is opened either through its launcher button and the picker or
 * straight from an intent. The user's drags and taps are then replayed, and the exported file is
 * checked with ffprobe or with raw gray frames. Host.SizedPlayer stands in for the media player
 * shadow so that players report the clip's size. An export counts as done when the screen finishes
 * and exactly one path reached the media scanner, which exported returns. The tests for refused
 * exports check the dialog and that nothing closed or was saved.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.Host.tap;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.edmodo.cropper.cropwindow.edge.Edge;
import com.marvhong.videoeffect.stickers.StickerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.Set;

import tai.mengzhu.circle.activty.BeautifyMosaicActivity;
import tai.mengzhu.circle.activty.CutActivity;
import tai.mengzhu.circle.activty.FilterActivity;
import tai.mengzhu.circle.activty.LocalVideoActivity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.activty.PreviewVideo1Activity;
import tai.mengzhu.circle.activty.WatermarkActivity;
import tai.mengzhu.circle.view.CutVideoView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Host.SizedPlayer.class)
public class VideoToolsTest {
    /** A folder named with dots, as a package's; the clips saved there have no extension. */
    private static final String DOTTED = "com.example.videos";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void grantStorage() {
        // Storage writing is granted before each test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The host's native graphics look up their Java classes on the first thread that uses them,
        // and abort on a worker thread: draw once here first, as a phone's UI has before any export.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText("a", 0, 8, new Paint());
        // An 8 by 8 ARGB_8888 bitmap holds 8 × 8 × 4 = 256 bytes, exactly the buffer's size.
        bitmap.copyPixelsToBuffer(ByteBuffer.allocate(256));
    }

    @Test
    public void cutFromOneToThreeSecondsGivesTwoSeconds() throws Exception {
        String clip = Host.clip(new File(folder.getRoot(), DOTTED), "clip", 320, 240);
        // The cut screen gets the picked path under the "Video" key.
        CutActivity cut = pickFor(R.id.btn_cut, clip, CutActivity.class, "Video");
        awaitLoaded(cut);
        View left = cut.findViewById(R.id.iv_cut_left), right = cut.findViewById(R.id.iv_cut_right);
        // The handles' track runs from the left handle's place to the right handle's.
        float start = left.getX(), track = right.getX() - start;
        // Each finger goes down 5 px into its handle and moves by the target minus the handle's x.
        // Of the 5 s clip, 21% is 1.05 s and shows as 00:01, and 61% is 3.05 s and shows as 00:03.
        Host.drag(left, 5, 5, start + 0.21f * track - left.getX(), 0);
        Host.drag(right, 5, 5, start + 0.61f * track - right.getX(), 0);
        assertEquals("00:01", text(cut, R.id.tv_time1));
        assertEquals("00:03", text(cut, R.id.tv_time2));
        tap(cut.findViewById(R.id.top_bar_right_image));
        String out = exported(cut);
        // The export should last 3 − 1 = 2 s, within 0.25 s.
        assertEquals(2.0, Double.parseDouble(Host.probe(out).get("duration")), 0.25);
        assertEquals("导出成功~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cutRefusesAVideoNotCutOrNotLoaded() throws Exception {
        String clip = Host.clip(folder.getRoot(), 320, 240);
        CutActivity cut = build(CutActivity.class, "Video", clip);
        awaitLoaded(cut);
        // With the handles untouched, export shows a dialog saying nothing was cut and there is
        // nothing to export.
        tap(cut.findViewById(R.id.top_bar_right_image));
        assertTrue(Host.dialogText().contains("未裁剪，无需导出"));
        // A player that never gets the video ready.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip), new ShadowMediaPlayer.MediaInfo(5000, -1));
        CutActivity loading = build(CutActivity.class, "Video", clip);
        tap(loading.findViewById(R.id.top_bar_right_image));
        // Export before the video is ready shows a dialog saying the video failed to load.
        assertTrue(Host.dialogText().contains("视频加载失败"));
        Host.frame();
        // Neither screen closed and the scanner got no path, so nothing was exported.
        assertFalse(cut.isFinishing() || loading.isFinishing());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        // Set up again after the start was moved, the cut starts at the beginning again.
        View left = cut.findViewById(R.id.iv_cut_left), right = cut.findViewById(R.id.iv_cut_right);
        // The left handle is moved halfway towards the right one before setup runs again.
        Host.drag(left, 5, 5, (right.getX() - left.getX()) / 2, 0);
        ((CutVideoView) cut.findViewById(R.id.cutVideoView)).setup(5000, null);
        // Nudging the right handle refreshes the times, and 00:00 shows that setup put the start
        // back.
        Host.drag(right, 5, 5, -10, 0);
        assertEquals("00:00", text(cut, R.id.tv_time1));
    }

    @Test
    public void filterOtherThanTheFirstChangesThePicture() throws Exception {
        String clip = Host.clip(folder.getRoot(), 320, 240);
        FilterActivity filter = pickFor(R.id.btn_filter, clip, FilterActivity.class, "Video");
        // Row 1 is the first filter after the first entry.
        tap(Host.item(filter.findViewById(R.id.recycler_filter), 1));
        tap(filter.findViewById(R.id.top_bar_right_image));
        String out = exported(filter);
        // Each gray frame of a 320 by 240 video is 76800 bytes, one byte per pixel.
        byte[] before = Host.gray(clip, 1), after = Host.gray(out, 1);
        assertEquals(before.length, after.length);
        // The mean change over the whole frame must exceed 40 gray levels.
        assertTrue(difference(before, after, 320, new Rect(0, 0, 320, 240)) > 40);
    }

    @Test
    public void filterRefusesToSaveWithNoFilterChosen() throws Exception {
        FilterActivity filter = build(FilterActivity.class, "Video", Host.clip(folder.getRoot(), 320, 240));
        tap(filter.findViewById(R.id.top_bar_right_image));
        // Saving with no filter shows a dialog saying no filter was chosen and there is nothing to
        // save.
        assertTrue(Host.dialogText().contains("未选择滤镜，无需保存"));
        // Choosing a filter and then the first one again is no filter either.
        RecyclerView filters = filter.findViewById(R.id.recycler_filter);
        tap(Host.item(filters, 2));
        tap(Host.item(filters, 0));
        // The reset clears the latest dialog, so the next dialogText reads only what this tap
        // shows.
        ShadowDialog.reset();
        tap(filter.findViewById(R.id.top_bar_right_image));
        assertTrue(Host.dialogText().contains("未选择滤镜，无需保存"));
        // A frame passes so that a finish request made after the dialog would show up.
        Host.frame();
        assertFalse(filter.isFinishing());
    }

    @Test
    public void textWatermarkShowsWhereItStood() throws Exception {
        String clip = Host.clip(new File(folder.getRoot(), DOTTED), "clip", 320, 180);
        WatermarkActivity mark = pickFor(R.id.btn_watermark, clip, WatermarkActivity.class, "Video");
        // addText returns true once the dialog has closed, which means the text was accepted.
        assertTrue(addText(mark, "影视圈"));
        StickerView stickers = mark.findViewById(R.id.sticker_view);
        float w = stickers.getWidth(), h = stickers.getHeight();
        // The text is moved from the middle towards the top left corner.
        Host.drag(stickers, w / 2, h / 2, -w / 4, -h / 5);
        // The bounds of the drawn text, in the sticker view's pixels.
        Rect stood = opaque(stickers.createBitmap());
        tap(mark.findViewById(R.id.top_bar_right_image));
        byte[] before = Host.gray(clip, 1), after = Host.gray(exported(mark), 1);
        // Where the exported frame changed, in the video's pixels.
        long sumX = 0, sumY = 0, n = 0;
        for (int i = 0; i < before.length; i++) {
            // Pixels that change by more than 50 gray levels count as the watermark, and i % 320
            // and i / 320 turn the index into x and y.
            if (Math.abs((before[i] & 255) - (after[i] & 255)) > 50) {
                sumX += i % 320;
                sumY += i / 320;
                n++;
            }
        }
        assertTrue(n > 50);
        // The view's centre is scaled into the video's pixels, and the changed pixels' mean must
        // fall within 16 px across and 12 px down. For example, 160 in a 640 px wide view is 80 in
        // the video.
        assertEquals(stood.exactCenterX() * 320 / w, sumX / (double) n, 16);
        assertEquals(stood.exactCenterY() * 180 / h, sumY / (double) n, 12);
    }

    @Test
    public void watermarkRefusesEmptyTextAndExportWithoutSticker() throws Exception {
        WatermarkActivity mark = build(WatermarkActivity.class, "Video", Host.clip(folder.getRoot(), 320, 240));
        tap(mark.findViewById(R.id.top_bar_right_image));
        // Export with no sticker shows a dialog saying no watermark was added and there is nothing
        // to export.
        assertTrue(Host.dialogText().contains("未添加水印，无需导出"));
        // Blank text keeps the dialog open and shows a toast asking for text.
        assertFalse(addText(mark, "  "));
        assertEquals("请输入文字！", ShadowToast.getTextOfLatestToast());
        // The reset makes the next dialogText read only the dialog from the tap after it.
        ShadowDialog.reset();
        tap(mark.findViewById(R.id.top_bar_right_image));
        assertTrue(Host.dialogText().contains("未添加水印，无需导出"));
        Host.frame();
        assertFalse(mark.isFinishing());
    }

    @Test
    public void watermarkStylesStopTheirClockWhenTheScreenCloses() {
        // The screen is set up and destroyed at once.
        Robolectric.buildActivity(WatermarkActivity.class).setup().destroy();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // After two minutes of main looper time, a next task time of zero means nothing is left
        // scheduled, so no repeating task outlives the screen.
        main.idleFor(Duration.ofMinutes(2));
        assertEquals(Duration.ZERO, main.getNextScheduledTaskTime());
    }

    @Test
    public void mosaicChangesTheRectangleAndLeavesTheRest() throws Exception {
        String clip = Host.clip(new File(folder.getRoot(), DOTTED), "clip", 320, 240);
        // The mosaic tool gets its path under "PATH" and opens with a tip about dragging the box
        // onto the area.
        BeautifyMosaicActivity mosaic = pickFor(R.id.btn_mosaic, clip, BeautifyMosaicActivity.class, "PATH");
        assertTrue(Host.dialogText().contains("拖动框到需要加马赛克的区域"));
        // Tapping the tip's first button dismisses it.
        tap(Host.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Button.class));
        ViewGroup crop = mosaic.findViewById(R.id.crop_view);
        // The crop window shows once the video's size is known.
        assertTrue(Host.await(() -> Edge.getWidth() > 0));
        // Edge's coordinates are static and in the crop view's pixels.
        float left = Edge.LEFT.getCoordinate(), top = Edge.TOP.getCoordinate();
        // The last child of the crop view receives the drag, which starts at the window's top left
        // corner and moves it by a third of its width and height.
        Host.drag(crop.getChildAt(crop.getChildCount() - 1), left, top, Edge.getWidth() / 3, Edge.getHeight() / 3);
        // These factors scale the crop view's pixels to the 320 by 240 video.
        float sx = 320f / crop.getWidth(), sy = 240f / crop.getHeight();
        Rect box = new Rect((int) (Edge.LEFT.getCoordinate() * sx), (int) (Edge.TOP.getCoordinate() * sy),
                (int) (Edge.RIGHT.getCoordinate() * sx), (int) (Edge.BOTTOM.getCoordinate() * sy));
        // The box must have moved more than 40 px across and 30 px down in the video.
        assertTrue(box.left > 40 && box.top > 30);
        tap(mosaic.findViewById(R.id.top_bar_right_image));
        String out = exported(mosaic);
        // After the export, the output opens in a preview under "paramsPath".
        Intent preview = shadowOf(mosaic).getNextStartedActivity();
        assertEquals(PreviewVideo1Activity.class.getName(), preview.getComponent().getClassName());
        assertEquals(out, preview.getStringExtra("paramsPath"));
        byte[] before = Host.gray(clip, 1), after = Host.gray(out, 1);
        Rect inside = new Rect(box);
        // Four pixels are trimmed from each side, so the box's border is not counted.
        inside.inset(4, 4);
        assertTrue(difference(before, after, 320, inside) > 8);
        // Outside the box, only the re-encoding's noise.
        assertTrue(difference(before, after, 320, new Rect(0, 0, 320, box.top - 4)) < 3);
        // The strip left of the box must also show only re-encoding noise.
        assertTrue(difference(before, after, 320, new Rect(0, 0, box.left - 4, 240)) < 3);
    }

    @Test
    public void localVideosListTheClipsAndPlayTheTappedOne() throws Exception {
        // The clips go to external storage's Movies folder, where the local list is expected to
        // find them.
        File movies = new File(Environment.getExternalStorageDirectory(), "Movies");
        String big = Host.clip(movies, 320, 240);
        Host.clip(movies, 160, 120);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.btn_local));
        LocalVideoActivity local = Host.next(main, LocalVideoActivity.class);
        RecyclerView list = local.findViewById(R.id.list);
        // The list fills up in the background, so the test waits until it holds both clips.
        assertTrue(Host.await(() -> list.getAdapter().getItemCount() == 2));
        String first = Host.texts(Host.item(list, 0)), second = Host.texts(Host.item(list, 1));
        // Both 5 s clips show 00:05.
        assertTrue(first.contains("00:05") && second.contains("00:05"));
        // Each name is in exactly one row, and != works as an exclusive or here.
        assertTrue(first.contains("clip320x240") != second.contains("clip320x240"));
        assertTrue(first.contains("clip160x120") != second.contains("clip160x120"));
        // The row holding the larger clip is tapped, whichever position it has.
        tap(Host.item(list, first.contains("clip320x240") ? 0 : 1));
        PreviewVideo1Activity player = Host.next(local, PreviewVideo1Activity.class);
        assertFalse(player.isFinishing());
        // The player must play the tapped clip's path.
        assertEquals(big, shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoPath());
    }

    /** The tool's button on the launcher, the clip picked: the tool opened with the clip. */
    private static <T extends Activity> T pickFor(int button, String clip, Class<T> tool, String key) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tap starts the picker, Host.pick answers it with the clip, and Host.next opens the
        // tool.
        tap(main.findViewById(button));
        Host.pick(main, clip);
        T opened = Host.next(main, tool);
        // The tool must receive the picked path under its own key.
        assertEquals(clip, opened.getIntent().getStringExtra(key));
        return opened;
    }

    private static <T extends Activity> T build(Class<T> tool, String key, String clip) {
        // This skips the launcher and the picker and hands the path over directly.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), tool).putExtra(key, clip);
        return Robolectric.buildActivity(tool, intent).setup().get();
    }

    /** Waits for the video's frames under the player, then looks at the video for a second. */
    private static void awaitLoaded(CutActivity cut) throws InterruptedException {
        RecyclerView frames = cut.findViewById(R.id.recycler_cut_video);
        // The frame strip must reach 15 items, and then a second of looper time lets the player
        // run.
        assertTrue(Host.await(() -> frames.getAdapter() != null && frames.getAdapter().getItemCount() == 15));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Waits for the export to close the screen; the video it handed to the media scanner. */
    private static String exported(Activity tool) throws InterruptedException {
        // Host.await polls isFinishing for up to 60 s.
        assertTrue(Host.await(tool::isFinishing));
        Set<String> paths = ShadowMediaScannerConnection.getSavedPaths();
        // Exactly one saved path means one export and nothing else was scanned.
        assertEquals(1, paths.size());
        return paths.iterator().next();
    }

    /** Types the text into the add-text dialog and confirms; false when the dialog stays open. */
    private static boolean addText(WatermarkActivity mark, String text) {
        tap(mark.findViewById(R.id.btn_add_text));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Host.find searches depth-first, so the first EditText and first Button in the dialog are
        // used.
        Host.find(dialog.getWindow().getDecorView(), EditText.class).setText(text);
        tap(Host.find(dialog.getWindow().getDecorView(), Button.class));
        return !dialog.isShowing();
    }

    /** The bounds of the bitmap's drawn pixels. */
    private static Rect opaque(Bitmap bitmap) {
        // The rect starts inverted, with left and top at the size and right and bottom at 0, so
        // union grows it. If nothing is drawn it stays inverted.
        Rect box = new Rect(bitmap.getWidth(), bitmap.getHeight(), 0, 0);
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // A pixel counts as drawn when its alpha byte is not zero.
                if (bitmap.getPixel(x, y) >>> 24 != 0) box.union(x, y);
            }
        }
        return box;
    }

    /** Mean difference of two gray frames of that width within the rectangle. */
    private static double difference(byte[] a, byte[] b, int width, Rect area) {
        long sum = 0;
        for (int y = area.top; y < area.bottom; y++) {
            for (int x = area.left; x < area.right; x++) {
                // & 255 reads each byte as a gray level from 0 to 255.
                sum += Math.abs((a[y * width + x] & 255) - (b[y * width + x] & 255));
            }
        }
        // An empty area gives 0 / 0.0, which is NaN, and every comparison with NaN is false.
        return sum / (double) (area.width() * area.height());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
