/*
 * A Moshi adapter for HomeBannerLocalModel that uses the keys id, spaceCode and resourceList.
 * fromJson matches each key by its index in options, decodes it with its delegate adapter and
 * clears that key's bit in a mask. If every key was seen, it calls the primary constructor.
 * Otherwise it calls the Kotlin defaults constructor, which is looked up once by reflection and
 * then cached.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.hihonor.servicecardcenter.bean.SpaceInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomeBannerLocalModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeBannerLocalModel>() {

    /**
     * The field is volatile so a constructor found on one thread is visible to other threads; a
     * race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<HomeBannerLocalModel>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "spaceCode", "resourceList")

    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val nullableSpaceInfoAdapter: JsonAdapter<SpaceInfo?> =
        moshi.adapter(SpaceInfo::class.java, emptySet(), "spaceInfo")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "resourceList")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"HomeBannerLocalModel"})"
    }

    override fun fromJson(reader: JsonReader): HomeBannerLocalModel {
        var id: Long? = 0L
        var spaceInfo: SpaceInfo? = null
        var resourceList: List<String>? = null
        // One bit per property, cleared when the property is read; -8 means all were present
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A null id ends parsing with a JsonDataException that names the id property.
                    id = (this.longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)).toLong()
                    mask = mask and 1.inv()
                }
                1 -> {
                    spaceInfo = this.nullableSpaceInfoAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    resourceList = this.nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 2 of all ones leaves binary ...1000, which is -8. For example, JSON
        // with only id and spaceCode leaves -4, so bit 2 still marks resourceList as missing.
        if (mask == -8) {
            return HomeBannerLocalModel(
                id!!.toLong(),
                spaceInfo,
                resourceList
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        val localConstructor: Constructor<HomeBannerLocalModel> = this.constructorRef
            ?: HomeBannerLocalModel::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                SpaceInfo::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Each set bit in the mask tells the defaults constructor to use that parameter's declared
        // default instead of the value passed. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id,
            spaceInfo,
            resourceList,
            mask,
            null
        )
    }

    /**
     * All three names are always written, and a null spaceInfo or resourceList is passed to its
     * delegate adapter unchanged.
     */
    override fun toJson(writer: JsonWriter, value: HomeBannerLocalModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)
        writer.name("spaceCode")
        this.nullableSpaceInfoAdapter.toJson(writer, value.spaceInfo)
        writer.name("resourceList")
        this.nullableListOfStringAdapter.toJson(writer, value.resourceList)
        writer.endObject()
    }

}
