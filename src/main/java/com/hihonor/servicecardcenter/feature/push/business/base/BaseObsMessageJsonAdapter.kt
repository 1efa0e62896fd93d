/*
 * Converts BaseObsMessage to and from JSON by matching its nine string keys. Reading walks the
 * object once, keeps each recognised value in a local and sets a bit for it. It then builds a new
 * BaseObsMessage and copies over only the fields whose bit is set. Writing emits all nine keys in
 * a fixed order through one shared string adapter.
 */
package com.hihonor.servicecardcenter.feature.push.business.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BaseObsMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BaseObsMessage>() {
    /**
     * Key order is the contract with fromJson: selectName returns the index here, so appName is 0
     * and notifyTitle is 8, matching the when branches and the bit positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "appName", "appPackageName", "basePicture", "basePictureCustomLayout",
        "messageContent", "messageSource", "messageTitle", "notifyIcon", "notifyTitle"
    )
    
    /**
     * One adapter serves all nine fields because every field is a String?; the name given is just
     * the first field's.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "appName"
    )
    
    override fun toString(): String {
        return "GeneratedJsonAdapter(BaseObsMessage)".toString()
    }
    
    override fun fromJson(reader: JsonReader): BaseObsMessage {
        reader.beginObject()
        var appName: String? = null
        var appPackageName: String? = null
        var basePicture: String? = null
        var basePictureCustomLayout: String? = null
        var messageContent: String? = null
        var messageSource: String? = null
        var messageTitle: String? = null
        var notifyIcon: String? = null
        var notifyTitle: String? = null
        // Each key sets bit 1 shl its index, so for {"appName":"x","notifyTitle":null} bits ends
        // as 0x1 or 0x100 = 0x101.
        var bits = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options returns -1 without being consumed, so both the name and
                    // its whole value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    appName = stringAdapter.fromJson(reader)
                    bits = bits or 0x1
                }
                1 -> {
                    appPackageName = stringAdapter.fromJson(reader)
                    bits = bits or 0x2
                }
                2 -> {
                    basePicture = stringAdapter.fromJson(reader)
                    bits = bits or 0x4
                }
                3 -> {
                    basePictureCustomLayout = stringAdapter.fromJson(reader)
                    bits = bits or 0x8
                }
                4 -> {
                    messageContent = stringAdapter.fromJson(reader)
                    bits = bits or 0x10
                }
                5 -> {
                    messageSource = stringAdapter.fromJson(reader)
                    bits = bits or 0x20
                }
                6 -> {
                    messageTitle = stringAdapter.fromJson(reader)
                    bits = bits or 0x40
                }
                7 -> {
                    notifyIcon = stringAdapter.fromJson(reader)
                    bits = bits or 0x80
                }
                8 -> {
                    notifyTitle = stringAdapter.fromJson(reader)
                    bits = bits or 0x100
                }
            }
        }
        
        reader.endObject()
        // Only keys seen in the input are assigned. In the example appName becomes "x",
        // notifyTitle is set to null explicitly, and the other seven keep the constructor
        // defaults. A repeated key keeps its last value.
        val result = BaseObsMessage().apply {
            if (bits and 0x01 != 0) this.appName = appName
            if (bits and 0x02 != 0) this.appPackageName = appPackageName
            if (bits and 0x04 != 0) this.basePicture = basePicture
            if (bits and 0x08 != 0) this.basePictureCustomLayout = basePictureCustomLayout
            if (bits and 0x10 != 0) this.messageContent = messageContent
            if (bits and 0x20 != 0) this.messageSource = messageSource
            if (bits and 0x40 != 0) this.messageTitle = messageTitle
            if (bits and 0x80 != 0) this.notifyIcon = notifyIcon
            if (bits and 0x100 != 0) this.notifyTitle = notifyTitle
        }
        
        return result
    }
    
    override fun toJson(writer: JsonWriter, value: BaseObsMessage?) {
        // A null message is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; whether such pairs appear in the
        // output depends on the writer's serializeNulls setting.
        writer.name("appName")
        stringAdapter.toJson(writer, value.appName)
        writer.name("appPackageName")
        stringAdapter.toJson(writer, value.appPackageName)
        writer.name("basePicture")
        stringAdapter.toJson(writer, value.basePicture)
        writer.name("basePictureCustomLayout")
        stringAdapter.toJson(writer, value.basePictureCustomLayout)
        writer.name("messageContent")
        stringAdapter.toJson(writer, value.messageContent)
        writer.name("messageSource")
        stringAdapter.toJson(writer, value.messageSource)
        writer.name("messageTitle")
        stringAdapter.toJson(writer, value.messageTitle)
        writer.name("notifyIcon")
        stringAdapter.toJson(writer, value.notifyIcon)
        writer.name("notifyTitle")
        stringAdapter.toJson(writer, value.notifyTitle)
        writer.endObject()
    }
}
