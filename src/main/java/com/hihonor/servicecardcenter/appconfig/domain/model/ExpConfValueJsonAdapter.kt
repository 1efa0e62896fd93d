package com.hihonor.servicecardcenter.appconfig.domain.model

import java.lang.reflect.Constructor
import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class ExpConfValueJsonAdapter(
    moshi: os4
) : ki3<ExpConfValue>() {

    @Volatile
    private var constructorRef: Constructor<ExpConfValue>? = null

    private val options: wi3.a = wi3.a.a("popFlag")

    private val nullableIntAdapter: ki3<Int?> = moshi.c(
        Int::class.javaObjectType,
        kotlin.collections.emptySet(),
        "popFlag"
    )

    /**
     * Unlike the four-field adapter, this one accepts a JSON null for popFlag.
     */
    override fun fromJson(reader: wi3): ExpConfValue {
        var popFlag: Int? = null
        var mask0 = -1
        reader.b()
        while (reader.p()) {
            when (reader.R(options)) {
                -1 -> {
                    reader.U()
                    reader.V()
                }
                0 -> {
                    // A null value still clears the bit, so the field counts as present.
                    popFlag = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.k()

        // -1 & ~1 = -2, so popFlag was read, possibly as null. Any other mask means the name never
        // appeared, and the defaults constructor fills it in.
        return if (mask0 == -2) {
            // popFlag was present in the JSON
            ExpConfValue(popFlag)
        } else {
            // popFlag was absent - use the defaults constructor via reflection
            val localConstructor = constructorRef ?: ExpConfValue::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                fv7.c
            ).also { this.constructorRef = it }
            
            localConstructor.newInstance(
                popFlag,
                mask0,
                null
            )
        }
    }

    /**
     * A null popFlag is still written under its name, not dropped.
     */
    override fun toJson(writer: gj3, value_: ExpConfValue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.s("popFlag")
        val flag = value_.popFlag
        nullableIntAdapter.toJson(writer, flag)
        writer.p()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ExpConfValue)"
    }
}
