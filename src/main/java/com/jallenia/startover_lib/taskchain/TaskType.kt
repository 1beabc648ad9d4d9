/*
 * Names two task kinds, INTERSTITIAL_1 and PRIVACY, which carry no data of their own.
 */
package com.jallenia.startover_lib.taskchain

enum class TaskType { INTERSTITIAL_1, PRIVACY }
