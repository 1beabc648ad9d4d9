/*
 * Sets a drawable resource as a TextView's start-side compound drawable and clears the other three
 * sides.
 */
package unnamed

import android.widget.TextView
import androidx.annotation.DrawableRes

object DrawableUtil {
    fun setStartDrawable(view: TextView, @DrawableRes resId: Int) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0)
    }
}
