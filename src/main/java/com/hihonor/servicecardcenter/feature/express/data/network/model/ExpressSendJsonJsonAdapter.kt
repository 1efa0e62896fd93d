/*
 * Converts ExpressSendJson to and from a JSON object with seven keys, all nullable. fromJson reads
 * strings through one shared nullable String adapter and reads skipUrls through a
 * List<ExSendUrlJson> adapter, clearing one mask bit for each key it sees. It then builds the
 * object with the primary constructor when all keys appeared, or with the cached defaults
 * constructor otherwise. toJson writes every property under its key in declaration order.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ExpressSendJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ExpressSendJson>() {
    /**
     * Option indexes 0 to 6 match mask bits 0 to 6 and the constructor's parameter order;
     * reordering one of these means reordering all of them.
     */
    private val options = JsonReader.Options.of("serviceId", "categoryCode", "picIconSmallUrl", 
        "serviceName", "brandName", "skipUrls", "briefDesc")
    
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "serviceId")
    
    private val nullableListOfExSendUrlJsonAdapter = moshi.adapter<
        List<ExSendUrlJson>?
    >(
        Types.newParameterizedType(
            List::class.java,
            ExSendUrlJson::class.java
        ),
        emptySet(),
        "skipUrls"
    )
    
    /**
     * Looked up on first need and reused; volatile so other threads see the stored constructor,
     * and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ExpressSendJson>? = null

    override fun fromJson(reader: JsonReader): ExpressSendJson {
        var serviceId: String? = null
        var categoryCode: String? = null
        var picIconSmallUrl: String? = null
        var serviceName: String? = null
        var brandName: String? = null
        var skipUrls: List<ExSendUrlJson>? = null
        var briefDesc: String? = null
        // All bits start set, meaning every parameter takes its default, and each key found clears
        // its bit. A key given as JSON null still clears its bit and passes null explicitly. A
        // repeated key keeps its last value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    serviceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    categoryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    picIconSmallUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    serviceName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    brandName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    skipUrls = nullableListOfExSendUrlJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    briefDesc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // 0xffffff80 has exactly bits 0 to 6 cleared, so it matches only when all seven keys were
        // read.
        if (mask0 == 0xffffff80.toInt()) {
            return ExpressSendJson(
                serviceId,
                categoryCode,
                picIconSmallUrl,
                serviceName,
                brandName,
                skipUrls,
                briefDesc
            )
        } else {
            // Example: JSON with only serviceId and briefDesc leaves mask 0xffffffbe, where bits 1
            // to 5 stay set, so categoryCode through skipUrls take their declared default of null.
            // The trailing null fills the marker parameter.
            val localConstructor: Constructor<ExpressSendJson> = this.constructorRef ?:
                ExpressSendJson::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                serviceId,
                categoryCode,
                picIconSmallUrl,
                serviceName,
                brandName,
                skipUrls,
                briefDesc,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws, so callers that need null must wrap the adapter with nullSafe. Null
     * properties go through the writer as null values, so whether their names appear depends on
     * its serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ExpressSendJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceId")
        nullableStringAdapter.toJson(writer, value_.serviceId)
        writer.name("categoryCode")
        nullableStringAdapter.toJson(writer, value_.categoryCode)
        writer.name("picIconSmallUrl")
        nullableStringAdapter.toJson(writer, value_.picIconSmallUrl)
        writer.name("serviceName")
        nullableStringAdapter.toJson(writer, value_.serviceName)
        writer.name("brandName")
        nullableStringAdapter.toJson(writer, value_.brandName)
        writer.name("skipUrls")
        nullableListOfExSendUrlJsonAdapter.toJson(writer, value_.skipUrls)
        writer.name("briefDesc")
        nullableStringAdapter.toJson(writer, value_.briefDesc)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapted type, seen in logs and error messages.
     */
    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("ExpressSendJson").append(')')
        }
    }
}
