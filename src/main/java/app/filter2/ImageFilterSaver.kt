/*
 * Holds state and helpers for a filter editing screen. It keeps the current filter, a thread pool
 * that runs FilterRunnable tasks, and a main-thread Handler that starts slide-and-fade animations.
 * It also sizes the preview to fit the image and saves a bitmap to the device's image store before
 * opening ResultActivity. applyFilterAsync needs executor to be set first, or it does nothing.
 */
package app.filter2

import android.animation.ValueAnimator
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.rensalor.android.face.MainApplication
import com.rensalor.android.face.R
import com.rensalor.android.face.moudle.result.ResultActivity
import app.filter.FilterCommonData
import databinding.EditBinding
import java.io.File
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ExecutorService

/**
 * 图片滤镜保存器。
 */
class ImageFilterSaver {

    var autoSave: Boolean = true

    val params = mutableMapOf<String, String>()

    /**
     * 当前滤镜。
     */
    @JvmField
    var filter :FilterCommonData? = null


    /**
     * 编辑滤镜的线程池。
     */
    @JvmField
    var executor: ExecutorService?= null

    /**
     * 根据图片宽高调整预览图大小。
     */
    fun resizeBinding(binding :EditBinding, width: Int, height: Int){
        // The action bar height comes from the theme and is 0 when the theme does not resolve that
        // attribute.
        val tv = TypedValue()
        val actionBarHeight =
            if (binding.root.context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true))
                TypedValue.complexToDimensionPixelSize(tv.data, binding.root.context.resources.displayMetrics)
            else 0
        // The vertical space left for the preview is the screen height minus the filter list, its
        // bottom margin, the title and the action bar.
        val areaHeight = binding.root.context.resources.displayMetrics.heightPixels -
                binding.root.context.resources.getDimensionPixelSize(R.dimen.edit_filter_list_height) -
                binding.root.context.resources.getDimensionPixelSize(R.dimen.edit_filter_list_bottom_margin) -
                binding.root.context.resources.getDimensionPixelSize(R.dimen.title_height) - actionBarHeight
        val imageRadio = listOf(width, height)
        val screenWidth = binding.root.context.resources.displayMetrics.widthPixels
        val reductionX = MainApplication.getInstance().resources.getDimensionPixelSize(R.dimen.edit_image_left_right_margin)
        val reductionY = MainApplication.getInstance().resources.getDimensionPixelSize(R.dimen.edit_image_top_bottom_margin)
        val viewWidth = screenWidth - reductionX * 2
        val viewHeight = areaHeight - reductionY * 2
        // radio is height over width, so a 1000x500 image gives 0.5.
        val radio = imageRadio[1] / imageRadio[0].toFloat()

        // For wide or square images, with viewWidth 1000 and viewHeight 1200, a 0.5 ratio gives bh
        // 500 and a size of 1000x500. If viewHeight were 400, bw2 = 400*1000/500 = 800 and the
        // size becomes 800x400, which keeps the 2:1 shape.
        val l = if (radio <= 1) {
            val bw = radio*viewWidth
            val bh = bw*viewWidth / viewWidth
            if( bh > viewHeight){
                val bw2 = viewHeight * viewWidth.toFloat() / bw
                listOf(bw2.toInt(),viewHeight)
            } else{
                listOf(viewWidth,bh.toInt())
            }
        } else {
            // For tall images, a 500x1000 image (radio 2) in a 1000x1200 area gives bh 2000 and bw
            // = 1200*1000/2000 = 600, so the size is 600x1200.
            val bh = radio*viewWidth
            val bw = viewHeight * viewWidth.toFloat() / bh
            if( bw > viewWidth){
                val bh2 = viewWidth * bh / viewWidth
                listOf(viewWidth,bh2.toInt())
            } else{
                listOf(bw.toInt(),viewHeight)
            }
        }

        var ll:ViewGroup.LayoutParams = binding.preview.layoutParams
        ll.width = l[0].toInt()
        ll.height = l[1].toInt()
        // The params are assigned back so the view lays itself out again at the new size.
        binding.preview.layoutParams = ll


    }

    /**
     * 在线程池中应用滤镜。
     */
    fun applyFilterAsync(filter :FilterCommonData, binding :EditBinding, context :Activity){
        // The runnable gets this saver, so it can reach the handler and other shared fields.
        executor?.execute(FilterRunnable(this, filter ,context ,binding))
    }

    /**
     * 更新的标识。
     */
    val updateWhat = 1

    /**
     * 画面刷新的工具。
     */
    var handler = Handler(Looper.getMainLooper()){
        // obj carries the view and arg1 a value used both as the duration in milliseconds and as
        // the slide distance in pixels. The view is reset to its resting place, fully transparent,
        // before the animation starts.
        if(it.what == updateWhat){
            val view = it.obj as View
            val distance = it.arg1
            view.translationY = 0f
            view.alpha = 0f
            ValueAnimator.ofFloat(0f,1f).let {
                it.duration = distance.toLong()
                it.repeatCount = Int.MAX_VALUE
                it.start()
                it.addUpdateListener(SlideFadeListener(view, distance))
            }
        }
        // Returning false leaves the message unmarked as handled by this callback.
        false
    }

    /**
     * 大小的限制。
     */
    val maxSize = 1200f

    /**
     * 保存到相簿
     */
    @Throws(FileNotFoundException::class)
    fun saveToGallery(bitmap: Bitmap, context: Activity) {
        val fm = filter
        val fn = fm?.let { fm.name} ?: "error"
        // The filter name, or "error" when none is set, is logged before the finishing check, so
        // aborted saves are counted too.
        Firebase.analytics.logEvent("saveFilter") { param("saveFilter", fn) }
        if (context.isFinishing) return
        // The name carries a millisecond timestamp in the device time zone, so saves in different
        // milliseconds get different names.
        val displayName =
            "photo_${SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.ENGLISH).apply { timeZone = TimeZone.getDefault() }.format(Date())}.jpg"

        val contentResolver = MainApplication.getInstance().contentResolver

        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())

            // From Android Q on, the row goes under Pictures by relative path. Older versions get
            // an explicit file path under DCIM/Camera, whose directory is created if it is
            // missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            } else {
                val directory = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/Camera")
                if (!directory.exists()) {
                    directory.mkdirs()
                }
                val filePath = "${directory.absolutePath}/$displayName"
                put(MediaStore.MediaColumns.DATA, filePath)
            }
        }

        // A null uri from insert leaves resultPath null and leads to the failure toast.
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        val resultPath = uri?.let {
            // JPEG quality is 95, and use closes the stream whether compress succeeds or not.
            contentResolver.openOutputStream(it).use { os ->
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 95, os!!)) {
                    it
                } else {
                    // The empty gallery row goes, so no broken image is left behind.
                    contentResolver.delete(it, null, null)
                    null
                }
            }
        }

        // On success, the content uri is passed as a string extra under "image_url".
        if (resultPath != null) {
            val intent = Intent(context, ResultActivity::class.java)
            intent.putExtra("image_url", resultPath.toString())
            context.startActivity(intent)
        } else {
            // Posting to the main-looper handler puts the failure toast on the main thread,
            // whichever thread calls this method.
            handler.post(SaveFailToast.instance)
        }
    }

    @JvmField
    var pendingBitmap: Bitmap? = null

    /**
     * Set to skip the next list refresh in EditActivity.onStart.
     */
    @JvmField
    var skipNextRefresh = false
}
