/*
 * Reads and writes DialogConfigEntity with Moshi as a flat JSON object of twelve string fields.
 * fromJson matches each key against a fixed options list and keeps a bitmask of which optional
 * fields appeared. If all eleven optional keys were present, it calls the plain constructor.
 * Otherwise it calls the Kotlin default-arguments constructor, looked up by reflection once and
 * cached, so absent fields take their declared defaults. toJson writes all twelve names in
 * declaration order.
 */
package com.hihonor.servicecardcenter.appconfig.data.database.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "UNCHECKED_CAST", "RedundantNullableReturnType", "VariableNaming", "LocalVariableName", "ClassName")
class DialogConfigEntityJsonAdapter(moshi: Moshi) : JsonAdapter<DialogConfigEntity>() {
    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("DialogConfigEntity").append(')')
    }

    /**
     * The order of these names fixes the index that selectName returns, so it must match the when
     * branches in fromJson; adding a field needs a name here, a branch and a mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("popId", "popName", "popType", "popApp",
            "popMainSlogan", "popSubSlogan", "popMaxNum", "popMinTimeInterval", "popTime", "judgeRecentService",
            "cardInfoJson", "abtestExpRule")

    /**
     * Used only for popId, which must not be null; the nullable adapter handles the other eleven
     * fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "popId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "popName")

    /**
     * Caches the defaults constructor. If two threads race, each may look it up once, and later
     * calls reuse the stored one.
     */
    @Volatile
    private var constructorRef: Constructor<DialogConfigEntity>? = null

    override fun fromJson(reader: JsonReader): DialogConfigEntity {
        // Starts with every bit set. Each optional field that appears clears its own bit, bit n
        // for options index n, while popId at index 0 never clears one.
        var i: Int = -1
        var popId: String? = null
        var popName: String? = null
        var popType: String? = null
        var popApp: String? = null
        var popMainSlogan: String? = null
        var popSubSlogan: String? = null
        var popMaxNum: String? = null
        var popMinTimeInterval: String? = null
        var popTime: String? = null
        var judgeRecentService: String? = null
        var cardInfoJson: String? = null
        var abtestExpRule: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the JSON are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    popId = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null for popId fails here, while a missing popId fails only
                    // after the object ends.
                    if (popId == null) {
                        throw Util.unexpectedNull("popId", "popId", reader)
                    }
                }
                1 -> {
                    popName = this.nullableStringAdapter.fromJson(reader)
                    // Clears bit 1. The bit is cleared even when the value is JSON null, so an
                    // explicit null counts as present.
                    i = i and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    popType = this.nullableStringAdapter.fromJson(reader)
                    i = i and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    popApp = this.nullableStringAdapter.fromJson(reader)
                    i = i and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    popMainSlogan = this.nullableStringAdapter.fromJson(reader)
                    i = i and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    popSubSlogan = this.nullableStringAdapter.fromJson(reader)
                    i = i and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    popMaxNum = this.nullableStringAdapter.fromJson(reader)
                    i = i and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    popMinTimeInterval = this.nullableStringAdapter.fromJson(reader)
                    i = i and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    popTime = this.nullableStringAdapter.fromJson(reader)
                    i = i and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    judgeRecentService = this.nullableStringAdapter.fromJson(reader)
                    i = i and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    cardInfoJson = this.nullableStringAdapter.fromJson(reader)
                    i = i and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    abtestExpRule = this.nullableStringAdapter.fromJson(reader)
                    i = i and 0xFFFFF7FF.toInt()
                }
            }
        }
        reader.endObject()
        // Matches only when bits 1 to 11 are all clear, meaning every optional key appeared, so no
        // defaults are needed. For example, JSON with only popId and popName leaves bits 2 to 11
        // set and falls through to the defaults constructor.
        if (i == 0xFFFFF001.toInt()) {
            if (popId == null) throw Util.missingProperty("popId", "popId", reader)
            return DialogConfigEntity(popId, popName, popType, popApp, popMainSlogan, popSubSlogan, popMaxNum,
                    popMinTimeInterval, popTime, judgeRecentService, cardInfoJson, abtestExpRule)
        }
        // The Kotlin defaults constructor takes the twelve values plus the mask and a marker; each
        // set bit makes that parameter use its declared default instead of the passed value.
        val localConstructor: Constructor<DialogConfigEntity> =
                this.constructorRef ?: DialogConfigEntity::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
        if (popId == null) throw Util.missingProperty("popId", "popId", reader)
        // Absent fields are passed as null here, but their set bits make the constructor ignore
        // them.
        return localConstructor.newInstance(popId, popName, popType, popApp, popMainSlogan, popSubSlogan, popMaxNum,
                popMinTimeInterval, popTime, judgeRecentService, cardInfoJson, abtestExpRule, i, null)
    }

    override fun toJson(writer: JsonWriter, value: DialogConfigEntity?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every field name is written, including those whose value is null; whether the nulls
        // appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("popId")
        this.stringAdapter.toJson(writer, value.popId)
        writer.name("popName")
        this.nullableStringAdapter.toJson(writer, value.popName)
        writer.name("popType")
        this.nullableStringAdapter.toJson(writer, value.popType)
        writer.name("popApp")
        this.nullableStringAdapter.toJson(writer, value.popApp)
        writer.name("popMainSlogan")
        this.nullableStringAdapter.toJson(writer, value.popMainSlogan)
        writer.name("popSubSlogan")
        this.nullableStringAdapter.toJson(writer, value.popSubSlogan)
        writer.name("popMaxNum")
        this.nullableStringAdapter.toJson(writer, value.popMaxNum)
        writer.name("popMinTimeInterval")
        this.nullableStringAdapter.toJson(writer, value.popMinTimeInterval)
        writer.name("popTime")
        this.nullableStringAdapter.toJson(writer, value.popTime)
        writer.name("judgeRecentService")
        this.nullableStringAdapter.toJson(writer, value.judgeRecentService)
        writer.name("cardInfoJson")
        this.nullableStringAdapter.toJson(writer, value.cardInfoJson)
        writer.name("abtestExpRule")
        this.nullableStringAdapter.toJson(writer, value.abtestExpRule)
        writer.endObject()
    }
}
