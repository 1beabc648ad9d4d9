// Ad module stand-in (com.jallenia.ad; no ad network here): splash and insert ads complete at once with no fill.
package com.jallenia.ad.rewardvideo

import android.graphics.Color

/** `"#333333".toColor()`: the colour int of a `#RRGGBB`/`#AARRGGBB` string. */
fun String.toColor(): Int = Color.parseColor(this)
