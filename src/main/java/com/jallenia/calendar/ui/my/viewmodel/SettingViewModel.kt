/*
 * Loads the settings rows from the backend. Logout and account cancellation go through one shared
 * path, which clears the stored user on success and reports the outcome.
 */
package com.jallenia.calendar.ui.my.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.net.ApiClient
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.ui.my.adapter.SettingItem
import kotlinx.coroutines.launch

class SettingViewModel : BaseViewModel<Any>() {
    private val settings = MutableLiveData<List<SettingItem>>()
    private val state = MutableLiveData<Boolean>()

    fun settingList(): LiveData<List<SettingItem>> = settings

    /** true once the account is logged out or cancelled at the backend. */
    fun loginState(): LiveData<Boolean> = state

    fun loadSettings(activity: Activity) {
        launch {
            val result = ApiClient.post("api/setting/list")
            // A reply without data shows the backend's message and keeps the old list.
            result.data<List<SettingItem>>()?.let { settings.value = it } ?: ToastUtil.showShort(result.msg)
        }
    }

    fun logout() = leave("api/user/logout")

    fun cancelAccount() = leave("api/user/cancel")

    /**
     * The two actions differ only in path. The local user is cleared only after the backend
     * reports success.
     */
    private fun leave(path: String) {
        launch {
            val result = ApiClient.post(path)
            if (result.isSuccess) UserInfoManager.clear() else ToastUtil.showShort(result.msg)
            // Also set on failure, as false.
            state.value = result.isSuccess
        }
    }
}
