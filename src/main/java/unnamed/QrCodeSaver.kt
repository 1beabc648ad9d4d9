/*
 * Turns the drawable into a bitmap, stores it under a millisecond-timestamp name through FileUtil,
 * and counts any non-null result as saved when choosing the toast.
 */
package unnamed

import android.app.Activity
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.jallenia.base.util.FileUtil
import com.jallenia.base.util.ToastUtil

/** Saves a drawable as a PNG into the gallery (MediaStore). */
class QrCodeSaver(private val activity: Activity) {
    fun save(@DrawableRes resId: Int) {
        // Returns without any toast when the resource gives no drawable.
        val bitmap = ContextCompat.getDrawable(activity, resId)?.toBitmap() ?: return
        val saved = FileUtil.saveImageToGallery(activity, bitmap, "qr_${System.currentTimeMillis()}.png") != null
        ToastUtil.showShort(if (saved) "二维码已保存到相册" else "保存失败")
    }
}
