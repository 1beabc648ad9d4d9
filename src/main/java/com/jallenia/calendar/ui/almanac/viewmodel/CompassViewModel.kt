package com.jallenia.calendar.ui.almanac.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CompassViewModel : BaseViewModel<Any>() {
    private val lunarData = MutableLiveData<Lunar>()

    fun getLunarData(): LiveData<Lunar> = lunarData

    /** The lunar day of [id], a date as yyyyMMdd; today when it is not one (no extra gives -1). */
    fun loadData(id: Int) {
        val format = SimpleDateFormat("yyyyMMdd", Locale.CHINA).apply { isLenient = false }
        val date = if (id > 0) runCatching { format.parse(id.toString()) }.getOrNull() else null
        lunarData.value = Solar.fromCalendar(Calendar.getInstance().apply { time = date ?: Date() }).lunar
    }
}
