/*
 * A Moshi adapter that reads and writes SdkAction as a JSON object with the keys id, appId, path
 * and type. fromJson steps through the object's names and matches each against the options table.
 * It records which keys appeared in a bitmask. When all four appeared it calls the normal
 * constructor. Otherwise it calls a reflective default-argument constructor that takes the mask,
 * so SdkAction's own defaults fill the absent fields. toJson writes all four keys in a fixed
 * order, and the reflective constructor is looked up once and cached.
 */
package com.hihonor.servicecardcenter.base.presentation.click

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter

/**
 * GeneratedJsonAdapter for [SdkAction].
 */
class SdkActionJsonAdapter(moshi: Moshi) : JsonAdapter<SdkAction>() {
    /**
     * The order here fixes the indices that selectName returns (0 id, 1 appId, 2 path, 3 type),
     * and the when branches below depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "appId", "path", "type")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    /**
     * Volatile makes a constructor cached by one thread visible to the others; if two threads
     * race, both just repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SdkAction>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SdkAction)"

    override fun fromJson(reader: JsonReader): SdkAction {
        reader.beginObject()
        var id: String? = null
        var appId: String? = null
        var path: String? = null
        // 0 is only a placeholder; when type is absent, the mask path below lets the constructor's
        // default replace it.
        var type: Int = 0
        // Every bit starts set, and reading a key clears its bit: bit 0 for id, 1 for appId, 2 for
        // path, 3 for type. For example, reading only id and type gives -1 and ~1 and ~8 = -10.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped along with their values, so extra fields never fail
                    // the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null still clears the bit, so a present null overrides the
                    // constructor default rather than falling back to it.
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    appId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    path = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    // type is non-null, so a JSON null here fails the parse instead of becoming 0.
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, meaning every key appeared; a repeated key
        // only clears the same bit again, and its last value wins.
        if (mask == -16) {
            return SdkAction(
                id = id,
                appId = appId,
                path = path,
                type = type,
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // This must match the synthetic default constructor exactly: three Strings, the
                // int type, the int mask and the marker. Any mismatch makes getDeclaredConstructor
                // throw.
                val parameterTypes = arrayOf<Class<*>>(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER!!,
                )
                localConstructor = SdkAction::class.java.getDeclaredConstructor(*parameterTypes)
                constructorRef = localConstructor
            }
            // The set bits in mask tell the constructor which arguments to replace with defaults;
            // the trailing marker slot is passed as null.
            return localConstructor.newInstance(id, appId, path, type, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SdkAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("appId")
        nullableStringAdapter.toJson(writer, value_.appId)
        writer.name("path")
        nullableStringAdapter.toJson(writer, value_.path)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
