/*
 * Shows a compass whose dial turns with the device heading and places five small labels round it
 * at the day's directions for the Cai, Xi, Fu, YangGui and YinGui gods, read from a `Lunar`
 * object. `onCreate` builds a `CompassSensor`, and the lifecycle methods start and stop it. Each
 * angle it reports is moved to the UI thread, animates the dial, and lays out the labels again.
 * The view model loads the lunar data for the intent's id, and its observer highlights the tab
 * chosen by the intent. Tapping a tab highlights that god, and the share button hands the share
 * view to `ShareHelper` before opening `ShareActivity`.
 */
package com.jallenia.calendar.ui.almanac.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.bananacalendar.lucky.R
import com.jallenia.ad.util.LogUtil
import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityCompassBinding
import com.jallenia.calendar.share.ShareActivity
import com.jallenia.calendar.ui.almanac.viewmodel.CompassViewModel
import com.nlf.calendar.Lunar
import java.util.Date
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import unnamed.CompassSensor
import unnamed.DateUtils
import unnamed.ShareHelper
import unnamed.visible

class NewCompassActivity : AdBaseActivity<CompassViewModel, ActivityCompassBinding>() {

    /**
     * Created in `onCreate`, so it exists before `onStart`, `onResume`, `onPause` and `onStop` use
     * it; touching it before `onCreate` would throw `UninitializedPropertyAccessException`.
     */
    private lateinit var compass: CompassSensor
    /**
     * The tab to highlight first, taken from the intent. It is meant to be 0 to 4, matching
     * `showDirection`; any other value leaves every tab as it was.
     */
    private var index = 0

    override fun isStatusBarDarkFont(): Boolean = false
    override fun shouldRunSplashFlow(): Boolean = true
    override fun getLayoutId(): Int = R.layout.activity_compass

    override fun initDataObserver() {
        // Every new lunar value calls `showDirection` with the intent's `index`, not the last
        // tapped tab, so fresh data brings the highlight back to the initial tab.
        mViewModel.getLunarData().observe(this) {
            onDateChanged(it)
        }
    }

    override fun initView() {
        loadIntentData()
        initListener()
    }

    override fun getAdContainerView(): View {
        return mDataBinding.vStatusBar
    }

    /** 加载Intent数据 */
    fun loadIntentData() {
        // `Bundle.getInt` returns 0 for a missing key, so `id` is -1 only when the intent has no
        // extras at all; with extras but no "id" it is 0.
        val id = intent.extras?.getInt("id") ?: -1
        index = intent.extras?.getInt("Index") ?: 0
        mViewModel.loadData(id)
    }

    private fun initListener() {
        // The share icon is made visible here; its click handler is set just below.
        mDataBinding.ivShare.visible()
        mDataBinding.ivBack.setOnClickListener { onBackClick(it) }
        mDataBinding.ivShare.setOnClickListener { onShareClick(it) }
        mDataBinding.tvCai.setOnClickListener { onCaiClick(it) }
        mDataBinding.tvXi.setOnClickListener { onXiClick(it) }
        mDataBinding.tvFu.setOnClickListener { onFuClick(it) }
        mDataBinding.tvYang.setOnClickListener { onYangGuiClick(it) }
        mDataBinding.tvYin.setOnClickListener { onYinGuiClick(it) }
    }


    private fun onBackClick(view: View) {
        finish()
    }

    private fun setupCompass() {
        // Called from `onCreate` right after `super.onCreate`, which has to happen before
        // `onStart` calls `compass.start()`.
        compass = CompassSensor(this)
        compass.setOnRotationListener(createRotationListener())
    }

    private fun createRotationListener() = CompassSensor.OnRotationListener { newAngle ->
        postRotation(newAngle)
    }

    private fun postRotation(angle: Float) {
        // The sensor callback may arrive off the main thread. `runOnUiThread` runs the block at
        // once when already on the UI thread and posts it otherwise, so the view changes always
        // happen on the main thread.
        runOnUiThread { onCompassAngleChanged(angle) }
    }

    /**
     * The last target angle given to the dial animation. It is never wrapped into 0..360, so after
     * many turns one way it can grow past ±360; `RotateAnimation` accepts that.
     */
    private var currentAngle = 0f
    private fun onCompassAngleChanged(angle: Float) {
        rotateCompass(angle)
    }

    private fun rotateCompass(angle: Float) {
        // The image turns by the negative of the heading. Each animation starts from the previous
        // target angle, not from wherever a still-running animation currently shows, and takes the
        // short way round, so crossing north turns a few degrees instead of almost a full turn.
        val target = currentAngle + ((angle - currentAngle) % 360f + 540f) % 360f - 180f
        // Example: with `currentAngle` 350 and a heading of 10, (10 − 350) % 360 = −340, since
        // Kotlin's `%` keeps the sign of the left side. Adding 540 gives 200, 200 % 360 = 200, and
        // 200 − 180 = 20, so the target is 370. The dial animates from −350 to −370, which is 20
        // degrees.
        val rotateAnimation = RotateAnimation(
            -currentAngle, -target, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        currentAngle = target
        // Half a second per update. Starting a new animation on the view replaces one that is
        // still running.
        rotateAnimation.duration = 500
        rotateAnimation.repeatCount = 0
        // `fillAfter` keeps the dial at the end rotation. Without it the image would jump back to
        // 0° when each animation ends.
        rotateAnimation.fillAfter = true
        mDataBinding.ivCompass.startAnimation(rotateAnimation)
        // The labels get the raw heading, not `target`. Their places come from sin/cos, so a shift
        // of 360 makes no difference. They move at once, while the dial takes 500 ms to catch up.
        updateMiniLabels(angle)
    }

    private fun onShareClick(view: View) {
        ShareHelper.setShareView(mDataBinding.slShare)
        startActivity(Intent(getSelf(), ShareActivity::class.java))
    }

    // 吉神罗盘：按方位分组排布各神的小标签
    private fun updateMiniLabels(angle: Float) {
        // Falls back to today's date when the view model has no value yet, because sensor updates
        // can come before the data has loaded.
        val lunar = mViewModel.getLunarData().value ?: Lunar(Date())
        val views = arrayListOf<View>()
        val directions = arrayListOf<String>()

        // `views` and `directions` are parallel lists in the order Cai, Xi, Fu, YangGui, YinGui.
        // This is the same order as the indices in `showDirection`.
        views.add(mDataBinding.tvCaiMini)
        views.add(mDataBinding.tvXiMini)
        views.add(mDataBinding.tvFuMini)
        views.add(mDataBinding.tvYangMini)
        views.add(mDataBinding.tvYinMini)

        directions.add(lunar.dayPositionCaiDesc)
        directions.add(lunar.dayPositionXiDesc)
        directions.add(lunar.dayPositionFuDesc)
        directions.add(lunar.dayPositionYangGuiDesc)
        directions.add(lunar.dayPositionYinGuiDesc)

        LogUtil.d("吉神罗盘", "sourceType = [${directions.joinToString(",")}]")
        // Groups labels that share a direction string, so they can be spread out and not stacked.
        // Example: if Cai and Fu are both "正东", the map holds "正东" → [tvCaiMini, tvFuMini].
        // `mutableMapOf` keeps insertion order. The two branches below both end with the label
        // appended to its direction's list.
        val labelsByDirection = mutableMapOf<String, ArrayList<View>>()
        directions.forEachIndexed { i, s ->
            if (labelsByDirection.containsKey(s)) {
                val tempList = labelsByDirection[s] ?: arrayListOf()
                tempList.add(views[i])
                labelsByDirection[s] = tempList
            } else {
                val tempList = arrayListOf<View>()
                tempList.add(views[i])
                labelsByDirection[s] = tempList
            }
        }

        // Each group is placed on its own, so labels only spread apart from others that share the
        // same direction.
        labelsByDirection.forEach { (s, list) ->
            layoutMiniViews(angle, s, list)
        }
    }

    /**
     * 布局同一方位上的神位标签
     *
     * @param angle 罗盘当前角度
     * @param direction 方位名称
     * @param views 该方位上的标签
     */
    private fun layoutMiniViews(angle: Float, direction: String, views: List<View>) {
        // Integer half of the dial width. Before layout the width is 0, so every label is placed
        // at the centre.
        val r =
            (mDataBinding.ivCompass.width / 2)
        val directionAngle = directionToAngle(direction)
        LogUtil.d("吉神罗盘", "type = $direction")
        LogUtil.d("吉神罗盘", "oldDirection = $directionAngle")
        views.forEachIndexed { i, view ->
            var ex = 0
            if (i > 0) {
                // `ex` grows every two labels: i = 0,1,2,3,4 gives ex = 0,1,1,2,2. Together with
                // (−1)^i, the angle offsets are 0, −8, +8, −16, +16 degrees, which fans the labels
                // out on alternate sides of the direction.
                ex = (i - 1) / 2 + 1
            }
            // Degrees are converted to radians. Example: "正东" (90) with a heading of 0 gives 90°,
            // so x = r and y = 0 and the label sits to the right of centre.
            val radians =
                (directionAngle + (angle) + ((8 * ex) * (-1.0).pow(i.toDouble()))) / 180 * PI
            val x = r * sin(radians)
            // Positive `translationY` points down on screen, so 0° ("正南") puts a label below
            // centre and 180° ("正北") puts it above.
            val y = r * cos(radians)
            // 当前平移值无效（NaN）时不更新位置
            if (view.translationX - x.toInt() >= 0 || view.translationX - x.toInt() <= 0) {
                if (view.translationY - y.toInt() >= 0 || view.translationY - y.toInt() <= 0) {
                    // Positions are cut to whole pixels by `toInt()`, which rounds toward zero.
                    view.translationX = x.toInt().toFloat()
                    view.translationY = y.toInt().toFloat()
                }
            }
        }

    }

    /** 日期改变时回调 */
    private fun onDateChanged(lunar: Lunar) {
        // 根据index初始化罗盘状态
        showDirection(index)
    }

    /**
     * Maps a direction string to screen degrees: 0 is down (south), 90 is right (east), 180 is up
     * (north), and negative values are on the left (west). The strings must match the `Lunar`
     * descriptions exactly. Any unknown string falls back to 180, the same as "正北".
     */
    private fun directionToAngle(direction: String): Int {
        return when (direction) {
            "东南" -> 45
            "正东" -> 90
            "东北" -> 135
            "正北" -> 180
            "西北" -> -135
            "正西" -> -90
            "西南" -> -45
            "正南" -> 0
            else -> 180
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must stay after `super.onCreate` and before anything that reaches `compass`.
        setupCompass()
    }

    override fun onStart() {
        super.onStart()
        // `start` runs here and again in `onResume`, and `stop` runs in both `onPause` and
        // `onStop`. `CompassSensor` therefore gets repeated calls. After only a pause, `onResume`
        // is what restarts it.
        compass.start()
    }

    override fun onPause() {
        super.onPause()
        compass.stop()
    }

    override fun onStop() {
        super.onStop()
        compass.stop()
    }

    override fun onResume() {
        super.onResume()
        compass.start()
        // During a re-splash the method returns early, so the inherited `lastResumeDate` keeps its
        // older value.
        if (ReSplashHelper.isReSplash()) {
            return
        }
        lastResumeDate = DateUtils.getTodayDate()
    }

    /** 点击财方位 */
    private fun onCaiClick(view: View) {
        // The tab indices 0 to 4 here match the order of the `views` list in `updateMiniLabels`
        // and the branches of `showDirection`.
        showDirection(0)
    }

    /** 点击喜方位 */
    private fun onXiClick(view: View) {
        showDirection(1)
    }

    /** 点击福方位 */
    private fun onFuClick(view: View) {
        showDirection(2)
    }

    /** 点击阳贵方位 */
    private fun onYangGuiClick(view: View) {
        showDirection(3)
    }

    /** 点击阴贵方位 */
    private fun onYinGuiClick(view: View) {
        showDirection(4)
    }

    /**
     * 显示方位信息
     * @param index 方位索引 0-财神, 1-喜神, 2-福神, 3-阳贵, 4-阴贵
     */
    private fun showDirection(index: Int) {
        // Uses the same fallback to today as `updateMiniLabels`, so a tap before the data loads
        // still shows a direction.
        val lunar = mViewModel.getLunarData().value ?: Lunar(Date())
        // Each branch gives the chosen tab and its mini label the selected drawable and white
        // text, and resets the other four pairs to the normal drawable and `cA56B22`. An index
        // outside 0 to 4 matches no branch and changes nothing.
        when (index) {
            0 -> {  // 财神方位
                mDataBinding.tvCai.setBackgroundResource(R.drawable.icon_compass_god_select)
                mDataBinding.tvCaiMini.setBackgroundResource(R.drawable.icon_compass_god_select)
                mDataBinding.tvCai.setTextColor(resources.getColor(R.color.color_white))
                mDataBinding.tvCaiMini.setTextColor(resources.getColor(R.color.color_white))
                mDataBinding.tvXi.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvXiMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvXi.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvXiMini.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvFu.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvFuMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvFu.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvFuMini.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvYang.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYangMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYang.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvYangMini.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvYin.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYinMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYin.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvYinMini.setTextColor(resources.getColor(R.color.cA56B22))
                // The title uses the same `Lunar` direction string that `updateMiniLabels` groups
                // by. The highlighted mini label therefore sits at the direction named in this
                // text.
                mDataBinding.tvDirection.text = "财神方位：${lunar.dayPositionCaiDesc}"
                mDataBinding.tvDirectionDesc.text = "财神主管财源的神，打牌、游戏增强财运"
            }

            1 -> {  // 喜神方位
                mDataBinding.tvCai.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvCaiMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvCai.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvCaiMini.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvXi.setBackgroundResource(R.drawable.icon_compass_god_select)
                mDataBinding.tvXiMini.setBackgroundResource(R.drawable.icon_compass_god_select)
                mDataBinding.tvXi.setTextColor(resources.getColor(R.color.color_white))
                mDataBinding.tvXiMini.setTextColor(resources.getColor(R.color.color_white))
                mDataBinding.tvFu.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvFuMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvFu.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvFuMini.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvYang.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYangMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYang.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvYangMini.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvYin.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYinMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYin.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvYinMini.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvDirection.text = "喜神方位：${lunar.dayPositionXiDesc}"
                mDataBinding.tvDirectionDesc.text = "喜神趋吉避凶，追求喜乐，恋爱结婚必看"
            }

            2 -> {  // 福神方位
                mDataBinding.tvCai.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvCaiMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvCai.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvCaiMini.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvXi.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvXiMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvXi.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvXiMini.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvFu.setBackgroundResource(R.drawable.icon_compass_god_select)
                mDataBinding.tvFuMini.setBackgroundResource(R.drawable.icon_compass_god_select)
                mDataBinding.tvFu.setTextColor(resources.getColor(R.color.color_white))
                mDataBinding.tvFuMini.setTextColor(resources.getColor(R.color.color_white))
                mDataBinding.tvYang.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYangMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYang.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvYangMini.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvYin.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYinMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYin.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvYinMini.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvDirection.text = "福神方位：${lunar.dayPositionFuDesc}"
                mDataBinding.tvDirectionDesc.text = "福神能让幸福降临，福运绵长，吉星高照"
            }

            3 -> {  // 阳贵方位
                mDataBinding.tvCai.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvCaiMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvCai.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvCaiMini.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvXi.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvXiMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvXi.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvXiMini.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvFu.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvFuMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvFu.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvFuMini.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvYang.setBackgroundResource(R.drawable.icon_compass_god_select)
                mDataBinding.tvYangMini.setBackgroundResource(R.drawable.icon_compass_god_select)
                mDataBinding.tvYang.setTextColor(resources.getColor(R.color.color_white))
                mDataBinding.tvYangMini.setTextColor(resources.getColor(R.color.color_white))
                mDataBinding.tvYin.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYinMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYin.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvYinMini.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvDirection.text = "阳贵神方位：${lunar.dayPositionYangGuiDesc}"
                mDataBinding.tvDirectionDesc.text = "阳贵在白天，在此方位容易求得贵人相助"
            }

            4 -> {  // 阴贵方位
                mDataBinding.tvCai.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvCaiMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvCai.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvCaiMini.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvXi.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvXiMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvXi.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvXiMini.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvFu.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvFuMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvFu.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvFuMini.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvYang.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYangMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYang.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvYangMini.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvYin.setBackgroundResource(R.drawable.icon_compass_god_select)
                mDataBinding.tvYinMini.setBackgroundResource(R.drawable.icon_compass_god_select)
                mDataBinding.tvYin.setTextColor(resources.getColor(R.color.color_white))
                mDataBinding.tvYinMini.setTextColor(resources.getColor(R.color.color_white))
                mDataBinding.tvDirection.text = "阴贵神方位：${lunar.dayPositionYinGuiDesc}"
                mDataBinding.tvDirectionDesc.text = "阴贵在晚上，在此方位容易求得贵人相助"
            }
        }
    }
}
