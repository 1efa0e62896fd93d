/*
 * Moshi JSON adapter that turns a JSON object into a RecentCardServiceEntity and writes one back
 * out. fromJson reads each known name into a nullable local and skips unknown names. For pageId
 * through classifyInfo it also clears one bit per property in a bitmask. Once the object ends, the
 * mask decides the path. If every defaulted property appeared, the primary constructor is called
 * directly. Otherwise the constructor with defaults is found by reflection, cached in
 * constructorRef, and given the mask so that it fills in the missing values. toJson writes all 23
 * properties in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.person.data.database.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi passed in is only used while the fields are initialised, to resolve the per-type
 * adapters; it is not kept.
 */
public class RecentCardServiceEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecentCardServiceEntity>() {
  /**
   * The name order fixes the indices that selectName returns. These match the when branches in
   * fromJson and the mask bit numbers, so inserting a name here shifts every branch and bit after
   * it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("serviceId", "locate", "cardId",
      "pageId", "type", "nativeServiceType", "size", "serviceName", "brief", "showImgUrl",
      "showPackageName", "showClassName", "showUrl", "versionCode", "rpkDownloadUrl",
      "minPlatformVersion", "cardName", "appName", "recallType", "pState", "clickTime", "resource",
      "classifyInfo")

  /**
   * One non-null String adapter serves serviceId, cardId and pageId. A null read through it is
   * turned into an error by the callers, not by the adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "serviceId")

  /**
   * Used only for locate, which is a primitive int in the constructor signature, so a JSON null
   * there is rejected.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "locate")

  /**
   * Boxed Int adapter that lets type and recallType hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nativeServiceType")

  /**
   * Boxed Long so that clickTime can be null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "clickTime")

  @Volatile
  private var constructorRef: Constructor<RecentCardServiceEntity>? = null

  /**
   * Properties missing from the JSON stay null in these locals. A name that appears twice keeps
   * its last value.
   */
  public override fun fromJson(reader: JsonReader): RecentCardServiceEntity {
    var serviceId: String? = null
    var locate: Int? = null
    var cardId: String? = null
    var pageId: String? = null
    var type: Int? = null
    var nativeServiceType: String? = null
    var size: String? = null
    var serviceName: String? = null
    var brief: String? = null
    var showImgUrl: String? = null
    var showPackageName: String? = null
    var showClassName: String? = null
    var showUrl: String? = null
    var versionCode: String? = null
    var rpkDownloadUrl: String? = null
    var minPlatformVersion: String? = null
    var cardName: String? = null
    var appName: String? = null
    var recallType: Int? = null
    var pState: String? = null
    var clickTime: Long? = null
    var resource: String? = null
    var classifyInfo: String? = null
    // All 32 bits start set. Bit n is cleared when the property at option index n is read, but
    // only for indices 3 to 22, the properties that have defaults. serviceId, locate and cardId
    // (bits 0 to 2) never touch the mask.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching entry in options, or -1 for a name not listed
      // there.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required property fails here with unexpectedNull. An
          // absent property is only caught after the loop, with missingProperty.
          serviceId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("serviceId", "serviceId", reader)
        }
        1 -> {
          locate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locate", "locate",
              reader)
        }
        2 -> {
          cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "cardId",
              reader)
        }
        3 -> {
          pageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageId", "pageId",
              reader)
          // pageId is non-null yet has a default, so it is both null-checked and tracked in the
          // mask. A cleared bit 3 therefore means pageId holds a non-null string.
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          type = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          nativeServiceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          size = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          serviceName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          brief = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          showImgUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          showPackageName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          showClassName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          showUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          versionCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          rpkDownloadUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          minPlatformVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          cardName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          appName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          recallType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          pState = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          clickTime = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          resource = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          classifyInfo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
      }
    }
    reader.endObject()
    // Clearing bits 3 through 22 removes 2^23 − 2^3 = 8388600 from −1, giving −8388601. Any absent
    // defaulted property leaves its bit set and fails this test. That is also why the cast of
    // pageId to String cannot see null on this path.
    if (mask0 == -8388601) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return RecentCardServiceEntity(
        serviceId = serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
        locate = locate ?: throw Util.missingProperty("locate", "locate", reader),
        cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
        pageId = pageId as String,
        type = type,
        nativeServiceType = nativeServiceType,
        size = size,
        serviceName = serviceName,
        brief = brief,
        showImgUrl = showImgUrl,
        showPackageName = showPackageName,
        showClassName = showClassName,
        showUrl = showUrl,
        versionCode = versionCode,
        rpkDownloadUrl = rpkDownloadUrl,
        minPlatformVersion = minPlatformVersion,
        cardName = cardName,
        appName = appName,
        recallType = recallType,
        pState = pState,
        clickTime = clickTime,
        resource = resource,
        classifyInfo = classifyInfo
      )
    }
    // The parameter list must match the constructor with defaults, in order. It holds the 23
    // property types, then an int mask, then the marker type. locate and the mask use
    // javaPrimitiveType and the nullable Ints use javaObjectType.
    val localConstructor: Constructor<RecentCardServiceEntity> = this.constructorRef ?:
        RecentCardServiceEntity::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaObjectType, String::class.java, Long::class.javaObjectType,
        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    // A property whose mask bit is still set is passed as null, and the constructor replaces it
    // with its declared default. The required three are still null-checked here. The trailing null
    // fills the marker parameter.
    return localConstructor.newInstance(
        serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
        locate ?: throw Util.missingProperty("locate", "locate", reader),
        cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
        pageId,
        type,
        nativeServiceType,
        size,
        serviceName,
        brief,
        showImgUrl,
        showPackageName,
        showClassName,
        showUrl,
        versionCode,
        rpkDownloadUrl,
        minPlatformVersion,
        cardName,
        appName,
        recallType,
        pState,
        clickTime,
        resource,
        classifyInfo,
        mask0,
        null
    )
  }

  /**
   * Null input is refused rather than written as JSON null. Nullable properties go through their
   * nullable adapters, so whether a null is emitted is left to the writer's settings.
   */
  public override fun toJson(writer: JsonWriter, value_: RecentCardServiceEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serviceId")
    stringAdapter.toJson(writer, value_.serviceId)
    writer.name("locate")
    intAdapter.toJson(writer, value_.locate)
    writer.name("cardId")
    stringAdapter.toJson(writer, value_.cardId)
    writer.name("pageId")
    stringAdapter.toJson(writer, value_.pageId)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.name("nativeServiceType")
    nullableStringAdapter.toJson(writer, value_.nativeServiceType)
    writer.name("size")
    nullableStringAdapter.toJson(writer, value_.size)
    writer.name("serviceName")
    nullableStringAdapter.toJson(writer, value_.serviceName)
    writer.name("brief")
    nullableStringAdapter.toJson(writer, value_.brief)
    writer.name("showImgUrl")
    nullableStringAdapter.toJson(writer, value_.showImgUrl)
    writer.name("showPackageName")
    nullableStringAdapter.toJson(writer, value_.showPackageName)
    writer.name("showClassName")
    nullableStringAdapter.toJson(writer, value_.showClassName)
    writer.name("showUrl")
    nullableStringAdapter.toJson(writer, value_.showUrl)
    writer.name("versionCode")
    nullableStringAdapter.toJson(writer, value_.versionCode)
    writer.name("rpkDownloadUrl")
    nullableStringAdapter.toJson(writer, value_.rpkDownloadUrl)
    writer.name("minPlatformVersion")
    nullableStringAdapter.toJson(writer, value_.minPlatformVersion)
    writer.name("cardName")
    nullableStringAdapter.toJson(writer, value_.cardName)
    writer.name("appName")
    nullableStringAdapter.toJson(writer, value_.appName)
    writer.name("recallType")
    nullableIntAdapter.toJson(writer, value_.recallType)
    writer.name("pState")
    nullableStringAdapter.toJson(writer, value_.pState)
    writer.name("clickTime")
    nullableLongAdapter.toJson(writer, value_.clickTime)
    writer.name("resource")
    nullableStringAdapter.toJson(writer, value_.resource)
    writer.name("classifyInfo")
    nullableStringAdapter.toJson(writer, value_.classifyInfo)
    writer.endObject()
  }

  /**
   * Names the target type, so a logged adapter shows which class it handles.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("RecentCardServiceEntity").append(')') }

}
