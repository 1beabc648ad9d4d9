/*
 * Plain holders for the calendar tab's cards: festivals, history entries, fortune sticks, traffic
 * limits, holiday lists and hour details. Every constructor parameter has a default, so each class
 * can also be built with no arguments. Only the two traffic classes are Serializable, and
 * CalendarHoliday alone is a data class with read-only fields.
 */
package com.jallenia.base.data.bean

import com.jallenia.base.data.model.Sign
import java.io.Serializable

data class CalendarHoliday(
    val load: Boolean = false,
    val address: MyAddressBean.ItemAddressBean? = null,
    val weatherHomeBean: WeatherHomeBean? = null,
)

class ConstellationData(
    var index: Int = 0,
    var fortuneLevel: Int = 0,
    var paired_constellations: String = "",
    var lucky_number: String = "",
    var lucky_color: String = "",
    var content: String = "",
)

class LunarTimeBean(
    var chongAnimal: String = "",
    var chongGan: String = "",
    var chongZhi: String = "",
    var sha: String = "",
    var caiShenPosition: String = "",
    var xiShenPosition: String = "",
    var fuShenPosition: String = "",
    var yangGuiPosition: String = "",
    var yiList: List<String> = emptyList(),
    var jiList: List<String> = emptyList(),
)

/**
 * isCurrentTime is a nullable Boolean that defaults to false, so readers must handle null as a
 * case apart from false.
 */
class TimeAvoidData(
    var tianZhi: String = "",
    var time: String = "",
    var solarTime: String = "",
    var jiXiong: String = "",
    var isCurrentTime: Boolean? = false,
    var lunar: LunarTimeBean? = null,
)

class UpcomingFestivals(
    var name: String = "",
    var date: String = "",
    var days: Int = 0,
)

class TodayInHistoryData(
    var dayMonth: String = "",
    var list: List<Item> = emptyList(),
) {
    class Item(var date: String = "", var title: String = "")
}

class SpiritualSwaData(
    var sign: Sign = Sign(),
    var dbInsertId: Long = 0,
)

class TrafficRestriction(
    var date: String = "",
    var plates: List<String> = emptyList(),
) : Serializable

/**
 * Serializing this also serializes each element of limits, which works because TrafficRestriction
 * is Serializable too.
 */
class TrafficRestrictionResult(
    var city: String = "",
    var limits: List<TrafficRestriction> = emptyList(),
) : Serializable

/**
 * Generic title-plus-list wrapper; T has no bound, and the list defaults to empty.
 */
class CommonItemData<T>(var title: String = "", var list: List<T> = emptyList())

class WelfareData(var name: String = "")

class YearByHoliday(var year: Int = 0, var holidays: List<Day> = emptyList()) {
    class Day(var date: String = "", var name: String = "", var work: Boolean = false)
}
