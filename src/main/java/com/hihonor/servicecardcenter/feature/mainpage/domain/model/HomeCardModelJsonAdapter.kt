/*
 * Converts HomeCardModel to and from a JSON object through Moshi; the nested card, reportInfo and
 * classifyInfo are read with adapters for their own types. fromJson records in a bit mask which
 * defaulted parameters were seen. Bit positions follow constructor parameter positions, and these
 * include an OperationResource parameter that has no JSON name, so from channelId onward each bit
 * sits one above its option index. The mask selects either a direct constructor call or a
 * reflective call through the cached defaults constructor. toJson writes the 25 JSON properties
 * back and leaves the OperationResource parameter out.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ClassifyInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ReportInfo
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class HomeCardModelJsonAdapter(moshi: Moshi) : JsonAdapter<HomeCardModel>() {
  /**
   * The index order here drives the when in fromJson, so inserting or reordering a name means
   * shifting every later branch and its mask constant.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("serviceName",
      "appName",
      "serviceId",
      "card",
      "categoryName",
      "pstate",
      "serviceKey",
      "categoryCode",
      "algoId",
      "algoTraceId",
      "algoGroupId",
      "resourceType",
      "channelId",
      "sourceType",
      "sdkSourceType",
      "mediaTag",
      "categoryType",
      "recallTypes",
      "resourceId",
      "isFromHosSdk",
      "reportInfo",
      "expPolicyCode",
      "resourceIndex",
      "classifyInfo",
      "eventId")

  /**
   * Shared by all 20 String? properties; the name only labels the adapter for error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "serviceName")

  /**
   * Parses and writes the nested card object with whatever adapter Moshi supplies for
   * HomeCardInfo.
   */
  private val nullableHomeCardInfoAdapter: JsonAdapter<HomeCardInfo?> =
      moshi.adapter<HomeCardInfo?>(HomeCardInfo::class.java, emptySet(), "card")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "isFromHosSdk")

  private val nullableReportInfoAdapter: JsonAdapter<ReportInfo?> = moshi.adapter<ReportInfo?>(ReportInfo::class.java,
      emptySet(), "reportInfo")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "resourceIndex")

  private val nullableListOfClassifyInfoAdapter: JsonAdapter<List<ClassifyInfo>?> =
      moshi.adapter<List<ClassifyInfo>?>(Types.newParameterizedType(List::class.java, ClassifyInfo::class.java),
      emptySet(), "classifyInfo")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("HomeCardModel").append(')') }

  @Volatile
  private var constructorRef: Constructor<HomeCardModel>? = null

  /**
   * Reads one JSON object into a HomeCardModel. Cases 0, 2, 3, 5 and 6 assign without touching the
   * mask, so their bits stay set whether or not the name appears. All other cases clear the bit at
   * the matching constructor position.
   */
  public override fun fromJson(reader: JsonReader): HomeCardModel {
    var serviceName: String? = null
    var appName: String? = null
    var serviceId: String? = null
    var card: HomeCardInfo? = null
    var categoryName: String? = null
    var pstate: String? = null
    var serviceKey: String? = null
    var categoryCode: String? = null
    var algoId: String? = null
    var algoTraceId: String? = null
    var algoGroupId: String? = null
    var resourceType: String? = null
    var channelId: String? = null
    var sourceType: String? = null
    var sdkSourceType: String? = null
    var mediaTag: String? = null
    var categoryType: String? = null
    var recallTypes: String? = null
    var resourceId: String? = null
    var isFromHosSdk: Boolean? = null
    var reportInfo: ReportInfo? = null
    var expPolicyCode: String? = null
    var resourceIndex: Int? = null
    var classifyInfo: List<ClassifyInfo>? = null
    var eventId: String? = null
    // All bits start set. A bit still set after the loop asks the defaults constructor to use the
    // default for that position. Bit 12 belongs to the OperationResource parameter and is never
    // cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> serviceName = nullableStringAdapter.fromJson(reader)
        1 -> {
          appName = nullableStringAdapter.fromJson(reader)
          // appName is option 1 and constructor position 1, so it clears bit 1 (0xfffffffd).
          mask0 = mask0 and (0xfffffffd).toInt()
        }
        2 -> serviceId = nullableStringAdapter.fromJson(reader)
        3 -> card = nullableHomeCardInfoAdapter.fromJson(reader)
        4 -> {
          categoryName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffef).toInt()
        }
        5 -> pstate = nullableStringAdapter.fromJson(reader)
        6 -> serviceKey = nullableStringAdapter.fromJson(reader)
        7 -> {
          categoryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffff7f).toInt()
        }
        8 -> {
          algoId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffeff).toInt()
        }
        9 -> {
          algoTraceId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffdff).toInt()
        }
        10 -> {
          algoGroupId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffbff).toInt()
        }
        11 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffff7ff).toInt()
        }
        12 -> {
          channelId = nullableStringAdapter.fromJson(reader)
          // channelId is option 12 but constructor position 13, because position 12 is the
          // OperationResource parameter. It clears bit 13 with 0xffffdfff, and every later option
          // clears the bit one above its index, up to eventId at 24, which clears bit 25.
          mask0 = mask0 and (0xffffdfff).toInt()
        }
        13 -> {
          sourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffbfff).toInt()
        }
        14 -> {
          sdkSourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffff7fff).toInt()
        }
        15 -> {
          mediaTag = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffeffff).toInt()
        }
        16 -> {
          categoryType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffdffff).toInt()
        }
        17 -> {
          recallTypes = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffbffff).toInt()
        }
        18 -> {
          resourceId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfff7ffff).toInt()
        }
        19 -> {
          isFromHosSdk = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (0xffefffff).toInt()
        }
        20 -> {
          reportInfo = nullableReportInfoAdapter.fromJson(reader)
          mask0 = mask0 and (0xffdfffff).toInt()
        }
        21 -> {
          expPolicyCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffbfffff).toInt()
        }
        22 -> {
          resourceIndex = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (0xff7fffff).toInt()
        }
        23 -> {
          classifyInfo = nullableListOfClassifyInfoAdapter.fromJson(reader)
          mask0 = mask0 and (0xfeffffff).toInt()
        }
        24 -> {
          eventId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfdffffff).toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The expected value keeps bits 0, 2, 3, 5, 6 and 12 (0x106d) and bits 26 to 31 (0xfc000000)
    // set, with every other bit cleared. For example, an object with only serviceName and appName
    // leaves mask0 at 0xfffffffd, which differs, so the reflective branch runs and every other
    // defaulted parameter takes its default. The direct call omits the OperationResource parameter
    // so that it keeps its default, and it turns classifyInfo into a MutableList.
    if (mask0 == (0xfc00106d).toInt()) {
      // All JSON parameters with defaults are set, invoke the constructor directly
      return HomeCardModel(
        serviceName = serviceName,
        appName = appName,
        serviceId = serviceId,
        card = card,
        categoryName = categoryName,
        pstate = pstate,
        serviceKey = serviceKey,
        categoryCode = categoryCode,
        algoId = algoId,
        algoTraceId = algoTraceId,
        algoGroupId = algoGroupId,
        resourceType = resourceType,
        channelId = channelId,
        sourceType = sourceType,
        sdkSourceType = sdkSourceType,
        mediaTag = mediaTag,
        categoryType = categoryType,
        recallTypes = recallTypes,
        resourceId = resourceId,
        isFromHosSdk = isFromHosSdk,
        reportInfo = reportInfo,
        expPolicyCode = expPolicyCode,
        resourceIndex = resourceIndex,
        classifyInfo = classifyInfo?.toMutableList(),
        eventId = eventId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HomeCardModel> = this.constructorRef ?:
          HomeCardModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
          HomeCardInfo::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, OperationResource::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType, ReportInfo::class.java,
          String::class.java, Int::class.javaObjectType, List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow constructor order. The null at position 12 stands for the
      // OperationResource parameter, whose set bit makes the constructor use its default instead;
      // mask0 and null for the marker slot come last. The lookup above lists 26 parameter types
      // plus the int mask and the marker, and it must match this order.
      return localConstructor.newInstance(
        serviceName,
        appName,
        serviceId,
        card,
        categoryName,
        pstate,
        serviceKey,
        categoryCode,
        algoId,
        algoTraceId,
        algoGroupId,
        resourceType,
        null,
        channelId,
        sourceType,
        sdkSourceType,
        mediaTag,
        categoryType,
        recallTypes,
        resourceId,
        isFromHosSdk,
        reportInfo,
        expPolicyCode,
        resourceIndex,
        classifyInfo,
        eventId,
        mask0,
        null
      )
    }
  }

  /**
   * Writes the 25 JSON properties in options order. The OperationResource parameter has no name
   * here, so it is neither written nor read, and a model rebuilt from this output gets that
   * parameter's default.
   */
  public override fun toJson(writer: JsonWriter, value: HomeCardModel?): Unit {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("serviceName")
    nullableStringAdapter.toJson(writer, value.serviceName)
    writer.name("appName")
    nullableStringAdapter.toJson(writer, value.appName)
    writer.name("serviceId")
    nullableStringAdapter.toJson(writer, value.serviceId)
    writer.name("card")
    nullableHomeCardInfoAdapter.toJson(writer, value.card)
    writer.name("categoryName")
    nullableStringAdapter.toJson(writer, value.categoryName)
    writer.name("pstate")
    nullableStringAdapter.toJson(writer, value.pstate)
    writer.name("serviceKey")
    nullableStringAdapter.toJson(writer, value.serviceKey)
    writer.name("categoryCode")
    nullableStringAdapter.toJson(writer, value.categoryCode)
    writer.name("algoId")
    nullableStringAdapter.toJson(writer, value.algoId)
    writer.name("algoTraceId")
    nullableStringAdapter.toJson(writer, value.algoTraceId)
    writer.name("algoGroupId")
    nullableStringAdapter.toJson(writer, value.algoGroupId)
    writer.name("resourceType")
    nullableStringAdapter.toJson(writer, value.resourceType)
    writer.name("channelId")
    nullableStringAdapter.toJson(writer, value.channelId)
    writer.name("sourceType")
    nullableStringAdapter.toJson(writer, value.sourceType)
    writer.name("sdkSourceType")
    nullableStringAdapter.toJson(writer, value.sdkSourceType)
    writer.name("mediaTag")
    nullableStringAdapter.toJson(writer, value.mediaTag)
    writer.name("categoryType")
    nullableStringAdapter.toJson(writer, value.categoryType)
    writer.name("recallTypes")
    nullableStringAdapter.toJson(writer, value.recallTypes)
    writer.name("resourceId")
    nullableStringAdapter.toJson(writer, value.resourceId)
    writer.name("isFromHosSdk")
    nullableBooleanAdapter.toJson(writer, value.isFromHosSdk)
    writer.name("reportInfo")
    nullableReportInfoAdapter.toJson(writer, value.reportInfo)
    writer.name("expPolicyCode")
    nullableStringAdapter.toJson(writer, value.expPolicyCode)
    writer.name("resourceIndex")
    nullableIntAdapter.toJson(writer, value.resourceIndex)
    writer.name("classifyInfo")
    // classifyInfo is written as a JSON array through the List<ClassifyInfo> adapter; a null list
    // is handled by the writer like any other null.
    nullableListOfClassifyInfoAdapter.toJson(writer, value.classifyInfo)
    writer.name("eventId")
    nullableStringAdapter.toJson(writer, value.eventId)
    writer.endObject()
  }
}
