/*
 * Maps a sign index 0–11 to its name and date range and to a background colour; an index outside
 * that range is clamped to 0 or 11.
 */
package unnamed

import android.widget.ImageView

/** The twelve signs in lunar-java's order (白羊 first, as Solar.getXingZuo names them), with their date ranges. */
object ConstellationUtils {
    class Constellation(val name: String, val formatCH: String)

    val XINGZUO = listOf("白羊", "金牛", "双子", "巨蟹", "狮子", "处女", "天秤", "天蝎", "射手", "摩羯", "水瓶", "双鱼")
    private val RANGES = arrayOf(
        "3.21-4.19", "4.20-5.20", "5.21-6.21", "6.22-7.22", "7.23-8.22", "8.23-9.22",
        "9.23-10.23", "10.24-11.22", "11.23-12.21", "12.22-1.19", "1.20-2.18", "2.19-3.20",
    )
    private val ELEMENT_COLORS = intArrayOf(0xFFE57373.toInt(), 0xFF81C784.toInt(), 0xFFFFD54F.toInt(), 0xFF64B5F6.toInt())

    fun getConstellation(index: Int): Constellation {
        val i = index.coerceIn(0, 11)
        /**
         * Index 2 gives 双子座 and 双子座 5.21-6.21; index 15 is clamped to 11, 双鱼.
         */
        return Constellation(XINGZUO[i] + "座", "${XINGZUO[i]}座 ${RANGES[i]}")
    }

    fun setConstellationsBg(imageView: ImageView, index: Int) {
        // Four colours cycle by index % 4, so signs 0, 4 and 8 share the first.
        imageView.setBackgroundColor(ELEMENT_COLORS[index.coerceIn(0, 11) % 4])
    }
}
