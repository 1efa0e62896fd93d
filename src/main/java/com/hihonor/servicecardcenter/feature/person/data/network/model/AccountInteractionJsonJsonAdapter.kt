/*
 * Reads and writes AccountInteractionJson with Moshi, passing each of the three nested objects to
 * an adapter fetched from the Moshi instance at construction. fromJson records which keys appeared
 * in a bit mask. When all three were read, it calls the plain constructor; otherwise it calls the
 * reflective defaults constructor. toJson always writes the three names in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.person.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AccountInteractionJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountInteractionJson>() {
    /**
     * The index of each name here must match the when branches in fromJson: 0 is web, 1 is
     * nativeApp and 2 is quickApp.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("web", "nativeApp", "quickApp")

    private val nullableWebJsonAdapter: JsonAdapter<WebJson?> = moshi.adapter(WebJson::class.java,
            emptySet(), "web")

    private val nullableNativeAppJsonAdapter: JsonAdapter<NativeAppJson?> =
            moshi.adapter(NativeAppJson::class.java, emptySet(), "nativeApp")

    private val nullableQuickAppJsonAdapter: JsonAdapter<QuickAppJson?> =
            moshi.adapter(QuickAppJson::class.java, emptySet(), "quickApp")

    /**
     * Caches the defaults constructor, which is looked up on the first decode that misses a key
     * and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<AccountInteractionJson>? = null

    override fun fromJson(reader: JsonReader): AccountInteractionJson {
        var web: WebJson? = null
        var nativeApp: NativeAppJson? = null
        var quickApp: QuickAppJson? = null
        // Starts with every bit set, and each key read clears its own bit, so a bit still set
        // marks a parameter that must take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value and clears the same bit again.
                0 -> {
                    // web
                    web = nullableWebJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // nativeApp
                    nativeApp = nullableNativeAppJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // quickApp
                    quickApp = nullableQuickAppJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This value means only the low three bits were cleared, so every key was seen. For
        // example, JSON with just web leaves mask 0xfffffffe, with bits 1 and 2 still set, so
        // nativeApp and quickApp fall back to their null defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AccountInteractionJson(
                web = web,
                nativeApp = nativeApp,
                quickApp = quickApp
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, since some values were missing
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AccountInteractionJson> =
                    this.constructorRef ?: AccountInteractionJson::class.java.getDeclaredConstructor(WebJson::class.java, NativeAppJson::class.java, QuickAppJson::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and the mask tells the constructor
            // which arguments to replace with defaults.
            return localConstructor.newInstance(
                web,
                nativeApp,
                quickApp,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AccountInteractionJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("web")
        // Null properties still go to the nullable adapters, and the writer's serializeNulls
        // setting decides whether the name and null are emitted.
        nullableWebJsonAdapter.toJson(writer, value_.web)
        writer.name("nativeApp")
        nullableNativeAppJsonAdapter.toJson(writer, value_.nativeApp)
        writer.name("quickApp")
        nullableQuickAppJsonAdapter.toJson(writer, value_.quickApp)
        writer.endObject()
    }

    public override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("AccountInteractionJson").append(')') }
}
