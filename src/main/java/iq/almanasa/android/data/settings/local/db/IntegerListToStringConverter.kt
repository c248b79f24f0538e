/*
 * Room converters that store a List<Int> column as a JSON string through one shared Gson instance.
 */
package iq.almanasa.android.data.settings.local.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object IntegerListToStringConverter {
    var gson = Gson()

    @TypeConverter
    fun intListToString(list: List<Int>?): String {
        return gson.toJson(list)
    }

    @TypeConverter
    fun stringToIntegerList(data: String?): List<Int> {
        // A null column reads back as an empty list rather than null.
        if (data == null) {
            return emptyList()
        }

        // TypeToken keeps the List<Int> element type that erasure would otherwise drop.
        val listType = object : TypeToken<List<Int>?>() {}.type

        return gson.fromJson(data, listType)
    }
}
