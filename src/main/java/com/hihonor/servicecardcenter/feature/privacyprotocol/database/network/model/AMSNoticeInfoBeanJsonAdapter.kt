/*
 * Converts AMSNoticeInfoBean to and from a JSON object, one key at a time. toJson writes the six
 * keys in a fixed order through adapters for each type. fromJson maps each key to an index through
 * options, skips unknown keys, and records in a bitmask whether chgNotice was present. If
 * chgNotice was present, it calls the primary constructor. If not, it calls Kotlin's synthetic
 * default-argument constructor through reflection, so chgNotice takes its declared default. That
 * constructor is looked up once and cached.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AMSNoticeInfoBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AMSNoticeInfoBean>() {
    /**
     * The position of each name here is the index that selectName returns, and it must match the
     * when branches 0 to 5 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("agrType", "branchId", "version", "country", "language", "chgNotice")

    /**
     * Boxed Integer type, so a JSON null becomes a Kotlin null. agrType and branchId share this
     * adapter.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "agrType")

    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "version")

    /**
     * Shared by country and language.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "country")

    private val stringListAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "chgNotice")

    /**
     * Caches the reflected constructor across calls. If two threads call it for the first time
     * together, each may look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<AMSNoticeInfoBean>? = null

    override fun toJson(
        writer: JsonWriter,
        value: AMSNoticeInfoBean?
    ) {
        // A null bean is rejected rather than written as JSON null.
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("agrType")
        intAdapter.toJson(writer, value_.agrType)

        writer.name("branchId")
        intAdapter.toJson(writer, value_.branchId)

        writer.name("version")
        longAdapter.toJson(writer, value_.version)

        writer.name("country")
        stringAdapter.toJson(writer, value_.country)

        writer.name("language")
        stringAdapter.toJson(writer, value_.language)

        writer.name("chgNotice")
        stringListAdapter.toJson(writer, value_.chgNotice)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): AMSNoticeInfoBean? {
        reader.beginObject()

        // Starts with all 32 bits set. A set bit tells the synthetic constructor to use the
        // default for that parameter. Only bit 5 (0x20, chgNotice) is ever cleared.
        var mask0 = -1

        var agrType: Int? = null
        var branchId: Int? = null
        var version: Long? = null
        var country: String? = null
        var language: String? = null
        var chgNotice: List<String>? = null

        while (reader.hasNext()) {
            // Returns the index in options, or -1 for a name that is not listed.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Discards the unknown name and its whole value so the loop can go on to the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> agrType = intAdapter.fromJson(reader)
                1 -> branchId = intAdapter.fromJson(reader)
                2 -> version = longAdapter.fromJson(reader)
                3 -> country = stringAdapter.fromJson(reader)
                4 -> language = stringAdapter.fromJson(reader)
                5 -> {
                    chgNotice = stringListAdapter.fromJson(reader)
                    // 清除第 6 位，表示 chgNotice 不使用默认值
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }

        reader.endObject()

        // If chgNotice was read, -1 and 0x20.inv() gives 0xFFFFFFDF, which equals 0x20.inv(), and
        // the direct constructor is used, even when the JSON value was null. If the key was
        // absent, mask0 stays -1 and the else branch runs.
        return if (mask0 == 0x20.inv()) {
            AMSNoticeInfoBean(
                agrType = agrType,
                branchId = branchId,
                version = version,
                country = country,
                language = language,
                chgNotice = chgNotice
            )
        } else {
            // The parameter types must match the synthetic constructor exactly: the six
            // properties, then the int mask, then the marker class. A mismatch makes
            // getDeclaredConstructor throw.
            val constructor = constructorRef ?:
            AMSNoticeInfoBean::class.java.getDeclaredConstructor(
                java.lang.Integer::class.java,       // agrType 的类型
                java.lang.Integer::class.java,       // branchId 的类型
                java.lang.Long::class.java,          // version 的类型
                java.lang.String::class.java,        // country 的类型
                java.lang.String::class.java,        // language 的类型
                MutableList::class.java,             // chgNotice 的类型
                Int::class.javaPrimitiveType,        // 掩码参数
                Util.DEFAULT_CONSTRUCTOR_MARKER                // 默认构造标记类
            ).also {
                constructorRef = it
            }

            // With mask -1, only chgNotice has a default, so it takes its default of null. The
            // other parameters take the values read. The last null fills the marker parameter.
            constructor.newInstance(
                agrType,
                branchId,
                version,
                country,
                language,
                chgNotice,
                mask0,
                null
            )
        }

    }

    override fun toString(): String = "GeneratedJsonAdapter(AMSNoticeInfoBean)"
}
