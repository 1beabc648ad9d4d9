/*
 * Shows a membership purchase screen with two grids, plan combos in three columns and payment
 * methods in two, both filled from VipViewModel LiveData observed in initDataObserver. loadData
 * asks the view model for both lists, and tapping an item moves that adapter's selection. Paying
 * first checks the agreement tick when the channel requires it, then hands the selected combo and
 * payment method to mViewModel.pay. A WeChat order returned through wechatPay is turned into a
 * PayReq and sent. Pay results and type-3 MessageEvents feed back into the header refresh or the
 * view model.
 */
package com.jallenia.calendar.ui.my.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bananacalendar.lucky.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.base.config.AppInfo
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.VipPayWechatBean
import com.jallenia.base.extension.setGone
import com.jallenia.base.extension.setVisibility
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityVipBinding
import com.jallenia.calendar.ui.my.adapter.VipComboAdapter
import com.jallenia.calendar.ui.my.adapter.VipComboModel
import com.jallenia.calendar.ui.my.adapter.VipPayAdapter
import com.jallenia.calendar.ui.my.adapter.VipPayModel
import com.jallenia.calendar.ui.my.viewmodel.VipViewModel
import com.jallenia.calendar.ui.web.WebViewActivity
import com.jallenia.calendar.view.decoration.GridSpacingItemDecoration
import com.tencent.mm.opensdk.modelpay.PayReq
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DensityUtil
import unnamed.MessageEvent
import unnamed.PayTracker
import unnamed.RefreshEvent
import unnamed.WechatPayHelper

@SuppressLint("SetTextI18n")
class VipActivity : AdBaseActivity<VipViewModel, ActivityVipBinding>() {

    /**
     * Both adapters are created on first use in initView, and they keep the selected items that
     * the pay calls and PayTracker read.
     */
    private val comboAdapter by lazy { VipComboAdapter() }
    private val payAdapter by lazy { VipPayAdapter() }

    /**
     * This flag is read only when isAgreementRequired is true. It starts unchecked each time the
     * activity is created, so a user on that channel must tap the icon before paying.
     */
    private var agreementChecked: Boolean = false

    override fun isStatusBarDarkFont(): Boolean = false

    override fun shouldRunSplashFlow(): Boolean = true

    override fun getLayoutId(): Int = R.layout.activity_vip

    /**
     * Each LiveData drives one UI step: the lists fill the grids, wechatPay starts the WeChat
     * client, and payResult chooses between a refresh and a delay notice.
     */
    override fun initDataObserver() {
        mViewModel.comboList.observe(this) { updateComboList(it) }
        mViewModel.payList.observe(this) { updatePayList(it) }
        mViewModel.toastMessage.observe(this) { ToastUtil.showShort(it) }
        mViewModel.wechatPay.observe(this) { launchWechatPay(it) }
        mViewModel.payResult.observe(this) { handlePayResult(it) }
        mViewModel.vipDesc.observe(this) { mDataBinding.tvVipDesc.text = it }
    }

    override fun initView() {
        val binding = mDataBinding

        with(binding) {
            ivBack.setOnClickListener { onBackClick(it) }

            // The agreement icon is shown only for channel "004", the same test
            // isAgreementRequired uses, so the icon and the payment check stay in step.
            if (AppInfo.channel == "004") {
                ivAgreement.setVisibility()
            } else {
                ivAgreement.setGone()
            }


            recycleViewCombo.apply {
                isNestedScrollingEnabled = false
                layoutManager = GridLayoutManager(this@VipActivity, 3)
                // The 3 here matches the span count above, and the spacing is 5 dp converted to
                // pixels.
                addItemDecoration(
                    GridSpacingItemDecoration(
                        3,
                        DensityUtil.dp2px(5)
                    )
                )
                adapter = comboAdapter
                comboAdapter.setOnItemClickListener { adapter, view, position ->
                    onComboItemClick(
                        binding,
                        adapter,
                        view,
                        position
                    )
                }
            }

            recycleViewPay.apply {
                isNestedScrollingEnabled = false
                layoutManager = GridLayoutManager(this@VipActivity, 2)
                adapter = payAdapter
                payAdapter.setOnItemClickListener { adapter, view, position ->
                    onPayItemClick(
                        adapter = adapter,
                        view = view,
                        position = position
                    )
                }
            }

            tvAgreement.setOnClickListener { onMemberLinkClick(it) }
            // Once a non-empty combo list arrives, this listener is replaced by onComboTotalClick,
            // which runs the same agreement check and pay call.
            btPay.setOnClickListener { onPayClick(it) }
            ivAgreement.setOnClickListener {
                onAgreementToggle(binding, it)
            }
        }
    }

    override fun getAdContainerView(): View = mDataBinding.vStatusBar

    /**
     * Both list requests run after the base class load, and their results come back through the
     * observers registered in initDataObserver.
     */
    override fun loadData() {
        super.loadData()
        mViewModel.requestCombos()
        mViewModel.requestPays()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(messageEvent: MessageEvent) {
        // Only events of type 3 are acted on, and they ask the view model to re-query the payment
        // state for this activity.
        if (3 == messageEvent.type) {
            mViewModel.refreshPayState(getSelf())
        }
    }

    /**
     * onEventMainThread receives events only while this activity is registered with EventBus.
     */
    override fun regEvent(): Boolean = true

    /**
     * handlePayResult also calls this after a successful payment, so the header shows fresh user
     * data without leaving the screen.
     */
    override fun onResume() {
        super.onResume()
        with(mDataBinding) {
            if (UserInfoManager.isLogin()) {
                tvUsername.text = UserInfoManager.getNickname()
                Glide.with(getSelf()).load(UserInfoManager.getAvatar()).into(ivAvatar)
            } else {
                tvUsername.text = "立即登录"
                Glide.with(getSelf()).load(R.drawable.icon_default_avatar).into(ivAvatar)
            }
        }

    }

    private fun updateComboList(list: List<VipComboModel>?) {
        comboAdapter.setList(list)
        // A null or empty list clears the button label. Otherwise the label shows the first
        // combo's value until another combo is tapped; a first item with value 30 gives
        // "支付30元，立享特权".
        if (list.isNullOrEmpty()) {
            mDataBinding.btPay.text = ""
        } else {
            mDataBinding.btPay.text = "支付${list.first().value}元，立享特权"
            mDataBinding.btPay.setOnClickListener {
                onComboTotalClick(it)
            }
        }
    }

    private fun updatePayList(list: List<VipPayModel>?) {
        payAdapter.setList(list)
    }

    /**
     * Copies each field of the order unchanged into a WeChat PayReq and sends it through
     * WechatPayHelper.
     */
    private fun launchWechatPay(bean: VipPayWechatBean) {
        val request = PayReq().apply {
            appId = bean.appId
            nonceStr = bean.nonceStr
            packageValue = bean.packageValue
            partnerId = bean.partnerId
            prepayId = bean.prepayId
            sign = bean.sign
            timeStamp = bean.timeStamp
        }
        WechatPayHelper(getSelf()).sendPayRequest(request)
    }

    /**
     * On success it posts RefreshEvent(false), refreshes the header through onResume and tracks
     * the purchase with the notice of the selected combo. On failure it tells the user the payment
     * may only be delayed.
     */
    private fun handlePayResult(success: Boolean) {
        if (success) {
            EventBus.getDefault().post(RefreshEvent(false))
            onResume()
            PayTracker.track(getSelf(), comboAdapter.selectedItem.notice)
        } else {
            ToastUtil.showShort("支付可能稍有延迟，请稍后查询")
        }
    }

    private fun onPayItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // getOrNull keeps an out-of-range position from throwing, and such a click is ignored.
        val model = payAdapter.data.getOrNull(position)
        if (model != null) {
            payAdapter.selectItem(position)
        }
    }

    private fun onComboItemClick(
        binding: ActivityVipBinding,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val model = comboAdapter.data.getOrNull(position)
        if (model != null) {
            comboAdapter.selectItem(position)
            // The label follows the tapped combo, so a combo with value 68 shows "支付68元，立享特权".
            binding.btPay.text = "支付${model.value}元，立享特权"
        }
    }

    private fun onAgreementToggle(binding: ActivityVipBinding, view: View) {
        // The icon is set from the old state before the flag flips, so tapping a checked box shows
        // the default icon and leaves it unchecked.
        if (agreementChecked) {
            binding.ivAgreement.setImageResource(R.drawable.icon_select_default)
        } else {
            binding.ivAgreement.setImageResource(R.drawable.ic_vip_agreement_select)
        }
        agreementChecked = !agreementChecked
    }

    private fun onComboTotalClick(view: View) {
        // When the channel needs the agreement and it isn't ticked, payment stops with a toast
        // asking the user to agree first.
        if (isAgreementRequired() && !agreementChecked) {
            ToastUtil.showShort("请先同意会员协议")
            return
        }
        mViewModel.pay(
            activity = this,
            monthModel = comboAdapter.selectedItem,
            payModel = payAdapter.selectedItem
        )
    }

    private fun onMemberLinkClick(view: View?) {
        // The agreement page opens in WebViewActivity, which receives the address under the "url"
        // extra.
        openWebPage(ProjectConfig.config.memberLink())
    }

    private fun onBackClick(view: View?) {
        onBackPressed()
    }


    private fun openWebPage(url: String) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    /**
     * This is the same channel test that sets the icon's visibility in initView.
     */
    private fun isAgreementRequired(): Boolean = AppInfo.channel == "004"

    private fun onPayClick(view: View) {
        if (isAgreementRequired()) {
            if (!agreementChecked) {
                ToastUtil.showShort("请先同意会员协议")
                return
            }
        }
        mViewModel.pay(
            activity = this,
            monthModel = comboAdapter.selectedItem,
            payModel = payAdapter.selectedItem
        )

    }


}
