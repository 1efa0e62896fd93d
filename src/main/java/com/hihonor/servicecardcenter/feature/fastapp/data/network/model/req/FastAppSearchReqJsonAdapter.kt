package com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req

import java.lang.reflect.Constructor
import unnamed.EmptySet
import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.TypeUtils
import unnamed.Util

class FastAppSearchReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FastAppSearchReq>() {
    @Volatile
    private var constructorRef: Constructor<FastAppSearchReq>? = null

    private val options: JsonReader.Options = JsonReader.Options.a("keyWord", "serviceType", "sort")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.c(String::class.java, EmptySet, "keyWord")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.c(
            TypeUtils.e(List::class.java, String::class.java),
            EmptySet,
            "sort"
        )

    override fun fromJson(reader: JsonReader): FastAppSearchReq {
        reader.b()
        // A cleared bit marks a defaulted constructor argument that was read from the JSON.
        var mask = -1
        var keyWord: String? = null
        var serviceType: String? = null
        var sort: List<String>? = null
        while (reader.p()) {
            when (reader.R(options)) {
                // keyWord and serviceType have no defaults, so they clear no mask bit; a missing
                // key just leaves them null.
                0 -> keyWord = nullableStringAdapter.fromJson(reader)
                1 -> serviceType = nullableStringAdapter.fromJson(reader)
                2 -> {
                    sort = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()
        // -5 is -1 with only bit 4 cleared: sort was read, so the plain constructor is enough. The
        // other set bits stand for no defaulted parameter.
        if (mask == -5) {
            return FastAppSearchReq(
                keyWord,
                serviceType,
                sort
            )
        }
        // sort was absent. The defaults constructor, with bit 4 still set in the mask, fills in
        // sort's default. It is cached after the first lookup; a race only costs a repeated
        // lookup.
        val localConstructor: Constructor<FastAppSearchReq> = this.constructorRef
            ?: FastAppSearchReq::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.c
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(keyWord, serviceType, sort, mask, null)
    }

    override fun toJson(writer: JsonWriter, req: FastAppSearchReq?) {
        if (req == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.s("keyWord")
        nullableStringAdapter.toJson(writer, req.keyWord)
        writer.s("serviceType")
        nullableStringAdapter.toJson(writer, req.serviceType)
        writer.s("sort")
        nullableListOfStringAdapter.toJson(writer, req.sort)
        writer.p()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FastAppSearchReq)"
    }
}
