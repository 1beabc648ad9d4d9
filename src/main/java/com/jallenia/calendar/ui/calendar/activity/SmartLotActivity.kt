/*
 * Runs a shake-to-draw screen: an accelerometer shake or a tap on btnShake starts a frame
 * animation and optional sound and calls startSign on the view model, and the signResult observer
 * then stops both and shows jixiong in tvTitle. The shake listener is unregistered once a draw
 * starts and re-registered only by restartShakeListening, which btnRestart and openDetails call.
 * The lifecycle callbacks set isForeground, which gates the detector. soundEnabled is read from
 * MMKV under SoundSwitch in initVar and saved back in onDestroy.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivitySmartLotBinding
import com.jallenia.calendar.ui.calendar.adapter.SmartLotTabAdapter
import com.jallenia.calendar.ui.calendar.adapter.SmartLotTabModel
import com.jallenia.calendar.ui.calendar.viewmodel.SmartLotViewModel
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import com.bananacalendar.lucky.R
import unnamed.AudioPlayerUtil
import unnamed.DensityUtil
import kotlin.math.abs

class SmartLotActivity : AdBaseActivity<SmartLotViewModel, ActivitySmartLotBinding>() {

  private val tabAdapter: SmartLotTabAdapter by lazy {
    SmartLotTabAdapter()
  }
  private val tabModels = ArrayList<SmartLotTabModel>()

  /**
   * 传感器管理
   */
  private var sensorManager: SensorManager? = null
  private var shakeDetector: ShakeDetector? = null

  /**
   * 当前Activity是否在前台
   */
  private var isForeground = false


  /**
   * 声音开关
   */
  private var soundEnabled = true

  override fun isStatusBarDarkFont() = false

  override fun getLayoutId() = R.layout.activity_smart_lot

  override fun initDataObserver() {
    // Ends what the btnShake handler started; ivShake becomes INVISIBLE rather than GONE, so it
    // keeps its layout space.
    mViewModel.signResult.observe(this) {
      //停止动画
      (mDataBinding.ivShake.background as? AnimationDrawable)?.stop()
      AudioPlayerUtil.stop()

      mDataBinding.ivShake.visibility = View.INVISIBLE
      mDataBinding.tvTitle.text = it.jixiong

      mDataBinding.ivResult.visibility = View.VISIBLE
    }
  }

  override fun initVar() {
    super.initVar()

    tabModels.add(SmartLotTabModel("求事业", true))
    tabModels.add(SmartLotTabModel("求姻缘", true))
    tabModels.add(SmartLotTabModel("求健康", true))
    tabModels.add(SmartLotTabModel("求财富", true))

    sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
    // The callback unregisters itself before clicking btnShake, so continued shaking cannot start
    // a second draw while the first runs.
    shakeDetector = ShakeDetector {
      LogUtil.d("黄大仙灵签", "触发摇一摇")
      //移除摇一摇监听
      sensorManager?.unregisterListener(shakeDetector)
      mDataBinding.btnShake.performClick()
    }

    //注册摇一摇监听
    sensorManager?.registerListener(
        shakeDetector,
        sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
        SensorManager.SENSOR_DELAY_NORMAL
    )

    // Falls back to true when nothing is stored; the cast assumes the stored value is a Boolean.
    soundEnabled = (MMKVUtil.get("SoundSwitch", true) ?: true) as Boolean
  }

  override fun initView() {
    mDataBinding.apply {
      ivBack.setOnClickListener {
        goBack()
      }

      ivRecord.setOnClickListener {
        openRecord()
      }


      rvTabs.apply {
        isNestedScrollingEnabled = false
        // One span per tab, so the four tabs added in initVar sit in one row of four columns;
        // tabModels must already be filled when this runs.
        layoutManager = StaggeredGridLayoutManager(tabModels.size, StaggeredGridLayoutManager.VERTICAL)
        addItemDecoration(
            VerticalDividerItemDecoration.Builder(getSelf()).size(DensityUtil.dpToPx(8)).color(Color.TRANSPARENT).build()
        )


        adapter = tabAdapter
      }

      // Copies the items into a new list and flips select only at the tapped position, e.g.
      // tapping index 2 turns its true into false while the other three keep their value.
      tabAdapter.setOnItemClickListener { adapter, view, position ->
        val newList = ArrayList<SmartLotTabModel>()
        newList.addAll(tabAdapter.data)
        newList.forEachIndexed { index, model ->
          if (index == position) {
            model.select = !model.select
          }
        }
        tabAdapter.setList(newList)

      }

      ivSound.setOnClickListener {
        soundEnabled = !soundEnabled
        ivSound.setBackgroundResource(if (soundEnabled) R.drawable.icon_sound_on else R.drawable.icon_sound_off)
      }

      // Sets the icon to match the value read in initVar before any tap.
      ivSound.setBackgroundResource(if (soundEnabled) R.drawable.icon_sound_on else R.drawable.icon_sound_off)

      // Disabling the button and unregistering the sensor keep a second draw from starting until
      // restartShakeListening runs.
      btnShake.setOnClickListener {

        //点击摇签后，摇一摇按钮不可点击
        btnShake.isEnabled = false
        sensorManager?.unregisterListener(shakeDetector)
        // 获取 AnimationDrawable 对象
        val animationDrawable: AnimationDrawable = ResourcesCompat.getDrawable(resources, R.drawable.hdx_qian_anim, null) as AnimationDrawable
        // 将 AnimationDrawable 设置为背景
        ivShake.background = animationDrawable

        tvResult.visibility = View.VISIBLE
        ivResult.visibility = View.INVISIBLE
        ivShake.visibility = View.VISIBLE

        // 播放动画
        animationDrawable.start()

        //播放摇一摇声音
        if (soundEnabled) {
          AudioPlayerUtil.play(getSelf(), R.raw.yaoyiyao)
        }

        mViewModel.startSign()
      }

      tvDetails.setOnClickListener {
        openDetails()
      }

      btnRestart.setOnClickListener {
        restartShakeListening()
      }
    }
  }

  override fun getAdContainerView(): View = mDataBinding.vStatusBar

  override fun loadData() {
    super.loadData()

    tabAdapter.setList(tabModels)
  }


  /**
   * 重新开始摇一摇监听
   */
  private fun restartShakeListening() {
    // Hides the previous result and re-enables the button before re-arming the listener that the
    // last draw removed.
    mDataBinding.tvResult.visibility = View.INVISIBLE
    mDataBinding.btnShake.isEnabled = true

    //注册摇一摇监听
    sensorManager?.registerListener(
        shakeDetector,
        sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
        SensorManager.SENSOR_DELAY_NORMAL
    )
  }

  /**
   * 返回
   */
  private fun goBack() {
    onBackPressed()
  }

  /**
   * 打开详情
   */
  private fun openDetails() {
    val intent = Intent(getSelf(), SmartLotDetailsActivity::class.java)
    intent.run {
      // With CLEAR_TOP and SINGLE_TOP, an instance already in the task is brought forward and
      // receives the intent instead of a new one being stacked.
      flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
      putExtra("DBInsertId", mViewModel.dbInsertId)
    }
    startActivity(intent)

    // Re-arms shaking so the screen is ready for a new draw when the user returns.
    restartShakeListening()
  }

  /**
   * 打开记录
   */
  private fun openRecord() {
    val intent = Intent(getSelf(), SmartLotRecordActivity::class.java)
    intent.run {
      flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
    startActivity(intent)
  }


  override fun onDestroy() {
    // Saves under the same key initVar reads, then stops sensor delivery and audio before the
    // Activity goes away.
    MMKVUtil.save("SoundSwitch", soundEnabled)
    //注销摇一摇监听
    sensorManager?.unregisterListener(shakeDetector)

    AudioPlayerUtil.stop()
    super.onDestroy()
  }

  override fun onPause() {
    super.onPause()
    // The listener stays registered while paused or stopped, but onSensorChanged returns early
    // while isForeground is false.
    isForeground = false
  }

  override fun onResume() {
    super.onResume()
    isForeground = true
  }

  override fun onStop() {
    super.onStop()
    isForeground = false
  }

  /**
   * 摇一摇
   */
  inner class ShakeDetector(
    private val shakeAction: () -> Unit
  ) : SensorEventListener {

    /**
     * Starts at 0, so the first sample is always checked.
     */
    private var lastCheckTime = 0L // 上次检测的时间

    override fun onSensorChanged(event: SensorEvent?) {
      if (event == null) return
      if (!isForeground) {
        return
      }

      val currentTime = System.currentTimeMillis()
      // This throttles sampling, not the shake. lastCheckTime advances on every accepted sample,
      // even without a shake, so at most one sample per 100 ms is checked.
      if (currentTime - lastCheckTime < 100) { // 判断时间间隔，避免误判
        return
      }
      lastCheckTime = currentTime

      val x = event.values[0] // X轴加速度
      val y = event.values[1] // Y轴加速度
      val z = event.values[2] // Z轴加速度

      // Each axis is tested alone against 16 m/s², well above gravity's 9.81, so a device at rest
      // does not trigger; e.g. x=17 triggers, while x=10, y=12, z=5 does not.
      val isShaking =
        abs(x) > 16f || abs(y) > 16f || abs(z) > 16f

      if (isShaking) {
        //触发摇一摇
        shakeAction.invoke()
      }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
      // Not used
    }
  }
}
