/*
 * Builds three simple calendar screens around one helper, plainScreen. The helper pads a bare root
 * view, adds a back title and returns an empty text view that each screen fills. The horoscope and
 * festival screens ask the shared CalendarViewModel2 to load in loadData, then write its LiveData
 * into that text view when it arrives, so initView must have set body first. The restriction
 * screen fills its text once, from an intent extra, in initView.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import com.bananacalendar.lucky.R
import com.jallenia.base.data.bean.TrafficRestrictionResult
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.RootOnlyBinding
import com.jallenia.calendar.ui.calendar.viewmodel.CalendarViewModel2
import unnamed.ConstellationUtils
import unnamed.dp2px

/** Fills a screen's plain root with a "‹ title" line that goes back, and returns a text view for its body. */
fun Activity.plainScreen(root: ViewGroup, title: String): TextView {
    // The same 16 dp inset goes on all four sides, so the title and the body sit indented
    // together.
    root.setPadding(dp2px(16), dp2px(16), dp2px(16), dp2px(16))
    root.addView(TextView(this).apply {
        text = "‹  $title"
        textSize = 18f
        setOnClickListener { finish() }
    })
    // The body view is added after the title line, so it follows it in root's child order.
    return TextView(this).apply {
        setPadding(0, dp2px(12), 0, 0)
        setLineSpacing(0f, 1.4f)
        root.addView(this)
    }
}

/** Today's horoscope of the sign at extra "ConstellationIndex". */
class HoroscopeActivity : AdBaseActivity<CalendarViewModel2, RootOnlyBinding>() {
    private lateinit var body: TextView

    override fun getLayoutId() = R.layout.activity_horoscope

    override fun initView() {
        body = plainScreen(mDataBinding.root as ViewGroup, "星座运势")
    }

    override fun initDataObserver() {
        mViewModel.constellationData.observe(this) {
            // The stars repeat fortuneLevel times, so a level of 3 gives "★★★"; the sign name
            // comes from the index the backend returned.
            body.text = "${ConstellationUtils.getConstellation(it.index).formatCH}\n运势：${"★".repeat(it.fortuneLevel)}\n" +
                "速配：${it.paired_constellations}  幸运数字：${it.lucky_number}  幸运色：${it.lucky_color}\n${it.content}"
        }
    }

    override fun loadData() {
        // A missing extra reads as index 0, and an index outside XINGZUO gives null through
        // getOrNull, which makes loadConstellation ask for today's sign.
        mViewModel.loadConstellation(ConstellationUtils.XINGZUO.getOrNull(intent.getIntExtra("ConstellationIndex", 0)))
    }
}

class FestivalAndSolarTermActivity : AdBaseActivity<CalendarViewModel2, RootOnlyBinding>() {
    private lateinit var body: TextView

    override fun getLayoutId() = R.layout.activity_festival_and_solar_term

    override fun initView() {
        body = plainScreen(mDataBinding.root as ViewGroup, "节日节气")
    }

    override fun initDataObserver() {
        // One line per entry: 0 days shows 今天, and 5 days shows "5天后".
        mViewModel.upcomingFestivals.observe(this) { list ->
            body.text = list.joinToString("\n") { "${it.date}  ${it.name}  ${if (it.days == 0) "今天" else "${it.days}天后"}" }
        }
    }

    /**
     * Asks for 20 entries instead of the view model's default of 3.
     */
    override fun loadData() = mViewModel.loadUpcomingFestivals(20)
}

/** The restrictions handed in extra "trafficRestriction_data". */
class RestrictionRulesActivity : AdBaseActivity<CalendarViewModel2, RootOnlyBinding>() {
    override fun getLayoutId() = R.layout.activity_restriction_rules

    override fun initView() {
        // A missing or wrongly typed extra gives null, so the title reads only 限行规则 and the body
        // stays empty.
        val result = intent.getSerializableExtra("trafficRestriction_data") as? TrafficRestrictionResult
        // Each day lists its plates joined by 、, and an empty plate list shows 不限行.
        plainScreen(mDataBinding.root as ViewGroup, "${result?.city.orEmpty()}限行规则").text =
            result?.limits?.joinToString("\n") { "${it.date}  限行尾号：${it.plates.joinToString("、").ifEmpty { "不限行" }}" }
    }

    override fun initDataObserver() {}
}
