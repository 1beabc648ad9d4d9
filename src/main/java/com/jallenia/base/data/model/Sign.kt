package com.jallenia.base.data.model

/** One fortune stick (灵签): number, verdict, title and poem lines as JSON array text. */
class Sign(
    var id: Int = 0,
    var jixiong: String = "",
    var biaoti: String = "",
    var qianshi: String? = null,
)
