/*
 * A user's saved places: a mutable list of areas, each with id, name and coordinates stored as
 * strings.
 */
package com.jallenia.base.data.bean

import java.io.Serializable

class MyAddressBean(var list: MutableList<ItemAddressBean> = arrayListOf()) {
    data class ItemAddressBean(
        var areaId: Int = 0,
        var areaName: String = "",
        var lat: String = "",
        var lon: String = "",
    ) : Serializable
}
