/*
 * Carries no state and only supplies MoreToolsActivity's view model type.
 */
package com.jallenia.calendar.ui.my.viewmodel

import com.jallenia.base.base.BaseViewModel

class MoreToolsViewModel : BaseViewModel<Any>()
