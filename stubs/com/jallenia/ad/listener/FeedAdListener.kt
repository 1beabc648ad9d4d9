// Ad module stand-in (com.jallenia.ad; no ad network here): splash and insert ads complete at once with no fill.
package com.jallenia.ad.listener

/** Listener of a feed (native) ad; the stand-in never fills one, so nothing is reported. */
interface FeedAdListener
