/*
 * Moshi adapter for TaskEventJson using the same presence-mask scheme as TaskEventInfos, with bit
 * 0 tracking taskType and bit 1 tracking eventMap. Only when both names appear does fromJson call
 * the primary constructor; if either is missing it calls the defaults constructor via reflection,
 * cached after first use. toJson writes both names every time.
 */
package com.hihonor.servicecore.taskeventreport.data.network.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import java.lang.reflect.Constructor
import java.util.HashMap

class TaskEventJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TaskEventJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("taskType", "eventMap")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "taskType")

    /**
     * Built for HashMap<String, String> rather than Map so the decoded value matches the
     * property's declared HashMap type.
     */
    private val nullableHashMapOfStringStringAdapter: JsonAdapter<HashMap<String, String>?> =
        moshi.adapter(Types.newParameterizedType(HashMap::class.java, String::class.java,
        String::class.java), emptySet(), "eventMap")

    @Volatile
    private var constructorRef: Constructor<TaskEventJson>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TaskEventJson)"

    override fun fromJson(reader: JsonReader): TaskEventJson {
        var taskType: String? = null
        var eventMap: HashMap<String, String>? = null
        // All bits start set; reading a field clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    taskType = nullableStringAdapter.fromJson(reader)
                    // Cleared even when the value read is null, so an explicit null is kept.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    eventMap = nullableHashMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared; for example JSON with only taskType leaves
        // the mask at 0xfffffffe, which differs, so the defaults constructor fills in eventMap.
        return if (mask0 == 0xfffffffc.toInt()) {
            TaskEventJson(
                taskType = taskType,
                eventMap = eventMap
            )
        } else {
            val localConstructor: Constructor<TaskEventJson> = this.constructorRef ?:
                TaskEventJson::class.java.getDeclaredConstructor(String::class.java,
                        HashMap::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter; the constructor uses the bits still
            // set in mask0 to choose which arguments take their default.
            localConstructor.newInstance(taskType, eventMap, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TaskEventJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("taskType")
        nullableStringAdapter.toJson(writer, value.taskType)
        writer.name("eventMap")
        nullableHashMapOfStringStringAdapter.toJson(writer, value.eventMap)
        writer.endObject()
    }
}
