/*
 * Shorthand extensions that show or hide any View through ViewUtil.
 */
package unnamed

import android.view.View
import com.jallenia.base.util.ViewUtil

fun View.visible() = ViewUtil.show(this)

fun View.hide() = ViewUtil.hide(this)
