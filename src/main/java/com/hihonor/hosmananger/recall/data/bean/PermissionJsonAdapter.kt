package com.hihonor.hosmananger.recall.data.bean

import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class PermissionJsonAdapter(moshi: os4) : ki3<Permission>() {
    /**
     * Index 0 is permissionLabel and index 1 is permissionDesc, matching the branches in fromJson.
     */
    val options: wi3.a = wi3.a.a("permissionLabel",
            "permissionDesc")

    val stringAdapter: ki3<String> = moshi.c<String>(String::class.java,
            emptySet(), "permissionLabel")

    override fun fromJson(reader: wi3): Permission {
        var permissionLabel: String? = null
        var permissionDesc: String? = null
        reader.b()
        while (reader.p()) {
            when (reader.R(options)) {
                // A null read for either field throws at once, before the rest of the object is
                // consumed.
                0 -> permissionLabel = stringAdapter.fromJson(reader) ?:
                        throw fv7.o("permissionLabel", "permissionLabel", reader)
                1 -> permissionDesc = stringAdapter.fromJson(reader) ?:
                        throw fv7.o("permissionDesc", "permissionDesc", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()
        // A name that never appeared throws here, so both names are required.
        return Permission(
            permissionLabel = permissionLabel ?: throw fv7.h("permissionLabel", "permissionLabel", reader),
            permissionDesc = permissionDesc ?: throw fv7.h("permissionDesc", "permissionDesc", reader)
        )
    }

    override fun toJson(writer: gj3, value: Permission?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.s("permissionLabel")
        // Both names are always written, since neither property can be null.
        stringAdapter.toJson(writer, value.permissionLabel)
        writer.s("permissionDesc")
        stringAdapter.toJson(writer, value.permissionDesc)
        writer.p()
    }

    /**
     * 32 is the length of "GeneratedJsonAdapter(Permission)": 21 + 10 + 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Permission").append(')')
    }
}
