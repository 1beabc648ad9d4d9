/*
 * The view model fetches past events for a month and day from the backend and publishes them as a
 * read-only LiveData list. Only one request job is kept, so a newer call cancels the older one
 * before it can post.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.TodayInHistoryData
import com.jallenia.base.net.ApiClient
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AlmannacHomeViewModel : BaseViewModel<Any>() {
    private val history = MutableLiveData<List<TodayInHistoryData.Item>>()
    private var job: Job? = null

    fun getHistoryLiveData(): LiveData<List<TodayInHistoryData.Item>> = history

    /** Events on [month]/[day] in past years, from the backend; the latest request wins. */
    fun loadHistory(month: String, day: String) {
        // Cancelling first stops a slower earlier response from overwriting the newer result.
        job?.cancel()
        job = launch {
            val result = ApiClient.post("api/calendar/todayInHistory", mapOf("month" to month, "day" to day))
            // A missing body or list becomes an empty list, so observers receive an empty list
            // rather than null.
            history.value = result.data<TodayInHistoryData>()?.list.orEmpty()
        }
    }
}
