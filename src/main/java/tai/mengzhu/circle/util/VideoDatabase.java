/*
 * Pages through two tables of the bundled SQLite file, moviemodel and mingentity, and maps each
 * row to a model object. Every query method makes its own VideoDatabase, gets a database from
 * openDatabase, binds an offset and a row count to LIMIT, reads the cursor row by row and closes
 * both before returning.
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.MingentityModel;
import tai.mengzhu.circle.entity.VideoModel;

/**
 * Each query opens the bundled video.db and closes it with its cursor; a database that could not
 * be copied gives an empty list.
 */
public class VideoDatabase {
    /**
     * startPosition is a row offset and pageSize a row count: (20, 10) returns the 21st to 30th
     * rows, and an offset past the end gives an empty list. With no ORDER BY, pages follow
     * whatever order SQLite returns.
     */
    public static List<VideoModel> queryVideos(int startPosition,int pageSize) {
        VideoDatabase data = new VideoDatabase();

        List<VideoModel> videoData = new ArrayList<>();
        SQLiteDatabase db = data.openDatabase(App.getContext());
        if (db == null) return videoData;

        String sql = "select * from moviemodel limit ?,?";
        Cursor cursor = db.rawQuery(sql, new String[]{startPosition+"",pageSize+""});
        // moveToFirst is false for an empty result, so the do-while body never runs on a row that
        // does not exist.
        if (cursor.moveToFirst()) {
            do {
                VideoModel model = new VideoModel();
                // Each named column must exist in moviemodel; getColumnIndex returns -1 for an
                // unknown name.
                model.name = cursor.getString(cursor.getColumnIndex("name"));
                model.img = cursor.getString(cursor.getColumnIndex("img"));
                model.videoUrl = cursor.getString(cursor.getColumnIndex("videoUrl"));
                model.story = cursor.getString(cursor.getColumnIndex("story"));
                model.rating = cursor.getString(cursor.getColumnIndex("rating"));
                model.content = cursor.getString(cursor.getColumnIndex("content"));
                videoData.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return videoData;
    }
    /**
     * Same paging as queryVideos, on mingentity, filling only name, img and content.
     */
    public static List<MingentityModel> queryMingEntities(int startPosition,int pageSize) {
        VideoDatabase data = new VideoDatabase();

        List<MingentityModel> videoData = new ArrayList<>();
        SQLiteDatabase db = data.openDatabase(App.getContext());
        if (db == null) return videoData;

        String sql = "select * from mingentity limit ?,?";
        Cursor cursor = db.rawQuery(sql, new String[]{startPosition+"",pageSize+""});
        if (cursor.moveToFirst()) {
            do {
                MingentityModel model = new MingentityModel();
                model.name = cursor.getString(cursor.getColumnIndex("name"));
                model.img = cursor.getString(cursor.getColumnIndex("img"));
                model.content = cursor.getString(cursor.getColumnIndex("content"));
                videoData.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return videoData;
    }
    /**
     * page is a row count, not a page number. Rows whose movieContentType contains content
     * anywhere match, a % or _ inside content acts as a wildcard, and SQLite's LIKE ignores case
     * for ASCII letters.
     */
    public static List<VideoModel> queryVideosByType(String content, int startPosition, int page) {
        VideoDatabase data = new VideoDatabase();

        SQLiteDatabase db = data.openDatabase(App.getContext());
        if (db == null) return new ArrayList<>();
        String sql = "select * from moviemodel where movieContentType LIKE ? limit ?,?"; // 使用LIKE来匹配内容

        String likePattern = "%" + content + "%"; // 构建模糊查询模式

        Cursor cursor = db.rawQuery(sql, new String[]{likePattern, String.valueOf(startPosition), String.valueOf(page)});

        List<VideoModel> videoData = new ArrayList<>();
        // moveToNext from the initial before-first position visits the same rows as the
        // moveToFirst loops above, and none on an empty result.
        while (cursor.moveToNext()) {
            VideoModel model = new VideoModel();
            model.name = cursor.getString(cursor.getColumnIndex("name"));
            model.img = cursor.getString(cursor.getColumnIndex("img"));
            model.videoUrl = cursor.getString(cursor.getColumnIndex("videoUrl"));
            model.story = cursor.getString(cursor.getColumnIndex("story"));
            model.rating = cursor.getString(cursor.getColumnIndex("rating"));
            model.content = cursor.getString(cursor.getColumnIndex("content"));
            videoData.add(model);
        }
        cursor.close();
        db.close();
        return videoData;
    }

    /**
     * Copies video.db from assets on first use, then reopens; returns null if the copy fails, and
     * removes what was written of it.
     */
    public SQLiteDatabase openDatabase(Context context) {

        // The context's database folder; on a phone that is /data/data/<package>/databases.
        String pathStr = context.getDatabasePath("video.db").getParent();
        String databasePath = pathStr + "/video.db";
        File f = new File(databasePath);
        // An existing file is opened as it is, so a later change to the asset is not copied over
        // it.
        if (f.exists()) {
            Log.i("test", "存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(f, null);
        }
        File pathFile = new File(pathStr);
        Log.i("test", "pathStr=" + pathFile);
        // mkdir also returns false when the folder already exists; the result is only logged and
        // the copy is tried either way.
        boolean isFileSuccess = pathFile.mkdir();
        if (isFileSuccess) {
            Log.i("test", "创建成功");
        } else {
            Log.i("test", "创建失败");
        }

        // Both streams close at the end of this block, before the copied file is reopened.
        try (InputStream is = context.getAssets().open("video.db");
             FileOutputStream fos = new FileOutputStream(f)) {
            Log.i("test", is + "");
            int len = -1;
            byte[] buffer = new byte[1024];
            // read returns -1 at end of stream, which ends the loop.
            while ((len = is.read(buffer)) > 0) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            f.delete();
            return null;
        }
        // The recursive call now finds the file and opens it directly.
        return openDatabase(context);
    }
}
