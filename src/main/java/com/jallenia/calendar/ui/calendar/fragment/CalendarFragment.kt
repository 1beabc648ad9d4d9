/*
 * Shows the calendar home screen as a vertical list of up to thirteen cards, each tagged with a
 * fixed position from 0 to 12. Config flags decide which of these cards are kept. initView starts
 * the ad and privacy task chain, builds the list and wires the adapter callbacks. initDataObserver
 * maps each CalendarViewModel2 LiveData to one card, and lazyLoadData asks for the data, so every
 * update looks up its card by position tag and rebinds only that row. Weather follows its own
 * path: a tap asks for location permission, a successful fix adds a city, and a true
 * addressUpdated loads weather for the first address into card 0.
 */
package com.jallenia.calendar.ui.calendar.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.amap.api.location.AMapLocation
import com.bananacalendar.lucky.R
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.CalendarHoliday
import com.jallenia.base.data.bean.CalendarItemData
import com.jallenia.base.data.bean.ConstellationData
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.SpiritualSwaData
import com.jallenia.base.data.bean.TimeAvoidData
import com.jallenia.base.data.bean.TodayInHistoryData
import com.jallenia.base.data.bean.TrafficRestrictionResult
import com.jallenia.base.data.bean.UpcomingFestivals
import com.jallenia.base.data.model.Sign
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.LogUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.base.AdBaseLazyFragment
import com.jallenia.calendar.databinding.FragmentCalendarBinding
import com.jallenia.calendar.ui.calendar.activity.SmartLotDetailsActivity
import com.jallenia.calendar.ui.calendar.adapter.CalendarAdapter
import com.jallenia.calendar.ui.calendar.viewmodel.CalendarViewModel2
import com.jallenia.calendar.ui.weather.viewmodel.WeatherContainerViewModel
import com.jallenia.calendar.ui.weather.viewmodel.WeatherViewModel
import com.jallenia.startover_lib.taskchain.TaskType
import com.gyf.immersionbar.ImmersionBar

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.ThreadMode

import unnamed.AMapLocationHelper
import unnamed.AdSwitchEvent
import unnamed.AgreementManager
import unnamed.CalendarMenuPopup
import unnamed.ConstellationUtils
import com.bigkoo.pickerview.view.TimePickerView
import unnamed.DialogHelper
import unnamed.LocationPermissionHelper
import unnamed.LocationSettingHelper
import com.nlf.calendar.Lunar
import unnamed.LunarTextUtil
import unnamed.MainThreadEvent
import unnamed.PageSelectEvent
import unnamed.RecentWeatherToolResultEvent
import unnamed.StatReporter
import org.greenrobot.eventbus.Subscribe
import unnamed.TaskChainListener
import unnamed.TaskChainManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import unnamed.dpToPx

class CalendarFragment : AdBaseLazyFragment<CalendarViewModel2, FragmentCalendarBinding>(), TaskChainListener {
    /**
     * Assigned in showDatePicker before show(). The click listeners of the custom picker layout
     * read it, and they can only fire after the picker is built.
     */
    private lateinit var picker: TimePickerView
    companion object {
        /**
         * Attaches an empty Bundle, so arguments is never null even though nothing is read from
         * it.
         */
        fun newInstance(): CalendarFragment {
            val args: Bundle = Bundle()
            val fragment = CalendarFragment()
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Holds the constellation dialog so onDestroyView can dismiss it along with the view.
     */
    private var dialog: Dialog? = null

    /**
     * Created on the first add click and reused after that. onDestroyView dismisses and clears it,
     * so a rebuilt view starts with a fresh popup.
     */
    private var popupWindow: CalendarMenuPopup?=null

    private var adapter: CalendarAdapter?=null

    /**
     * Set only by a location callback whose errorCode is 0, so it holds the last good fix or null.
     */
    private var location: AMapLocation? = null

    /**
     * Built directly and owned by this fragment. addressList and addressUpdated feed the weather
     * loading done by weatherViewModel below.
     */
    private val weatherContainerViewModel : WeatherContainerViewModel = WeatherContainerViewModel()

    private val weatherViewModel : WeatherViewModel = WeatherViewModel()

    override fun getLayoutId(): Int = R.layout.fragment_calendar

    override fun regEvent(): Boolean = true


    override fun initView() {
        showPrivacyFlow()
        with(mDataBinding) {
            // Gives the statusBar spacer the real status bar height, so the list starts below the
            // system bar.
            val statusBarHeight = ImmersionBar.getStatusBarHeight(requireActivity())
            val layoutParams = statusBar.layoutParams
            layoutParams.height = statusBarHeight
            statusBar.layoutParams = layoutParams
            //返回假数据
            val list = ArrayList<CalendarItemData<*>>()
            // Each of the thirteen slots keeps i in its position field. The update methods use
            // that tag, not the adapter index, to find a card. Odd positions 1 to 11 carry only
            // their own index as data.
            for (i in 0..12) {
                val item = when (i) {
                    0 -> CalendarItemData(CalendarHoliday(load = false))
                    1, 3, 5, 7, 9, 11 -> CalendarItemData<Any>(i)
                    2 -> CalendarItemData(ConstellationData())
                    4 -> CalendarItemData(ArrayList<TimeAvoidData>())
                    6 -> CalendarItemData(ArrayList<UpcomingFestivals>())
                    8 -> CalendarItemData(TodayInHistoryData())
                    10 -> CalendarItemData(SpiritualSwaData())
                    12 -> CalendarItemData(TrafficRestrictionResult())
                    else -> CalendarItemData<Any>(i)
                }
                item.position = i

                // Develop builds and builds with isShowDivination keep every slot. Other builds
                // drop positions 1, 2, 3, 4, 10 and 11. For example, such a build keeps 0, 5, 6,
                // 7, 8, 9 and 12, which is seven rows, so the traffic card (position 12) sits at
                // adapter index 6.
                if (ProjectConfig.getConfig().isDevelop) {
                    list.add(item)
                } else{
                    if (ProjectConfig.getConfig().isShowDivination) {
                        list.add(item)
                        continue
                    }
                    if (item.position !in arrayOf(1, 2, 3, 4, 10, 11)) {
                        list.add(item)
                    }
                }

            }

            recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false).apply {
                isSmoothScrollbarEnabled = true
            }
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // The cache of 24 views is larger than the thirteen slots, so every card view can stay
            // cached off screen instead of being rebound.
            recyclerView.setItemViewCacheSize(24)
            recyclerView.setHasFixedSize(true)

            adapter = CalendarAdapter().apply {
                setDateChangeListener(object : CalendarAdapter.DateSelectListener {
                    override fun onDateSelected(date: Date, lunarCalendar: Lunar, dateStr: String) {
                        // Only the Date reaches the view model. The Lunar object and the date
                        // string are not used here.
                        mViewModel.selectDate(date)
                    }
                })
                setAddCityListener(object : CalendarAdapter.AddCityListener {
                    override fun onAddCity() {
                        mViewModel.addCity(requireContext())
                    }
                })
                setSpiritualListener(object : CalendarAdapter.SpiritualSignListener {
                    override fun onOpenDetails(id: Long) {
                        fun openSmartLotDetails() {
                            val intent = Intent(requireContext(), SmartLotDetailsActivity::class.java)
                            // The details screen gets the id as DBInsertId, and isAuto is always
                            // true on this path.
                            intent.putExtra("DBInsertId", id)
                            intent.putExtra("isAuto", true)
                            startActivity(intent)
                        }
                        // Starts the activity from the fragment's lifecycleScope, so the launch
                        // does not run once that lifecycle is destroyed.
                        lifecycleScope.launch {
                            openSmartLotDetails()
                        }
                    }
                })
                // An object with no overrides compiles only because every MarkerListener member
                // has a default body.
                setMarkerListener(object : CalendarAdapter.MarkerListener {})
                setConstellationListener(object : CalendarAdapter.ConstellationListener {
                    override fun onChange() {
                        // Kept in the dialog field so it can be dismissed in onDestroyView. The
                        // current constellationIndex preselects the choice. The picked value goes
                        // back into loadConstellation, whose result reaches card 2 through the
                        // constellationData observer.
                        dialog = DialogHelper.showConstellationDialog(
                            requireActivity(),
                            mViewModel.constellationIndex
                        ) {
                            mViewModel.loadConstellation(it)
                        }

                    }
                })
                setWeatherClickListener(object : CalendarAdapter.WeatherClickListener {
                    override fun onClick() {
                        // startLocation runs only inside the permission callback, so location is
                        // never requested before this helper calls back.
                        LocationPermissionHelper
                            .requestPermission(false, this@CalendarFragment) { startLocation() }
                    }
                })
                setList(list)
            }
            recyclerView.adapter = adapter
            // Must run after adapter is assigned, because setupHeaderListener goes through
            // adapter?.
            setupHeaderListener()

        }
    }

    override fun initDataObserver() {
        // Each LiveData feeds exactly one card updater. An update for a card that was filtered out
        // finds no row and is dropped.
        mViewModel.constellationData.observe(this){
            updateConstellationItem(it)
        }

        mViewModel.timeAvoidData.observe(this) {
            updateTimeAvoidItem(it)
        }
        mViewModel.upcomingFestivals.observe(this) {
            updateFestivalItem(it)
        }
        mViewModel.trafficRestriction.observe(this) {
            updateTrafficItem(it)
        }
        mViewModel.spiritualSwaData.observe(this){
            updateSpiritualItem(it)
        }
        mViewModel.todayInHistory.observe(this) {
            updateTodayHistoryItem(it)
        }
        mViewModel.holidayLoaded.observe(this){
            updateHolidayItem(it)
        }
        // Only a true value leads to a weather load. See loadWeatherForAddress.
        weatherContainerViewModel.addressUpdated.observe(this){
            loadWeatherForAddress(it)
        }

        weatherViewModel.homeWeatherData.observe(this) {
            updateHomeWeatherItem(it)
        }

    }

    /**
     * Starts the data load for every card. Results come back only through the observers set in
     * initDataObserver, not as return values.
     */
    override fun lazyLoadData() {
        // getOrNull yields null when today's sign is not found in XINGZUO (indexOf gives -1),
        // instead of throwing.
        mViewModel.loadConstellation(ConstellationUtils.XINGZUO.getOrNull(
            ConstellationUtils.XINGZUO.indexOf(Lunar().solar.xingZuo)))

        mViewModel.loadTimeAvoid()
        mViewModel.loadUpcomingFestivals()
        mViewModel.loadTrafficRestriction()

        mViewModel.loadSpiritualSwa()
        mViewModel.loadTodayInHistory()

        mViewModel.loadHolidays()

    }

    private fun updateConstellationItem(model: ConstellationData) {
        adapter?.apply {
            // indexOfFirst returns -1 when config removed position 2. In that case the data is
            // ignored instead of being written into another card. The other update methods follow
            // the same pattern.
            val index = data.indexOfFirst { it.position == 2 }
            if (index >= 0) {
                val item = data[index]
                (item as CalendarItemData<ConstellationData>).setData(model)
                notifyItemChanged(index)
            }
        }
    }

    private fun updateTimeAvoidItem(list: List<TimeAvoidData>) {
        adapter?.apply {
            // Position 4 is the time-avoid list card. An empty list is still stored and rebound.
            val index = data.indexOfFirst { it.position == 4 }
            if (index >= 0) {
                val item = data[index]
                (item as CalendarItemData<List<TimeAvoidData>>).setData(list)
                notifyItemChanged(index)
            }
        }
    }

    private fun updateFestivalItem(list: List<UpcomingFestivals>) {
        adapter?.apply {
            // Position 6 is the upcoming festivals card.
            val index = data.indexOfFirst { it.position == 6 }
            if (index >= 0) {
                val item = data[index]
                (item as CalendarItemData<List<UpcomingFestivals>>).setData(list)
                notifyItemChanged(index)
            }
        }
    }

    private fun updateTrafficItem(result:TrafficRestrictionResult) {
        adapter?.apply {
            // Position 12 is the last slot. It is kept in every config, so in filtered builds its
            // adapter index is lower than 12.
            val index = data.indexOfFirst { it.position == 12 }
            if (index >= 0) {
                val item = data[index]
                (item as CalendarItemData<TrafficRestrictionResult>).setData(result)
                notifyItemChanged(index)
            }
        }
    }

    private fun updateSpiritualItem(data: SpiritualSwaData) {
        adapter?.apply {
            // The parameter is also named data, so the adapter's list has to be reached as
            // this.data here.
            val index = this.data.indexOfFirst { it.position == 10 }
            if (index >= 0) {
                val item = this.data[index]
                (item as CalendarItemData<SpiritualSwaData>).setData(data)
                notifyItemChanged(index)
            }
        }

    }

    private fun updateTodayHistoryItem(data: TodayInHistoryData) {
        adapter?.apply {
            // Position 8 is the today-in-history card.
            val index = this.data.indexOfFirst { it.position == 8  }
            if (index >= 0) {
                val item = this.data[index]
                (item as CalendarItemData<TodayInHistoryData>).setData(data)
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Only a true value marks holidays as loaded, keeping the card's address and weather. A false
     * value leaves the card as it was, so the flag never goes back to unloaded here.
     */
    private fun updateHolidayItem(loaded: Boolean) {
        if (loaded) {
            adapter?.apply {
                val index = this.data.indexOfFirst { it.position == 0 }
                if (index >= 0) {
                    val item = this.data[index]
                    (item as CalendarItemData<CalendarHoliday>).setData(
                        CalendarHoliday(true, item.getData()?.address, item.getData()?.weatherHomeBean)
                    )
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Writes card 0 like updateHolidayItem does, but keeps the current load flag, or false when
     * the card has no data yet. The address is the first entry of addressList, and the weather
     * bean may be null. Each of the two writers keeps the other's fields, so their arrival order
     * does not matter.
     */
    private fun updateHomeWeatherItem(weatherData: HomeWeatherTotalData?) {
        adapter?.apply {
            val index = this.data.indexOfFirst { it.position == 0 }
            if (index >= 0) {
                val item = this.data[index]
                (item as CalendarItemData<CalendarHoliday>).setData(
                    CalendarHoliday(
                        item.getData()?.load ?: false,
                        weatherContainerViewModel.addressList.first(),
                        weatherData?.weatherHomeBean
                    )
                )
                notifyItemChanged(index)
            }
        }
    }

    private fun loadWeatherForAddress(updated: Boolean) {
        // A false update is ignored. Otherwise weather is loaded for the first address only, and
        // an empty list returns before anything is loaded.
        if (updated) {
            //刷新数据

            if (weatherContainerViewModel.addressList.isEmpty()) return
            weatherViewModel.loadWeather(weatherContainerViewModel.addressList.first())
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with RESULT_OK leads to a new location service check, and its
        // callback does nothing.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            with(LocationSettingHelper) {
                hostActivity.checkLocationService {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so it comes in addition to the loads in
        // lazyLoadData.
        mViewModel.refreshOnResume()
    }

    override fun onDestroyView() {
        // Popup and dialog are dismissed before super tears the view down, so neither outlives the
        // view it was shown over.
        dialog?.dismiss()
        dialog = null
        popupWindow?.dismiss()
        popupWindow = null
        super.onDestroyView()
    }

    /**
     * Only PRIVACY is handled here. The agreement flag is saved before completeTask, so the stored
     * state is already updated when the chain moves past this task. Other task types do nothing in
     * this fragment.
     */
    override fun onTaskType(type: TaskType) {
        when(type){
            TaskType.PRIVACY->{
                DialogHelper.showPrivacyDialog(
                    requireActivity() as AdBaseActivity<*, *>,
                    true
                ) {
                    CacheUtil.updateSharedPreferencesBoolean("has_show_agreement",true)

                    TaskChainManager.completeTask(requireActivity(), type)
                }
            }
            else ->{}
        }
    }
    override fun onAgreementShown() {
        CacheUtil.getSharedPreferencesBoolean("has_show_agreement",false)
    }
    /**
     * Order matters: the interstitial task goes first, then privacy. For example, a build with ads
     * and no agreement yet gets [INTERSTITIAL_1, PRIVACY]. An ad-free build that is already agreed
     * still passes an empty list and calls start.
     */
    private fun showPrivacyFlow() {
        val isAgreed = AgreementManager.getInstance().isAgreed
        
        val list = mutableListOf<TaskType>()
        // 增加广告任务
        if (!ProjectConfig.getConfig().isAdFree){
            list.add(TaskType.INTERSTITIAL_1)
        }
        // 增加隐私任务
        if (!isAgreed){
            list.add(TaskType.PRIVACY)
        }

        TaskChainManager.setTasks(
            requireActivity(),
            list,
            this
        )

        TaskChainManager.start(requireActivity())
    }

    private fun startLocation() {
        // The stat is reported before the fix arrives, so it counts every attempt, including ones
        // that fail.
        StatReporter.report("permission_location_agree")
        AMapLocationHelper.startLocation(requireContext().applicationContext) { location ->
            if (location.errorCode != 0) {
                LocationPermissionHelper.showLocationTip(1, false, hostActivity) {}
            } else {
                this.location = location
                // Longitude and latitude are passed as strings, and adCode is converted to Int.
                // The weather only reloads when addressUpdated later reports true.
                weatherContainerViewModel.addLocationCity(
                    location.longitude.toString(),
                    location.latitude.toString(),
                    location.aoiName,
                    location.adCode.toInt()
                )
            }
        }
    }

    private fun setupHeaderListener() {
        adapter?.setCalendarListener(object : CalendarAdapter.CalendarListener {
            override fun onAlmanacTab() {
                // Scrolls to the top card before opening the picker, so the header row is on
                // screen when a date is picked.
                mDataBinding.recyclerView.scrollToPosition(0)
                showDatePicker()
            }

            override fun onAddClick(view: View) {
                // A second tap while the popup is showing does nothing. Otherwise the popup is
                // shown 14dp below the tapped view.
                if (popupWindow?.isShowing == true) return
                if (popupWindow == null) {
                    popupWindow = CalendarMenuPopup(requireContext())
                }
                popupWindow?.showAsDropDown(view, 0, dpToPx(14))
            }
        })
    }

    /**
     * Builds a new picker on each call, starting at mViewModel.selectedDate. setType shows only
     * year, month and day, with no time wheels. The builder's select callback runs when confirm
     * calls returnData(): it scrolls the list to the chosen date and selects it.
     */
    private fun showDatePicker() {
        // Filled by the custom layout callback so that both the initial text and the wheel-change
        // listener can update the lunar label.
        var currentNlTv: TextView? = null
        val calendar = Calendar.getInstance()
        calendar.time = mViewModel.selectedDate
        val builder = TimePickerBuilder(activity) { date, _ ->
            adapter?.scrollToDate(date)
            mViewModel.selectDate(date)
            LogUtil.d("CalendarFragment", "date:$date")
        }
            .setDividerColor(resources.getColor(R.color.calender_fragment_picker_divider_color))
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setTextColorCenter(resources.getColor(R.color.calender_fragment_picker_center_text_color))
            .setTextColorOut(resources.getColor(R.color.calender_fragment_picker_out_text_color))
            .setContentTextSize(20)
            .setLineSpacingMultiplier(3.0f)
            .setLayoutRes(R.layout.pickerview_custom_lunar) { view ->
                val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)
                val tvCancel = view.findViewById<TextView>(com.jallenia.ad.R.id.tv_cancel)
                val tvSolar = view.findViewById<TextView>(R.id.tv_yangli)
                val tvLunar = view.findViewById<TextView>(R.id.tv_nongli)
                currentNlTv = view.findViewById(R.id.current_nl_tv)
                val vTemp = view.findViewById<View>(R.id.v_temp)
                val tempParams = vTemp.layoutParams
                // A height of zero collapses the v_temp view inside the custom layout.
                tempParams.height = 0
                vTemp.layoutParams = tempParams
                tvConfirm.setOnClickListener {
                    // returnData() triggers the builder's select callback, so confirming both
                    // scrolls the list and calls selectDate.
                    picker.returnData()
                    picker.dismiss()
                }
                tvCancel.setOnClickListener {
                    // Cancel does not keep the previous selection: it selects today, scrolls to
                    // it, and closes the picker.
                    mViewModel.selectDate(Date())
                    adapter?.scrollToDate(mViewModel.selectedDate)
                    picker.dismiss()
                }
                tvSolar.isSelected = true
                tvLunar.isSelected = false
                tvSolar.setOnClickListener {
                    if (!tvSolar.isSelected) {
                        tvSolar.isSelected = true
                        tvLunar.isSelected = false
                        // Each toggle acts only when its tab is not already selected, so a
                        // repeated tap does not reset the wheels.
                        picker.setLunarCalendar(false)
                    }
                }
                tvLunar.setOnClickListener {
                    if (!tvLunar.isSelected) {
                        tvLunar.isSelected = true
                        tvSolar.isSelected = false
                        picker.setLunarCalendar(true)
                    }
                }
                val lunar = Lunar(mViewModel.selectedDate)
                // Only show the lunar text when month, day and hour indexes are valid
                if (lunar.month - 1 >= 0 && lunar.day - 1 >= 0 && lunar.timeZhiIndex >= 0) {
                    val year = lunar.year
                    val month = LunarTextUtil.getMonthName(lunar.month - 1)
                    val day = LunarTextUtil.getDayName(lunar.day - 1)
                    val time = LunarTextUtil.getTimeName(lunar.timeZhiIndex)
                    LogUtil.d("CalendarFragment", "date2:${year}年${month}月$day$time")
                    // The label is the lunar year number, then the month, day and hour names, each
                    // looked up with a zero-based index.
                    currentNlTv?.text = "${year}年${month}月$day$time"
                }
            }
            .setTimeSelectChangeListener { date ->
                val lunar = Lunar(date)
                // Same check as the initial label: the label is updated only when all three
                // indexes are valid, so an out-of-range date leaves the last text in place.
                if (lunar.month - 1 >= 0 && lunar.day - 1 >= 0 && lunar.timeZhiIndex >= 0) {
                    val year = lunar.year
                    val month = LunarTextUtil.getMonthName(lunar.month - 1)
                    val day = LunarTextUtil.getDayName(lunar.day - 1)
                    val time = LunarTextUtil.getTimeName(lunar.timeZhiIndex)
                    LogUtil.d("CalendarFragment", "date3:${year}年${month}月$day$time")
                    currentNlTv?.text = "${year}年${month}月$day$time"
                }
            }
        // The picker is attached to the activity's content view, so it covers the whole screen and
        // not just this fragment.
        picker = builder
            .setDecorView(activity?.window?.decorView?.findViewById<View>(android.R.id.content) as ViewGroup)
            .build()
        // The calendar was set from selectedDate above, so the wheels open on the current
        // selection.
        picker.setDate(calendar)
        picker.show()
    }

    /**
     * EventBus的订阅方法必须声明为public，不能是private或者protected等访问限定符 (private|protected|default)
     * 当接收线程为 ThreadMode.POSTING 时, 事件的发送和接收将在同一线程中,且方法块内不能处理耗时操作
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSwitchEvent(event: AdSwitchEvent) {
        // Rebinds the header slot 0 and the six odd index-only slots. Data cards are left as they
        // are. The row index comes from forEachIndexed, so rows removed by config are skipped.
        adapter?.data?.forEachIndexed { index, calendarItemData ->
            when (calendarItemData.position) {
                0, 1, 3, 5, 7, 9, 11 -> {
                    adapter?.notifyItemChanged(index)
                }
                else -> {}
            }
        }
    }
    /**
     * EventBus的订阅方法必须声明为public，不能是private或者protected等访问限定符 (private|protected|default)
     * 当接收线程为 ThreadMode.POSTING 时, 事件的发送和接收将在同一线程中,且方法块内不能处理耗时操作
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MainThreadEvent) {
    }


    /**
     * EventBus的订阅方法必须声明为public，不能是private或者protected等访问限定符 (private|protected|default)
     * 当接收线程为 ThreadMode.POSTING 时, 事件的发送和接收将在同一线程中,且方法块内不能处理耗时操作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecentWeatherToolResultEvent(event: RecentWeatherToolResultEvent) {

    }

    /**
     * No threadMode is given, so EventBus uses its default, POSTING, and the handler runs on the
     * thread that posted the event.
     */
    @Subscribe
    fun pageSelectEvent(event : PageSelectEvent){
        // Only page 0 triggers the rebind, and it touches the same rows as onAdSwitchEvent.
        if(event.page == 0){
            adapter?.data?.forEachIndexed { index, calendarItemData ->
                when(calendarItemData.position){
                    0,1,3,5,7,9,11 -> {
                        adapter?.notifyItemChanged(index)
                    }
                    else -> {

                    }
                }
            }
        }
    }
}
