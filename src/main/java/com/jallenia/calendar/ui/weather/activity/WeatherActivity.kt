/*
 * Hosts one WeatherFragment for the first city that WeatherContainerViewModel read from the cache
 * when it was created. With no saved city, initView returns early and the screen stays empty.
 */
package com.jallenia.calendar.ui.weather.activity

import com.bananacalendar.lucky.R
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.RootOnlyBinding
import com.jallenia.calendar.ui.weather.fragment.WeatherFragment
import com.jallenia.calendar.ui.weather.viewmodel.WeatherContainerViewModel

/** The weather page on its own, for the first saved city (its host when HomeEntryConfig.isWeatherEntry()). */
class WeatherActivity : AdBaseActivity<WeatherContainerViewModel, RootOnlyBinding>() {
    override fun getLayoutId() = R.layout.activity_weather

    override fun initView() {
        // The root takes the weather_page id so that it can serve as the fragment container looked
        // up below.
        mDataBinding.root.id = R.id.weather_page
        val address = mViewModel.addressList.firstOrNull() ?: return
        // After recreation the fragment manager restores the page by itself, so adding only when
        // none is found avoids stacking a second copy.
        if (supportFragmentManager.findFragmentById(R.id.weather_page) == null) {
            supportFragmentManager.beginTransaction().add(R.id.weather_page, WeatherFragment.newInstance(address)).commit()
        }
    }

    override fun initDataObserver() {
    }
}
