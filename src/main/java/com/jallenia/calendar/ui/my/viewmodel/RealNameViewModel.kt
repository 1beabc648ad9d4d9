/*
 * Sends a real name to the backend and reports success through a read-only LiveData; a failure
 * shows the backend's message instead.
 */
package com.jallenia.calendar.ui.my.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.net.ApiClient
import com.jallenia.base.util.ToastUtil
import kotlinx.coroutines.launch

class RealNameViewModel : BaseViewModel<Any>() {
    /**
     * Only ever set to true, so observers never receive false.
     */
    private val result = MutableLiveData<Boolean>()

    /** Emits only when the backend stored the name. */
    fun saveResult(): LiveData<Boolean> = result

    fun saveRealName(activity: Activity, realName: String) {
        launch {
            val answer = ApiClient.post("api/user/realName", mapOf("realName" to realName))
            if (answer.isSuccess) result.value = true else ToastUtil.showShort(answer.msg)
        }
    }
}
