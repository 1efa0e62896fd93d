package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import java.lang.reflect.Constructor
import unnamed.DefaultMarkerHolder
import unnamed.EmptySet
import unnamed.JsonAdapter
import unnamed.JsonReader3
import unnamed.JsonReader3.JsonReaderOptions
import unnamed.JsonWriter2
import unnamed.Moshi
import unnamed.TypeUtils2

class AMSNoticeInfoBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AMSNoticeInfoBean>() {
    private val options: JsonReaderOptions =
        JsonReaderOptions.a("agrType", "branchId", "version", "country", "language", "chgNotice")

    private val intAdapter: JsonAdapter<Int?> =
        moshi.c(Int::class.javaObjectType, EmptySet, "agrType")

    private val longAdapter: JsonAdapter<Long?> =
        moshi.c(Long::class.javaObjectType, EmptySet, "version")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.c(String::class.java, EmptySet, "country")

    private val stringListAdapter: JsonAdapter<List<String>?> =
        moshi.c(TypeUtils2.e(List::class.java, String::class.java), EmptySet, "chgNotice")

    @Volatile
    private var constructorRef: Constructor<AMSNoticeInfoBean>? = null

    override fun toJson(
        writer: JsonWriter2,
        value: AMSNoticeInfoBean?
    ) {
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Every key is written even when its field is null. How a null value is rendered is left
        // to that field's adapter.
        writer.b()
        writer.s("agrType")
        intAdapter.toJson(writer, value_.agrType)

        writer.s("branchId")
        intAdapter.toJson(writer, value_.branchId)

        writer.s("version")
        longAdapter.toJson(writer, value_.version)

        writer.s("country")
        stringAdapter.toJson(writer, value_.country)

        writer.s("language")
        stringAdapter.toJson(writer, value_.language)

        writer.s("chgNotice")
        stringListAdapter.toJson(writer, value_.chgNotice)

        writer.p()
    }

    override fun fromJson(reader: JsonReader3): AMSNoticeInfoBean? {
        reader.b()

        // mask0 starts with every bit set, which means every parameter takes its default. Only bit
        // 0x20 is ever cleared, because chgNotice, the sixth parameter, is the only one with a
        // default.
        var mask0 = -1

        var agrType: Int? = null
        var branchId: Int? = null
        var version: Long? = null
        var country: String? = null
        var language: String? = null
        var chgNotice: List<String>? = null

        while (reader.p()) {
            // Branch numbers are positions in options, so reordering options means renumbering
            // these branches.
            when (reader.R(this.options)) {
                -1 -> {
                    reader.U()
                    reader.V()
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

        reader.k()

        // Example: if chgNotice appears, mask0 becomes -1 & ~0x20 = -33, which equals 0x20.inv(),
        // so the plain constructor runs. If chgNotice is absent, mask0 stays -1 and the
        // default-argument constructor fills in chgNotice. A chgNotice of JSON null still clears
        // the bit and passes null explicitly.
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
            // The reflective lookup runs only while constructorRef is null and then caches the
            // result. Concurrent first calls may each look the constructor up. @Volatile makes the
            // cached reference visible across threads.
            val constructor = constructorRef ?:
            AMSNoticeInfoBean::class.java.getDeclaredConstructor(
                java.lang.Integer::class.java,       // agrType 的类型
                java.lang.Integer::class.java,       // branchId 的类型
                java.lang.Long::class.java,          // version 的类型
                java.lang.String::class.java,        // country 的类型
                java.lang.String::class.java,        // language 的类型
                MutableList::class.java,             // chgNotice 的类型
                Int::class.javaPrimitiveType,        // 掩码参数
                DefaultMarkerHolder.c                // 默认构造标记类
            ).also {
                constructorRef = it
            }

            // The arguments must line up with the parameter types listed above. The trailing
            // marker argument is always null.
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
