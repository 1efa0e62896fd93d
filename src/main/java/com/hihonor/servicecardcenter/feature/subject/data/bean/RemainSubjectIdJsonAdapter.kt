package com.hihonor.servicecardcenter.feature.subject.data.bean

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3
import java.util.Objects

class RemainSubjectIdJsonAdapter(moshi: os4) : ki3<RemainSubjectId>() {
    /**
     * The order of these names fixes the indexes 0 and 1 matched below.
     */
    private val options: wi3.a = wi3.a.a("id", "subjectType")
    private val nullableIntAdapter: ki3<Int?> = moshi.c(Int::class.javaObjectType, emptySet(), "id")

    override fun fromJson(reader: wi3): RemainSubjectId {
        reader.b()
        var id: Int? = null
        var subjectType: Int? = null
        // Missing keys leave null, and a repeated key keeps its last value.
        while (reader.p()) {
            when (reader.R(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> subjectType = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // unknown name: skip it and its value
                    reader.U()
                    reader.V()
                }
            }
        }
        // This ends the object opened above, after all of its names are read.
        reader.k()
        return RemainSubjectId(id, subjectType)
    }

    override fun toJson(writer: gj3, id: RemainSubjectId?) {
        // A null value is rejected here, so id is non-null below.
        Objects.requireNonNull(id, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.b()
        writer.s("id")
        nullableIntAdapter.toJson(writer, id!!.id)
        writer.s("subjectType")
        nullableIntAdapter.toJson(writer, id.subjectType)
        writer.p()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RemainSubjectId)"
    }
}
