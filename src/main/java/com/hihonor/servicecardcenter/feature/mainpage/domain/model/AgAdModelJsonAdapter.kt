/*
 * Converts AgAdModel to and from JSON objects with Moshi, handing each property to an adapter
 * obtained once from the Moshi instance at construction. Reading walks the object's keys, stores
 * each recognised value in a local and records in a bitmask which defaulted parameters were
 * present. That mask then decides between the primary constructor and the Kotlin defaults
 * constructor, which is reached through reflection, looked up once and cached. Writing emits all
 * seventeen property names in a fixed order. "resource" is the one property with no default, and
 * reading fails without it.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.servicecardcenter.bean.SpaceInfo
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj
import java.lang.reflect.Constructor
import java.util.concurrent.atomic.AtomicBoolean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AgAdModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AgAdModel>() {
  /**
   * Filled lazily by the first read that lacks some defaulted property. It is volatile so other
   * threads see the cached constructor; if two threads race, both resolve the same constructor and
   * one write simply replaces the other.
   */
  @Volatile
  private var constructorRef: Constructor<AgAdModel>? = null

  /**
   * The position of each name here is the index selectName returns, so it must match the when
   * branches in fromJson and the bit numbers in the mask. Inserting a name in the middle would
   * shift every later field onto the wrong variable and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("resource", "spaceInfo",
      "category", "position", "displayIndex", "realIndex", "layoutId", "agState", "appStatusType",
      "status", "progress", "requestId", "packageName", "appName", "needDoReadyExposure",
      "needDoFailedExposure", "eventId")

  private val operationResourceAdapter: JsonAdapter<OperationResource> =
      moshi.adapter(OperationResource::class.java, emptySet(), "resource")

  private val nullableSpaceInfoAdapter: JsonAdapter<SpaceInfo?> =
      moshi.adapter(SpaceInfo::class.java, emptySet(), "spaceInfo")

  private val nullableCategoryBeanObjAdapter: JsonAdapter<CategoryBeanObj?> =
      moshi.adapter(CategoryBeanObj::class.java, emptySet(), "category")

  /**
   * One adapter per Kotlin type is shared by every property of that type. So intAdapter serves
   * position, displayIndex, realIndex, appStatusType, status and progress, and stringAdapter
   * serves both layoutId and agState.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "position")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "layoutId")

  /**
   * Unlike stringAdapter, this one lets a JSON null through without throwing, so requestId,
   * packageName, appName and eventId may be null while layoutId and agState may not.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "requestId")

  private val atomicBooleanAdapter: JsonAdapter<AtomicBoolean> =
      moshi.adapter(AtomicBoolean::class.java, emptySet(), "needDoReadyExposure")

  /**
   * Throws if the input is not an object, if a non-null property holds JSON null, or if "resource"
   * is absent. A key that appears twice keeps its last value, and its bit is simply cleared again.
   */
  override fun fromJson(reader: JsonReader): AgAdModel {
    var resource: OperationResource? = null
    var spaceInfo: SpaceInfo? = null
    var category: CategoryBeanObj? = null
    // The zero is only a placeholder: primitive slots of the reflective call cannot take null, and
    // the defaults constructor ignores the value of any parameter whose bit is still set.
    var position: Int? = 0
    var displayIndex: Int? = 0
    var realIndex: Int? = 0
    var layoutId: String? = null
    var agState: String? = null
    var appStatusType: Int? = 0
    var status: Int? = 0
    var progress: Int? = 0
    var requestId: String? = null
    var packageName: String? = null
    var appName: String? = null
    var needDoReadyExposure: AtomicBoolean? = null
    var needDoFailedExposure: AtomicBoolean? = null
    var eventId: String? = null
    // A cleared bit marks a parameter that was read and must not take its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // resource has no bit of its own because it has no default, so bit 0 stays set in every
        // case; a missing resource is caught after the loop instead.
        0 -> resource = operationResourceAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("resource", "resource", reader)
        1 -> {
          spaceInfo = nullableSpaceInfoAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          category = nullableCategoryBeanObjAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
              "position", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          displayIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayIndex",
              "displayIndex", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          realIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("realIndex",
              "realIndex", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          layoutId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layoutId",
              "layoutId", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          agState = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agState",
              "agState", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          appStatusType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appStatusType",
              "appStatusType", reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          progress = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress",
              "progress", reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          requestId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          packageName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          appName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          needDoReadyExposure = atomicBooleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("needDoReadyExposure", "needDoReadyExposure", reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          needDoFailedExposure = atomicBooleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("needDoFailedExposure", "needDoFailedExposure", reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          eventId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is left just past this object for whatever reads
    // next.
    reader.endObject()
    // 0xfffe0001 is the mask with bits 1 to 16 cleared and bit 0 plus the unused high bits still
    // set, meaning every defaulted parameter was present. In that case each Int, String and
    // AtomicBoolean local was assigned after its null check, so the casts below hold. Example:
    // input with only "resource" and "position" leaves mask0 at 0xfffffff7, with just bit 3
    // cleared, so it fails this test and takes the reflective path.
    if (mask0 == 0xfffe0001.toInt()) {
      // Every parameter with a default value was read, so the primary constructor is used.
      return AgAdModel(
          resource = resource ?: throw Util.missingProperty("resource", "resource", reader),
          spaceInfo = spaceInfo,
          category = category,
          position = position as Int,
          displayIndex = displayIndex as Int,
          realIndex = realIndex as Int,
          layoutId = layoutId as String,
          agState = agState as String,
          appStatusType = appStatusType as Int,
          status = status as Int,
          progress = progress as Int,
          requestId = requestId,
          packageName = packageName,
          appName = appName,
          needDoReadyExposure = needDoReadyExposure as AtomicBoolean,
          needDoFailedExposure = needDoFailedExposure as AtomicBoolean,
          eventId = eventId
      )
    } else {
      // Some parameters are missing; the synthetic defaults constructor fills them from the mask.
      val localConstructor: Constructor<AgAdModel> = this.constructorRef
          ?: AgAdModel::class.java.getDeclaredConstructor(OperationResource::class.java,
              SpaceInfo::class.java, CategoryBeanObj::class.java, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, String::class.java, String::class.java,
              String::class.java, AtomicBoolean::class.java, AtomicBoolean::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The looked-up signature must be the seventeen parameter types in declared order plus an
      // Int and the marker type, or the lookup fails. Arguments follow that same order, then the
      // mask and a null marker. The defaults constructor computes the default for each parameter
      // whose bit is still set and uses the passed value for the rest, so a spaceInfo given as
      // JSON null stays null while an absent one takes its default.
      return localConstructor.newInstance(
          resource ?: throw Util.missingProperty("resource", "resource", reader),
          spaceInfo,
          category,
          position,
          displayIndex,
          realIndex,
          layoutId,
          agState,
          appStatusType,
          status,
          progress,
          requestId,
          packageName,
          appName,
          needDoReadyExposure,
          needDoFailedExposure,
          eventId,
          mask0,
          null
      )
    }
  }

  /**
   * Names are written in the same order as options and through the same shared adapters used for
   * reading, so the keys produced are the ones fromJson recognises.
   */
  override fun toJson(writer: JsonWriter, value: AgAdModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resource")
    // resource goes to a non-null adapter because the model declares no null for it.
    operationResourceAdapter.toJson(writer, value.resource)
    writer.name("spaceInfo")
    nullableSpaceInfoAdapter.toJson(writer, value.spaceInfo)
    writer.name("category")
    nullableCategoryBeanObjAdapter.toJson(writer, value.category)
    writer.name("position")
    intAdapter.toJson(writer, value.position)
    writer.name("displayIndex")
    intAdapter.toJson(writer, value.displayIndex)
    writer.name("realIndex")
    intAdapter.toJson(writer, value.realIndex)
    writer.name("layoutId")
    stringAdapter.toJson(writer, value.layoutId)
    writer.name("agState")
    stringAdapter.toJson(writer, value.agState)
    writer.name("appStatusType")
    intAdapter.toJson(writer, value.appStatusType)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.name("progress")
    intAdapter.toJson(writer, value.progress)
    writer.name("requestId")
    nullableStringAdapter.toJson(writer, value.requestId)
    writer.name("packageName")
    nullableStringAdapter.toJson(writer, value.packageName)
    writer.name("appName")
    nullableStringAdapter.toJson(writer, value.appName)
    writer.name("needDoReadyExposure")
    atomicBooleanAdapter.toJson(writer, value.needDoReadyExposure)
    writer.name("needDoFailedExposure")
    atomicBooleanAdapter.toJson(writer, value.needDoFailedExposure)
    writer.name("eventId")
    nullableStringAdapter.toJson(writer, value.eventId)
    writer.endObject()
  }

  /**
   * Identifies the adapter in debug output; the 30 is only an initial capacity for the builder.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("AgAdModel").append(')') }
}
