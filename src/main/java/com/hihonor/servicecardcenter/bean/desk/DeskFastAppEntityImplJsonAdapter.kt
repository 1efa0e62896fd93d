/*
 * Converts DeskFastAppEntityImpl to and from JSON objects with Moshi. fromJson walks the object
 * once, decodes each matched name with one of three delegate adapters, and builds the entity after
 * the loop so that required fields can be checked. toJson writes all nine properties in a fixed
 * order through the same delegates. The options order, the index branches and the field set must
 * change together.
 */
package com.hihonor.servicecardcenter.bean.desk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DeskFastAppEntityImplJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeskFastAppEntityImpl>() {
  /**
   * Each name's position here is its branch number in fromJson, so inserting a name shifts every
   * later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("serviceId",
      "picIconSmallUrl",
      "cornerMarkUrl",
      "serviceName",
      "brandName",
      "categoryId",
      "clickSource",
      "clickTime",
      "actionlist")

  /**
   * Shared by serviceId and categoryId, the two non-null properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "serviceId")

  /**
   * Shared by the seven nullable string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "picIconSmallUrl")

  private val nullableListOfDeskFastAppActionJsonAdapter:
      JsonAdapter<List<DeskFastAppActionJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DeskFastAppActionJson::class.java), emptySet(),
      "actionlist")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("DeskFastAppEntityImpl").append(')') }

  override fun fromJson(reader: JsonReader): DeskFastAppEntityImpl {
    var serviceId: String? = null
    var picIconSmallUrl: String? = null
    var cornerMarkUrl: String? = null
    var serviceName: String? = null
    var brandName: String? = null
    var categoryId: String? = null
    var clickSource: String? = null
    var clickTime: String? = null
    var actionlist: List<DeskFastAppActionJson>? = null
    reader.beginObject()
    // A repeated key is read again and the last value wins, since each branch overwrites its
    // local.
    while (reader.hasNext()) {
      // selectName returns the matched index, or -1 for a name not in options.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed and ignored, so extra fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }

        // An explicit JSON null for a required field fails here. A key that never appears fails
        // later through missingProperty.
        0 -> serviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceId",
            "serviceId", reader)

        1 -> picIconSmallUrl = nullableStringAdapter.fromJson(reader)

        2 -> cornerMarkUrl = nullableStringAdapter.fromJson(reader)

        3 -> serviceName = nullableStringAdapter.fromJson(reader)

        4 -> brandName = nullableStringAdapter.fromJson(reader)

        5 -> categoryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
            "categoryId", reader)

        6 -> clickSource = nullableStringAdapter.fromJson(reader)

        7 -> clickTime = nullableStringAdapter.fromJson(reader)

        8 -> actionlist = nullableListOfDeskFastAppActionJsonAdapter.fromJson(reader)

        else -> {
        }
      }
    }
    reader.endObject()
    // Absent optional keys stay null. For example, {"serviceId":"a","categoryId":"b"} yields an
    // entity with every other property null.
    return DeskFastAppEntityImpl(
        serviceId = serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
        picIconSmallUrl = picIconSmallUrl,
        cornerMarkUrl = cornerMarkUrl,
        serviceName = serviceName,
        brandName = brandName,
        categoryId = categoryId ?: throw Util.missingProperty("categoryId", "categoryId", reader),
        clickSource = clickSource,
        clickTime = clickTime,
        actionlist = actionlist)
  }

  override fun toJson(writer: JsonWriter, value_: DeskFastAppEntityImpl?) {
    if (value_ == null) {
      // A null entity is rejected rather than written as JSON null; wrapping the adapter with
      // nullSafe() handles that case.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even when its value is null. Whether the null pair appears in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("serviceId")
    stringAdapter.toJson(writer, value_.serviceId)
    writer.name("picIconSmallUrl")
    nullableStringAdapter.toJson(writer, value_.picIconSmallUrl)
    writer.name("cornerMarkUrl")
    nullableStringAdapter.toJson(writer, value_.cornerMarkUrl)
    writer.name("serviceName")
    nullableStringAdapter.toJson(writer, value_.serviceName)
    writer.name("brandName")
    nullableStringAdapter.toJson(writer, value_.brandName)
    writer.name("categoryId")
    stringAdapter.toJson(writer, value_.categoryId)
    writer.name("clickSource")
    nullableStringAdapter.toJson(writer, value_.clickSource)
    writer.name("clickTime")
    nullableStringAdapter.toJson(writer, value_.clickTime)
    writer.name("actionlist")
    nullableListOfDeskFastAppActionJsonAdapter.toJson(writer, value_.actionlist)
    writer.endObject()
  }
}
