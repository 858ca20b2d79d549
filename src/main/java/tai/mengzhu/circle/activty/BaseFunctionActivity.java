package tai.mengzhu.circle.activty;

import android.Manifest;
import android.content.Context;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.utils.permission.PermissionUtils;
import com.xiao.nicevideoplayer.NiceVideoFilterPlayer;
import com.xiao.nicevideoplayer.NoneVideoPlayerController;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import tai.mengzhu.circle.R;
import tai.mengzhu.circle.ad.AdActivity;

/**
 * Base of the video tools: reads the video path from the "Video" extra, plays it in video_player
 * and gives the top bar a back button and a complete button that runs processVideo once storage
 * may be written.
 */
public abstract class BaseFunctionActivity extends AdActivity {
    /**
     * The extra that carries the video's path.
     */
    public static final String VIDEO_PATH = "Video";

    /**
     * Never null: it stays empty until readVideoPathExtra finds a path.
     */
    protected String videoPath = "";

    @Override
    protected void initViews() {
        setupTopBar(mTitlebar, "");
        // Without a path the player is left unset and nothing plays, but the top bar still works.
        if (readVideoPathExtra()) {
            NiceVideoFilterPlayer player = findViewById(R.id.video_player);
            player.setController(new PlayerController(this));
            player.setUpStart(videoPath);
        }
    }

    /**
     * Reads the "Video" extra into videoPath; false when there is none.
     */
    protected boolean readVideoPathExtra() {
        String path = getIntent().getStringExtra(VIDEO_PATH);
        videoPath = path == null ? "" : path;
        return !videoPath.isEmpty();
    }

    protected void setupTopBar(QMUITopBarLayout topBar, String title) {
        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // processVideo runs only from okRun, that is, only once the storage permission check lets
        // it through.
        topBar.addRightImageButton(R.mipmap.ic_complete, R.id.top_bar_right_image).setOnClickListener(v ->
                PermissionUtils.checkPermission(this, "需要文件存储权限，用于保存导出的视频", new PermissionUtils.Callback() {
                    @Override
                    public void okRun() {
                        processVideo();
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    /**
     * Exports the video; runs when the complete button is tapped and storage may be written.
     */
    protected abstract void processVideo();

    /**
     * These hooks are empty for subclasses to fill. PlayerController calls the first two, and the
     * listener from createProgressListener calls the last two.
     */
    protected void onPlayerPrepared() {
    }

    protected void onPlaybackComplete() {
    }

    protected void onVideoSaved(String savePath) {
    }

    protected void onVideoError(String message) {
    }

    /**
     * Hears an export to savePath: the progress dialog closes at its end, then onVideoSaved or
     * onVideoError follows.
     */
    protected RxFFmpegSubscriber createProgressListener(String savePath) {
        // Progress is ignored. Every ending closes the progress dialog first, and a cancel reports
        // neither saved nor error.
        return new RxFFmpegSubscriber() {
            @Override
            public void onProgress(int progress, long progressTime) {
            }

            @Override
            public void onFinish() {
                hideProgress();
                onVideoSaved(savePath);
            }

            @Override
            public void onError(String message) {
                hideProgress();
                onVideoError(message);
            }

            @Override
            public void onCancel() {
                hideProgress();
            }
        };
    }

    // State 2 is prepared, 7 is playback complete.
    private class PlayerController extends NoneVideoPlayerController {
        PlayerController(Context context) {
            super(context);
        }

        @Override
        public void f(int playerState) {
            if (playerState == 2) {
                onPlayerPrepared();
            } else if (playerState == 7) {
                onPlaybackComplete();
            }
        }
    }
}
