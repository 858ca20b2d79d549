/*
 * Trims a video to a chosen time range and exports the result with FFmpeg. When the player is
 * prepared, the whole video becomes the selected range. The CutVideoView slider then narrows that
 * range through onCut. processVideo turns the range into an FFmpeg command and passes the output
 * path to createProgressListener. onVideoSaved registers the new file with the media scanner,
 * posts an EmptyHolder event and closes the screen, while onVideoError shows a dialog that must be
 * confirmed. Export is refused until a range exists and differs from the whole video.
 */
package tai.mengzhu.circle.activty

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import android.widget.Toast
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import tai.mengzhu.circle.util.FileUtil
import tai.mengzhu.circle.util.MediaUtil
import com.xiao.nicevideoplayer.NiceVideoFilterPlayer
import io.microshow.rxffmpeg.RxFFmpegInvoke
import org.jetbrains.anko.startActivity
import tai.mengzhu.circle.App
import tai.mengzhu.circle.R
import tai.mengzhu.circle.util.EmptyHolder
import tai.mengzhu.circle.view.CutVideoView

@SuppressLint("SetTextI18n")
class CutActivity : BaseFunctionActivity() {
    /**
     * Times are in milliseconds, as processVideo divides them by 1000 to get seconds, and all
     * three stay 0 until onPlayerPrepared runs.
     */
    private var duration = 0
    private var startTime = 0
    private var endTime = 0

    override fun getLayoutId(): Int {
        return com.iisihy.hingzd.gnsi.R.layout.activity_fun_cut
    }

    override fun initViews() {
        super.initViews()
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("视频剪辑")
        loadAd(findViewById(R.id.bannerView))
        // post runs the load after initViews has returned, once the view is attached, instead of
        // inside it.
        findViewById<CutVideoView>(R.id.cutVideoView).post{
            //加载视频
            findViewById<CutVideoView>(R.id.cutVideoView).loadVideo(videoPath)
        }
    }

    override fun processVideo() {

        //开始和结束时长都为0，视频未加载完成，禁止导出
        if (startTime == 0 && endTime == 0) {
            // This check comes first, so a video whose duration is 0 also stops here.
            showTip(
                findViewById<QMUITopBarLayout>(R.id.topBar),
                 "视频加载失败"
            )
            return
        }

        //未裁剪，禁止导出
        if (startTime == 0 && endTime == duration) {
            showTip(
                findViewById<QMUITopBarLayout>(R.id.topBar),
                 "未裁剪，无需导出"
            )
            return
        }

        showProgressDialog("正在导出")

        val saveDir = App.getContext().getSaveDir()
        val name = FileUtil.createDefaultFileName()
        // The file name's extension is kept, so the copy keeps the source container; a name
        // without one is saved as .mp4.
        val extension = "." + java.io.File(videoPath).extension.ifEmpty { "mp4" }
        // For a source named clip.mov the result is <saveDir>/VID_<name>.mov, and for a source
        // named clip it is <saveDir>/VID_<name>.mp4.
        val savePath = "$saveDir/VID_$name$extension"

        //裁剪视频命令，具体含义自行百度
        val cmd = io.microshow.rxffmpeg.RxFFmpegCommandList()
        // With startTime 1500 and endTime 4000 the arguments are -i <videoPath> -ss 1.5 -t 2.5
        // <savePath>, meaning 2.5 seconds starting at 1.5 s; -t takes a length, not an end time.
        cmd.append("-i")
        cmd.append(videoPath)
        cmd.append("-ss")
        val startS = (startTime / 1000f).toString()
        cmd.append(startS)
        cmd.append("-t")
        val endS = ((endTime - startTime) / 1000f).toString()
        cmd.append(endS)
        cmd.append(savePath)
        // createProgressListener receives savePath, the same path that onVideoSaved is later
        // given.
        RxFFmpegInvoke.getInstance().runCommandRxJava(cmd.build()).subscribe(createProgressListener(savePath))
    }

    override fun onVideoError(message: String?) {
        // A null or empty message falls back to the default failure text.
        val title = if (message.isNullOrEmpty()) "裁剪失败，视频有误或格式不支持！" else message
        // Back and outside touches cannot close the dialog, so only the action's
        // DismissClickListener does.
        QMUIDialog.MessageDialogBuilder(baseActivity).setMessage(title).setCancelable(false)
            .setCanceledOnTouchOutside(false).addAction("确定", DismissClickListener).show()
    }

    override fun onVideoSaved(savePath: String) {
        // Scanning makes the new file visible to the media store before the screen finishes.
        MediaUtil.scanMediaFile(baseActivity, savePath)
        Toast.makeText(this, "导出成功~", Toast.LENGTH_SHORT).show()
        // EmptyHolder carries no data, so posting it only signals EventBus subscribers of that
        // type.
        org.greenrobot.eventbus.EventBus.getDefault().post(EmptyHolder())
        finish()
    }

    override fun onPlayerPrepared() {
        // The range is reset to the full length, so the "not trimmed" check in processVideo holds
        // until the slider moves.
        duration = findViewById<NiceVideoFilterPlayer>(R.id.video_player).duration.toInt()

        startTime = 0

        endTime = duration

        // Each onCut stores the latest range and shows its formatted bounds in the two labels.
        findViewById<CutVideoView>(R.id.cutVideoView).setup(duration, object : CutVideoView.OnCutListener {
            override fun onCut(start: Int, end: Int) {
                if (startTime != start)
                    startTime = start
                if (endTime != end)
                    endTime = end
                findViewById<TextView>(R.id.tv_time1).text = MediaUtil.formatDuration(start.toLong())
                findViewById<TextView>(R.id.tv_time2).text = MediaUtil.formatDuration(end.toLong())
            }
        })
    }

    companion object {
        fun start(context: Context?, media: String) {
            // Nothing happens when the context is null, and the path travels as the "Video" extra.
            context?.startActivity<CutActivity>("Video" to media)
        }
    }
}
