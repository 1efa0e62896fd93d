/*
 * Converts TokenRequest to a JSON object and back with Moshi, using one nullable adapter shared by
 * the three string fields and another shared by the two integer fields. fromJson records in a bit
 * mask which of the five known names appeared. It then calls either the primary constructor or the
 * Kotlin default-arguments constructor, which is found by reflection once and cached.
 */
package com.hihonor.servicecardcenter.http.token.data.network.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter

/**
 * TokenRequest 的 JSON 适配器
 */
class TokenRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("certificateChain", "signAlgType", "pubKey",
            "authCode", "version")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "certificateChain")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "signAlgType")

    @Volatile
    private var constructorRef: Constructor<TokenRequest>? = null

    override fun fromJson(reader: JsonReader): TokenRequest {
        var certificateChain: String? = null
        var signAlgType: Int? = null
        var pubKey: String? = null
        var authCode: String? = null
        var version: Int? = null
        // Bit i stands for field i in options order and is cleared when that field is read, and a
        // bit still set asks the constructor for that parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    certificateChain = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    signAlgType = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    pubKey = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    authCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    version = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 所有字段均已读取时直接调用主构造函数，否则通过带默认值的合成构造函数创建
        return when (mask) {
            // Reading all five fields clears bits 0 to 4 of -1, which leaves exactly 0xffffffe0.
            0xffffffe0.toInt() -> TokenRequest(certificateChain, signAlgType, pubKey,
                    authCode, version)
            else -> {
                // The parameter list is the five fields, then the mask as an int and the marker,
                // which is passed as null. If only certificateChain and version are read, the mask
                // is 0xffffffee, so defaults apply to signAlgType, pubKey and authCode. Two
                // threads may both look the constructor up, and each stores the same one.
                val constructorRef = this.constructorRef ?:
                        TokenRequest::class.java.getDeclaredConstructor(
                                String::class.java, Int::class.javaObjectType,
                                String::class.java, String::class.java, Int::class.javaObjectType,
                                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
                constructorRef.newInstance(certificateChain, signAlgType, pubKey, authCode, version,
                        mask, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: TokenRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        // Every name is written in this fixed order, and each value goes through its matching
        // nullable adapter.
        writer.name("certificateChain")
        nullableStringAdapter.toJson(writer, value_.certificateChain)
        writer.name("signAlgType")
        nullableIntAdapter.toJson(writer, value_.signAlgType)
        writer.name("pubKey")
        nullableStringAdapter.toJson(writer, value_.pubKey)
        writer.name("authCode")
        nullableStringAdapter.toJson(writer, value_.authCode)
        writer.name("version")
        nullableIntAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TokenRequest").append(')') }}
