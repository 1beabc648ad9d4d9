/*
 * Shows the weather tab as a pager with one WeatherFragment per city in
 * WeatherContainerViewModel's list. Every value set on addressUpdated rebuilds the pages through
 * showCities. That happens when the tab becomes visible again and reload rereads the cache, and
 * when a located city is added. The city name on top follows the current page and is refreshed on
 * page change and on each AreaChangedEvent. Locating asks for permission, then for a location fix,
 * then saves the located city at the front of the list.
 */
package com.jallenia.calendar.ui.weather.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bananacalendar.lucky.R
import com.gyf.immersionbar.ImmersionBar
import com.jallenia.base.data.bean.MyAddressBean.ItemAddressBean
import com.jallenia.calendar.base.AdBaseFragment
import com.jallenia.calendar.databinding.FragmentHomeContainerBinding
import com.jallenia.calendar.ui.weather.viewmodel.WeatherContainerViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AMapLocationHelper
import unnamed.AreaChangedEvent
import unnamed.LocationPermissionHelper

/** The weather tab: one [WeatherFragment] page per saved city (the located one first), or a prompt to locate. */
class WeatherContainerFragment : AdBaseFragment<WeatherContainerViewModel, FragmentHomeContainerBinding>() {
    /**
     * A snapshot of the view model's list, so the pager's count and pages stay fixed until the
     * next notifyDataSetChanged.
     */
    private var cities: List<ItemAddressBean> = emptyList()

    private val pages by lazy {
        object : FragmentStateAdapter(this) {
            override fun getItemCount() = cities.size
            override fun createFragment(position: Int): Fragment = WeatherFragment.newInstance(cities[position])
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_home_container

    override fun regEvent(): Boolean = true

    override fun initView() {
        with(mDataBinding) {
            // The status-bar spacer takes the bar's real height, so the content starts below it.
            vStatusBar.layoutParams.height = ImmersionBar.getStatusBarHeight(requireActivity())
            viewPager.adapter = pages
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) = showPosition()
            })
            tvSelectCity.setOnClickListener { locate() }
            ivPosition.setOnClickListener { locate() }
        }
    }

    override fun initDataObserver() {
        // Any value, true or false, rebuilds the pages. The empty prompt is decided from the list
        // itself.
        mViewModel.addressUpdated.observe(this) { showCities() }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Showing the tab again rereads the cache, so a city saved on another screen appears.
        // Setting the value reaches showCities through the observer.
        if (!hidden) mViewModel.addressUpdated.value = mViewModel.reload()
    }

    /** Hands each existing page whose city changed its new city, then fits the pages to the list. */
    private fun showCities() {
        cities = mViewModel.addressList.toList()
        mDataBinding.rlEmpty.visibility = if (cities.isEmpty()) View.VISIBLE else View.GONE
        // FragmentStateAdapter tags its pages "f" plus the item id, and by default the id is the
        // position, so the lookup finds the live page at each index.
        cities.forEachIndexed { index, city ->
            val page = childFragmentManager.findFragmentByTag("f$index") as? WeatherFragment
            // Live pages are moved to their new city in place, because with position ids
            // notifyDataSetChanged keeps the fragment at an existing position as it is.
            if (page?.address != null && page.address != city) page.updateAddress(city)
        }
        pages.notifyDataSetChanged()
        showPosition()
    }

    private fun showPosition() {
        // The text is empty when the list is empty or the current item lies past its end.
        mDataBinding.tvPosition.text = cities.getOrNull(mDataBinding.viewPager.currentItem)?.areaName.orEmpty()
    }

    /** The calendar card's chain: permission, location, then the located city saved first. */
    private fun locate() {
        // On a failed fix (errorCode not 0), the status shows failure and a location tip appears.
        // On success the status clears and the located city is saved.
        LocationPermissionHelper.requestPermission(false, this) {
            mDataBinding.tvLocationStatus.text = "定位中…"
            AMapLocationHelper.startLocation(requireContext().applicationContext) { location ->
                if (location.errorCode != 0) {
                    mDataBinding.tvLocationStatus.text = "定位失败"
                    LocationPermissionHelper.showLocationTip(1, false, hostActivity) {}
                } else {
                    mDataBinding.tvLocationStatus.text = ""
                    // addLocationCity removes any saved city with the same area id before
                    // inserting this one first. Locating again in a known city moves it to the
                    // front instead of duplicating it, and setting addressUpdated then rebuilds
                    // the pages.
                    mViewModel.addLocationCity(
                        location.longitude.toString(), location.latitude.toString(), location.aoiName, location.adCode.toInt()
                    )
                }
            }
        }
    }

    /** A page's weather has loaded: its city may be the one shown. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAreaChanged(event: AreaChangedEvent) = showPosition()
}
