package com.hihonor.servicecardcenter.feature.fastapp.data.model

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.pr7
import unnamed.wi3

@OptIn(ExperimentalStdlibApi::class)
public class FastAppSearchServiceJsonAdapter(
  moshi: os4,
) : ki3<FastAppSearchService>() {
  /**
   * The order of these 14 names fixes the indices 0 to 13 matched in fromJson. Adding or
   * reordering a name means renumbering the when branches.
   */
  private val options: wi3.a = wi3.a.a("brandName", "cardList",
      "cardType", "cornerMarkUrl", "keyWord", "linkList", "picIconSmallUrl", "pkgName", "recallType",
      "serviceId", "serviceKey", "serviceName", "sort", "tags")

  private val nullableStringAdapter: ki3<String?> = moshi.c(String::class.java, emptySet(),
      "brandName")

  /**
   * cardList and sort are both requested as lists of arbitrary JSON values, so their elements are
   * kept untyped.
   */
  private val nullableListOfNullableAnyAdapter: ki3<List<Any?>?> =
      moshi.c(pr7.e(List::class.java, Any::class.java), emptySet(), "cardList")

  /**
   * The boxed Integer class is used so that a JSON null can become a Kotlin null. The primitive
   * int class cannot hold null.
   */
  private val nullableIntAdapter: ki3<Int?> = moshi.c(Int::class.javaObjectType, emptySet(),
      "cardType")

  private val nullableListOfFastAppSearchLinkAdapter: ki3<List<FastAppSearchLink>?> =
      moshi.c(pr7.e(List::class.java, FastAppSearchLink::class.java), emptySet(), "linkList")

  /**
   * serviceKey is typed Any?, so any JSON value is accepted as it stands, whether object, array,
   * string, number or boolean.
   */
  private val nullableAnyAdapter: ki3<Any?> = moshi.c(Any::class.java, emptySet(),
      "serviceKey")

  private val nullableListOfAnyAdapter: ki3<List<Any?>?> =
      moshi.c(pr7.e(List::class.java, Any::class.java), emptySet(), "sort")

  private val nullableListOfStringAdapter: ki3<List<String>?> =
      moshi.c(pr7.e(List::class.java, String::class.java), emptySet(), "tags")

  override public fun fromJson(reader: wi3): FastAppSearchService {
    reader.b()
    // No field is required. Keys may arrive in any order, a key missing from the input stays null,
    // and a repeated key keeps its last value because each branch overwrites.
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
    while (reader.p()) {
      when (reader.R(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.U()
          reader.V()
        }
        0 -> brandName = nullableStringAdapter.fromJson(reader)
        1 -> cardList = nullableListOfNullableAnyAdapter.fromJson(reader)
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
    reader.k()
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

  override public fun toJson(writer: gj3, value_: FastAppSearchService?) {
    // A null value is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 14 names are always written in the same order as options, nulls included, so the output
    // always has the same key set.
    writer.b()
    writer.s("brandName")
    nullableStringAdapter.toJson(writer, value_.brandName)
    writer.s("cardList")
    nullableListOfNullableAnyAdapter.toJson(writer, value_.cardList)
    writer.s("cardType")
    nullableIntAdapter.toJson(writer, value_.cardType)
    writer.s("cornerMarkUrl")
    nullableStringAdapter.toJson(writer, value_.cornerMarkUrl)
    writer.s("keyWord")
    nullableStringAdapter.toJson(writer, value_.keyWord)
    writer.s("linkList")
    nullableListOfFastAppSearchLinkAdapter.toJson(writer, value_.linkList)
    writer.s("picIconSmallUrl")
    nullableStringAdapter.toJson(writer, value_.picIconSmallUrl)
    writer.s("pkgName")
    nullableStringAdapter.toJson(writer, value_.pkgName)
    writer.s("recallType")
    nullableIntAdapter.toJson(writer, value_.recallType)
    writer.s("serviceId")
    nullableStringAdapter.toJson(writer, value_.serviceId)
    writer.s("serviceKey")
    nullableAnyAdapter.toJson(writer, value_.serviceKey)
    writer.s("serviceName")
    nullableStringAdapter.toJson(writer, value_.serviceName)
    writer.s("sort")
    nullableListOfAnyAdapter.toJson(writer, value_.sort)
    writer.s("tags")
    nullableListOfStringAdapter.toJson(writer, value_.tags)
    writer.p()
  }

  /**
   * The capacity of 51 covers the 42-character result, 21 + 20 + 1, without growing.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("FastAppSearchService").append(')')
  }
}
