package com.hihonor.servicecardcenter.feature.monitorlink.network.model

import java.lang.reflect.Constructor
import java.util.Objects
import kotlin.jvm.internal.DefaultConstructorMarker
import unnamed.JsonAdapter
import unnamed.JsonReader3
import unnamed.JsonWriter2
import unnamed.Moshi
import unnamed.TypeUtils2

class MonitorLinkDataJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MonitorLinkDataJson>() {
    private val options: JsonReader3.Options = JsonReader3.Options.a("list")

    private val nullableListMonitorLinkJsonAdapter: JsonAdapter<List<MonitorLinkJson>?> =
        moshi.c(TypeUtils2.e(List::class.java, MonitorLinkJson::class.java), emptySet(), "monitorLinkList")

    /**
     * Caches the reflective constructor. Concurrent first calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<MonitorLinkDataJson>? = null

    /**
     * Passing null throws NullPointerException with the message given.
     */
    override fun toJson(writer: JsonWriter2, value: MonitorLinkDataJson?) {
        val value_ = Objects.requireNonNull(
            value,
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.b()
        writer.s("list")
        nullableListMonitorLinkJsonAdapter.toJson(writer, value_.monitorLinkList)
        writer.p()
    }

    override fun fromJson(reader: JsonReader3): MonitorLinkDataJson {
        reader.b()
        // Bit 1 clears once "list" is read, even if its value is JSON null.
        var mask0 = -1
        var list: List<MonitorLinkJson>? = null
        while (reader.p()) {
            when (reader.R(options)) {
                0 -> {
                    list = nullableListMonitorLinkJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                -1 -> {
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()

        // -1 with bit 1 cleared is -2, so the key was present.
        if (mask0 == -2) {
            return MonitorLinkDataJson(
                monitorLinkList = list,
            )
        } else {
            // The key was absent. The synthetic default constructor applies the null default using
            // the mask.
            val localConstructor = this.constructorRef ?:
                MonitorLinkDataJson::class.java.getDeclaredConstructor(
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                list,
                mask0,
                null,
            )
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(MonitorLinkDataJson)"
}
