package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.jallenia.base.util.FileUtil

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
        val uri = FileUtil.saveImageToGallery(activity, image, "share_${System.currentTimeMillis()}.png")
        val send = Intent(Intent.ACTION_SEND).setType("image/png").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        uri?.let { send.putExtra(Intent.EXTRA_STREAM, it) }
        activity.startActivity(Intent.createChooser(send, "分享"))
    }
}
