// Stand-in for the pickmedialib library: the system picker, the device video list, permissions.
package com.quexin.pickmedialib.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.activity.result.contract.ActivityResultContract;

import com.quexin.pickmedialib.config.MediaPickerParameter;
import com.quexin.pickmedialib.result.MediaPickerResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the pickmedialib library: asks the system's picker for a picture or a video and
 * gives its file path, or a copy in the cache when it has no file of its own.
 */
public class MediaPickerContract extends ActivityResultContract<MediaPickerParameter, MediaPickerResult> {
    private Context context;
    private boolean video;

    @Override
    public Intent createIntent(Context context, MediaPickerParameter parameter) {
        this.context = context.getApplicationContext();
        video = parameter.isVideo();
        Uri uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        return new Intent(Intent.ACTION_PICK).setDataAndType(uri, video ? "video/*" : "image/*");
    }

    @Override
    public MediaPickerResult parseResult(int resultCode, Intent intent) {
        Uri uri = intent == null ? null : intent.getData();
        if (resultCode != Activity.RESULT_OK || uri == null) return new MediaPickerResult(null);
        if ("file".equals(uri.getScheme())) return new MediaPickerResult(uri.getPath());
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor.moveToFirst() && new File(cursor.getString(0)).canRead()) return new MediaPickerResult(cursor.getString(0));
        } catch (Exception ignored) {
            // No readable file: the content is copied.
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        File copy = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + "." + (extension != null ? extension : video ? "mp4" : "jpg"));
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return new MediaPickerResult(copy.getPath());
        } catch (Exception e) {
            return new MediaPickerResult(null);
        }
    }
}
