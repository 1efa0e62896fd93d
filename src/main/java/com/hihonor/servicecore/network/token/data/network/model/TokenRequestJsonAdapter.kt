/*
 * Reads and writes TokenRequest with Moshi's streaming API and tracks which keys appeared, so that
 * missing ones fall back to constructor defaults. fromJson clears one bit in a mask for each key
 * it reads. When every key arrived, it calls the constructor directly; otherwise it calls Kotlin's
 * synthetic default-argument constructor through reflection, which it looks up once and caches.
 * toJson writes all six keys in fixed order.
 */
package com.hihonor.servicecore.network.token.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TokenRequest>() {
    /**
     * Position in this list is the index that selectName returns and also the mask bit: index n
     * clears bit 1 shl n.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("cerChain", "pubKey", "authCode", "useRtAuth", "doAuthLogin", "userId")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cerChain")

    /**
     * javaObjectType requests boxed Integer, so a JSON null can become a null Int.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "useRtAuth")

    /**
     * Volatile lets a constructor cached by one thread be seen by others; if two threads race, the
     * lookup is only repeated.
     */
    @Volatile
    private var constructorRef: Constructor<TokenRequest>? = null

    override fun fromJson(reader: JsonReader): TokenRequest {
        // All bits set means every parameter still uses its default until its key is read.
        var mask: Int = -1
        var cerChain: String? = null
        var pubKey: String? = null
        var authCode: String? = null
        var useRtAuth: Int? = null
        var doAuthLogin: Int? = null
        var userId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its value are skipped, so the reader stays aligned
                    // on entries.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cerChain = stringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    pubKey = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    authCode = stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    useRtAuth = integerAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    doAuthLogin = integerAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    userId = stringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                else -> {}
            }
        }
        reader.endObject()

        // All six properties were present, so no defaults are needed
        return if (mask == -64) {
            // Clearing the low six bits of -1 gives -64, which happens only when every key was
            // read; a key present with a JSON null still counts.
            TokenRequest(
                cerChain,
                pubKey,
                authCode,
                useRtAuth,
                doAuthLogin,
                userId
            )
        } else {
            // Example: if only cerChain and pubKey appear, the mask is -1 and ~1 and ~2 = -4, so
            // bits 0x4 to 0x20 stay set and the other four parameters take their null defaults.
            val constructor: Constructor<TokenRequest> = constructorRef ?: run {
                // The parameters match the synthetic constructor: the six properties, an int mask
                // of the parameters to default, and the marker type that sets it apart from the
                // public constructor.
                TokenRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
            }
            // mask fills the default-bitmask slot and null fills the marker slot.
            constructor.newInstance(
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

    override fun toJson(writer: JsonWriter, value: TokenRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is emitted in table order; whether null values appear depends on the writer's
        // null settings.
        writer.beginObject()
        writer.name("cerChain")
        stringAdapter.toJson(writer, value.cerChain)
        writer.name("pubKey")
        stringAdapter.toJson(writer, value.pubKey)
        writer.name("authCode")
        stringAdapter.toJson(writer, value.authCode)
        writer.name("useRtAuth")
        integerAdapter.toJson(writer, value.useRtAuth)
        writer.name("doAuthLogin")
        integerAdapter.toJson(writer, value.doAuthLogin)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TokenRequest)"
}
