/*
 * Simple weather screens that show a title and the city passed in the "city" intent extra. Two are
 * built on PlainWeatherActivity, each with its own layout and title. The fifteen-day page binds
 * the city and title into its own layout's views.
 */
package com.jallenia.calendar.ui.weatherdetail

import android.view.ViewGroup
import com.bananacalendar.lucky.R
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.FragmentWeatherLineBinding
import com.jallenia.calendar.databinding.RootOnlyBinding
import com.jallenia.calendar.ui.calendar.activity.plainScreen

/** A plain weather screen: its title and the city it is handed (extra "city"). */
abstract class PlainWeatherActivity(private val layoutId: Int, private val title: String) :
    AdBaseActivity<BaseViewModel<Any>, RootOnlyBinding>() {
    override fun getLayoutId() = layoutId

    override fun initView() {
        // The city goes into the text view that plainScreen returns. Without the extra,
        // getStringExtra gives null and the text stays empty.
        plainScreen(mDataBinding.root as ViewGroup, title).text = intent.getStringExtra("city")
    }

    override fun initDataObserver() {
    }
}

class FortyWeatherActivity : PlainWeatherActivity(R.layout.activity_forty_weather, "40日天气")

class WeatherWarningActivity : PlainWeatherActivity(R.layout.activity_weather_warning, "天气预警")

/** The fifteen-day page, on FragmentWeatherLineBinding. */
class WeatherLineActivity : AdBaseActivity<BaseViewModel<Any>, FragmentWeatherLineBinding>() {
    override fun getLayoutId() = R.layout.fragment_weather_line

    override fun initView() {
        mDataBinding.tvCity.text = intent.getStringExtra("city")
        // The date view holds the fixed page title rather than a date.
        mDataBinding.tvDate.text = "15日天气"
    }

    override fun initDataObserver() {
    }
}
