/*
 * Checks the app's helpers with no screen at all: FileUtil's deleting and naming, the duration
 * formatters of MediaUtil and TimeUtil, and VideoDatabase's paged and by-type queries. The
 * database tests compare the query methods with one another or with a raw SQL query on the same
 * database, so they hold for whatever films the bundled database contains. The last test puts a
 * plain file where the databases folder belongs, so that the queries run after a failed copy.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.entity.VideoModel;
import tai.mengzhu.circle.util.FileUtil;
import tai.mengzhu.circle.util.MediaUtil;
import tai.mengzhu.circle.util.VideoDatabase;
import tai.mengzhu.circle.util2.TimeUtil;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void fileUtilDeletesAndNamesFiles() throws Exception {
        File file = File.createTempFile("cut", ".mp4");
        // Deleting a file that exists returns true and removes it.
        assertTrue(FileUtil.deleteFile(file.getPath()));
        assertFalse(file.exists());
        // Nothing to delete counts as done.
        assertTrue(FileUtil.deleteFile(file.getPath()));
        // An empty path also returns true.
        assertTrue(FileUtil.deleteFile(""));
        file.createNewFile();
        assertTrue(FileUtil.deleteFileIfExists(file.getPath()));
        assertFalse(file.exists());

        // The default name is eight digits, six digits and five digits joined by underscores. A
        // given pattern replaces the middle of the name, and a null pattern leaves only eight
        // digits and the last five.
        assertTrue(FileUtil.createDefaultFileName().matches("\\d{8}_\\d{6}_\\d{5}"));
        assertTrue(FileUtil.createFileName("yyyyMMdd_HHmm").matches("\\d{8}_\\d{4}_\\d{5}"));
        assertTrue(FileUtil.createFileName(null).matches("\\d{8}_\\d{5}"));
    }

    @Test
    public void durationsAreFormattedAsClocks() {
        // Both formatters drop the part below a second, so 999 ms gives 00:00. Minutes are not
        // wrapped into hours: 3700000 ms is 3700 s, which is 61:40.
        assertEquals("00:00", MediaUtil.formatDuration(999));
        assertEquals("02:05", MediaUtil.formatDuration(125000));
        assertEquals("61:40", MediaUtil.formatDuration(3700000));

        assertEquals("00:59", TimeUtil.formatMillis(59999));
        // 3725000 ms is 3725 s, which is 62 min 5 s.
        assertEquals("62:05", TimeUtil.formatMillis(3725000));
        // formatPrefixedHms takes seconds and writes hours too: 3725 s is 1 h 2 min 5 s, after the
        // prefix. In the second call the expected 5 s is 65 minus 60.
        assertEquals("剩余01:02:05", TimeUtil.formatPrefixedHms("剩余", 3725, 0));
        assertEquals("00:00:05", TimeUtil.formatPrefixedHms("", 65, 60));
    }

    @Test
    public void videosArePagedInWindows() {
        // A limit of 1000 is taken to reach every film, and the rest of the test needs at least 99
        // of them.
        List<String> all = names(VideoDatabase.queryVideos(0, 1000));
        assertTrue(all.size() >= 99);
        assertEquals(all.subList(0, 20), names(VideoDatabase.queryVideos(0, 20)));
        // Offset 7 with count 5 gives films 7 to 11, matching subList(7, 12).
        assertEquals(all.subList(7, 12), names(VideoDatabase.queryVideos(7, 5)));
        // More's last window, from offset 79, is still full.
        assertEquals(all.subList(79, 99), names(VideoDatabase.queryVideos(79, 20)));
        // A window that runs past the end gives only the last three films.
        assertEquals(all.subList(all.size() - 3, all.size()), names(VideoDatabase.queryVideos(all.size() - 3, 20)));
        VideoModel first = VideoDatabase.queryVideos(0, 1).get(0);
        assertFalse(first.story.isEmpty());
        assertFalse(first.rating.isEmpty());
    }

    @Test
    public void videosAreFoundByType() {
        // The same database is opened directly so the expected names come from plain SQL. instr
        // matches the type anywhere in movieContentType, and equality also requires the same
        // order.
        SQLiteDatabase db = new VideoDatabase().openDatabase(RuntimeEnvironment.getApplication());
        List<String> expected = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("select name from moviemodel where instr(movieContentType, ?) > 0", new String[]{"科幻类"})) {
            while (cursor.moveToNext()) expected.add(cursor.getString(0));
        }
        // More than five matches keeps the window from 2 of size 3 below full.
        assertTrue(expected.size() > 5);
        List<String> found = names(VideoDatabase.queryVideosByType("科幻类", 0, 100));
        assertEquals(expected, found);
        assertEquals(found.subList(2, 5), names(VideoDatabase.queryVideosByType("科幻类", 2, 3)));
        // An unknown type gives an empty list.
        assertTrue(VideoDatabase.queryVideosByType("没有这一类", 0, 20).isEmpty());
    }

    @Test
    public void filmListsAreEmptyWhenTheDatabaseCannotBeCopied() throws Exception {
        // A file where the database folder should be: the copy from the assets fails.
        File databases = RuntimeEnvironment.getApplication().getDatabasePath("video.db").getParentFile();
        File[] old = databases.listFiles();
        // The files go first, because File.delete does not remove a directory that still holds
        // files.
        for (int i = 0; old != null && i < old.length; i++) old[i].delete();
        databases.delete();
        // createNewFile succeeds only when nothing is left at that path, so a plain file now
        // stands in the folder's place.
        assertTrue(databases.createNewFile());
        // Every query gives an empty list instead of throwing.
        assertTrue(VideoDatabase.queryVideos(0, 20).isEmpty());
        assertTrue(VideoDatabase.queryMingEntities(0, 4).isEmpty());
        assertTrue(VideoDatabase.queryVideosByType("科幻类", 0, 20).isEmpty());
    }

    private static List<String> names(List<VideoModel> models) {
        List<String> names = new ArrayList<>();
        for (VideoModel model : models) names.add(model.name);
        return names;
    }
}
