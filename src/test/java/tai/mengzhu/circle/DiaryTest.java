/*
 * Runs the diary flow end to end under Robolectric. The launcher's diary tab opens the editor, two
 * pictures are picked, the entry is saved and checked in LitePal, and it is found again in the
 * launcher's list and on its detail page. Together the checks show that the picture paths keep
 * their pick order through the editor, the database and the intent extra.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static tai.mengzhu.circle.Host.tap;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import cc.shinichi.library.view.ImagePreviewActivity;
import tai.mengzhu.circle.activty.BjActivity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.activty.YqActivity;
import tai.mengzhu.circle.entity.BjModel;

@RunWith(RobolectricTestRunner.class)
public class DiaryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void diaryWithTwoPicturesIsSavedListedAndOpened() throws Exception {
        // Two different files, so the order checks can tell red from blue.
        String red = picture("red"), blue = picture("blue");
        // setup takes MainActivity through create, start and resume, so initViews and onResume
        // have both run.
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = launcher.get();
        tap(main.findViewById(R.id.rb_diary));
        tap(main.findViewById(R.id.btn_write));
        BjActivity editor = Host.next(main, BjActivity.class);
        ((EditText) editor.findViewById(R.id.et_title)).setText("周末看片");
        ((EditText) editor.findViewById(R.id.et_place)).setText("家里");
        ((EditText) editor.findViewById(R.id.et_content)).setText("看了两部老电影");
        // Each pass adds one picture, since the editor keeps only the first path of a pick.
        for (String picture : new String[]{red, blue}) {
            tap(editor.findViewById(R.id.btn_pick));
            Host.pick(editor, picture);
        }
        // Two picks give two pictures in the editor's strip.
        assertEquals(2, ((RecyclerView) editor.findViewById(R.id.list)).getAdapter().getItemCount());
        tap(editor.findViewById(R.id.btn_save));
        // Saving finishes the editor, which is how the flow returns to the launcher.
        assertTrue(editor.isFinishing());

        List<BjModel> saved = LitePal.findAll(BjModel.class);
        // Exactly one row shows that one tap saves one entry.
        assertEquals(1, saved.size());
        BjModel entry = saved.get(0);
        // The stored list keeps pick order: red, then blue.
        assertEquals(Arrays.asList(red, blue), entry.imgs);
        assertEquals("周末看片", entry.title);
        assertEquals("看了两部老电影", entry.content);
        assertEquals("家里", entry.didian);
        // The time has the shape of a four-digit year, then two-digit month, day, hour and minute.
        assertTrue(entry.time.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));

        // Back on the launcher, the entry is listed with both pictures.
        launcher.pause().resume();
        RecyclerView diary = main.findViewById(R.id.rv_diary);
        // The row is here only because the pause and resume ran onResume, which reloads the list
        // from LitePal.
        assertEquals(1, diary.getAdapter().getItemCount());
        View row = Host.item(diary, 0);
        assertTrue(Host.texts(row).contains("周末看片"));
        RecyclerView pictures = row.findViewById(R.id.list);
        // The row's own strip shows both stored pictures.
        assertEquals(2, pictures.getAdapter().getItemCount());
        // Tapping the second picture is expected to open an image preview that stays open.
        tap(Host.item(pictures, 1));
        assertFalse(Host.next(main, ImagePreviewActivity.class).isFinishing());

        // A tap on the row's top edge, beside its texts and pictures.
        Host.drag(row, row.getWidth() / 2f, 2, 0, 0);
        // The row's click is expected to open YqActivity.
        YqActivity page = Host.next(main, YqActivity.class);
        String shown = Host.texts(page.getWindow().getDecorView());
        assertTrue(shown.contains("周末看片"));
        assertTrue(shown.contains("看了两部老电影"));
        // The paths come through the "item" extra still in pick order.
        assertEquals(Arrays.asList(red, blue), ((BjModel) page.getIntent().getSerializableExtra("item")).imgs);
    }

    private String picture(String color) {
        String path = new File(folder.getRoot(), color + ".png").getPath();
        // The arguments ask ffmpeg for one 32x32 frame of a plain colour, written as a PNG at
        // path.
        Host.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "color=c=" + color + ":s=32x32", "-frames:v", "1", path);
        return path;
    }
}
