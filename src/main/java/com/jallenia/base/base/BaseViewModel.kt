package com.jallenia.base.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/** Base of every view model: a main-thread coroutine scope cancelled when the model is cleared. */
open class BaseViewModel<T> : ViewModel(), CoroutineScope by MainScope() {
    override fun onCleared() {
        cancel()
    }
}
