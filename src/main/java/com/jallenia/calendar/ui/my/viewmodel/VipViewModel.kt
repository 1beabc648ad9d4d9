/*
 * Runs the membership purchase. requestCombos and requestPays fill the two lists, and pay creates
 * an order, hands its payment request to the screen and remembers the prepay id. refreshPayState
 * later sends that id to ask the backend whether the order is paid, and it does nothing until pay
 * has succeeded once. Errors go out through toastMessage rather than as direct toasts.
 */
package com.jallenia.calendar.ui.my.viewmodel

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.VipPayWechatBean
import com.jallenia.base.manager.UserInfo
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.net.ApiClient
import com.jallenia.calendar.ui.my.adapter.VipComboModel
import com.jallenia.calendar.ui.my.adapter.VipPayModel
import kotlinx.coroutines.launch

class VipViewModel : BaseViewModel<Any>() {
    /**
     * Reply shapes used only inside this class when parsing backend data.
     */
    private class ComboPage(val desc: String? = null, val combos: List<VipComboModel> = emptyList())
    /**
     * paid says whether the order went through, and user carries the account returned with it.
     */
    private class PayState(val paid: Boolean = false, val user: UserInfo? = null)

    val comboList = MutableLiveData<List<VipComboModel>>()
    val payList = MutableLiveData<List<VipPayModel>>()
    val toastMessage = MutableLiveData<String>()
    val wechatPay = MutableLiveData<VipPayWechatBean>()
    val payResult = MutableLiveData<Boolean>()
    val vipDesc = MutableLiveData<String>()

    /** The prepay id of the last order sent to WeChat Pay. */
    private var prepayId: String? = null

    fun requestCombos() {
        launch {
            val result = ApiClient.post("api/vip/combos")
            // A reply without data sends its message out and leaves the lists unchanged.
            val page = result.data<ComboPage>() ?: return@launch toastMessage.setValue(result.msg)
            comboList.value = page.combos
            // A missing desc keeps the previous text.
            page.desc?.let { vipDesc.value = it }
        }
    }

    fun requestPays() {
        launch {
            val result = ApiClient.post("api/vip/pays")
            result.data<List<VipPayModel>>()?.let { payList.value = it } ?: toastMessage.setValue(result.msg)
        }
    }

    /** Creates an order at the backend and hands its WeChat Pay request to the screen. */
    fun pay(activity: Activity, monthModel: VipComboModel, payModel: VipPayModel) {
        launch {
            // Sends the plan's id and the payment method's type.
            val result = ApiClient.post("api/vip/order", mapOf("comboId" to monthModel.id, "payType" to payModel.type))
            val bean = result.data<VipPayWechatBean>() ?: return@launch toastMessage.setValue(result.msg)
            // Kept for refreshPayState; each new order replaces it.
            prepayId = bean.prepayId
            wechatPay.value = bean
        }
    }

    /** Asks the backend whether the last order is paid; a paid order brings the updated user. */
    fun refreshPayState(context: Context) {
        // If no order has been made, nothing is asked and payResult stays unset.
        val id = prepayId ?: return
        launch {
            val state = ApiClient.post("api/vip/orderState", mapOf("prepayId" to id)).data<PayState>()
            // The user is saved only when the order is paid and a user came back with it.
            state?.user?.takeIf { state.paid }?.let { UserInfoManager.save(it) }
            // A failed query and an unpaid order both give false.
            payResult.value = state?.paid == true
        }
    }
}
