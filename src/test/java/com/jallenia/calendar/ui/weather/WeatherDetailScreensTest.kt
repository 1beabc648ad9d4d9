/*
 * Tests the weather detail and life-index screens and reads their views through the data binding
 * of the content view's first child. detailScreen first has a WeatherViewModel load Beijing and
 * waits for its data, then builds the detail activity from intent extras. tapDay scrolls the day
 * list and clicks a day, after which the header texts change to that day. lifeScreen builds the
 * life detail screen for one index type. The grid's column count is expected to differ by type:
 * one for umbrella, two for dressing and three for uv.
 */
package com.jallenia.calendar.ui.weather

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.base.data.bean.MyAddressBean.ItemAddressBean
import com.jallenia.calendar.databinding.ActivityLifeDetailBinding
import com.jallenia.calendar.databinding.ActivityWeatherDetailBinding
import com.jallenia.calendar.testing.AppTestBase
import com.jallenia.calendar.ui.weather.viewmodel.WeatherViewModel
import com.jallenia.calendar.ui.weatherdetail.LifeDetailActivity
import com.jallenia.calendar.ui.weatherdetail.WeatherDetailActivity
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class WeatherDetailScreensTest : AppTestBase() {
    private fun detailScreen(): ActivityWeatherDetailBinding {
        val vm = WeatherViewModel()
        vm.loadWeather(ItemAddressBean(110000, "北京", "39.90", "116.40"))
        waitFor { vm.weatherData.value != null }
        val intent = Intent(RuntimeEnvironment.getApplication(), WeatherDetailActivity::class.java)
            .putExtra("city", "北京").putExtra("code", 110000).putExtra("lat", "39.90").putExtra("lon", "116.40")
            .putExtra("maxTemperature", 19).putExtra("minTemperature", 8)
        val activity = Robolectric.buildActivity(WeatherDetailActivity::class.java, intent).setup().get()
        // The activity sets its layout through data binding, so the binding is recovered from the
        // first child of android.R.id.content.
        return DataBindingUtil.getBinding(activity.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) })!!
    }

    private fun ActivityWeatherDetailBinding.tapDay(position: Int) {
        // Scrolls first because a day that is off screen has no view holder, and the wait lets
        // layout create one.
        rcWeatherDetail.scrollToPosition(position)
        waitFor { rcWeatherDetail.findViewHolderForAdapterPosition(position) != null }
        rcWeatherDetail.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun detailShowsTodayAndADayTapLoadsThatDay() {
        val b = detailScreen()
        // Today's header reads minimum then maximum, 8°/19°, which matches the minTemperature and
        // maxTemperature extras.
        waitFor { b.tvTemperature.text.toString() == "8°/19°" }
        assertEquals("北京", b.tvPosition.text.toString())
        assertEquals(15, b.rcWeatherDetail.adapter!!.itemCount)
        assertEquals("多云 |微风 3级", b.tvWind.text.toString())
        assertEquals("38%", b.tvHumidity.text.toString())
        assertEquals("中等", b.tvUltravioletRays.text.toString())
        assertEquals("1013hPa", b.tvPressure.text.toString())
        assertEquals("良 62", b.tvAir.text.toString())

        b.tapDay(2)
        // Day 2's own values replace the header, here 7°/15° with a different weather and wind
        // text.
        waitFor { b.tvTemperature.text.toString() == "7°/15°" }
        assertEquals("多云转小雨 |和风 4级", b.tvWind.text.toString())
    }

    @Test
    fun theAqiTipFollowsTheNumberAndANonNumericOneSitsAtTheLeftEdge() {
        val b = detailScreen()
        b.tapDay(6)
        waitFor { b.tvGradientTip.text.toString() == "110" }
        // For an AQI of 110, the tip's shift is expected to be 0.22 of the gradient width, within
        // half a pixel.
        assertEquals(b.gradientView.width * 0.22f, b.tvGradientTip.translationX, 0.5f)
        assertTrue(b.tvGradientTip.translationX > 0)
        b.tapDay(7)
        waitFor { b.tvGradientTip.text.toString() == "--" }
        // A non-numeric value, shown as --, leaves the tip unshifted at the left edge.
        assertEquals(0f, b.tvGradientTip.translationX)
    }

    private fun lifeScreen(type: String): ActivityLifeDetailBinding {
        val intent = Intent(RuntimeEnvironment.getApplication(), LifeDetailActivity::class.java)
            .putExtra("areaName", "北京").putExtra("code", "110000").putExtra("lat", "39.90").putExtra("lon", "116.40")
            .putExtra("lifeIndexType", type).putExtra("tem", "18")
        val activity = Robolectric.buildActivity(LifeDetailActivity::class.java, intent).setup().get()
        val b = DataBindingUtil.getBinding<ActivityLifeDetailBinding>((activity.findViewById<android.view.ViewGroup>(android.R.id.content)).getChildAt(0))!!
        // The adapter is set asynchronously, so the helper waits before callers read the grid.
        waitFor { b.rcLifeIndex.adapter != null }
        return b
    }

    private val RecyclerView.columns get() = (layoutManager as GridLayoutManager).spanCount

    @Test
    fun lifeIndexShowsItsTextsAndWeather() {
        val b = lifeScreen("dressing")
        assertEquals("穿衣指数", b.tvTitle.text.toString())
        assertEquals("较舒适", b.tvBrief.text.toString())
        assertEquals("早晚添衣", b.tvTips.text.toString())
        assertEquals("18", b.tvTem.text.toString())
        assertEquals("北京", b.tvCityName.text.toString())
        assertEquals(View.VISIBLE, b.llWeather.visibility)
        assertEquals("晴", b.tvYSkyconDesc.text.toString())
        assertEquals("8~19°C", b.tvTTemp.text.toString())
        assertEquals(4, b.rcLifeIndex.adapter!!.itemCount)
        assertEquals(2, b.rcLifeIndex.columns)
    }

    @Test
    fun lifeIndexColumnsFollowTheSubIndexCount() {
        // umbrella is expected to use one column and uv three, against two columns for dressing's
        // four tiles. The uv screen also hides the weather block.
        assertEquals(1, lifeScreen("umbrella").rcLifeIndex.columns)
        val uv = lifeScreen("uv")
        assertEquals(3, uv.rcLifeIndex.columns)
        assertEquals(View.GONE, uv.llWeather.visibility)
    }
}
