/*
 * Shows the weather detail for one city and day. loadData reads the city, code, coordinates and
 * temperatures from the intent extras. When cached HomeWeatherTotalData JSON exists for the city
 * code, loadData fills the horizontal date strip from it and requests the detail for position 1.
 * Tapping a date requests that position's detail. Each dailyLiveData result refreshes the strip
 * and fills in temperature, wind, sky, humidity, pressure, visibility and air quality, and moves
 * the AQI tip along gradientView on a 0 to 500 scale.
 */
package com.jallenia.calendar.ui.weatherdetail

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.bananacalendar.lucky.R
import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.base.data.bean.AirInfoBean
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.TemperatureInfoBean
import com.jallenia.base.data.bean.WeatherCurrentDetailBean
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.TimeUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityWeatherDetailBinding
import com.jallenia.calendar.ui.weatherdetail.adapter.WeatherDetailDateAdapter
import com.jallenia.calendar.ui.weatherdetail.viewmodel.WeatherDetailViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import java.math.BigDecimal
import java.math.MathContext
import unnamed.WeatherUtils

class WeatherDetailActivity : AdBaseActivity<WeatherDetailViewModel, ActivityWeatherDetailBinding>() {

    /**
     * Created empty in initView and later filled from the cached daily list in loadData.
     */
    private var dateAdapter: WeatherDetailDateAdapter? = null

    /**
     * Serves as the cache key and, as text, as the code passed to loadDetail. It is 0 when the
     * extra is missing.
     */
    private var cityCode: Int = 0
    private var city: String = ""
    private var lon: String = ""
    private var lat: String = ""


    override fun getLayoutId(): Int {
        return R.layout.activity_weather_detail
    }

    override fun initDataObserver() {
        mViewModel.dailyLiveData().observe(this) {
            // Redraws the date strip on every result, before the text fields are filled.
            dateAdapter?.notifyDataSetChanged()
            val temperatureInfoBean = TemperatureInfoBean().apply {
                max = it.maxTemperature
                min = it.minTemperature
            }
            // Replaces the max-first text set in loadData with min first. For example, min 12 and
            // max 20 give "12°/20°".
            mDataBinding.tvTemperature.text = "${temperatureInfoBean.min}°/${temperatureInfoBean.max}°"

            // A wind level of 0 or below shows the label 微风 instead of a numbered level. A level
            // of 3, for example, shows "3级".
            if (it.windDescNum > 0) {
                mDataBinding.tvWindLevel.text = "${it.windDescNum}级"
                mDataBinding.tvWindType.text = WeatherUtils.windDesc(it.windDescNum)
            } else {
                mDataBinding.tvWindType.text = WeatherUtils.windDesc(it.windDescNum)
                mDataBinding.tvWindLevel.text = "微风"
            }
            var skyDesc = WeatherUtils.skyconDesc(it.morningSkyconNum)
            val afternoonSkyDesc = WeatherUtils.skyconDesc(it.afternoonSkyconNum)
            // When the morning and afternoon descriptions A and B differ, the text becomes "A转B".
            // When they match, only A is shown.
            if (skyDesc != afternoonSkyDesc) {
                skyDesc = "${skyDesc}转${afternoonSkyDesc}"
            }
            // The combined summary applies the same wind-level rule as the two fields above.
            mDataBinding.tvWind.text = "${skyDesc} |${WeatherUtils.windDesc(it.windDescNum)} ${
                if (it.windDescNum > 0) {
                    "${it.windDescNum}级"
                } else {
                    "微风"
                }
            }"
            mDataBinding.tvHumidity.text = "${it.humidity}%"
            mDataBinding.tvUltravioletRays.text = it.ultraviolet
            // The status icon follows the morning sky value only.
            mDataBinding.ivStatus.setImageResource(WeatherUtils.skyconResId(it.morningSkyconNum))
            mDataBinding.tvPressure.text = "${it.pressure}hPa"
            mDataBinding.tvVisibility.text = "${it.visibility}km"

            // Groups the air values for display.
            val airInfoBean = AirInfoBean().apply {
                aqi = it.airQualityNum
                aqiEnum = it.airQuality
                description = WeatherUtils.airQualityDesc(it.airQuality)
            }
            mDataBinding.gradientTitle.text = "空气质量："+airInfoBean.description
            mDataBinding.tvAir.text = "${airInfoBean.description} ${airInfoBean.aqi}"
            mDataBinding.tvGradientTip.text = airInfoBean.aqi
            // aqi is text. A value that does not parse as an integer moves the tip to the start.
            moveIndicator(airInfoBean.aqi.toIntOrNull() ?: 0)
        }

        mViewModel.currentLiveData().observe(this) {
            handleCurrentDetail(it)
        }
    }

    private fun handleCurrentDetail(weatherCurrentDetail:WeatherCurrentDetailBean) {
    }

    override fun initView() {

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        mDataBinding.ivBack.setOnClickListener { finish() }

        dateAdapter = WeatherDetailDateAdapter(arrayListOf())
        // The dates scroll horizontally in their natural order.
        mDataBinding.rcWeatherDetail.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDataBinding.rcWeatherDetail.adapter = dateAdapter
        // The tapped position is passed straight to loadDetail as its position argument.
        dateAdapter?.setOnItemClickListener { adapter, view, position ->
            mViewModel.loadDetail(cityCode.toString(), lon, lat, position)
        }
    }

    override fun loadData() {
        //获取上一页面传递过来的数据
        val bundle = intent.extras
        // toString turns a missing city into the text "null", and that text is shown in
        // tvPosition.
        city = bundle?.getString("city").toString()
        cityCode = bundle?.getInt("code") ?: 0
        lon = bundle?.getString("lon") ?: ""
        lat = bundle?.getString("lat") ?: ""
        // getInt returns 0 for a missing key, so these are null only when there are no extras at
        // all. A shown max of 0 may therefore mean the value was missing.
        val maxTemperature = bundle?.getInt("maxTemperature")
        val minTemperature = bundle?.getInt("minTemperature")
        maxTemperature?.let {
            mDataBinding.tvTemperature.text = "$it°${
                if (minTemperature != null) {
                    "/$minTemperature°"
                } else {
                    ""
                }
            }"
        }
        mDataBinding.tvPosition.text = city
        // The cache is keyed by the city code as a string. Without a cached entry nothing is
        // loaded and the strip stays empty.
        val weatherCache = CacheUtil.getSharedPreferences(cityCode.toString())
        if (!TextUtils.isEmpty(weatherCache)) {
            //天气缓存可用
            val weatherTotal = Gson().fromJson(weatherCache, HomeWeatherTotalData::class.java)
            weatherTotal?.apply {
                // Replaces the view model's daily data with a new list holding one item per cached
                // day. Each item carries only morningSkyconNum.
                mViewModel.dailyData().value = WeatherDailyBeanV2()
                mViewModel.dailyData().value?.weatherDailyList = arrayListOf()
                for (weatherDaily in weatherHomeBean.weatherDailyList) {
                    val dailyDay = WeatherDailyBeanV2.ItemWeatherDailyBeanV2().apply {
                        morningSkyconNum = weatherDaily.morningSkyconNum
                    }
                    mViewModel.dailyData().value?.weatherDailyList!!.add(dailyDay)
                }
                dateAdapter?.setNewInstance(mViewModel.dailyData().value?.weatherDailyList)
                mDataBinding.tvPosition.text = city
                // Requests the detail for position 1 once the strip holds the cached days.
                mViewModel.loadDetail(cityCode.toString(), lon, lat, 1)
            }
        }
    }


    /**
     * 展示跟随进度情况
     */
    private fun moveIndicator(aqi: Int) {
        // A view's width is 0 before layout, so a result arriving earlier leaves the tip at
        // translationX 0.
        val containerWidth = mDataBinding.gradientView.width
        val ratio = computeRatio(aqi)
        // For example, an aqi of 125 on an 800 px wide gradient gives a ratio of 0.25 and a shift
        // of 200 px.
        mDataBinding.tvGradientTip.translationX = containerWidth * ratio
    }
    /**
     * 计算比例（按照 0~500）
     */
    private fun computeRatio(aqi: Int): Float {
        // Values above 500 are capped, so the tip stops at the right edge. Negative values are not
        // raised and give a negative ratio.
        val clamped = if (aqi > 500) 500 else aqi
        val aqiBd = BigDecimal(clamped)
        val maxAqi = BigDecimal(500)
        // DECIMAL32 keeps 7 significant digits, which is enough for a Float. For example, 125/500
        // gives 0.25.
        return aqiBd.divide(maxAqi, MathContext.DECIMAL32).toFloat()
    }

    override fun shouldRunSplashFlow(): Boolean = true

    override fun onResume() {
        super.onResume()
        // lastResumeDate is left untouched while ReSplashHelper.isReSplash() is true.
        if (!ReSplashHelper.isReSplash()) {
            lastResumeDate = TimeUtil.getCurrDayString()
        }
    }

}
