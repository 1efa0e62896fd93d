/*
 * Maps AppConfigRequest to and from JSON with the single key application. Reading uses a one-bit
 * mask to record whether application appeared. If it did, the request is built directly; if not,
 * the Kotlin defaults constructor is called through reflection so the class's default name is
 * used. An explicit JSON null for application is rejected and is not replaced by the default.
 */
package com.hihonor.servicecardcenter.appconfig.domain.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppConfigRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppConfigRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("application")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "application")

    @Volatile
    private var constructorRef: Constructor<AppConfigRequest>? = null

    override fun fromJson(reader: JsonReader): AppConfigRequest {
        var application: String? = null

        // -1 has every bit set; reading application clears bit 0, which gives -2.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present key must carry a string, since the default applies only when the
                    // key is absent.
                    application = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("application", "application", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The property was present, so the default is not needed
        if (mask0 == -2) {
            @Suppress("UNCHECKED_CAST")
            return AppConfigRequest(
                application = application as String
            )
        } else {
            // Example: for {} the mask stays -1 with bit 0 set, so the constructor fills in the
            // default application name; the reflected constructor is kept in constructorRef for
            // later calls.
            val localConstructor: Constructor<AppConfigRequest> = this.constructorRef ?:
                AppConfigRequest::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                application,
                mask0,
                null
            )
        }
    }

    /**
     * Writes application on every call, since the property can't be null.
     */
    override fun toJson(writer: JsonWriter, value: AppConfigRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("application")
        stringAdapter.toJson(writer, value.application)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppConfigRequest)"
}
