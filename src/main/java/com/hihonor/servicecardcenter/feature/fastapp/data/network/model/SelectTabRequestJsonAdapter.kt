/*
 * Converts SelectTabRequest to and from JSON, sharing one Int adapter between categoryType and
 * privacySwitch and one String adapter between categoryCode and requestSource. fromJson accepts
 * keys in any order, rejects null results for the four non-nullable fields, and records in mask0
 * which defaulted parameters were present. When all three defaulted fields were read, it calls the
 * normal constructor. Otherwise it passes the mask to the reflected default-argument constructor
 * so that Kotlin fills in the missing defaults. toJson writes all five keys, including serviceList
 * when it is null.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.hihonor.servicecardcenter.feature.fastapp.data.model.FastAppRemainList
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class SelectTabRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SelectTabRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("categoryType",
            "privacySwitch",
            "categoryCode",
            "requestSource",
            "serviceList")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "categoryType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "categoryCode")

    private val nullableListOfFastAppRemainListAdapter:
            JsonAdapter<List<FastAppRemainList>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FastAppRemainList::class.java),
            emptySet(), "serviceList")

    /**
     * Cached default-argument constructor. Because the field is volatile, a lookup made on one
     * thread becomes visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<SelectTabRequest>? = null

    override fun fromJson(reader: JsonReader): SelectTabRequest {
        // 0 is only a placeholder. If categoryType is absent, bit 0 stays set and the constructor
        // substitutes the default 2.
        var categoryType: Int? = 0
        var privacySwitch: Int? = null
        var categoryCode: String? = null
        var requestSource: String? = null
        var serviceList: List<FastAppRemainList>? = null
        // Bits 0, 3 and 4 (values 1, 8 and 16) track categoryType, requestSource and serviceList,
        // the parameters that have defaults. Bits 1 and 2 belong to privacySwitch and
        // categoryCode, which have no default, so they are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    categoryType = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryType",
                        "categoryType", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> privacySwitch = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privacySwitch",
                    "privacySwitch", reader)
                2 -> categoryCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryCode",
                    "categoryCode", reader)
                3 -> {
                    requestSource = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestSource",
                        "requestSource", reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    serviceList = this.nullableListOfFastAppRemainListAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
            }
        }
        reader.endObject()
        // Starting from -1 and clearing the bits worth 1, 8 and 16 gives -2, then -10, then -26. A
        // mask of -26 therefore means every defaulted field was present, so the non-null
        // assertions below cannot fail.
        if (mask0 == -26) {
            return SelectTabRequest(
                categoryType = categoryType!!,
                privacySwitch = privacySwitch ?: throw Util.missingProperty("privacySwitch",
                    "privacySwitch", reader),
                categoryCode = categoryCode ?: throw Util.missingProperty("categoryCode",
                    "categoryCode", reader),
                requestSource = requestSource as String,
                serviceList = serviceList
            )
        }
        // The parameter types are the five properties, followed by the mask int and a
        // DefaultConstructorMarker. This matches the synthetic constructor Kotlin generates for
        // default arguments.
        val localConstructor: Constructor<SelectTabRequest> = this.constructorRef ?:
                SelectTabRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, String::class.java, String::class.java,
                List::class.java, Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java).also {
                this.constructorRef = it
            }
        // Example: {"privacySwitch":1,"categoryCode":"a"} leaves mask0 at -1, which yields
        // categoryType 2, requestSource "2" and serviceList null. privacySwitch and categoryCode
        // must still be present, or missingProperty is thrown.
        return localConstructor.newInstance(
            categoryType,
            privacySwitch ?: throw Util.missingProperty("privacySwitch",
                "privacySwitch", reader),
            categoryCode ?: throw Util.missingProperty("categoryCode", "categoryCode",
                reader),
            requestSource,
            serviceList,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SelectTabRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryType")
        this.intAdapter.toJson(writer, value_.categoryType)
        writer.name("privacySwitch")
        this.intAdapter.toJson(writer, value_.privacySwitch)
        writer.name("categoryCode")
        this.stringAdapter.toJson(writer, value_.categoryCode)
        writer.name("requestSource")
        this.stringAdapter.toJson(writer, value_.requestSource)
        writer.name("serviceList")
        this.nullableListOfFastAppRemainListAdapter.toJson(writer, value_.serviceList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SelectTabRequest)"
}
