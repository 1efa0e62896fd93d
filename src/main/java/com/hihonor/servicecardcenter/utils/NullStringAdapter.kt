package com.hihonor.servicecardcenter.utils

import unnamed.FromJson
import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.ToJson

object NullStringAdapter : JsonAdapter<String>() {
    @FromJson
    override fun fromJson(reader: JsonReader): String {
        // A JSON null reads as an empty string, so callers never get null. nextNull consumes the
        // token to keep the reader in step.
        if (reader.peek() != JsonReader.Token.NULL) {
            return reader.nextString()
        } else {
            reader.nextNull<Any>()
        }

        return ""
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: String?) {
        writer.value(value)
    }

}
