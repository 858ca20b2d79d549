// Stand-in for the pickmedialib library: the system picker, the device video list, permissions.
package com.quexin.pickmedialib.d;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.format.Formatter;

import com.quexin.pickmedialib.model.MediaModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import tai.mengzhu.circle.util.MediaUtil;

/**
 * Stand-in for the pickmedialib library: lists the videos on the device's storage.
 */
public class a {
    private static final String[] COLUMNS = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DURATION};

    /**
     * Reads the list from the media index, newest first, on a background thread and hands it to the
     * callback on the main thread. Where the index is missing or lists none (files not scanned yet),
     * the storage is searched.
     */
    public static void r(Context context, Function1<List<MediaModel>, Unit> callback) {
        Context app = context.getApplicationContext();
        new Thread(() -> {
            List<MediaModel> list = new ArrayList<>();
            try (Cursor cursor = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, COLUMNS,
                    null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    list.add(new MediaModel(cursor.getString(0), cursor.getString(1),
                            Formatter.formatFileSize(app, cursor.getLong(2)), MediaUtil.formatDuration(cursor.getLong(3))));
                }
            }
            if (list.isEmpty()) findVideos(app, Environment.getExternalStorageDirectory(), list);
            new Handler(Looper.getMainLooper()).post(() -> callback.invoke(list));
        }).start();
    }

    private static void findVideos(Context context, File dir, List<MediaModel> list) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                findVideos(context, file, list);
            } else if (name.matches("(?i).+\\.(mp4|3gp|mkv|webm|mov|avi)")) {
                long duration = 0;
                try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
                    retriever.setDataSource(file.getPath());
                    duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                } catch (Exception ignored) {
                    // A file the device cannot read shows with no length.
                }
                list.add(new MediaModel(file.getPath(), name.substring(0, name.lastIndexOf('.')),
                        Formatter.formatFileSize(context, file.length()), MediaUtil.formatDuration(duration)));
            }
        }
    }
}
