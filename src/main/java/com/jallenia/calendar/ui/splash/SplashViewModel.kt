/*
 * Logs the device in at the backend by posting its device id and channel. Only a successful result
 * that carries a non-empty token is saved as the user before onSuccess runs; every other outcome
 * calls onFailure.
 */
package com.jallenia.calendar.ui.splash

import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.AppInfo
import com.jallenia.base.manager.UserInfo
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.net.ApiClient
import kotlinx.coroutines.launch

class SplashViewModel : BaseViewModel<Any>() {
    /** Device login at the backend: on success the issued token is stored, then [onSuccess] runs. */
    fun ensureLogin(onSuccess: () -> Unit, onFailure: () -> Unit) {
        launch {
            val result = ApiClient.post(
                "api/user/deviceLogin",
                mapOf("deviceId" to UserInfoManager.deviceId(), "channel" to AppInfo.channel),
            )
            val user = result.data<UserInfo>()
            // A successful call without a token still counts as a failure, so the !! below never
            // meets a null user.
            if (result.isSuccess && !user?.token.isNullOrEmpty()) {
                UserInfoManager.save(user!!)
                onSuccess()
            } else {
                onFailure()
            }
        }
    }
}
