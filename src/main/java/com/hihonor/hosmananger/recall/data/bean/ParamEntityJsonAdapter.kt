package com.hihonor.hosmananger.recall.data.bean

import java.lang.reflect.Constructor
import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.pr7
import unnamed.wi3

class ParamEntityJsonAdapter(moshi: os4) : ki3<ParamEntity>() {
    /**
     * Indexes 0 to 2 follow this order and must match the branches in fromJson.
     */
    val options: wi3.a =
        wi3.a.a("spaceInfo", "switches", "mediaExtParam")

    val listOfSpaceEntityAdapter: ki3<List<SpaceEntity>> =
        moshi.c(pr7.e(
            MutableList::class.java,
            SpaceEntity::class.java),emptySet(), "spaceInfo")

    val listOfSwitchInfoAdapter: ki3<List<SwitchInfo>> =
        moshi.c(pr7.e(
            MutableList::class.java,
            SwitchInfo::class.java),emptySet(), "switches")

    val stringAdapter: ki3<String> = moshi.c<String>(String::class.java, emptySet(), "mediaExtParam")
    @Volatile
    var constructorRef: Constructor<ParamEntity>? = null

    override fun fromJson(reader: wi3): ParamEntity {
        var spaceInfo: List<SpaceEntity>? = null
        var switches: List<SwitchInfo>? = null
        var mediaExtParam: String? = null
        // All bits start set; clearing bit 1 or 2 records that switches or mediaExtParam was read,
        // even when the value read is null.
        var mask0 = -1
        reader.b()
        while (reader.p()) {
            when (reader.R(options)) {
                0 -> spaceInfo = listOfSpaceEntityAdapter.fromJson(reader)
                1 -> {
                    switches = listOfSwitchInfoAdapter.fromJson(reader)
                    // 0xfffffffd clears bit 1, the switches slot.
                    mask0 = mask0 and 0xfffffffdL.toInt()
                }

                2 -> {
                    mediaExtParam = stringAdapter.fromJson(reader)
                    // 0xfffffffb clears bit 2, the mediaExtParam slot.
                    mask0 = mask0 and 0xfffffffbL.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()
        // 0xfffffff9 means bits 1 and 2 were both cleared, so no default is needed. With only
        // switches read, mask0 is 0xfffffffd and the reflective path runs.
        return if (mask0 == 0xfffffff9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ParamEntity(
                spaceInfo = spaceInfo,
                switches = switches,
                mediaExtParam = mediaExtParam
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ParamEntity> = this.constructorRef ?:
                ParamEntity::class.java.getDeclaredConstructor(MutableList::class.java,
                    MutableList::class.java,
                    String::class.java, Int::class.javaPrimitiveType, fv7.c).also {
                    // Caches the constructor. Two threads racing here only repeat the lookup and
                    // store an equal value.
                    this.constructorRef = it
                }
            // Kotlin's defaults constructor uses the default for each defaulted parameter whose
            // mask bit is still set.
            localConstructor.newInstance(
                spaceInfo,
                switches,
                mediaExtParam,
                mask0, null
            )
        }
    }

    override fun toJson(writer: gj3, value: ParamEntity?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.s("spaceInfo")
        listOfSpaceEntityAdapter.toJson(writer, value.spaceInfo)
        writer.s("switches")
        listOfSwitchInfoAdapter.toJson(writer, value.switches)
        writer.s("mediaExtParam")
        stringAdapter.toJson(writer, value.mediaExtParam)
        writer.p()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ParamEntity").append(')')
    }
}
