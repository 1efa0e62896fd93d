/*
 * Reads and writes SwitchData, where both key and status are required non-null strings. fromJson
 * fails on an explicit null at once, and fails after the object if either key never appeared.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SwitchDataJsonAdapter(moshi: Moshi) : JsonAdapter<SwitchData>() {
	private val options: JsonReader.Options = JsonReader.Options.of("key", "status")

	/**
	 * Although typed non-null, this adapter returns null for a JSON null value, which is why
	 * fromJson checks each result.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

	/**
	 * The capacity 32 is 21 + 10 + 1 characters.
	 */
	override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("SwitchData").append(')') }

	override fun fromJson(reader: JsonReader): SwitchData {
		reader.beginObject()
		var key: String? = null
		var status: String? = null
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				0 -> {
					key = this.stringAdapter.fromJson(reader)
					// {"key":null} fails here with unexpectedNull, which cites the reader's path.
					if (key == null) {
						throw Util.unexpectedNull("key", "key", reader)
					}
				}
				1 -> {
					status = this.stringAdapter.fromJson(reader)
					if (status == null) {
						throw Util.unexpectedNull("status", "status", reader)
					}
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Checked only after the whole object is read. {"key":"a"} passes the loop and then throws
		// missingProperty for status.
		if (key == null) {
			throw Util.missingProperty("key", "key", reader)
		}
		if (status == null) {
			throw Util.missingProperty("status", "status", reader)
		}
		return SwitchData(key = key, status = status)
	}

	override fun toJson(writer: JsonWriter, value: SwitchData?) {
		if (value == null) {
			// A null value throws. Use nullSafe() to allow null.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("key")
		this.stringAdapter.toJson(writer, value.key)
		writer.name("status")
		this.stringAdapter.toJson(writer, value.status)
		writer.endObject()
	}
}
