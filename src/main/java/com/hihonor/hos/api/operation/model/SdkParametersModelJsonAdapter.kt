/*
 * Reads and writes SdkParametersModel as a JSON object with four string keys. fromJson records
 * which keys were present, ignores unknown keys, and assigns only present keys onto a new
 * instance. toJson writes all four keys in order.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SdkParametersModelJsonAdapter(moshi: Moshi) : JsonAdapter<SdkParametersModel>() {
	/**
	 * Index order (appId 0, key 1, path 2, type 3) must match the when branches in fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("appId", "key", "path", "type")

	/**
	 * A single nullable string adapter serves all four fields, so a JSON null for any of them
	 * becomes null.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "appId")

	/**
	 * The capacity 40 equals 21 + 18 + 1, the length of
	 * "GeneratedJsonAdapter(SdkParametersModel)".
	 */
	override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("SdkParametersModel").append(')') }

	override fun fromJson(reader: JsonReader): SdkParametersModel {
		reader.beginObject()
		var appIdSet = false
		var appId: String? = null
		var keySet = false
		var key: String? = null
		var pathSet = false
		var path: String? = null
		var typeSet = false
		var type: String? = null
		while (reader.hasNext()) {
			// With a duplicate key such as two "path" entries, the last value wins because each
			// branch overwrites its local variable.
			when (reader.selectName(this.options)) {
				0 -> {
					appId = this.nullableStringAdapter.fromJson(reader)
					appIdSet = true
				}
				1 -> {
					key = this.nullableStringAdapter.fromJson(reader)
					keySet = true
				}
				2 -> {
					path = this.nullableStringAdapter.fromJson(reader)
					pathSet = true
				}
				3 -> {
					type = this.nullableStringAdapter.fromJson(reader)
					typeSet = true
				}
				-1 -> {
					// The unmatched name is not consumed by selectName, so it is skipped first,
					// then its value.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		val result = SdkParametersModel()
		// Because every default is null, an absent key and an explicit null both leave the field
		// null.
		if (appIdSet) {
			result.appId = appId
		}
		if (keySet) {
			result.key = key
		}
		if (pathSet) {
			result.path = path
		}
		if (typeSet) {
			result.type = type
		}
		return result
	}

	override fun toJson(writer: JsonWriter, model: SdkParametersModel?) {
		// A null model throws instead of writing JSON null.
		if (model == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("appId")
		this.nullableStringAdapter.toJson(writer, model.appId)
		writer.name("key")
		this.nullableStringAdapter.toJson(writer, model.key)
		writer.name("path")
		this.nullableStringAdapter.toJson(writer, model.path)
		writer.name("type")
		this.nullableStringAdapter.toJson(writer, model.type)
		writer.endObject()
	}
}
