/*
 * Plays the local video named by the "paramsPath" extra, with a seek bar and start and end time
 * labels, and restarts from zero when the video ends. Companion.start builds that intent. onCreate
 * sets the layout and calls initPlayer, which rejects a bad path and installs listeners. When the
 * player is prepared, the seek bar's maximum becomes the duration, playback starts, and the first
 * tick goes to ProgressHandler. The handler reposts itself every 50 ms while the video plays.
 * isSeeking, set by the seek bar's touch callbacks, keeps it from moving the bar while the user
 * drags.
 */
package tai.mengzhu.circle.activty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.io.File;
import java.util.HashMap;

import tai.mengzhu.circle.R;
import tai.mengzhu.circle.util.MediaUtil;

public final class PreviewVideo1Activity extends Activity {
	public static final Companion Companion = new Companion();

	private HashMap _$_findViewCache;
	/**
	 * Bound to the main looper, so its view updates always run on the UI thread.
	 */
	private final ProgressHandler progressHandler = new ProgressHandler();
	/**
	 * True from touch start to touch stop on the seek bar.
	 */
	private boolean isSeeking;

	// Updates the seek bar and elapsed time every 50 ms while the video plays.
	private final class ProgressHandler extends Handler {
		/**
		 * Each repost goes back through sendTick, so every tick is handled in handleMessage.
		 */
		private final Runnable progressRunnable = new Runnable() {
			@Override

			public final void run() {
				sendTick();
			}
		};

		ProgressHandler() {
			super(Looper.getMainLooper());
		}

		public final void sendTick() {
			sendEmptyMessage(0);
		}

		@Override
		public void handleMessage(Message message) {
			super.handleMessage(message);
            VideoView videoView = (VideoView) PreviewVideo1Activity.this._$_findCachedViewById(R.id.video_view);
			// Once playback is not running, nothing is reposted and the tick loop stops until
			// sendTick is called again.
			if (videoView.isPlaying()) {
				if (!PreviewVideo1Activity.this.isSeeking) {
					SeekBar seekBar = (SeekBar) PreviewVideo1Activity.this._$_findCachedViewById(R.id.sb_video_progress);
					seekBar.setProgress(videoView.getCurrentPosition());
					TextView textView = (TextView) PreviewVideo1Activity.this._$_findCachedViewById(R.id.tv_time_start);
					textView.setText(MediaUtil.formatDuration(seekBar.getProgress()));
				}
				// At 50 ms per tick, the bar and the elapsed label update about 20 times per
				// second.
				postDelayed(progressRunnable, 50);
			}
		}
	}

	private final void initPlayer() {
		((QMUIAlphaImageButton) _$_findCachedViewById(R.id.iv_video_back)).setOnClickListener(new View.OnClickListener() {
			@Override

			public final void onClick(View it) {
				finish();
			}
		});
		String path = getIntent().getStringExtra("paramsPath");
		// A null or empty path, or one naming no existing file, shows a toast and finishes. The
		// return keeps any player listener from being set.
		if (path == null || path.isEmpty() || !new File(path).exists()) {
			Toast.makeText(this, "视频错误或不存在！", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		((VideoView) _$_findCachedViewById(R.id.video_view)).setVideoPath(path);
		((VideoView) _$_findCachedViewById(R.id.video_view)).setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override

			public final void onPrepared(MediaPlayer mediaPlayer) {
                SeekBar seekBar = (SeekBar) _$_findCachedViewById(R.id.sb_video_progress);
                // The maximum is the duration in milliseconds, so progress equals the playback
                // position. For example, a 90000 ms clip is at progress 45000 halfway through.
                seekBar.setMax(mediaPlayer.getDuration());
                TextView textView = (TextView) _$_findCachedViewById(R.id.tv_time_end);
                textView.setText(MediaUtil.formatDuration(mediaPlayer.getDuration()));
                ((VideoView) _$_findCachedViewById(R.id.video_view)).start();
                progressHandler.sendTick();
            }
        });
        ((VideoView) _$_findCachedViewById(R.id.video_view)).setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            // Looping is done by seeking to zero and starting again on each completion.
            @Override

            public final void onCompletion(MediaPlayer mediaPlayer) {
                ((VideoView) _$_findCachedViewById(R.id.video_view)).seekTo(0);
                ((VideoView) _$_findCachedViewById(R.id.video_view)).start();
            }
        });
        ((SeekBar) _$_findCachedViewById(R.id.sb_video_progress)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                TextView textView = (TextView) _$_findCachedViewById(R.id.tv_time_start);
                // Runs for user drags and for the handler's setProgress alike, so the label
                // follows both.
                textView.setText(MediaUtil.formatDuration(progress));
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeeking = true;
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeeking = false;
                VideoView videoView = (VideoView) _$_findCachedViewById(R.id.video_view);
                // Only the released position is applied to the video, and dragging changes only
                // the label.
                videoView.seekTo(seekBar.getProgress());
            }
        });
    }

    // Caches findViewById lookups by view id.
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.iisihy.hingzd.gnsi.R.layout.activity_preview_video);
        initPlayer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ((VideoView) _$_findCachedViewById(R.id.video_view)).pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        VideoView videoView = (VideoView) _$_findCachedViewById(R.id.video_view);
        // Seeks a stopped video back to the bar's position so the two agree. It does not start
        // playback.
        if (!videoView.isPlaying()) {
            ((VideoView) _$_findCachedViewById(R.id.video_view)).seekTo(((SeekBar) _$_findCachedViewById(R.id.sb_video_progress)).getProgress());
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, String path) {
            context.startActivity(new Intent(context, PreviewVideo1Activity.class).putExtra("paramsPath", path));
        }
    }
}
