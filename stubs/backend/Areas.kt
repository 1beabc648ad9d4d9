// Backend stand-in: the API areas the server answers; each area is one file, registered by one line here.
package backend

val AREAS: List<Area> = listOf(
    UserArea,
    CalendarArea,
    MineArea,
    WeatherArea,
)
