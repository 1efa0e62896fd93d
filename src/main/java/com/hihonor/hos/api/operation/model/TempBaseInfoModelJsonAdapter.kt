/*
 * Reads and writes TempBaseInfoModel as a JSON object with keys iconSize, layoutType and
 * serviceId. Values are matched by their position in options and held with presence flags. They
 * are copied onto a new instance after the closing brace. toJson writes all three keys.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TempBaseInfoModelJsonAdapter(moshi: Moshi) : JsonAdapter<TempBaseInfoModel>() {
	/**
	 * The when branches use these indexes: iconSize 0, layoutType 1, serviceId 2.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("iconSize", "layoutType", "serviceId")

	/**
	 * Shared by all three fields, so a JSON null for any of them yields null.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "iconSize")

	/**
	 * The capacity 39 matches "GeneratedJsonAdapter(TempBaseInfoModel)": 21 + 17 + 1.
	 */
	override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("TempBaseInfoModel").append(')') }

	override fun fromJson(reader: JsonReader): TempBaseInfoModel {
		reader.beginObject()
		var iconSizeSet = false
		var iconSize: String? = null
		var layoutTypeSet = false
		var layoutType: String? = null
		var serviceIdSet = false
		var serviceId: String? = null
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				0 -> {
					iconSize = this.nullableStringAdapter.fromJson(reader)
					iconSizeSet = true
				}
				1 -> {
					layoutType = this.nullableStringAdapter.fromJson(reader)
					layoutTypeSet = true
				}
				2 -> {
					serviceId = this.nullableStringAdapter.fromJson(reader)
					serviceIdSet = true
				}
				-1 -> {
					// Unknown names and their values, nested ones included, are skipped so that
					// reading continues at the next key.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		val result = TempBaseInfoModel()
		// Only keys seen in the JSON are assigned. Since defaults are null, an absent key and a
		// null value give the same result.
		if (iconSizeSet) {
			result.iconSize = iconSize
		}
		if (layoutTypeSet) {
			result.layoutType = layoutType
		}
		if (serviceIdSet) {
			result.serviceId = serviceId
		}
		return result
	}

	override fun toJson(writer: JsonWriter, model: TempBaseInfoModel?) {
		// A null model throws. Wrap with nullSafe() to permit null.
		if (model == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("iconSize")
		this.nullableStringAdapter.toJson(writer, model.iconSize)
		writer.name("layoutType")
		this.nullableStringAdapter.toJson(writer, model.layoutType)
		writer.name("serviceId")
		this.nullableStringAdapter.toJson(writer, model.serviceId)
		writer.endObject()
	}
}
