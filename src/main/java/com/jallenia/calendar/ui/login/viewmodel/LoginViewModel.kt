/*
 * Drives SMS login in two steps. sendCode asks the backend to text a code; login sends the phone
 * and code back, saves the returned user and reports the outcome through loginResult.
 */
package com.jallenia.calendar.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.manager.UserInfo
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.net.ApiClient
import com.jallenia.base.util.ToastUtil
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel<Any>() {
    val loginResult = MutableLiveData<Boolean>()
    val codeSent = MutableLiveData<Boolean>()

    fun sendCode(phone: String) {
        launch {
            val result = ApiClient.post("api/sms/code", mapOf("phone" to phone))
            if (!result.isSuccess) ToastUtil.showShort(result.msg)
            // Set on both outcomes so the screen also hears of a failure, after the toast has
            // shown the backend's message.
            codeSent.value = result.isSuccess
        }
    }

    /** The backend checks the code it issued; on success the returned user and token are stored. */
    fun login(phone: String, code: String) {
        launch {
            val result = ApiClient.post("api/sms/login", mapOf("phone" to phone, "code" to code))
            // A user counts only when the reply succeeded and also carried data; if either is
            // missing, the result is false.
            val user = result.data<UserInfo>()?.takeIf { result.isSuccess }
            if (user != null) UserInfoManager.save(user) else ToastUtil.showShort(result.msg)
            loginResult.value = user != null
        }
    }
}
