/*
 * Moshi adapter for TaskEventInfos, whose one property has a default value. fromJson records in a
 * bit mask whether that property appeared in the JSON; if it did, the normal constructor is
 * called, otherwise the Kotlin defaults constructor, found by reflection, supplies the declared
 * default. The reflected constructor is cached in constructorRef.
 */
package com.hihonor.servicecore.taskeventreport.data.network.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import java.lang.reflect.Constructor

class TaskEventInfosJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TaskEventInfos>() {
    private val options: JsonReader.Options = JsonReader.Options.of("taskEventInfos")

    /**
     * Built for List<TaskEventJson>, so each element is read by whatever adapter Moshi holds for
     * TaskEventJson.
     */
    private val nullableListOfNullableTaskEventJsonAdapter:
        JsonAdapter<List<TaskEventJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            TaskEventJson::class.java), emptySet(), "taskEventInfos")

    @Volatile
    private var constructorRef: Constructor<TaskEventInfos>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TaskEventInfos)"

    override fun fromJson(reader: JsonReader): TaskEventInfos {
        var taskEventInfos: List<TaskEventJson>? = null
        // All bits set means nothing seen yet; bit 0 stands for taskEventInfos.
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
                    taskEventInfos = nullableListOfNullableTaskEventJsonAdapter.fromJson(reader)
                    // Clearing bit 0 marks taskEventInfos as present even when its JSON value is
                    // null, so an explicit null is kept rather than replaced by the default.
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared, meaning the property was present and no default is
        // needed; if the name never appeared, mask0 is still -1.
        return if (mask0 == 0xfffffffe.toInt()) {
            TaskEventInfos(
                taskEventInfos = taskEventInfos
            )
        } else {
            // The defaults constructor takes the arguments, then the mask, then a marker; it is
            // looked up once and stored in the volatile field, and concurrent first calls only
            // repeat the lookup.
            val localConstructor: Constructor<TaskEventInfos> = this.constructorRef ?:
                TaskEventInfos::class.java.getDeclaredConstructor(List::class.java, Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(taskEventInfos, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TaskEventInfos?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("taskEventInfos")
        nullableListOfNullableTaskEventJsonAdapter.toJson(writer, value.taskEventInfos)
        writer.endObject()
    }
}
