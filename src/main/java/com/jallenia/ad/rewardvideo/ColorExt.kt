package com.jallenia.ad.rewardvideo

import android.graphics.Color

/** `"#333333".toColor()`: the colour int of a `#RRGGBB`/`#AARRGGBB` string. */
fun String.toColor(): Int = Color.parseColor(this)
