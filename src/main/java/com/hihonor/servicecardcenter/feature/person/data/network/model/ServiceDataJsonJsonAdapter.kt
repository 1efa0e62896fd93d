/*
 * Reads and writes ServiceDataJson with Moshi, handing the "list" array to a nested adapter for
 * lists of ServiceJson. fromJson records in a bitmask which properties it has read. When every
 * property was read, it calls the primary constructor; otherwise it calls the reflective defaults
 * constructor, which it caches.
 */
package com.hihonor.servicecardcenter.feature.person.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ServiceDataJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServiceDataJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val nullableListOfServiceJsonAdapter: JsonAdapter<List<ServiceJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ServiceJson::class.java), emptySet(),
			  "serviceList")

  @Volatile
  private var constructorRef: Constructor<ServiceDataJson>? = null

  override fun toString(): String = buildString(41) {
	append("GeneratedJsonAdapter(").append("ServiceDataJson").append(')')
  }

  override fun fromJson(reader: JsonReader): ServiceDataJson? {
	var serviceList: List<ServiceJson>? = null
	// Bit 0 is cleared once "list" has been read; a set bit means the default value is used
	var mask0 = -1
	reader.beginObject()
	while (reader.hasNext()) {
	  when (reader.selectName(options)) {
		0 -> {
		  serviceList = nullableListOfServiceJsonAdapter.fromJson(reader)
		  mask0 = mask0 and 0xfffffffe.toInt()
		}
		-1 -> {
		  // Unknown keys are skipped together with their values, so parsing carries on.
		  reader.skipName()
		  reader.skipValue()
		}
	  }
	}
	reader.endObject()
	// Example: after reading "list", mask0 is -2 (0xfffffffe), so the plain constructor runs. With
	// no "list" key, mask0 stays -1 and the defaults constructor fills serviceList with null.
	if (mask0 == 0xfffffffe.toInt()) {
	  return ServiceDataJson(serviceList)
	} else {
	  // The reflective lookup happens once and is cached in constructorRef; the trailing null
	  // fills the marker parameter.
	  val localConstructor: Constructor<ServiceDataJson> = this.constructorRef ?: ServiceDataJson::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
	  return localConstructor.newInstance(serviceList, mask0, null)
	}
  }

  override fun toJson(writer: JsonWriter, value: ServiceDataJson?) {
	if (value == null) {
	  throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	}
	writer.beginObject()
	writer.name("list")
	nullableListOfServiceJsonAdapter.toJson(writer, value.serviceList)
	writer.endObject()
  }
}
