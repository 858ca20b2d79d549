/*
 * Opens a MediaMetadataRetriever on a video path and hands it to block, which then owns it; as a
 * Kotlin Function0, a Kotlin thread can run it.
 */
package tai.mengzhu.circle.util;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

import tai.mengzhu.circle.App;

final class FrameRetrieverTask extends Lambda<Unit> implements Function0<Unit> {
    final String videoPath;
    final Function1 block;

    FrameRetrieverTask(String videoPath, Function1 block) {
        super(0);
        this.videoPath = videoPath;
        this.block = block;
    }

    public final void execute() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // http and https sources are read as URLs with an empty header map; any other path is
        // parsed as a Uri and opened through the application context.
        if (videoPath.startsWith("http:") || videoPath.startsWith("https:")) {
            retriever.setDataSource(videoPath, new HashMap());
        } else {
            retriever.setDataSource(App.getContext(), Uri.parse(videoPath));
        }
        block.invoke(retriever);
    }

    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
