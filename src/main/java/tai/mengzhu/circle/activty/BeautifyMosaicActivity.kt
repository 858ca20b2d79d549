/*
 * Lets the user place a crop window over a playing video and blurs that rectangle out with
 * ffmpeg's delogo filter, saving the result as a new file. initViews reads the source path, starts
 * playback and shows a usage hint. When the player reports state 8, the controller resizes the
 * crop view to the video's aspect ratio, so crop coordinates scale evenly to video pixels.
 * applyMosaic maps the crop edges to pixels and runs the ffmpeg command asynchronously. On finish,
 * it scans the output, opens the preview screen and closes this activity.
 */
package tai.mengzhu.circle.activty

import android.Manifest
import android.content.Context
import android.graphics.Bitmap

import com.edmodo.cropper.cropwindow.edge.Edge
import com.iisihy.hingzd.gnsi.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import tai.mengzhu.circle.util.FileUtil
import tai.mengzhu.circle.util.MediaUtil
import com.quexin.pickmedialib.utils.permission.PermissionUtils
import com.xiao.nicevideoplayer.NoneVideoPlayerController

import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber

import kotlinx.android.synthetic.main.activity_beautify_mosaic.*
import org.jetbrains.anko.startActivity

import tai.mengzhu.circle.App
import tai.mengzhu.circle.ad.AdActivity

class BeautifyMosaicActivity : AdActivity() {

    /**
     * Source video path from the "PATH" extra; initViews finishes the activity when it is missing
     * or empty.
     */
    private lateinit var mPath: String

    /**
     * Kept so onDestroy can dispose of a running ffmpeg job; null until applyMosaic has
     * subscribed.
     */
    private var bsListener: RxFFmpegSubscriber? = null

    private fun applyMosaic() {
        if (video_player.isPlaying || video_player.o()) {
            video_player.pause()
        }
        showProgressDialog("")
        // Map the crop window edges from view coordinates to video pixels
        val left =
            (Edge.LEFT.coordinate * video_player.videoWidth / crop_view.width).toInt()
        val top =
            (Edge.TOP.coordinate * video_player.videoHeight / crop_view.height).toInt()
        // Width is the mapped right edge minus left, less one pixel. Example: a 1920-wide video in
        // a 960-wide crop view with edges at 100 and 500 gives left 200 and width 1000 − 200 − 1 =
        // 799.
        val width =
            (Edge.RIGHT.coordinate * video_player.videoWidth / crop_view.width).toInt() - left - 1
        val height =
            (Edge.BOTTOM.coordinate * video_player.videoHeight / crop_view.height).toInt() - top - 1
        // The extension is taken from the file name, as CutActivity does, so a dot in a folder
        // name is not kept in the output name; a name without one is saved as .mp4.
        val mosaicPath = App.getContext().getSaveDir() + "/" + FileUtil.createDefaultFileName() + "." + java.io.File(mPath).extension.ifEmpty { "mp4" }
        val rxFFmpegCommandList = RxFFmpegCommandList()
        rxFFmpegCommandList.append("-i")
        rxFFmpegCommandList.append(mPath)
        rxFFmpegCommandList.append("-filter_complex")
        // In ffmpeg's delogo filter, show=0 leaves out the outline around the region, so only the
        // interpolated patch appears in the output.
        rxFFmpegCommandList.append("delogo=x=$left:y=$top:w=$width:h=$height:show=0")
        rxFFmpegCommandList.append(mosaicPath)
        bsListener = object : RxFFmpegSubscriber() {

            override fun onProgress(progress: Int, progressTime: Long) {
                println("mosaic-onProgress: $progress")
            }

            // On success the new file is passed to the media scanner, the player's M() is called,
            // the preview screen opens on the output file, and this activity closes.
            override fun onFinish() {
                println("mosaic-onFinish")
                hideProgress()
                MediaUtil.scanMediaFile(baseActivity, mosaicPath)
                video_player?.M()
                with(PreviewVideo1Activity.Companion) { start(baseActivity, mosaicPath) }
                showToast("已保存")
                finish()
            }

            override fun onError(msg: String) {
                println("mosaic-onError")
                hideProgress()
                showErrorTip(mTitlebar, "导出失败，可能视频被处理过或格式支持")
            }

            override fun onCancel() {
                println("mosaic-onCancel")
            }
        }
        // Subscribing starts the ffmpeg job; the callbacks above are how its result comes back.
        RxFFmpegInvoke.getInstance().runCommandRxJava(rxFFmpegCommandList.build()).subscribe(bsListener)
    }

    override fun initViews() {
        mPath = intent.getStringExtra("PATH") ?: ""
        if (mPath.isEmpty()) {
            finish()
            return
        }
        mTitlebar.setTitle("视频马赛克")
        mTitlebar.addLeftBackImageButton().setOnClickListener   { finish() }
        mTitlebar
            .addRightImageButton(R.mipmap.ic_complete, R.id.top_bar_right_image)
            .setOnClickListener   {
                PermissionUtils.checkPermission(
                    this,
                    "需要文件存储权限，用于保存添加了马赛克的视频",
                    object : PermissionUtils.Callback {
                        override fun okRun() = savePlayerVideoIfCanLoad()
                    },
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        video_player.setController(getPlayerController())
        video_player.setUpStart(mPath)
        val qmuiDialog = QMUIDialog.MessageDialogBuilder(this)
        qmuiDialog.setMessage("拖动框到需要加马赛克的区域，确定即可！")
        qmuiDialog.addAction("确定") { dialog, _ -> dialog.dismiss() }
        qmuiDialog.show()
        loadAds(wsAdContainer1, wsAdContainer2)
    }

    override fun getLayoutId(): Int = R.layout.activity_beautify_mosaic

    override fun onPostInit() {
        // Posted to the title bar's queue so applyMosaic runs after onPostInit has returned, not
        // inside it.
        mTitlebar.post { applyMosaic() }
    }

    override fun onDestroy() {
        video_player?.L()
        bsListener?.dispose()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        video_player.pause()
    }

    private fun getPlayerController(): NoneVideoPlayerController {
        return object : NoneVideoPlayerController(this) {
            /**
             * Only player states 7 and 8 are handled: 7 calls c() on the player, and 8 fits the
             * crop view to the video frame.
             */
            override fun f(playerState: Int) {
                when (playerState) {
                    7 -> video_player.c()
                    8 -> {
                        val params = crop_view.layoutParams
                        val videoRatio = video_player.videoWidth.toFloat() / video_player.videoHeight
                        // Letterbox or pillarbox fit inside the current bounds. Example: a
                        // 1920×1080 video (ratio about 1.78) in a 1000×1000 view is wider, so it
                        // becomes 1000×562.
                        if (videoRatio > crop_view.width.toFloat() / crop_view.height) {
                            params.width = crop_view.width
                            params.height = (crop_view.width / videoRatio).toInt()
                        } else {
                            params.width = (videoRatio * crop_view.height).toInt()
                            params.height = crop_view.height
                        }
                        crop_view.layoutParams = params
                        // A blank bitmap of exactly the fitted size makes the cropper's image area
                        // match the video's shape, which the proportional mapping in applyMosaic
                        // relies on.
                        crop_view.setImageBitmap(
                            Bitmap.createBitmap(
                                params.width,
                                params.height,
                                Bitmap.Config.ARGB_8888
                            )
                        )
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Does nothing for a null context; the path travels as the "PATH" extra that initViews
         * reads.
         */
        fun start(context: Context?, path: String) {
            context?.startActivity<BeautifyMosaicActivity>(
                "PATH" to path
            )
        }
    }
}
