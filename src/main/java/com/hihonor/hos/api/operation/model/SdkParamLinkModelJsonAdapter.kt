/*
 * Reads and writes SdkParamLinkModel as a JSON object with keys minVersionCode, parameters and
 * pkgName. fromJson matches keys by position in options and remembers which were present. It then
 * assigns only those onto a new instance. toJson always emits all three keys.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SdkParamLinkModelJsonAdapter(moshi: Moshi) : JsonAdapter<SdkParamLinkModel>() {
	/**
	 * Indexes 0, 1 and 2 are the when branches in fromJson, so these names and those branches must
	 * be reordered together.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("minVersionCode", "parameters", "pkgName")

	/**
	 * This one string adapter serves both minVersionCode and pkgName.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "minVersionCode")

	/**
	 * The nested "parameters" object is parsed by whatever adapter Moshi resolves for
	 * SdkParametersModel.
	 */
	private val nullableSdkParametersModelAdapter: JsonAdapter<SdkParametersModel?> = moshi.adapter(SdkParametersModel::class.java, emptySet(), "parameters")

	/**
	 * The capacity 39 is 21 + 17 + 1, the length of "GeneratedJsonAdapter(SdkParamLinkModel)".
	 */
	override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("SdkParamLinkModel").append(')') }

	override fun fromJson(reader: JsonReader): SdkParamLinkModel {
		reader.beginObject()
		var minVersionCodeSet = false
		var minVersionCode: String? = null
		var parametersSet = false
		var parameters: SdkParametersModel? = null
		var pkgNameSet = false
		var pkgName: String? = null
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				0 -> {
					minVersionCode = this.nullableStringAdapter.fromJson(reader)
					minVersionCodeSet = true
				}
				1 -> {
					parameters = this.nullableSdkParametersModelAdapter.fromJson(reader)
					parametersSet = true
				}
				2 -> {
					pkgName = this.nullableStringAdapter.fromJson(reader)
					pkgNameSet = true
				}
				-1 -> {
					// An unknown key and its value are both skipped, so extra fields in the JSON
					// are ignored.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		val result = SdkParamLinkModel()
		// The fields default to null, so an absent key and an explicit null produce the same
		// object here.
		if (minVersionCodeSet) {
			result.minVersionCode = minVersionCode
		}
		if (parametersSet) {
			result.parameters = parameters
		}
		if (pkgNameSet) {
			result.pkgName = pkgName
		}
		return result
	}

	override fun toJson(writer: JsonWriter, model: SdkParamLinkModel?) {
		if (model == null) {
			// Writing a null model throws. nullSafe() is the way to allow null.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("minVersionCode")
		this.nullableStringAdapter.toJson(writer, model.minVersionCode)
		writer.name("parameters")
		this.nullableSdkParametersModelAdapter.toJson(writer, model.parameters)
		writer.name("pkgName")
		this.nullableStringAdapter.toJson(writer, model.pkgName)
		writer.endObject()
	}
}
