/*
 * A focusable, wrap-sized popup whose content is a vertical LinearLayout of three text rows, one
 * per tool screen. A tap on a row dismisses the popup and starts that row's screen with an Intent
 * built from the popup's context.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.jallenia.calendar.ui.almanac.activity.TimeAvoidDetailsActivity
import com.jallenia.calendar.ui.calendar.activity.FestivalAndSolarTermActivity
import com.jallenia.calendar.ui.my.activity.MoreToolsActivity

/** The calendar header's "+" menu: entries open the calendar's tool screens. */
class CalendarMenuPopup(context: Context) : PopupWindow(
    LinearLayout(context), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
) {
    init {
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        val menu = contentView as LinearLayout
        menu.orientation = LinearLayout.VERTICAL
        // Pairs of row title and Activity class; list order is row order from top to bottom, so
        // adding a pair adds a row.
        listOf(
            "时辰宜忌" to TimeAvoidDetailsActivity::class.java,
            "节日节气" to FestivalAndSolarTermActivity::class.java,
            "更多工具" to MoreToolsActivity::class.java,
        ).forEach { (title, screen) ->
            menu.addView(TextView(context).apply {
                text = title
                textSize = 15f
                setPadding(dp2px(16), dp2px(10), dp2px(16), dp2px(10))
                setOnClickListener {
                    // Dismissing first means the popup is no longer shown over this screen when
                    // the user comes back from the opened one.
                    dismiss()
                    context.startActivity(Intent(context, screen))
                }
            })
        }
    }
}
