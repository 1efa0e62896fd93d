package com.hihonor.servicecore.taskeventreport.data.network.model

import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.pr7
import unnamed.wi3
import java.lang.reflect.Constructor
import java.util.HashMap

class TaskEventJsonJsonAdapter(
    moshi: os4,
) : ki3<TaskEventJson>() {
    private val options: wi3.a = wi3.a.a("taskType", "eventMap")

    private val nullableStringAdapter: ki3<String?> = moshi.c(String::class.java,
        emptySet(), "taskType")

    private val nullableHashMapOfStringStringAdapter: ki3<HashMap<String, String>?> =
        moshi.c(pr7.e(HashMap::class.java, String::class.java,
        String::class.java), emptySet(), "eventMap")

    @Volatile
    private var constructorRef: Constructor<TaskEventJson>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TaskEventJson)"

    override fun fromJson(reader: wi3): TaskEventJson {
        var taskType: String? = null
        var eventMap: HashMap<String, String>? = null
        // Bit 0 tracks taskType and bit 1 tracks eventMap. A cleared bit means that field
        // appeared, even if its value was null.
        var mask0 = -1
        reader.b()
        while (reader.p()) {
            when (reader.R(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.U()
                    reader.V()
                }
                0 -> {
                    taskType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    eventMap = nullableHashMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.k()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, so both fields appeared. For example, with
        // only taskType present mask0 is 0xfffffffe, which takes the reflective path.
        return if (mask0 == 0xfffffffc.toInt()) {
            TaskEventJson(
                taskType = taskType,
                eventMap = eventMap
            )
        } else {
            // The synthetic defaults constructor takes (String, HashMap, Int mask, marker). It is
            // cached after the first lookup and published through @Volatile.
            val localConstructor: Constructor<TaskEventJson> = this.constructorRef ?:
                TaskEventJson::class.java.getDeclaredConstructor(String::class.java,
                        HashMap::class.java, Int::class.java, fv7.c).also { this.constructorRef = it }
            // Set bits in mask0 tell the constructor which fields get their declared defaults.
            localConstructor.newInstance(taskType, eventMap, mask0, null)
        }
    }

    override fun toJson(writer: gj3, value: TaskEventJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.s("taskType")
        nullableStringAdapter.toJson(writer, value.taskType)
        writer.s("eventMap")
        nullableHashMapOfStringStringAdapter.toJson(writer, value.eventMap)
        writer.p()
    }
}
