/*
 * Shows the weather for one address as a list of rows, reloads it on pull-to-refresh or when the
 * address changes, and plays a spoken forecast over background music. Data flows one way: the view
 * model's weatherData feeds the adapter, posts events and stores weatherHomeBean, which
 * updateWeather and toggleAudio read afterwards. For audio, toggleAudio builds the forecast text.
 * It either replays the saved file or calls requestAudio. The audioData observer then writes the
 * decoded file and calls loadAudio, which plays both samples and schedules stopRunnable.
 * soundPool, the stream ids, handler, animatorSet and the view model's isPlaying are shared
 * between these paths.
 */
package com.jallenia.calendar.ui.weather.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.media.SoundPool
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bananacalendar.lucky.R
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.HomeWeatherItemData
import com.jallenia.base.data.bean.MyAddressBean.ItemAddressBean
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.util.FileUtil
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.Utils
import com.jallenia.calendar.base.AdBaseFragment
import com.jallenia.calendar.databinding.FragmentWeatherBinding
import com.jallenia.calendar.ui.weather.adapter.HomeWeatherAdapter
import com.jallenia.calendar.ui.weather.viewmodel.WeatherViewModel
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdSwitchEvent
import unnamed.AreaChangedEvent
import unnamed.BASE64Decoder
import unnamed.DoubleSignEvent
import unnamed.HomeWeatherDataEvent
import unnamed.RemoveRedEvent
import unnamed.WeatherCache
import unnamed.WeatherPlayEvent
import unnamed.WeatherUtils

/**
 * The address must arrive through the "address" argument set by newInstance, because loadData
 * reads it back and requires it to be non-null.
 */
class WeatherFragment : AdBaseFragment<WeatherViewModel, FragmentWeatherBinding>() {

    /**
     * Stream ids returned by SoundPool.play; toggleAudio uses them to stop playback early.
     */
    private var bgmStreamId: Int? = null
    private var voiceStreamId: Int? = null
    /**
     * Rebuilt on every loadAudio call and released by stopRunnable, by the stop branch of
     * toggleAudio and before each new audio download is written.
     */
    private var soundPool: SoundPool? = null
    private var adapter: HomeWeatherAdapter? = null
    private var animatorSet: AnimatorSet? = null
    /**
     * Set from the arguments in loadData and replaced by updateAddress; its areaId also picks the
     * folder of the forecast audio file.
     */
    var address: ItemAddressBean? = null
        private set
    /**
     * Assigned only when weatherData first emits. updateWeather checks isInitialized, but
     * toggleAudio reads it directly, so it must only run after data has arrived.
     */
    private lateinit var weatherHomeBean: WeatherHomeBean
    private var audioIcon: ImageView? = null
    /**
     * Filled once in setupRecyclerView; each entry's position keeps its slot index 0..8 even when
     * ad slots are left out.
     */
    private val items = ArrayList<HomeWeatherItemData>()
    /**
     * Main-thread handler that holds the delayed stopRunnable, so it can be cancelled before new
     * audio plays or when the user stops it.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val gson by lazy { Gson() }

    companion object {
        /**
         * 工厂方法封装
         */
        fun newInstance(address: ItemAddressBean): WeatherFragment {
            val weatherFragment = WeatherFragment()
            val bundle = Bundle()
            // Stored under the same "address" key that loadData reads.
            bundle.putSerializable("address", address)
            weatherFragment.arguments = bundle
            return weatherFragment
        }
    }

    override fun initDataObserver() {
        // Each emission ends the refresh spinner, caches the home bean and rebinds the weather
        // rows. It also posts the data and the current areaId to other screens.
        mViewModel.weatherData.observe(this) { data ->
            EventBus.getDefault().post(HomeWeatherDataEvent(data))
            mDataBinding.refreshLayout.setRefreshing(false)
            weatherHomeBean = data.weatherHomeBean
            address?.let {
                EventBus.getDefault().post(AreaChangedEvent(it.areaId))
            }
            adapter?.setWeatherData(data)
            // With ads, rows 0, 2, 3, 5, 6 and 8 hold weather data and 1, 4, 7 are ad slots; ad-free
            // lists drop those slots, so the fixed indices no longer match and the whole list is
            // refreshed.
            if (!ProjectConfig.config.isAdFree) {
                adapter?.notifyItemChanged(0)
                adapter?.notifyItemChanged(2)
                adapter?.notifyItemChanged(3)
                adapter?.notifyItemChanged(5)
                adapter?.notifyItemChanged(6)
                adapter?.notifyItemChanged(8)
            } else {
                adapter?.notifyDataSetChanged()
            }
        }
        mViewModel.audioData.observe(this) { audioBase64 ->
            soundPool?.release()
            // Cancels a pending stop from an earlier clip, so the new clip is not cut short by the
            // old timer.
            handler.removeCallbacks(stopRunnable)
            val path = buildAudioPath()
            var outputStream: FileOutputStream? = null
            if (FileUtil.createOrExistsFile(path)) {
                outputStream = FileOutputStream(path)
            } else {
                LogUtil.e("create $path failed!")
            }
            val decoder = BASE64Decoder()
            val audioByte = decoder.decodeBuffer(audioBase64)
            // use closes the stream after writing; when the file could not be created the stream
            // stays null and nothing is written.
            outputStream?.use { it.write(audioByte) }
            loadAudio()
        }
    }


    override fun initView() {
        mDataBinding.refreshLayout.setColorSchemeResources(com.mobile.auth.R.color.colorPrimary)
        // The spinner runs until the first weatherData emission turns it off.
        mDataBinding.refreshLayout.isRefreshing = true
        setupRecyclerView()
        setupRefreshListener()
    }

    /**
     * 初始化RecyclerView
     */
    private fun setupRecyclerView() {
        // 初始化数据项，免广告时跳过广告位
        for (i in 0..8) {
            // With ads, every index 0..8 gets an item (nine rows). When ad-free, 1, 4 and 7 are
            // skipped, which leaves six rows with positions 0, 2, 3, 5, 6 and 8.
            if (!ProjectConfig.config.isAdFree) {
                if (i in 1..7) {
                    val data = HomeWeatherItemData()
                    data.position = i
                    items.add(data)
                } else {
                    val data = HomeWeatherItemData()
                    data.position = i
                    items.add(data)
                }
            } else {
                if (i in 1..7) {
                    if (!arrayOf(1, 4, 7).contains(i)) {
                        val data = HomeWeatherItemData()
                        data.position = i
                        items.add(data)
                    }
                } else {
                    val data = HomeWeatherItemData()
                    data.position = i
                    items.add(data)
                }
            }
        }

        // 配置RecyclerView
        mDataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false).apply {
                isSmoothScrollbarEnabled = true
            }

            // 创建适配器并设置
            val adapter = HomeWeatherAdapter(childFragmentManager)
            adapter.setOnAudioPlayListener(object : HomeWeatherAdapter.OnAudioPlayListener {
                override fun onAudioPlay(view: ImageView) {
                    toggleAudio(view)
                }
            })
            // The fragment's own field is set here so the observers and refreshAdPositions can
            // reach the adapter; the next use of this.adapter is the RecyclerView's property.
            this@WeatherFragment.adapter = adapter
            adapter.setList(items)
            this.adapter = adapter

            // 性能优化配置
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            setItemViewCacheSize(20)
            setHasFixedSize(true)
        }
    }

    /**
     * 设置下拉刷新监听
     */
    private fun setupRefreshListener() {
        mDataBinding.refreshLayout.setOnRefreshListener {
            refreshWeather()
        }
    }

    /**
     * 刷新天气数据
     */
    private fun refreshWeather() {
        // The second argument asks for a forced reload. The delayed stopRefreshing ends the
        // spinner after 3000 ms even if no data arrives.
        mViewModel.loadWeather(address!!, true)
        // 设置超时保护
        mDataBinding.refreshLayout.postDelayed({ stopRefreshing() }, 3000)
    }

    /**
     * 停止下拉刷新
     */
    private fun stopRefreshing() {
        mDataBinding.refreshLayout.isRefreshing = false
    }

    override fun loadData() {
        address = arguments?.get("address") as ItemAddressBean?
        mViewModel.loadWeather(address!!)
    }



    fun updateWeather(
        isCheckInLocationOK: Boolean,
        callBack: () -> Unit,
    ) {
        // Nothing is cached or posted until weather data has arrived and holds at least two daily
        // entries, since index 1 is read as today.
        if (!::weatherHomeBean.isInitialized) {
            return
        }
        if (weatherHomeBean.weatherDailyList.size < 2) {
            return
        }

        // Requires the current weatherData value to hold a selectPlace.
        WeatherCache.setSelectPlace(mViewModel.weatherData.value?.selectPlace!!)
        WeatherCache.setRealtime(weatherHomeBean.realtimeData)
        // After a successful check-in the callback runs first, and the today event follows 3 s
        // later; otherwise it is posted at once.
        if (isCheckInLocationOK) {
            callBack.invoke()
            mDataBinding.refreshLayout.postDelayed({
                postTodayWeatherEvent()
            }, 3000L)
        } else {
            postTodayWeatherEvent()
        }
    }

    private fun postTodayWeatherEvent() {
        weatherHomeBean.apply {
            EventBus.getDefault().post(
                WeatherPlayEvent(
                    this.realtimeData,
                    this.weatherDailyList[1], isRefresh = true, isUpdatePreview = true
                )
            )
        }
    }

    /**
     * 停止动画
     */
    private fun stopAnimation() {
        animatorSet?.end()
        animatorSet?.cancel()
    }

    /**
     * 初始化音频
     */
    private fun loadAudio() {
        // Two streams leave room for the background music and the voice to sound together.
        soundPool = SoundPool.Builder().setMaxStreams(2).build()
        val bgmSoundPoolId = soundPool?.load(
            requireContext(),
            R.raw.weatherbeijingmusic,
            1
        )
        // 获取音频文件路径
        val audioPath = buildAudioPath()
        // The voice sample is loaded from the same area-specific path that the audioData observer
        // writes to.
        val voiceSoundPoolId = soundPool?.load(audioPath, 1)
        val file = File(audioPath)
        // Without the decoded file no load listener is attached, so neither sample is played and
        // the playing state ends at once.
        if (!file.exists()) {
            LoadingUtils.closeDialog()
            stopRunnable.run()
            return
        }

        // 初始化MediaPlayer并获取音频时长
        val mediaPlayer = MediaPlayer()
        // MediaPlayer is used only to read the clip length in milliseconds, and is released at
        // once; that length later times stopRunnable.
        mediaPlayer.setDataSource(audioPath)
        mediaPlayer.prepare()
        val audioDuration = mediaPlayer.duration.toLong()
        mediaPlayer.release()
        // The listener fires once per sample. For example, the music loads first (count 1, pulse
        // starts), then the voice loads (count 2), and both are played together.
        var audioSuccessLoadCount = 0

        soundPool?.setOnLoadCompleteListener { pool, sampleId, status ->
            LoadingUtils.closeDialog();
            // A status of 0 means the sample loaded successfully.
            if (status == 0) {
                startPulseAnimation()
                audioSuccessLoadCount++
                // 两个声音都成功加载
                if (audioSuccessLoadCount == 2) {
                    bgmSoundPoolId?.let {
                        // The music plays at 0.6 volume under the voice at 1.0, both once (loop 0)
                        // at normal rate.
                        bgmStreamId = pool.play(
                            it, 0.6f, 0.6f,
                            1, 0, 1.0f
                        )
                    }
                    voiceSoundPoolId?.let {
                        voiceStreamId = pool.play(
                            it, 1.0f, 1.0f,
                            1, 0, 1.0f
                        )
                        // The stop is tied to the voice length, so the music is cut off when the
                        // voice ends.
                        handler.postDelayed(stopRunnable, audioDuration)
                    }
                }
            } else {
                ToastUtil.showShort("播放失败，请重试")

            }
        }
    }

    @SuppressLint("Range")
    val stopRunnable = Runnable {
        // Runs after the voice clip's measured duration to reset the playing state and release
        // the pool; the next play builds a new one in loadAudio.
        mViewModel.isPlaying.value = false
        soundPool?.release()
        stopAnimation()
    }

    /**
     * 开始语音播报动画
     */
    private fun startPulseAnimation() {
        // Without an icon view from toggleAudio there is nothing to animate.
        val iconAudio = audioIcon ?: return

        // The set is built once and reused, bound to the first icon view passed in. Each
        // one-second cycle scales from 1.0 to 0.95 and flickers alpha between 1.0 and 0.8,
        // repeating until stopped.
        if (animatorSet == null) {
            val scaleX = ObjectAnimator.ofFloat(iconAudio, "scaleX", 1.0f, 0.95f).apply {
                repeatMode = ValueAnimator.RESTART
                duration = 1000
                repeatCount = ValueAnimator.INFINITE
            }

            val scaleY = ObjectAnimator.ofFloat(iconAudio, "scaleY", 1.0f, 0.95f).apply {
                repeatMode = ValueAnimator.RESTART
                duration = 1000
                repeatCount = ValueAnimator.INFINITE
            }


            val alpha = ObjectAnimator.ofFloat(iconAudio, "alpha", 1.0f, 0.8f, 1.0f, 0.8f).apply {
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                duration = 1000
            }

            animatorSet = AnimatorSet().apply {
                playTogether(listOf(scaleX, alpha, scaleY))
            }
        }

        animatorSet?.start()
    }

    /**
     * 构建音频文件路径
     */
    private fun buildAudioPath(): String {
        // Yields <external files dir>/Download/ + /audio/<areaId>/weatherforecast.mp3, so each
        // area keeps its own clip and replays read that area's file.
        return Utils.getApp().getExternalFilesDir("/Download/")?.path + "/audio/" +
                address?.areaId + "/weatherforecast.mp3"
    }

    /**
     * 刷新广告位置
     */
    fun refreshAdPositions() {
        // Rows 1, 4 and 7 are ad slots only when ads are shown; the ad-free list has no such rows,
        // so it is refreshed whole.
        val adapter = this.adapter ?: return
        if (!ProjectConfig.config.isAdFree) {
            adapter.notifyItemChanged(1)
            adapter.notifyItemChanged(4)
            adapter.notifyItemChanged(7)
        } else {
            adapter.notifyDataSetChanged()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_weather
    }

    // ================ 事件处理 ================
    /**
     * 关闭广告
     */
    fun hideAds() {
        adapter?.hideAdLayouts()
    }

    fun showAds() {
        adapter?.showAdLayouts()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeRemoveRed(event: RemoveRedEvent) {
        // Row 0 is rebound when this event arrives; doubleSignSuccessEvent does the same.
        adapter?.notifyItemChanged(0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doubleSignSuccessEvent(event: DoubleSignEvent) {
        adapter?.notifyItemChanged(0)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSwitchEvent(event: AdSwitchEvent) {
        if (event.isAdOn) {
            showAds()
        } else {
            hideAds()
        }
    }

    /**
     * 更新地址
     */
    fun updateAddress(address: ItemAddressBean) {
        // The address is changed before loading, so the next AreaChangedEvent and audio path use
        // the new area.
        this.address = address
        mViewModel.loadWeather(address)
    }

    fun toggleAudio(view: ImageView? = null) {
        this.audioIcon = view
        // Records in MMKV that the audio button has been tapped.
        MMKVUtil.save("isClickWeatherAudio", "1")
        // The pulse starts before the branch, so on the stop path it is started and then ended by
        // stopAnimation.
        startPulseAnimation()
        LogUtil.d("WeatherFragment", "语音1")

        if (mViewModel.isPlaying.value == true) {
            // 停止播放
            mViewModel.isPlaying.value = false
            bgmStreamId?.let { soundPool?.stop(it) }
            voiceStreamId?.let { soundPool?.stop(it) }
            // Passing null clears every pending callback on the handler, including stopRunnable.
            handler.removeCallbacksAndMessages(null)
            soundPool?.release()
            stopAnimation()
        } else {
            // 开始播放
            mViewModel.isPlaying.value = true
            val weatherDailyList = weatherHomeBean.weatherDailyList
            val realtimeData = weatherHomeBean.realtimeData
            // Index 1 is today and index 2 is tomorrow; with two or fewer entries no text is built
            // or requested.
            if (weatherDailyList.size > 2) {
                // 今天的天气
                val todayData = weatherDailyList[1]
                // 最低温度到最高温度
                val todayTemperature =
                    if (todayData.minTemperature == todayData.maxTemperature) {
                        "${todayData.maxTemperature}度"
                    } else {
                        "${todayData.minTemperature}到${todayData.maxTemperature}度"
                    }

                // 明天的天气
                val tomorrowData = weatherDailyList[2]

                // 最低温度到最高温度
                val tomorrowTemperature =
                    if (tomorrowData.minTemperature == tomorrowData.maxTemperature) {
                        "${tomorrowData.maxTemperature}度"
                    } else {
                        "${tomorrowData.minTemperature}到${tomorrowData.maxTemperature}度"
                    }
                val morningSkyconText = WeatherUtils.skyconDesc(tomorrowData.morningSkyconNum)
                val afternoonSkyconText = WeatherUtils.skyconDesc(tomorrowData.afternoonSkyconNum)
                // 上/下午天气
                val tomorrowWeather =
                    if (morningSkyconText == afternoonSkyconText) {
                        morningSkyconText
                    } else {
                        morningSkyconText + "转" + afternoonSkyconText
                    }
                // 播放的内容
                val text =
                    "每日万年历，为您播报，今天天气" + WeatherUtils.getWeatherDesc(realtimeData.skycon) + "，温度" + todayTemperature + "，空气质量" + WeatherUtils.airQualityDesc(
                        todayData.airQuality
                    ) +
                            "，明天天气，$tomorrowWeather" + "，温度" + tomorrowTemperature + "，空气质量" + WeatherUtils.airQualityDesc(
                        tomorrowData.airQuality
                    )
                // If the text matches the last one saved, the clip already on disk is replayed
                // without a request. Otherwise the text is saved, a loading dialog shows, and the
                // new clip arrives through the audioData observer.
                if (mViewModel.lastAudioText() == text) {
                    loadAudio()
                } else {
                    mViewModel.saveAudioText(text)
                    LoadingUtils.showAudioLoadingDialog(requireContext())
                    mViewModel.requestAudio(text)
                }
            }
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A non-null state means the view is being recreated, so any loading dialog still on
        // screen is closed.
        if (savedInstanceState != null) {
            LoadingUtils.closeDialog()
        }
    }

}
