package unnamed

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import android.view.View

/** Holds a snapshot of the view to share, and hands it to the system share sheet. */
object ShareHelper {
    var bitmap: Bitmap? = null
        private set

    fun setShareView(view: View) {
        bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            .also { view.draw(Canvas(it)) }
    }

    /** Saves the snapshot to the pictures and opens the share sheet with it. */
    fun share(activity: Activity) {
        val image = bitmap ?: return
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "share_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        val resolver = activity.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        uri?.let { resolver.openOutputStream(it)?.use { out -> image.compress(Bitmap.CompressFormat.PNG, 100, out) } }
        val send = Intent(Intent.ACTION_SEND).setType("image/png").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        uri?.let { send.putExtra(Intent.EXTRA_STREAM, it) }
        activity.startActivity(Intent.createChooser(send, "分享"))
    }
}
