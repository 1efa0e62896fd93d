/*
 * Converts TokenRequest to and from JSON and tracks which keys were seen, so absent ones can fall
 * back to the data class defaults. fromJson records one bit per property in mask. When all six
 * keys arrive, it calls the normal constructor. Otherwise it looks up, caches and invokes a
 * constructor that takes the values plus the mask and a marker argument. toJson writes the six
 * keys in declaration order.
 */
package com.hihonor.servicecore.token.data.network.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
internal class TokenRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenRequest>() {
    /**
     * Indexes 0 to 5 here pair with bits 0 to 5 of mask in fromJson.
     */
    private val options: Options = Options.of("cerChain", "pubKey", "authCode", "useRtAuth", "doAuthLogin",
            "userId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cerChain")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "useRtAuth")

    /**
     * This is cached after the first reflective lookup. It is volatile so that other threads
     * reading it see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<TokenRequest>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("TokenRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): TokenRequest {
        var cerChain: String? = null
        var pubKey: String? = null
        var authCode: String? = null
        var useRtAuth: Int? = null
        var doAuthLogin: Int? = null
        var userId: String? = null
        // A set bit marks a parameter that was absent and keeps its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cerChain = stringAdapter.fromJson(reader)
                    // Clearing bit 0 marks cerChain as present. An explicit JSON null still clears
                    // the bit and stores null.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    pubKey = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    authCode = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    useRtAuth = intAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    doAuthLogin = intAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    userId = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, which means every key was present. For
        // example, an object with only pubKey and userId leaves mask at 0xffffffdd, so bits 0, 2,
        // 3 and 4 stay set and the else path runs.
        if (mask == 0xffffffc0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return TokenRequest(
                cerChain = cerChain,
                pubKey = pubKey,
                authCode = authCode,
                useRtAuth = useRtAuth,
                doAuthLogin = doAuthLogin,
                userId = userId,
            )
        } else {
            // Some properties were missing: use the synthetic defaults constructor
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter types are the six properties, an int for the mask and Moshi's
                // constructor marker type. Their order must match the arguments passed to
                // newInstance below.
                localConstructor = TokenRequest::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Int::class.javaObjectType,
                        Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The mask tells the constructor which arguments to replace with their defaults. The
            // final null fills the marker slot.
            return localConstructor.newInstance(
                cerChain,
                pubKey,
                authCode,
                useRtAuth,
                doAuthLogin,
                userId,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TokenRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six names are written. Whether null values appear in the output depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("cerChain")
        stringAdapter.toJson(writer, value_.cerChain)
        writer.name("pubKey")
        stringAdapter.toJson(writer, value_.pubKey)
        writer.name("authCode")
        stringAdapter.toJson(writer, value_.authCode)
        writer.name("useRtAuth")
        intAdapter.toJson(writer, value_.useRtAuth)
        writer.name("doAuthLogin")
        intAdapter.toJson(writer, value_.doAuthLogin)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }
}
