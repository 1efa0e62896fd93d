/*
 * Reads and writes HwAdInfoModel as a JSON object with adId and material keys. fromJson decodes
 * adId with a nullable String adapter and material with a nullable MaterialModel adapter, both
 * obtained from the same Moshi instance. It skips unknown keys and sets only the properties whose
 * keys appeared.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HwAdInfoModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HwAdInfoModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("adId", "material")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "adId")

    /**
     * Delegates the nested material object to whatever adapter Moshi supplies for MaterialModel.
     */
    private val nullableMaterialModelAdapter: JsonAdapter<MaterialModel?> =
        moshi.adapter(MaterialModel::class.java, emptySet(), "material")

    public override fun toString(): String = buildString(35) { append("HwAdInfoModel").append(')') }

    public override fun fromJson(reader: JsonReader): HwAdInfoModel {
        reader.beginObject()

        var adId: String? = null
        var material: MaterialModel? = null
        var adId_set = false
        var material_set = false

        // A key repeated within one object is read again and overwrites the earlier value, so the
        // last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    adId = this.nullableStringAdapter.fromJson(reader)
                    adId_set = true
                }

                1 -> {
                    material = this.nullableMaterialModelAdapter.fromJson(reader)
                    material_set = true
                }
            }
        }

        reader.endObject()
        // Example: {"adId":"a1"} yields adId "a1" and leaves material at its initial null, because
        // material_set stays false.
        return HwAdInfoModel().also {
            if (adId_set) {
                it.adId = adId
            }
            if (material_set) {
                it.material = material
            }
        }
    }

    public override fun toJson(writer: JsonWriter, value: HwAdInfoModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Writes adId before material, in the same order as options.
        writer.name("adId")
        this.nullableStringAdapter.toJson(writer, value.adId)
        writer.name("material")
        this.nullableMaterialModelAdapter.toJson(writer, value.material)

        writer.endObject()
    }
}
