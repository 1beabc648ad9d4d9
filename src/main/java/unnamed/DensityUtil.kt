package unnamed

import android.content.Context
import com.jallenia.base.util.Utils

/** dp to px on the app's display (the callers use three names for it). */
object DensityUtil {
    fun dp(dp: Int): Int = (dp * Utils.getApp().resources.displayMetrics.density + 0.5f).toInt()

    fun dp2px(dp: Int): Int = dp(dp)

    fun dpToPx(dp: Int): Int = dp(dp)
}

object DisplayUtil {
    fun dpToPx(dp: Int): Int = DensityUtil.dp(dp)
}

object ScreenUtil {
    /** A dialog's width: 80% of the screen's. */
    fun dialogWidth(context: Context): Int = context.resources.displayMetrics.widthPixels * 4 / 5
}

object ToastHelper {
    fun show(msg: String) = com.jallenia.base.util.ToastUtil.showShort(msg)
}
