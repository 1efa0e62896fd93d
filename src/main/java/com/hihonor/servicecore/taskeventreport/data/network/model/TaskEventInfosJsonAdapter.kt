package com.hihonor.servicecore.taskeventreport.data.network.model

import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.pr7
import unnamed.wi3
import java.lang.reflect.Constructor

class TaskEventInfosJsonAdapter(
    moshi: os4,
) : ki3<TaskEventInfos>() {
    private val options: wi3.a = wi3.a.a("taskEventInfos")

    private val nullableListOfNullableTaskEventJsonAdapter:
        ki3<List<TaskEventJson>?> =
        moshi.c(pr7.e(List::class.java,
            TaskEventJson::class.java), emptySet(), "taskEventInfos")

    @Volatile
    private var constructorRef: Constructor<TaskEventInfos>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TaskEventInfos)"

    override fun fromJson(reader: wi3): TaskEventInfos {
        var taskEventInfos: List<TaskEventJson>? = null
        // Bit 0 of mask0 tracks taskEventInfos. While it is set, the field never appeared and its
        // default must apply.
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
                    taskEventInfos = nullableListOfNullableTaskEventJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.k()
        // 0xfffffffe is -1 with bit 0 cleared, meaning the field appeared. An explicit null still
        // counts as appearing, so the plain constructor is used.
        return if (mask0 == 0xfffffffe.toInt()) {
            TaskEventInfos(
                taskEventInfos = taskEventInfos
            )
        } else {
            // The synthetic defaults constructor (list, mask, marker) is looked up on the first
            // absent-field read and cached. @Volatile publishes it to other threads.
            val localConstructor: Constructor<TaskEventInfos> = this.constructorRef ?:
                TaskEventInfos::class.java.getDeclaredConstructor(List::class.java, Int::class.java,
                        fv7.c).also { this.constructorRef = it }
            // Bit 0 still set in mask0 makes that constructor apply the declared default.
            localConstructor.newInstance(taskEventInfos, mask0, null)
        }
    }

    override fun toJson(writer: gj3, value: TaskEventInfos?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.s("taskEventInfos")
        nullableListOfNullableTaskEventJsonAdapter.toJson(writer, value.taskEventInfos)
        writer.p()
    }
}
