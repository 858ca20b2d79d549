/*
 * Lets the user place text and image stickers over a video preview and burns them into the video
 * on export. Text stickers take their typeface, color and opacity from two horizontal pickers and
 * a seek bar. Changing any of these restyles the selected text sticker through updateStickerStyle,
 * and selecting a text sticker copies its style back into the controls. Image stickers come from a
 * picked picture or from a snapshot of a preset grid cell. On export the sticker layer is rendered
 * to a bitmap, scaled to the video's pixel size, saved and overlaid with FFmpeg, and the run ends
 * in onVideoSaved or onVideoError.
 */
package tai.mengzhu.circle.activty

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.iisihy.hingzd.gnsi.R
import com.marvhong.videoeffect.stickers.Sticker
import com.marvhong.videoeffect.stickers.StickerUtils
import com.marvhong.videoeffect.stickers.StickerView
import com.marvhong.videoeffect.stickers.TextInputDialog
import com.marvhong.videoeffect.stickers.TextSticker
import com.marvhong.videoeffect.stickers.TypefaceItem
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.quexin.pickmedialib.result.contract.MediaPickerContract
import com.xiao.nicevideoplayer.NiceVideoFilterPlayer

import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke

import kotlin.concurrent.thread

import tai.mengzhu.circle.App
import tai.mengzhu.circle.adapter.WatermarkAdapter
import tai.mengzhu.circle.adapter.WatermarkColorAdapter
import tai.mengzhu.circle.adapter.WatermarkTypefaceAdapter
import tai.mengzhu.circle.util.BitmapUtil
import tai.mengzhu.circle.util.FileUtil

/**
 * Fills the BaseFunctionActivity hooks: layout id, view setup, processVideo for export, and the
 * saved, error and playback-complete callbacks.
 */
class WatermarkActivity : BaseFunctionActivity() {

    /**
     * Assigned by the init methods that initViews calls. The listeners and onDestroy read them, so
     * they must be set before any click, sticker selection or teardown.
     */
    private lateinit var watermarkAdapter: WatermarkAdapter
    private lateinit var typefaceAdapter: WatermarkTypefaceAdapter
    private lateinit var colorAdapter: WatermarkColorAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_fun_watermark
    }

    override fun initViews() {
        super.initViews()
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("文字添加").setTextColor(Color.WHITE)
        loadAds(findViewById<FrameLayout>(R.id.adBannerContainer), findViewById<FrameLayout>(R.id.adFullScreenContainer))

        // bindListeners only registers callbacks. The adapters those callbacks read are created by
        // the next three calls, which still run before any user event can arrive.
        bindListeners()
        initTypefaceRecycler()
        initColorRecycler()
        initWatermarkRecycler()
    }

    private fun bindListeners() {
        findViewById<StickerView>(R.id.sticker_view).setOnCheckStickerListener(object : StickerView.OnCheckStickerListener {
            override fun onCheckSticker(sticker: Sticker?) {
                if (sticker is TextSticker) {
                    // 选中文字贴纸时，把它的字体、颜色和不透明度同步到选择控件上
                    typefaceAdapter.updateCheckPosition(typefaceAdapter.getItemPosition(sticker.getTypefaceItem()))
                    colorAdapter.updateCheckPosition(colorAdapter.getItemPosition(sticker.getTextColor()))
                    // This is the inverse of the +55 used when the alpha is applied, so a sticker
                    // with alpha 255 sets the bar to 200 and one with alpha 55 sets it to 0.
                    findViewById<SeekBar>(R.id.sb_opacity).progress = sticker.getTextAlpha() - 55
                }
            }

        })
        // 贴纸类型切换
        findViewById<RadioGroup>(R.id.rg_watermark).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // The two tabs swap which panel is visible: the text controls or the watermark
                // grid. Switching tabs leaves the stickers already placed untouched.
                R.id.rb_watermark_text -> {
                    // 文字
                    findViewById<LinearLayout>(R.id.ll_colors).setBackgroundColor(Color.TRANSPARENT)
                    findViewById<ConstraintLayout>(R.id.cl_watermark_text).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.recycler_watermark).visibility = View.GONE
                }
                R.id.rb_watermark_icon -> {
                    // 水印
                    findViewById<LinearLayout>(R.id.ll_colors).setBackgroundColor(Color.TRANSPARENT)
                    findViewById<ConstraintLayout>(R.id.cl_watermark_text).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.recycler_watermark).visibility = View.VISIBLE
                }
            }
        }
        // 不透明度
        findViewById<SeekBar>(R.id.sb_opacity).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // The style is applied only when a drag ends, not on each progress change, so the
            // sticker is rebuilt once per gesture.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                updateStickerStyle()
            }
        })
        // 添加文字
        findViewById<QMUIAlphaImageButton>(R.id.btn_add_text).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val inputDialog = TextInputDialog(baseActivity)
                inputDialog.setCallback(object : TextInputDialog.Callback() {
                    override fun onConfirm(dialog: TextInputDialog) {
                        val textWatermarkContent = dialog.getContent()
                        // super.onConfirm is reached only for non-empty text, so an empty entry
                        // shows a toast and skips the base handling.
                        if (textWatermarkContent.isEmpty()) {
                            Toast.makeText(this@WatermarkActivity, "请输入文字！", Toast.LENGTH_SHORT).show()
                        } else {
                            super.onConfirm(dialog)
                            // A new sticker starts with the currently checked color and typeface
                            // and the bar value plus 55 as alpha, the same mapping
                            // updateStickerStyle uses.
                            StickerUtils.addTextSticker(findViewById<StickerView>(R.id.sticker_view), textWatermarkContent, colorAdapter.checkData(),
                                    typefaceAdapter.checkData(), findViewById<SeekBar>(R.id.sb_opacity).progress + 55)
                        }
                    }
                })
                inputDialog.show()
            }
        })
    }

    private fun initTypefaceRecycler() {
        typefaceAdapter = WatermarkTypefaceAdapter()
        typefaceAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The sticker is restyled only when updateCheckPosition returns true, so a click
                // it rejects leaves the sticker unchanged.
                if (typefaceAdapter.updateCheckPosition(position)) {
                    updateStickerStyle()
                }
            }
        })
        val recycler = findViewById<RecyclerView>(R.id.recycler_typeface)
        recycler.layoutManager = LinearLayoutManager(baseActivity, RecyclerView.HORIZONTAL, false)
        (recycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Change animations are turned off above, so moving the check mark redraws items in place
        // without a crossfade.
        recycler.adapter = typefaceAdapter
        // The list is filled asynchronously, so the picker stays empty until loadTypefaces posts
        // its results.
        loadTypefaces()
    }

    private fun initColorRecycler() {
        colorAdapter = WatermarkColorAdapter()
        colorAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (colorAdapter.updateCheckPosition(position)) {
                    updateStickerStyle()
                }
            }
        })

        val recycler = findViewById<RecyclerView>(R.id.recycler_color)
        recycler.layoutManager = LinearLayoutManager(baseActivity, RecyclerView.HORIZONTAL, false)
        (recycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recycler.adapter = colorAdapter
        // The colors are fixed and built synchronously, so colorAdapter has data as soon as
        // initViews returns.
        colorAdapter.setList(createColorList())
    }

    /**
     * registerForActivityResult must be called before the activity reaches STARTED. For that
     * reason the launcher is created here and not inside the click handler.
     */
    private fun initWatermarkRecycler() {

        // 选择水印
        val pickLogoWatermark = registerForActivityResult(MediaPickerContract()) { result ->
            if (result.isPicked()) {
                showProgressDialog("")
                // The picked image is decoded on a worker thread, and the sticker is added back on
                // the UI thread, where the progress dialog is also closed.
                thread {
                    val drawable = BitmapDrawable(resources, BitmapUtil.loadBitmap(result.getFirstPath()))
                    runOnUiThread {
                        hideProgress()
                        StickerUtils.addImageSticker(findViewById<StickerView>(R.id.sticker_view), drawable)
                    }
                }
            }
        }
        watermarkAdapter = WatermarkAdapter()
        watermarkAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Position 0 opens the image picker. Any other cell is turned into a sticker by
                // drawing its cl_item view into a bitmap.
                if (position == 0) {
                    val picker = com.quexin.pickmedialib.config.MediaPickerParameter()
                    picker.picture()
                    picker.setThemeColor(Color.parseColor("#232323"))
                    pickLogoWatermark.launch(picker)
                } else {
                    val viewById = view.findViewById<ConstraintLayout>(R.id.cl_item)
                    // A cell whose layout has no cl_item is ignored.
                    if (viewById != null) {
                        StickerUtils.addImageSticker(findViewById<StickerView>(R.id.sticker_view), BitmapDrawable(resources, BitmapUtil.getViewBitmap(viewById)))
                    }
                }
            }
        })
        val recycler = findViewById<RecyclerView>(R.id.recycler_watermark)
        // The watermark presets are laid out four to a row.
        recycler.layoutManager = GridLayoutManager(baseActivity, 4)
        (recycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recycler.adapter = watermarkAdapter
    }

    /**
     * The list holds white and black followed by the 19 parsed hex colors, 21 entries in all. The
     * loop bounds 0..18 match the array length exactly.
     */
    private fun createColorList(): ArrayList<Int> {
        val list = ArrayList<Int>()
        list.add(Color.WHITE)
        list.add(Color.BLACK)
        val colors = arrayOf(
                "#f44336", "#e91e63", "#9c27b0", "#673ab7", "#3f51b5",
                "#2196f3", "#03a9f4", "#00bcd4", "#009688", "#4caf50",
                "#8bc34a", "#cddc39", "#ffeb3b", "#ffc107", "#ff9800",
                "#ff5722", "#795548", "#9e9e9e", "#607d8b")
        for (i in 0..18) {
            list.add(Color.parseColor(colors[i]))
        }
        return list
    }

    /**
     * The default typeface is added first, so index 0 always holds it even if the typeface asset
     * folder is empty or missing.
     */
    private fun loadTypefaces() {
        val list = ArrayList<TypefaceItem>()
        list.add(StickerUtils.getDefaultTypeface())
        thread {
            val files = assets.list("typeface")
            if (files != null) {
                for (fileName in files) {
                    // The display name is the file name with ".ttf" removed, so "Foo.ttf" shows as
                    // "Foo". Every file in the folder is loaded, whatever its extension.
                    val name = fileName.replace(".ttf", "")
                    val typeface = Typeface.createFromAsset(assets, "typeface/$fileName")
                    list.add(TypefaceItem(name, typeface))
                }
            }
            runOnUiThread {
                // setNewInstance replaces the adapter's data with the finished list in one step on
                // the UI thread.
                typefaceAdapter.setNewInstance(list)
            }
        }
    }

    /**
     * Does nothing unless the selected sticker is a TextSticker, so image stickers and an empty
     * selection ignore the style controls.
     */
    private fun updateStickerStyle() {
        val stickerView = findViewById<StickerView>(R.id.sticker_view)
        val currentSticker = stickerView.currentSticker
        if (currentSticker is TextSticker) {
            currentSticker.setTypefaceItem(typefaceAdapter.checkData())
            currentSticker.setTextColor(colorAdapter.checkData())
            currentSticker.setTextAlpha(findViewById<SeekBar>(R.id.sb_opacity).progress + 55)
            currentSticker.refresh()
            findViewById<StickerView>(R.id.sticker_view).invalidate()
        }
    }

    /**
     * The sticker layer is drawn at the view's size and scaled per axis to the video's pixel size.
     * For example, a 540x960 view over a 1080x1920 video gives a scale of 2 on both axes and a
     * 1080x1920 overlay.
     */
    override fun processVideo() {
        val stickerView = findViewById<StickerView>(R.id.sticker_view)
        if (stickerView.isStickerEmpty()) {
            showTip(findViewById<QMUITopBarLayout>(R.id.topBar), "未添加水印，无需导出")
            return
        }
        // Stickers are locked so they cannot move while the frame is captured and encoded. Only
        // the error dialog unlocks them, because a successful save closes the activity.
        stickerView.setLocked(true)
        showProgressDialog("正在导出")
        thread {
            val oldBitmap = stickerView.createBitmap()
            val matrix = Matrix()
            val videoPlayer = findViewById<NiceVideoFilterPlayer>(R.id.video_player)
            val scaleX = videoPlayer.videoWidth * 1.0F / oldBitmap.width
            val scaleY = videoPlayer.videoHeight * 1.0F / oldBitmap.height
            matrix.postScale(scaleX, scaleY)
            // Filtering is on, so the scaled overlay is smoothed rather than pixelated.
            val newBitmap = Bitmap.createBitmap(oldBitmap, 0, 0, oldBitmap.width, oldBitmap.height, matrix, true)
            val watermarkPath = BitmapUtil.saveBitmap(baseActivity, newBitmap, App.getContext().getCachePath())
            Log.i("8989", "doExport: ${watermarkPath}")
            runOnUiThread {
                // The extension is the input file name's, as CutActivity takes it, so a path like
                // "/a/b.c/clip.mp4" yields ".mp4" and the output keeps the source container even
                // when a folder name has a dot; a name without one is saved as .mp4.
                val outputPath = App.getContext().getSaveDir() + "/VID_" + FileUtil.createDefaultFileName() + "." + java.io.File(videoPath).extension.ifEmpty { "mp4" }
                Log.i("8989", "doExport: ${outputPath}")
                // The command is "-i video -i watermark -filter_complex overlay output". The
                // overlay filter draws the second input on the first at the top-left corner, which
                // lines up because the watermark was scaled to the full video size.
                val commands = RxFFmpegCommandList()
                commands.append("-i")
                commands.append(videoPath)
                commands.append("-i")
                commands.append(watermarkPath)
                commands.append("-filter_complex")
                commands.append("overlay")
                commands.append(outputPath)
                RxFFmpegInvoke.getInstance()
                        .runCommandRxJava(commands.build())
                        .subscribe(createProgressListener(outputPath))
            }
        }
    }

    override fun onDestroy() {
        // The watermark adapter is released before the base teardown runs.
        watermarkAdapter.release()
        super.onDestroy()
    }

    override fun onVideoSaved(savePath: String) {
        // The saved file is scanned so media apps can find it, and then the activity closes.
        tai.mengzhu.circle.util.MediaUtil.scanMediaFile(baseActivity, savePath)
        Toast.makeText(this, "导出成功~", Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onVideoError(message: String?) {
        // A null or empty message falls back to the generic failure text.
        val messageStr = if (message.isNullOrEmpty()) "添加水印失败，视频有误或格式不支持！" else message
        QMUIDialog.MessageDialogBuilder(baseActivity)
                .setMessage(messageStr)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addAction("确定", object : QMUIDialogAction.ActionListener {
                    override fun onClick(dialog: QMUIDialog?, index: Int) {
                        val stickerView = findViewById<StickerView>(R.id.sticker_view)
                        stickerView.setLocked(false)
                        // Dismissing the dialog after unlocking lets the user adjust the stickers
                        // and export again.
                        dialog!!.dismiss()
                    }
                })
                .show()
    }

    /**
     * Resizes the sticker view to the video's aspect ratio inside its current bounds, so the
     * sticker coordinates map onto the video during export. For example, a 1920x1080 video (ratio
     * about 1.78) in a 1080x1080 view keeps a width of 1080 and gets a height of 607, while a
     * 1080x1920 video in the same view keeps a height of 1080 and gets a width of 607.
     */
    override fun onPlaybackComplete() {
        val stickerView = findViewById<StickerView>(R.id.sticker_view)
        val videoPlayer = findViewById<NiceVideoFilterPlayer>(R.id.video_player)
        val params = stickerView.layoutParams
        val scale = (videoPlayer.videoWidth * 1.0F) / videoPlayer.videoHeight
        val scaleSticker = stickerView.width * 1.0F / stickerView.height
        if (scale > scaleSticker) {
            params.width = stickerView.width
            params.height = (params.width / scale).toInt()
        } else {
            params.height = stickerView.height
            params.width = (params.height * scale).toInt()
        }
        stickerView.layoutParams = params
    }

}
