/*
 * A base activity that sets up data binding, a ViewModel and the status bar in onCreate. It also
 * runs splash, insert, reward and feed ads through a delegate and a lazily built bridge. onCreate
 * calls init (initVar, initView, loadInsert), then initDataObserver, then loadData, so subclass
 * hooks can rely on mDataBinding and mViewModel being set. ExitAdFlag is written in finish and
 * onBackPressed and read in onResume, which clears it and requests one insert ad. The activity is
 * its own coroutine scope, which onDestroy cancels. Repeated starts of the same target within 500
 * ms are dropped.
 */
package com.jallenia.calendar

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.ext.getClazz
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.TimeUtil
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import unnamed.AdBridgeDelegate
import unnamed.AdBridgeInterface
import unnamed.ExitAdFlag
import kotlin.coroutines.CoroutineContext

/**
 * 带广告功能的 Activity 基类
 */
@SuppressLint("Registered")
abstract class AdBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> :
    AppCompatActivity(),
    CoroutineScope,
    AdBridgeInterface {

    /**=========================类型成员变量 Type member variable declaration area开始===========================*/
    protected lateinit var mViewModel: VM
    protected lateinit var mDataBinding: DB

    /**
     * Backs coroutineContext, so coroutines launched on this activity run on the main dispatcher
     * and end when onDestroy calls cancel().
     */
    private val scope = MainScope()

    /**
     * The insert, reward and feed ad methods forward here; onCreate attaches it through
     * bindActivity before its own insert ad request.
     */
    private val adDelegate = AdBridgeDelegate()

    /**
     * Built on first access only, so splash calls made while ads are not initialized never create
     * the bridge.
     */
    private val adBridge = lazy { SQAdBridge(this) }

    private val splashTimeoutMillis = 30 * 1000

    private val lastShowTimes: HashMap<String, Long> = HashMap()
    private val mainHandler = lazy { Handler(Looper.getMainLooper()) }

    /**
     * Target class name or action of the last start request, compared with the next one in
     * startActivitySelfCheck.
     */
    private var lastStartClassName: String? = null
    private var lastStartTimeMillis: Long = 0

    /**
     * Work posted here runs on the main thread; onDestroy removes every pending callback and
     * message so none runs after destroy.
     */
    protected val mHandler: Handler
        get() = mainHandler.value


    private fun getAdBridge(): SQAdBridge = adBridge.value

    /**
     * The delegate is attached only here, so an override that skips super leaves the ad calls
     * working on an unattached delegate.
     */
    open fun bindActivity(activity: AdBaseActivity<*, *>) {
        adDelegate.attach(activity)
    }

    protected var adSkipped: Boolean = false

    /**
     * The JvmName renames the generated setter so it does not clash on the JVM with the explicit
     * setLastResumeDate(String) below.
     */
    @set:JvmName("assignLastResumeDate")
    protected var lastResumeDate: String = TimeUtil.getCurrDayString()

    // 广告平台编号与名称
    private val adPlatformNames: HashMap<Int, String> = hashMapOf(
        1 to "\u7a7f\u5c71\u7532",
        3 to "\u4f18\u91cf\u6c47",
        7 to "\u5feb\u624b",
    )

    // 广告类型编号与名称
    private val adTypeNames: HashMap<String, String> = hashMapOf(
        "-1" to "reSplash",
        "1" to "splash",
        "2" to "video",
        "3" to "insert",
        "4" to "feed",
    )

    /**
     * When true, onCreate requests an insert ad with empty callbacks once setup has finished.
     */
    open fun shouldRunSplashFlow(): Boolean = false

    open fun isStatusBarDarkFont(): Boolean = true

    /**
     * finish and onBackPressed write this value into ExitAdFlag; true makes the next onResume of
     * an AdBaseActivity request an insert ad.
     */
    open fun isExitAdEnabled(): Boolean = false

    /**
     * Checked only when the app returns from background for a non-member user.
     */
    open fun shouldShowAdOnResume(): Boolean = true

    open fun onResumeAdShown() = Unit

    open fun getSelf(): AdBaseActivity<VM, DB> = this

    open fun getCurrentActivity(): AdBaseActivity<VM, DB> = getSelf()

    /**
     * 冷启动开屏，广告未初始化时直接回调 onComplete
     */
    fun startColdLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onShow: () -> Unit = {},
        onComplete: (() -> Unit)?,
    ) {
        // Without initialized ads, onComplete runs at once, onShow is never called, and a null
        // onComplete means nothing runs.
        if (!ProjectConfig.config.adIsInitialized()) {
            onComplete?.invoke()
            return
        }
        getAdBridge().startColdLaunchSplash(activity, adContainer, onShow, onComplete)
    }

    /**
     * onShow falls back to the empty default.
     */
    fun startColdLaunchSplashWithDefaults(activity: FragmentActivity, splashAdContainer: ViewGroup, onComplete: () -> Unit) =
        startColdLaunchSplash(activity, splashAdContainer, onComplete = onComplete)

    /**
     * 热启动开屏，广告未初始化时直接回调 onComplete
     */
    fun startHotLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onShow: () -> Unit = {},
        onComplete: (() -> Unit)?,
    ) {
        // Same short-circuit as the cold launch path.
        if (!ProjectConfig.config.adIsInitialized()) {
            onComplete?.invoke()
            return
        }
        getAdBridge().startHotLaunchSplash(activity, adContainer, onShow, onComplete)
    }


    override fun showInsertAd(
        onShow: () -> Unit,
        onClose: () -> Unit,
        onLoaded: () -> Unit,
    ) {
        adDelegate.showInsertAd(onShow, onClose, onLoaded)
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun showRewardAd(
        flag: Boolean,
        onReward: () -> Unit,
        inValid: () -> Unit,
        always: () -> Unit,
    ) {
        adDelegate.showRewardAd(flag, onReward, inValid, always)
    }

    override fun showFeedAd(
        group: ViewGroup?,
        listener: FeedAdListener?,
        from: String,
        refreshFlag: Boolean,
        insertFlag: Boolean
    ) {
        adDelegate.showFeedAd(group, listener, from, refreshFlag, insertFlag)
    }

    /**
     * Handed to ImmersionBar as the status bar view; the default null passes no view.
     */
    open fun getAdContainerView(): View? = null

    /**
     * Pins the font scale to 1. For example, a system scale of 1.3 is reset to 1 and applied, so
     * sp-sized text ignores the user's font size; the check skips the update when the scale is
     * already 1.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = resources.configuration
        if (configuration.fontScale != 1f) {
            configuration.fontScale = 1f
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    /**=========================类型成员变量 Type member variable声明区域结束==========================*/


    /**=========================生命周期函数Lifecycle function函数声明区域开始==========================*/
    protected abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindActivity(this)

        //初始化mDataBinding
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets LiveData bound in the layout update the views while this activity's lifecycle is
        // active.
        mDataBinding.lifecycleOwner = this
        //初始化ViewModel
        mViewModel = ViewModelProvider(this)[getClazz(this)]
        // 设置状态栏
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarView(getAdContainerView())
            .statusBarDarkFont(isStatusBarDarkFont())
            .init()
        // Runs before initDataObserver and loadData, so views exist before observers and data
        // loading use them.
        init()
        //初始化DataObserver
        initDataObserver()
        //加载数据
        loadData()
        //判断是否需要注册事件
        if (regEvent()) {
            // EventBus rejects registering the same subscriber twice, so registration happens only
            // once.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        }

        if (shouldRunSplashFlow()) {
            showInsertAd(
                onShow = {},
                onClose = {},
                onLoaded = {},
            )
        }
    }

    override fun onDestroy() {
        if (regEvent()) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        }

        // Cancels this activity's MainScope job.
        cancel()
        LoadingUtils.closeDialog()
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    override fun finish() {
        // Both exit paths write the same value, so the flag reflects the activity that finished
        // last.
        ExitAdFlag.setPending(isExitAdEnabled())
        super.finish()
    }

    /**
     * 返回时按 isExitAdEnabled() 设置退出广告标记
     */
    override fun onBackPressed() {
        ExitAdFlag.setPending(isExitAdEnabled())
        super.onBackPressed()

    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the ad request, so one finish or back press leads to one ad
        // request.
        if (ExitAdFlag.isPending()) {
            ExitAdFlag.setPending(false)
            showInsertAd(
                onShow = {},
                onClose = {},
                onLoaded = {},
            )
        }

        // Independent of the exit flag check above, so a single resume can request two insert ads.
        if (SQAdManager.isFromBack() && ProjectConfig.config.isNotMember()) {
            if (shouldShowAdOnResume()) {
                // onResumeAdShown runs right after the request is made, not when the ad actually
                // appears.
                showInsertAd(onLoaded = {})
                onResumeAdShown()
            }
        }
    }

    /**=========================生命周期函数Lifecycle function函数声明区域结束==========================*/


    /**=========================UI相关函数UI related functions===========================*/
    protected abstract fun initView()

    protected open fun initVar() { //只是初始化一些变量
    }

    /**
     * loadInsert runs last, after initView has built the views.
     */
    protected open fun init() {
        initVar()
        initView()
        loadInsert()
    }

    protected open fun loadInsert() {
        //可重写
    }

    /**=========================UI相关函数UI related functions区域结束==========================*/

    /**=========================逻辑处理相关函数Logic processing related functions声明区域开始===========================*/
    /**
     * 注册 ViewModel 数据观察
     */
    protected abstract fun initDataObserver()


    /**
     * 加载数据
     */
    protected open fun loadData() {
        //可重写
    }

    /**=========================逻辑处理相关函数Logic processing related functions声明区域结束===========================*/

    /**=========================通用函数General function declaration area开始===========================*/
    open fun regEvent(): Boolean = false

    fun setLastResumeDate(date: String) {
        lastResumeDate = date
    }

    /**
     * When the check fails, the request is dropped with no callback or error.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        if (startActivitySelfCheck(intent)) {
            super.startActivityForResult(intent, requestCode, options) // 启动页面
        }
    }

    /**
     * 检查重复启动
     *
     * @param intent intent
     * @return 是否允许启动 activity
     */
    protected fun startActivitySelfCheck(intent: Intent): Boolean {
        // Uses the component class name if set, else the action; when both are missing it allows
        // the start and leaves the stored state unchanged.
        val currentClassName =
            if (intent.component != null) intent.component!!.className else intent.action
                ?: return true
        // For the same target, a start at uptime 1000 is allowed. One at 1400 is blocked because
        // 1000 >= 900. Since blocked calls also update the timestamp, a further one at 1800 is
        // blocked because 1400 >= 1300.
        val isInvokeFrequently =
            (currentClassName == lastStartClassName && lastStartTimeMillis >= SystemClock.uptimeMillis() - 500)
        lastStartClassName = currentClassName
        lastStartTimeMillis = SystemClock.uptimeMillis()
        return !isInvokeFrequently
    }



    /**=========================通用函数General function声明区域结束===========================*/
}
