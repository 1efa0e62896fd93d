/*
 * Reads and writes ServiceInfo as a JSON object through Moshi, passing each field's value to an
 * adapter for its type. fromJson matches each incoming name against a fixed options table, keeps
 * the value in a local and clears that field's bit in a presence mask. Once the object closes, the
 * mask chooses between the plain 15-argument constructor and a defaults constructor found by
 * reflection, which is looked up once and cached in constructorRef. toJson writes all 15 fields
 * under the same names.
 */
package com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ServiceInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServiceInfo>() {
  /**
   * The position of each name here is the index that selectName returns, so fromJson's branches 0
   * to 14 and its mask bits follow this order; inserting or reordering a name shifts every later
   * field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "serviceId",
      "serviceName",
      "serviceBrief",
      "serviceIcon",
      "dynamicMenu",
      "cards",
      "extras",
      "fingerPrint",
      "json",
      "serviceSmallIcon",
      "serviceKey",
      "needLogin",
      "isOnSelf",
      "recallType",
      "serviceStatus"
      )

  /**
   * A single adapter decodes and encodes all eleven String fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "serviceId")

  private val byteArrayAdapter: JsonAdapter<ByteArray> = moshi.adapter(ByteArray::class.java,
      emptySet(), "serviceIcon")

  private val dynamicMenuListAdapter: JsonAdapter<List<DynamicMenu>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DynamicMenu::class.java), emptySet(), "dynamicMenu")

  private val cardListAdapter: JsonAdapter<List<CardInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CardInfo::class.java),
      emptySet(), "cards")

  /**
   * Uses the boxed Integer type rather than primitive int, so the adapter's declared result can be
   * null.
   */
  private val recallTypeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "recallType")

  @Volatile
  private var constructorRef: Constructor<ServiceInfo>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ServiceInfo)"

  override fun fromJson(reader: JsonReader): ServiceInfo {
    var serviceId: String? = null
    var serviceName: String? = null
    var serviceBrief: String? = null
    var serviceIcon: ByteArray? = null
    var dynamicMenu: List<DynamicMenu>? = null
    var cards: List<CardInfo>? = null
    var extras: String? = null
    var fingerPrint: String? = null
    var json: String? = null
    var serviceSmallIcon: String? = null
    var serviceKey: String? = null
    var needLogin: String? = null
    var isOnSelf: String? = null
    var recallType: Int? = null
    var serviceStatus: String? = null
    // One bit per field in options order, all set at the start. Reading a field clears its bit
    // even when its JSON value is null, so a bit that is still set means the name never appeared.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          serviceId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          serviceName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          serviceBrief = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          serviceIcon = byteArrayAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          dynamicMenu = dynamicMenuListAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          cards = cardListAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          extras = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          fingerPrint = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          json = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          serviceSmallIcon = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          serviceKey = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          needLogin = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          isOnSelf = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          recallType = recallTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          serviceStatus = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        -1 -> {
          // Names not in options give -1; the name and its value are both skipped so unknown data
          // does not stop the decode.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All 15 fields were read, so no defaults are needed
    if(mask0 ==-32768){
      return ServiceInfo(serviceId,serviceName,serviceBrief,serviceIcon,dynamicMenu,cards,extras,fingerPrint,json,serviceSmallIcon,serviceKey,needLogin,isOnSelf,recallType,serviceStatus)
    }
    else{
      // The parameter list is the 15 field types, then an int mask and the marker type, matching
      // the constructor Kotlin generates for classes with default parameter values.
      // getDeclaredConstructor throws NoSuchMethodException if ServiceInfo's parameters no longer
      // match this list.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<ServiceInfo> = this.constructorRef ?:
          ServiceInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, ByteArray::class.java, List::class.java, List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The constructor uses the declared default for each parameter whose bit in mask0 is still
      // set; the trailing null fills the marker slot.
      return localConstructor.newInstance(serviceId, serviceName, serviceBrief, serviceIcon,
          dynamicMenu, cards, extras, fingerPrint, json, serviceSmallIcon, serviceKey, needLogin,
          isOnSelf, recallType, serviceStatus, mask0, null)
    }

  }

  override fun toJson(writer: JsonWriter, value: ServiceInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every field is written, including null ones; the writer's serializeNulls setting decides
    // whether a null value is written or its name is dropped.
    writer.beginObject()
    writer.name("serviceId")
    stringAdapter.toJson(writer, value.serviceId)

    writer.name("serviceName")
    stringAdapter.toJson(writer, value.serviceName)

    writer.name("serviceBrief")
    stringAdapter.toJson(writer, value.serviceBrief)

    writer.name("serviceIcon")
    byteArrayAdapter.toJson(writer, value.serviceIcon)

    writer.name("dynamicMenu")
    dynamicMenuListAdapter.toJson(writer, value.dynamicMenu)

    writer.name("cards")
    cardListAdapter.toJson(writer, value.cards)

    writer.name("extras")
    stringAdapter.toJson(writer, value.extras)

    writer.name("fingerPrint")
    stringAdapter.toJson(writer, value.fingerPrint)

    writer.name("json")
    stringAdapter.toJson(writer, value.json)

    writer.name("serviceSmallIcon")
    stringAdapter.toJson(writer, value.serviceSmallIcon)

    writer.name("serviceKey")
    stringAdapter.toJson(writer, value.serviceKey)

    writer.name("needLogin")
    stringAdapter.toJson(writer, value.needLogin)

    writer.name("isOnSelf")
    stringAdapter.toJson(writer, value.isOnSelf)

    writer.name("recallType")
    recallTypeAdapter.toJson(writer, value.recallType)

    writer.name("serviceStatus")
    stringAdapter.toJson(writer, value.serviceStatus)

    writer.endObject()

  }
}
