/*
 * Room type converters that store a MessageBean field as a Gson JSON string and rebuild it on
 * read, creating a new Gson instance for each call.
 */
package app.cache.json

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalberen.jkgj.bean.ResponseModel

class MessageJsonConverter {

    @TypeConverter
    fun toJson(notice: ResponseModel.QueryDefaultMessageResp.MessageBean?): String {
        // A null bean is written as the text "null", which Gson reads back as null.
        return Gson().toJson(notice)
    }

    @TypeConverter
    fun fromJson(value: String): ResponseModel.QueryDefaultMessageResp.MessageBean? {
        // The anonymous TypeToken subclass supplies the full target type to Gson.
        return Gson().fromJson(
            value,
            object : TypeToken<ResponseModel.QueryDefaultMessageResp.MessageBean>() {}.type
        )
    }
}
