/*
 * Keeps the fortune sticks and the saved draws. The stick list is parsed once per instance from a
 * raw JSON resource, while only each draw's stick id and time go into a SQLite table. Reading a
 * draw joins its stored id back to the parsed list, so a row whose id is not in the resource is
 * skipped. Callers open a store, make one call and close it with use.
 */
package com.jallenia.calendar.ui.calendar.data

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.bananacalendar.lucky.R
import com.jallenia.base.data.model.Sign
import org.json.JSONArray

/** One saved draw: its row id in the table of draws, the stick drawn and when. */
class LotRecord(val dbInsertId: Long, val sign: Sign, val time: Long)

/** The fortune sticks shipped in res/raw/lot_signs.json, and the local table of draws. */
class LotStore(context: Context) : SQLiteOpenHelper(context.applicationContext, "smart_lot.db", null, 1) {
    /**
     * Taken from the application context, so a store holds no reference to the activity that
     * created it.
     */
    private val res = context.applicationContext.resources

    /**
     * Parsed lazily on first use. Each element needs id, jixiong, biaoti and a qianshi array, or
     * getInt, getString and getJSONArray throw a JSONException.
     */
    val signs: List<Sign> by lazy {
        val array = JSONArray(res.openRawResource(R.raw.lot_signs).bufferedReader().use { it.readText() })
        (0 until array.length()).map { i ->
            val o = array.getJSONObject(i)
            // The poem array is kept as its JSON text, which SmartLotDetailsActivity parses back
            // into lines.
            Sign(o.getInt("id"), o.getString("jixiong"), o.getString("biaoti"), o.getJSONArray("qianshi").toString())
        }
    }

    override fun onCreate(db: SQLiteDatabase) {
        // Only the stick id is stored, not the stick's text, so the text always comes from the
        // resource.
        db.execSQL("CREATE TABLE draw (_id INTEGER PRIMARY KEY AUTOINCREMENT, sign_id INTEGER NOT NULL, time INTEGER NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    /** Draws a stick at random and saves the draw. */
    fun draw(): LotRecord {
        // random() throws on an empty list, so the resource must hold at least one stick.
        val sign = signs.random()
        val time = System.currentTimeMillis()
        val id = writableDatabase.insert("draw", null, ContentValues().apply {
            put("sign_id", sign.id)
            put("time", time)
        })
        // insert returns the new _id, or -1 on failure, and that value is passed on as the
        // record's id.
        return LotRecord(id, sign, time)
    }

    /**
     * Matches on the primary key, so at most one row comes back.
     */
    fun record(id: Long): LotRecord? = query("_id = ?", arrayOf(id.toString())).firstOrNull()

    /** All draws, the latest first. */
    fun records(): List<LotRecord> = query(null, null)

    /**
     * Sorting by _id descending puts the latest draw first, because AUTOINCREMENT ids only grow.
     */
    private fun query(where: String?, args: Array<String>?): List<LotRecord> =
        readableDatabase.query("draw", arrayOf("_id", "sign_id", "time"), where, args, null, null, "_id DESC").use { c ->
            buildList {
                while (c.moveToNext()) {
                    // find scans the whole stick list for each row. A stick id missing from the
                    // resource drops that row instead of failing.
                    val sign = signs.find { it.id == c.getInt(1) } ?: continue
                    add(LotRecord(c.getLong(0), sign, c.getLong(2)))
                }
            }
        }
}
