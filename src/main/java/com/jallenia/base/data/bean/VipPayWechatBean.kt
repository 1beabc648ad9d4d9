package com.jallenia.base.data.bean

/** WeChat Pay request fields of an order, as the backend signs them. */
data class VipPayWechatBean(
    var appId: String = "",
    var nonceStr: String = "",
    var packageValue: String = "",
    var partnerId: String = "",
    var prepayId: String = "",
    var sign: String = "",
    var timeStamp: String = "",
)
