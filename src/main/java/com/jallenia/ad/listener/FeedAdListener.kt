package com.jallenia.ad.listener

/** Listener of a feed (native) ad; the stand-in never fills one, so nothing is reported. */
interface FeedAdListener
