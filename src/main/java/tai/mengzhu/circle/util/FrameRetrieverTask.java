package tai.mengzhu.circle.util;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import g.d0.c.a;
import g.d0.c.l;
import g.d0.d.m;
import g.v;

import java.util.HashMap;

import tai.mengzhu.circle.App;

/**
 * Opens a retriever for a path or URL and hands it to block on the calling thread.
 */
final class FrameRetrieverTask extends m implements a<v> {
    final String videoPath;
    final l block;

    FrameRetrieverTask(String videoPath, l block) {
        super(0);
        this.videoPath = videoPath;
        this.block = block;
    }

    public final void execute() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // Prefix test for http: or https:, case-sensitive; these go through the URL data source.
        if (g.i0.g_2.y(videoPath, "http:", false, 2, null) || g.i0.g_2.y(videoPath, "https:", false, 2, null)) {
            retriever.setDataSource(videoPath, new HashMap());
        } else {
            // Any other string is parsed as a Uri against the application context; a bare file
            // path yields a Uri without scheme.
            retriever.setDataSource(App.b(), Uri.parse(videoPath));
        }
        // block owns the retriever from here and is responsible for releasing it.
        block.invoke(retriever);
    }

    @Override
    public v invoke() {
        execute();
        return v.a;
    }
}
