/*
 * Reads and writes FastAppSearchService as a JSON object with fourteen named fields, none of them
 * required. fromJson scans the names once and resolves each to an index in the options table. It
 * decodes the value with an adapter chosen by that field's type and keeps the result in a local
 * that starts as null. After endObject the locals go straight into the constructor. Adapters for
 * element types are fetched from the Moshi instance once, at construction, so linkList entries are
 * decoded by whatever adapter Moshi supplies for FastAppSearchLink. toJson writes the fields in
 * the same fixed order.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader

@OptIn(ExperimentalStdlibApi::class)
public class FastAppSearchServiceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FastAppSearchService>() {
  /**
   * Reordering this list without renumbering the when branches in fromJson would send values to
   * the wrong property or fail with a type mismatch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brandName", "cardList",
      "cardType", "cornerMarkUrl", "keyWord", "linkList", "picIconSmallUrl", "pkgName", "recallType",
      "serviceId", "serviceKey", "serviceName", "sort", "tags")

  /**
   * Shared by all seven string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "brandName")

  /**
   * cardList and sort are decoded from the same List<Any> type. Their elements take Moshi's
   * untyped forms: maps, lists, strings, doubles, booleans or null.
   */
  private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "cardList")

  /**
   * javaObjectType requests the boxed Integer adapter, so a JSON null yields null where a
   * primitive int adapter would reject it. It is shared by cardType and recallType.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "cardType")

  private val nullableListOfFastAppSearchLinkAdapter: JsonAdapter<List<FastAppSearchLink>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FastAppSearchLink::class.java), emptySet(), "linkList")

  /**
   * serviceKey accepts any JSON value, object, array or scalar, and keeps it in Moshi's untyped
   * form.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "serviceKey")

  private val nullableListOfAnyAdapter: JsonAdapter<List<Any?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "sort")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "tags")

  override public fun fromJson(reader: JsonReader): FastAppSearchService {
    reader.beginObject()
    var brandName: String? = null
    var cardList: List<Any?>? = null
    var cardType: Int? = null
    var cornerMarkUrl: String? = null
    var keyWord: String? = null
    var linkList: List<FastAppSearchLink>? = null
    var picIconSmallUrl: String? = null
    var pkgName: String? = null
    var recallType: Int? = null
    var serviceId: String? = null
    var serviceKey: Any? = null
    var serviceName: String? = null
    var sort: List<Any?>? = null
    var tags: List<String>? = null
    // Names missing from the input leave their local null. A duplicate name overwrites the earlier
    // value, so the last one wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value also consumes any nested object or array, so unrecognised fields of
          // any shape leave the reader at the next name.
          reader.skipValue()
        }
        0 -> brandName = nullableStringAdapter.fromJson(reader)
        1 -> cardList = nullableListOfNullableAnyAdapter.fromJson(reader)
        // The Integer adapter reads with nextInt, so a fractional value such as 1.5 is rejected
        // instead of truncated.
        2 -> cardType = nullableIntAdapter.fromJson(reader)
        3 -> cornerMarkUrl = nullableStringAdapter.fromJson(reader)
        4 -> keyWord = nullableStringAdapter.fromJson(reader)
        5 -> linkList = nullableListOfFastAppSearchLinkAdapter.fromJson(reader)
        6 -> picIconSmallUrl = nullableStringAdapter.fromJson(reader)
        7 -> pkgName = nullableStringAdapter.fromJson(reader)
        8 -> recallType = nullableIntAdapter.fromJson(reader)
        9 -> serviceId = nullableStringAdapter.fromJson(reader)
        10 -> serviceKey = nullableAnyAdapter.fromJson(reader)
        11 -> serviceName = nullableStringAdapter.fromJson(reader)
        12 -> sort = nullableListOfAnyAdapter.fromJson(reader)
        13 -> tags = nullableListOfStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // An empty object {} yields an instance whose fourteen properties are all null.
    return FastAppSearchService(
        brandName = brandName,
        cardList = cardList,
        cardType = cardType,
        cornerMarkUrl = cornerMarkUrl,
        keyWord = keyWord,
        linkList = linkList,
        picIconSmallUrl = picIconSmallUrl,
        pkgName = pkgName,
        recallType = recallType,
        serviceId = serviceId,
        serviceKey = serviceKey,
        serviceName = serviceName,
        sort = sort,
        tags = tags,
    )
  }

  override public fun toJson(writer: JsonWriter, value_: FastAppSearchService?) {
    if (value_ == null) {
      // A null top-level value is rejected outright rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All fourteen names go out in options order whatever their values. The writer drops null
    // pairs unless serializeNulls is set.
    writer.name("brandName")
    nullableStringAdapter.toJson(writer, value_.brandName)
    writer.name("cardList")
    nullableListOfNullableAnyAdapter.toJson(writer, value_.cardList)
    writer.name("cardType")
    nullableIntAdapter.toJson(writer, value_.cardType)
    writer.name("cornerMarkUrl")
    nullableStringAdapter.toJson(writer, value_.cornerMarkUrl)
    writer.name("keyWord")
    nullableStringAdapter.toJson(writer, value_.keyWord)
    writer.name("linkList")
    nullableListOfFastAppSearchLinkAdapter.toJson(writer, value_.linkList)
    writer.name("picIconSmallUrl")
    nullableStringAdapter.toJson(writer, value_.picIconSmallUrl)
    writer.name("pkgName")
    nullableStringAdapter.toJson(writer, value_.pkgName)
    writer.name("recallType")
    nullableIntAdapter.toJson(writer, value_.recallType)
    writer.name("serviceId")
    nullableStringAdapter.toJson(writer, value_.serviceId)
    writer.name("serviceKey")
    nullableAnyAdapter.toJson(writer, value_.serviceKey)
    writer.name("serviceName")
    nullableStringAdapter.toJson(writer, value_.serviceName)
    writer.name("sort")
    nullableListOfAnyAdapter.toJson(writer, value_.sort)
    writer.name("tags")
    nullableListOfStringAdapter.toJson(writer, value_.tags)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the model type, which appears in logs and error messages. 51 is
   * only the builder's initial capacity.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("FastAppSearchService").append(')')
  }
}
