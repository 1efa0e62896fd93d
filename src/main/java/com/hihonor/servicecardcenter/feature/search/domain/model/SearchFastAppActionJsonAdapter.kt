/*
 * Reads and writes SearchFastAppAction as a JSON object with Moshi. fromJson matches each key by
 * its index in options, hands the value to the shared String or SdkAction adapter, and records in
 * a bit mask whether sdkAction appeared. If it appeared, the primary constructor is called
 * directly. Otherwise the Kotlin default-arguments constructor is looked up by reflection once,
 * cached, and invoked so sdkAction takes its declared default. toJson writes all four keys in a
 * fixed order.
 */
package com.hihonor.servicecardcenter.feature.search.domain.model

import com.hihonor.servicecardcenter.click.SdkAction
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchFastAppActionJsonAdapter(moshi: Moshi) : JsonAdapter<SearchFastAppAction>() {

    /**
     * The order here fixes the indices 0 to 3 that fromJson's when branches rely on.
     */
    private val options = JsonReader.Options.of("actionType", "deepLink", "pkgName", "sdkAction")
    /**
     * One adapter serves all three String fields.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "actionType"
    )
    private val nullableSdkActionAdapter = moshi.adapter<SdkAction?>(
        SdkAction::class.java,
        emptySet(),
        "sdkAction"
    )

    /**
     * Cached across threads; if two threads race, the only cost is a repeated reflection lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SearchFastAppAction>? = null

    override fun fromJson(reader: JsonReader): SearchFastAppAction {
        // A set bit means "use the default for that parameter"; only bit 3 (sdkAction) is ever
        // cleared, since it is the only parameter with a default.
        var mask = -1
        reader.beginObject()
        var actionType: String? = null
        var deepLink: String? = null
        var pkgName: String? = null
        var sdkAction: SdkAction? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> actionType = nullableStringAdapter.fromJson(reader)
                1 -> deepLink = nullableStringAdapter.fromJson(reader)
                2 -> pkgName = nullableStringAdapter.fromJson(reader)
                3 -> {
                    sdkAction = nullableSdkActionAdapter.fromJson(reader)
                    // -1 with bit 3 cleared gives -9. An explicit JSON null still clears it, so
                    // the field stays null rather than being defaulted.
                    mask = mask and (0x00000008.inv())
                }
            }
        }
        reader.endObject()
        // -9 means sdkAction was present, so no defaults are needed and the plain constructor is
        // enough.
        if (mask == -9) {
            return SearchFastAppAction(
                actionType,
                deepLink,
                pkgName,
                sdkAction
            )
        } else {
            // Fall back to the synthetic default-arguments constructor
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                val classType = SearchFastAppAction::class.java
                // Kotlin's synthetic constructor takes the four fields, then the int mask, then a
                // DefaultConstructorMarker.
                localConstructor = classType.getDeclaredConstructor(
                    *arrayOf(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        SdkAction::class.java,
                        Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java
                    )
                )
                this.constructorRef = localConstructor
            }
            // With mask -1, the sdkAction passed here is ignored in favour of the default; the
            // marker argument is always null.
            val newInstance = localConstructor.newInstance(
                actionType,
                deepLink,
                pkgName,
                sdkAction,
                mask,
                null
            )
            return newInstance
        }
    }

    override fun toJson(writer: JsonWriter, value: SearchFastAppAction?) {
        // A null value is rejected rather than written; nullSafe() is needed to write nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each key is written even when its value is null; whether a null pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("actionType")
        nullableStringAdapter.toJson(writer, value.actionType)
        writer.name("deepLink")
        nullableStringAdapter.toJson(writer, value.deepLink)
        writer.name("pkgName")
        nullableStringAdapter.toJson(writer, value.pkgName)
        writer.name("sdkAction")
        nullableSdkActionAdapter.toJson(writer, value.sdkAction)
        writer.endObject()
    }

    override fun toString(): String {
        // 45 is only an initial capacity.
        val sb = StringBuilder(45)
        sb.append("GeneratedJsonAdapter(")
        sb.append("SearchFastAppAction")
        sb.append(')')
        val string = sb.toString()
        return string
    }
}
