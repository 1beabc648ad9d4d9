// Backend stand-in: the server's records, read from JSON data files and written back to a state folder.
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

/**
 * Tables are JSON arrays of objects named `<table>.json`: first looked up in [stateDir] (records the
 * server wrote), else in [seedDir] (records kept in the repository), else empty.
 */
class DataStore(val seedDir: File, val stateDir: File) {
    private val gson = GsonBuilder().setPrettyPrinting().create()
    private val tables = HashMap<String, Table>()

    @Synchronized
    fun table(name: String): Table = tables.getOrPut(name) {
        val file = File(stateDir, "$name.json").takeIf { it.isFile } ?: File(seedDir, "$name.json")
        val rows = if (file.isFile) JsonParser.parseString(file.readText()).asJsonArray.map { it.asJsonObject } else emptyList()
        Table(name, rows.toMutableList())
    }

    /** A read-only seed file of any JSON shape, e.g. `seed("cities.json")`. */
    fun seed(fileName: String): JsonElement = JsonParser.parseString(File(seedDir, fileName).readText())

    inner class Table(val name: String, private val rows: MutableList<JsonObject>) {
        @Synchronized
        fun find(predicate: (JsonObject) -> Boolean): JsonObject? = rows.firstOrNull(predicate)

        @Synchronized
        fun filter(predicate: (JsonObject) -> Boolean): List<JsonObject> = rows.filter(predicate)

        /** Adds [row] with the next `id` and saves the table. */
        @Synchronized
        fun insert(row: JsonObject): JsonObject {
            row.addProperty("id", (rows.maxOfOrNull { it["id"]?.asLong ?: 0L } ?: 0L) + 1)
            rows.add(row)
            save()
            return row
        }

        @Synchronized
        fun remove(predicate: (JsonObject) -> Boolean) {
            if (rows.removeAll(predicate)) save()
        }

        /** Writes the table after rows returned by [find] were changed in place. */
        @Synchronized
        fun save() {
            stateDir.mkdirs()
            File(stateDir, "$name.json").writeText(gson.toJson(JsonArray().apply { rows.forEach { add(it) } }))
        }
    }
}
