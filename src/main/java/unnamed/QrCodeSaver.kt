package unnamed

import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.jallenia.base.util.ToastUtil

/** Saves a drawable as a PNG into the gallery (MediaStore). */
class QrCodeSaver(private val activity: Activity) {
    fun save(@DrawableRes resId: Int) {
        val bitmap = ContextCompat.getDrawable(activity, resId)?.toBitmap() ?: return
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "qr_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        val resolver = activity.contentResolver
        val saved = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } == true
        ToastUtil.showShort(if (saved) "二维码已保存到相册" else "保存失败")
    }
}
