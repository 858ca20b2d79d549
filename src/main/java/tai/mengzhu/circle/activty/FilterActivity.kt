/*
 * Previews a video with a selectable filter and saves a filtered copy. A MediaPlayer draws into
 * the SurfaceTexture that the GlVideoView supplies. PlaybackHandler refreshes the time label every
 * 50 ms while the player plays. Picking a list item writes the chosen value both to the view and
 * to glFilter. processVideo adds the output path to that same glFilter and hands it to a g_2
 * instance, then reacts to that instance's failure or completion callbacks on the UI thread. The
 * instance is kept so that onDestroy can call f() on it before the player is released.
 */
package tai.mengzhu.circle.activty

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Surface
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.marvhong.videoeffect.GlVideoView
import com.marvhong.videoeffect.a
import com.marvhong.videoeffect.e_2
import com.marvhong.videoeffect.g.g_2
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import org.jetbrains.anko.startActivity
import tai.mengzhu.circle.App
import tai.mengzhu.circle.R
import tai.mengzhu.circle.adapter.FilterAdapter
import tai.mengzhu.circle.entity.FilterModel
import tai.mengzhu.circle.entity.ZpModel
import tai.mengzhu.circle.util.FileUtil
import tai.mengzhu.circle.util.MediaUtil

@SuppressLint("all")
class FilterActivity : BaseFunctionActivity() {
    /**
     * Assigned only in initAdapter, which runs only when readVideoPathExtra returns true.
     */
    private lateinit var adapter: FilterAdapter
    /**
     * Its field a gets the input path, b_3 the output path, d the value chosen on a pick, and i a
     * value built from the video size, and processVideo passes the whole object to g_2.
     */
    private val glFilter = a()
    /**
     * The player gets its source and surface in prepareVideo and is released in onDestroy.
     */
    private val mediaPlayer = MediaPlayer()

    // 当前播放进度
    private var currentPosition = 0
    // 视频总时长
    private var durationText = "00:00"

    // 处理器
    private val playbackHandler = PlaybackHandler()




    override fun getLayoutId(): Int {
        return com.iisihy.hingzd.gnsi.R.layout.activity_fun_filter
    }

    override fun initViews() {
        setupTopBar(findViewById<QMUITopBarLayout>(R.id.topBar), "视频滤镜")
        // 尝试着取出视频路径
        if (readVideoPathExtra()) {
            glFilter.a = videoPath
            initAdapter()
            // The lambda receives the view's SurfaceTexture, and playback is prepared only from
            // it.
            findViewById<GlVideoView>(R.id.video_view).b { surfaceTexture ->
                prepareVideo(
                    surfaceTexture
                )
            }
        }

        findViewById<QMUIAlphaImageButton>(R.id.ib_play).setOnClickListener {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
            } else {
                mediaPlayer.start()
                // The progress loop ends on its own once the player stops, so every start must
                // restart it.
                playbackHandler.updateProgress()
            }
        }

        loadAds(findViewById(R.id.bannerView), findViewById(R.id.bannerView2))
    }

    override fun onPause() {
        super.onPause()
        // The position is saved only if the player was playing, so a second pause keeps the
        // earlier value.
        if (mediaPlayer.isPlaying) {
            currentPosition = mediaPlayer.currentPosition
            mediaPlayer.pause()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        if (!mediaPlayer.isPlaying) {
            // Seeks back to the last saved position before resuming.
            mediaPlayer.seekTo(currentPosition)
            mediaPlayer.start()
        }
    }


    override fun processVideo() {
        // Checked position 0 gets the "no filter chosen" tip and nothing is written.
        if (adapter.getCheckedPosition() == 0) {
            showTip(findViewById<QMUITopBarLayout>(R.id.topBar), "未选择滤镜，无需保存")
            return
        }

        if (mediaPlayer.isPlaying)
            mediaPlayer.pause()
        showProgressDialog("正在处理...")

        val app = App.getContext()
        val fileName = FileUtil.createDefaultFileName()
        // The result is <saveDir>/video_<name>.mp4, stored in glFilter.b_3 so that both callbacks
        // below read the same path.
        val filePath = app.getSaveDir().toString() + "/video_$fileName.mp4"
        glFilter.b_3 = filePath


        val mFilterProcessor = g_2(glFilter)
        // a only logs progress, while b and c switch to the main thread with runOnUiThread before
        // touching views, whichever thread calls them.
        mFilterProcessor.h(object : g_2.b {
            override fun a(progress: Double) {
                println("doFilter---onProgress: $progress")
            }

            override fun b(e: Exception) {
                println("doFilter---onFailed()")
                runOnUiThread {
                    hideProgress()
                    // The file at the output path is deleted, so a failed run leaves nothing
                    // there.
                    FileUtil.deleteFileIfExists(glFilter.b_3)
                    showErrorTip(
                        findViewById<QMUITopBarLayout>(R.id.topBar),
                         "保存失败！视频可能被处理过"
                    )
                }
            }

            override fun c() {
                println("doFilter---onCompleted")
                runOnUiThread {
                    hideProgress()
                    // A ZpModel holding the new path has save() called on it before the media scan
                    // and finish.
                    ZpModel().run {
                        path = glFilter.b_3
                        save()
                    }
                    MediaUtil.scanMediaFile(baseActivity, glFilter.b_3)
                    Toast.makeText(this@FilterActivity, "保存成功", Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        })
        // i() is called only after the callback is set, and the instance is then kept for
        // onDestroy.
        mFilterProcessor.i()
        this.filterProcessor = mFilterProcessor
    }

    private var filterProcessor: g_2? = null

    override fun onDestroy() {
        // f() runs only if a save was started, and MediaPlayer.release comes after it, so the
        // player must not be used once this method has run.
        filterProcessor?.apply {
            f()
        }
        mediaPlayer.release()
        super.onDestroy()
    }
    /**
     * 播放时每 50ms 刷新一次播放按钮和进度文字
     */
    private inner class PlaybackHandler: Handler(Looper.getMainLooper()){

        /**
         * Sends message 0, after which handleMessage either reposts updateRunnable 50 ms later,
         * which calls this again, or ends the loop.
         */
        fun updateProgress() {
            sendEmptyMessage(0)
        }
        private val updateRunnable = Runnable {
            updateProgress()
        }

        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Each tick while playing sets the pause icon and updates the "position/total" text.
            if (mediaPlayer.isPlaying) {
                findViewById<QMUIAlphaImageButton>(R.id.ib_play).setImageResource(com.iisihy.hingzd.gnsi.R.mipmap.ic_video_pause)
                currentPosition = mediaPlayer.currentPosition
                findViewById<TextView>(R.id.tv_time).text =
                    MediaUtil.formatDuration(currentPosition.toLong()) + "/" + durationText
                postDelayed(updateRunnable, 50)
            } else {
                // The loop ends here: the play icon is set and nothing is reposted.
                findViewById<QMUIAlphaImageButton>(R.id.ib_play).setImageResource(com.iisihy.hingzd.gnsi.R.mipmap.ic_video_play)
            }
        }
    }
    private fun initAdapter() {
        // The list comes from FilterModel.getVideoModel(), and a click changes the filter only
        // when updateCheckPosition returns true.
        adapter = FilterAdapter(FilterModel.getVideoModel())

        adapter.setOnItemClickListener(object : OnItemClickListener {

            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (this@FilterActivity.adapter.updateCheckPosition(position)) {
                    // The same value is kept on glFilter and given to the preview, so the object
                    // that processVideo hands over carries what the preview shows.
                    glFilter.d = com.marvhong.videoeffect.i.a.c(this@FilterActivity.adapter.getItem(position).type)
                    findViewById<GlVideoView>(R.id.video_view).setFilter(
                        glFilter.d
                    )
                }
            }
        })
        // The list scrolls horizontally, and change animations are off so a checked-state update
        // redraws the item without a cross-fade.
        findViewById<RecyclerView>(R.id.recycler_filter).apply {
            layoutManager = LinearLayoutManager(this@FilterActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@FilterActivity.adapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    @SuppressLint("SetTextI18n")
    private fun prepareVideo(surfaceTexture: SurfaceTexture?) {
        try {
            // Any exception from these setup calls lands in the catch, which only logs it and
            // shows a tip.
            mediaPlayer.setDataSource(videoPath)
            val surface = Surface(surfaceTexture)
            mediaPlayer.setSurface(surface)
            surface.release()
            mediaPlayer.isLooping = true
            mediaPlayer.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                private var isPrepared = false
                override fun onPrepared(mp: MediaPlayer) {
                    // isPrepared makes the first onPrepared the only one acted on.
                    if (!isPrepared) {
                        isPrepared = true
                        durationText = MediaUtil.formatDuration(mp.duration.toLong())
                        findViewById<TextView>(R.id.tv_time).text = "00:00/$durationText"
                        mediaPlayer.start()
                        playbackHandler.updateProgress()
                        // glFilter.i is built from the video's pixel width and height.
                        glFilter.i = e_2(mp.videoWidth, mp.videoHeight)
                        val videoView = findViewById<GlVideoView>(R.id.video_view)
                        val layoutParams = videoView.layoutParams
                        layoutParams.run {
                            // For a 1920x1080 video in a 1080x1440 view, 1.78 > 0.75 gives
                            // 1080x607. For a 720x1280 video, 0.5625 < 0.75 gives 810x1440.
                            val videoRatio = mp.videoWidth.toFloat() / mp.videoHeight
                            if (videoRatio > videoView.width.toFloat() / videoView.height)
                            {
                                width = videoView.width
                                height = (videoView.width / videoRatio).toInt()
                            } else {
                                width = (videoRatio * videoView.height).toInt()
                                height = videoView.height
                            }
                        }
                        videoView.layoutParams = layoutParams
                    }
                }
            })
            mediaPlayer.isLooping = true
            // prepareAsync returns at once, and onPrepared later starts playback and the progress
            // loop.
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
            runOnUiThread { showErrorTip(findViewById<QMUITopBarLayout>(R.id.topBar), "视频加载失败") }
        }
        // setOnClickListener replaces the listener from initViews with one that behaves the same
        // way.
        findViewById<QMUIAlphaImageButton>(R.id.ib_play).setOnClickListener {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
            } else {
                mediaPlayer.start()
                playbackHandler.updateProgress()
            }
        }
    }

    companion object {
        fun start(context: Context?, path: String) {
            // Nothing happens when the context is null, and the path travels as the "Video" extra.
            context?.startActivity<FilterActivity>("Video" to path)
        }
    }
}
