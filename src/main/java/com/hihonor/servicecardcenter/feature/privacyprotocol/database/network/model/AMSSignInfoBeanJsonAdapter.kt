/*
 * Converts AMSSignInfoBean to and from JSON. One Int adapter is shared by "agrType" and
 * "branchId", and a nullable Boolean adapter handles "agree". Reading requires both integers to be
 * present and non-null and throws through Moshi's Util helpers otherwise, while "agree" stays
 * optional. Writing always emits all three keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AMSSignInfoBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AMSSignInfoBean>() {
  private val fieldOptions: JsonReader.Options = JsonReader.Options.of("agrType", "branchId", "agree")

  /**
   * javaPrimitiveType makes this a non-null Int adapter, and the elvis checks in fromJson still
   * guard against a JSON null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "agrType")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isAgree")

  override fun toString(): String = "GeneratedJsonAdapter(AMSSignInfoBean)"

  override fun fromJson(reader: JsonReader): AMSSignInfoBean {
    var agrType: Int? = null
    var branchId: Int? = null
    var isAgree: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(fieldOptions)) {
        // A literal null for agrType fails at once, with an error naming the property, the JSON
        // key and the reader's position.
        0 -> agrType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agrType", "agrType",
            reader)
        1 -> branchId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("branchId",
            "branchId", reader)
        // agree accepts null, so {"agrType":1,"branchId":2,"agree":null} yields isAgree = null.
        2 -> isAgree = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appeared leave their locals null, so {"agrType":1} fails here because
    // branchId is missing.
    return AMSSignInfoBean(
        agrType = agrType ?: throw Util.missingProperty("agrType", "agrType", reader),
        branchId = branchId ?: throw Util.missingProperty("branchId", "branchId", reader),
        isAgree = isAgree
    )
  }

  override fun toJson(writer: JsonWriter, value: AMSSignInfoBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agrType")
    intAdapter.toJson(writer, value.agrType)
    writer.name("branchId")
    intAdapter.toJson(writer, value.branchId)
    writer.name("agree")
    booleanAdapter.toJson(writer, value.isAgree)
    writer.endObject()
  }
}
