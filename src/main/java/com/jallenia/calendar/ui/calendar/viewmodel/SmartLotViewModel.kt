package com.jallenia.calendar.ui.calendar.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.model.Sign
import com.jallenia.base.util.Utils
import com.jallenia.calendar.ui.calendar.data.LotStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SmartLotViewModel : BaseViewModel<Any>() {
    val signResult = MutableLiveData<Sign>()

    /** Row id of the latest draw in the table of draws. */
    var dbInsertId = 0L

    /** Draws a stick once the shaking has played for a moment, saves it and shows it. */
    fun startSign() {
        launch {
            delay(1500)
            val record = LotStore(Utils.getApp()).use { it.draw() }
            dbInsertId = record.dbInsertId
            signResult.value = record.sign
        }
    }
}
