/*
 * Converts AMSSignInfoResponseBean to and from JSON across eleven keys, all of them optional. Four
 * nullable adapters (Int, String, Long and Boolean) are resolved once in the constructor and
 * shared by fields of the same type; for example, longAdapter serves version, signTime,
 * latestVersion and newestVersion. Reading fills local nullables by key index and hands them to
 * the constructor without validation, while writing emits all eleven names in declaration order.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AMSSignInfoResponseBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AMSSignInfoResponseBean>() {
  /**
   * Each name's index here is its branch number in fromJson, from 0 for agrType through 10 for
   * newestVersion, so inserting or reordering a name shifts every later branch.
   */
  private val fieldOptions: JsonReader.Options = JsonReader.Options.of("agrType", "country", "language",
      "version", "branchId", "signTime", "needSign", "agree", "latestVersion", "contentTag",
      "newestVersion")

  /**
   * javaObjectType gives a boxed Integer adapter, so a JSON null decodes to null instead of
   * failing; agrType and branchId both use it.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "agrType")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "country")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "version")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "needSign")

  override fun toString(): String = "GeneratedJsonAdapter(AMSSignInfoResponseBean)"

  override fun fromJson(reader: JsonReader): AMSSignInfoResponseBean {
    var agrType: Int? = null
    var country: String? = null
    var language: String? = null
    var version: Long? = null
    var branchId: Int? = null
    var signTime: Long? = null
    var needSign: Boolean? = null
    // This local is named after the JSON key "agree", and its value is passed to the isAgree
    // parameter.
    var agree: Boolean? = null
    var latestVersion: Long? = null
    var contentTag: String? = null
    var newestVersion: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Nothing is required: {} produces a bean whose properties are all null, and a repeated key
      // overwrites the earlier value.
      when (reader.selectName(fieldOptions)) {
        0 -> agrType = intAdapter.fromJson(reader)
        1 -> country = stringAdapter.fromJson(reader)
        2 -> language = stringAdapter.fromJson(reader)
        3 -> version = longAdapter.fromJson(reader)
        4 -> branchId = intAdapter.fromJson(reader)
        5 -> signTime = longAdapter.fromJson(reader)
        6 -> needSign = booleanAdapter.fromJson(reader)
        7 -> agree = booleanAdapter.fromJson(reader)
        8 -> latestVersion = longAdapter.fromJson(reader)
        9 -> contentTag = stringAdapter.fromJson(reader)
        10 -> newestVersion = longAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value of an unrecognised key is discarded as a whole, including any nested object
          // or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each argument is passed through unchanged, so absent keys arrive as null.
    return AMSSignInfoResponseBean(
        agrType = agrType,
        country = country,
        language = language,
        version = version,
        branchId = branchId,
        signTime = signTime,
        needSign = needSign,
        isAgree = agree,
        latestVersion = latestVersion,
        contentTag = contentTag,
        newestVersion = newestVersion
    )
  }

  override fun toJson(writer: JsonWriter, value: AMSSignInfoResponseBean?) {
    // Null input throws, so a nullable bean needs this adapter wrapped with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written whether or not its property is null, and how a null value appears
    // depends on the shared adapters and the writer's settings.
    writer.beginObject()
    writer.name("agrType")
    intAdapter.toJson(writer, value.agrType)
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.name("language")
    stringAdapter.toJson(writer, value.language)
    writer.name("version")
    longAdapter.toJson(writer, value.version)
    writer.name("branchId")
    intAdapter.toJson(writer, value.branchId)
    writer.name("signTime")
    longAdapter.toJson(writer, value.signTime)
    writer.name("needSign")
    booleanAdapter.toJson(writer, value.needSign)
    writer.name("agree")
    booleanAdapter.toJson(writer, value.isAgree)
    writer.name("latestVersion")
    longAdapter.toJson(writer, value.latestVersion)
    writer.name("contentTag")
    stringAdapter.toJson(writer, value.contentTag)
    writer.name("newestVersion")
    longAdapter.toJson(writer, value.newestVersion)
    writer.endObject()
  }
}
