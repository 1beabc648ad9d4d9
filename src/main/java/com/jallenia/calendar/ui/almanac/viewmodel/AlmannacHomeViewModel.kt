package com.jallenia.calendar.ui.almanac.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.net.ApiClient
import com.jallenia.calendar.ui.almanac.adapter.HistoryItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AlmannacHomeViewModel : BaseViewModel<Any>() {
    private val history = MutableLiveData<List<HistoryItem>>()
    private var job: Job? = null

    fun getHistoryLiveData(): LiveData<List<HistoryItem>> = history

    /** Events on [month]/[day] in past years, from the backend; the latest request wins. */
    fun loadHistory(month: String, day: String) {
        job?.cancel()
        job = launch {
            val result = ApiClient.post("api/history/today", mapOf("month" to month, "day" to day))
            history.value = result.data<List<HistoryItem>>().orEmpty()
        }
    }
}
