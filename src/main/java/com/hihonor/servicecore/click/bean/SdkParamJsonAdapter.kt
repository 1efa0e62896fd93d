/*
 * Reads and writes SdkParam as a JSON object whose minVersionCode and pkgName are strings, and
 * whose parameters and extParam are nested objects. The adapters for these types are resolved from
 * Moshi once, when this adapter is built. fromJson passes each nested value to its adapter, which
 * reads the whole value before the loop moves on to the next key. toJson writes the four keys in a
 * fixed order.
 */
package com.hihonor.servicecore.click.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SdkParamJsonAdapter(moshi: Moshi) : JsonAdapter<SdkParam>() {
    /**
     * The order here sets the branch numbers in fromJson: 0 is minVersionCode, 1 is parameters, 2
     * is pkgName and 3 is extParam.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("minVersionCode", "parameters", "pkgName",
            "extParam")
    /**
     * This one String adapter serves both minVersionCode and pkgName.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "minVersionCode")
    /**
     * Because this adapter comes from Moshi, nested Parameters values use whatever adapter Moshi
     * provides for that type.
     */
    private val parametersAdapter: JsonAdapter<Parameters?> = moshi.adapter<Parameters?>(Parameters::class.java,
            emptySet(), "parameters")
    private val extParamAdapter: JsonAdapter<ExtParam?> = moshi.adapter<ExtParam?>(ExtParam::class.java,
        emptySet(), "extParam"
    )

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SdkParam").append(')')
    }

    public override fun fromJson(reader: JsonReader): SdkParam {
        var minVersionCode: String? = null
        var parameters: Parameters? = null
        var pkgName: String? = null
        var extParam: ExtParam? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> minVersionCode = stringAdapter.fromJson(reader)
                // The nested adapter reads the full value at this position, so the loop stays on
                // this object's next name.
                1 -> parameters = parametersAdapter.fromJson(reader)
                2 -> pkgName = stringAdapter.fromJson(reader)
                3 -> extParam = extParamAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SdkParam(
                minVersionCode = minVersionCode,
                parameters = parameters,
                pkgName = pkgName,
                extParam = extParam
        )
    }

    /**
     * A null SdkParam throws, while null nested fields are passed on to their own adapters.
     */
    public override fun toJson(writer: JsonWriter, value_: SdkParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minVersionCode")
        stringAdapter.toJson(writer, value_.minVersionCode)
        writer.name("parameters")
        parametersAdapter.toJson(writer, value_.parameters)
        writer.name("pkgName")
        stringAdapter.toJson(writer, value_.pkgName)
        writer.name("extParam")
        extParamAdapter.toJson(writer, value_.extParam)
        writer.endObject()
    }
}
