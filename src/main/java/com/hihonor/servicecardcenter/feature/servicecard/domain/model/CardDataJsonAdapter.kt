/*
 * Converts CardData to and from a JSON object with 24 keys. Two keys, isInstalledApp and
 * isVersionMatched, are read as booleans and the other 22 as strings. fromJson reads the keys in
 * any order into locals and clears one mask bit for each key it sees. When all 24 keys were seen,
 * it calls the constructor directly. Otherwise it calls a cached reflective constructor and passes
 * the mask, so Kotlin fills in defaults for the missing parameters. The View constructor parameter
 * has no JSON key, so it always takes its default, and toJson writes only the 24 keys.
 */
package com.hihonor.servicecardcenter.feature.servicecard.domain.model

import android.view.View
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CardDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardData>() {
  /**
   * Key order sets the index that selectName returns: position n here is branch n in fromJson, so
   * inserting a key shifts every later branch and its mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardId",
      "cardType", "size", "isDefault", "cardDeeplink", "preViewUri", "name", "introduction",
      "widgetPackage", "widgetClass", "versionCode", "pstate", "minPlatformVersion", "minVersion",
      "minAndroidApiLevel", "rpkDownloadUrl", "previewType", "showUrl", "isAllowUpdate",
      "fingerPrint", "isInstalledApp", "isVersionMatched", "sourceCardId", "appName")

  /**
   * One adapter serves every String property; the name given is just that of the first one.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardId")

  /**
   * Requests the boxed java.lang.Boolean rather than the primitive type, so the two flags are read
   * into Boolean? locals.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isInstalledApp")

  @Volatile
  private var constructorRef: Constructor<CardData>? = null

  /**
   * The capacity of 31 covers the 30-character result, so the builder does not grow.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("CardData").append(')') }

  /**
   * Reads one JSON object, and a repeated key keeps its last value. Each key present clears its
   * bit even when its value is JSON null, so an explicit null overrides the default while an
   * absent key keeps it.
   */
  override fun fromJson(reader: JsonReader): CardData {
    reader.beginObject()
    // All 32 bits start set, meaning "use the default". Bit n stands for the nth constructor
    // parameter, and the View is bit 18.
    var mask0 = -1
    var cardId: String? = null
    var cardType: String? = null
    var size: String? = null
    var isDefault: String? = null
    var cardDeeplink: String? = null
    var preViewUri: String? = null
    var name: String? = null
    var introduction: String? = null
    var widgetPackage: String? = null
    var widgetClass: String? = null
    var versionCode: String? = null
    var pstate: String? = null
    var minPlatformVersion: String? = null
    var minVersion: String? = null
    var minAndroidApiLevel: String? = null
    var rpkDownloadUrl: String? = null
    var previewType: String? = null
    var showUrl: String? = null
    var isAllowUpdate: String? = null
    var fingerPrint: String? = null
    var isInstalledApp: Boolean? = null
    var isVersionMatched: Boolean? = null
    var sourceCardId: String? = null
    var appName: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName leaves an unmatched name unconsumed, so the name is skipped before its
          // value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          cardId = stringAdapter.fromJson(reader)
          // Clears bit 0, turning -1 into -2, which tells the defaults constructor that cardId was
          // supplied.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          cardType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          size = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          isDefault = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          cardDeeplink = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          preViewUri = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          introduction = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          widgetPackage = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          widgetClass = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          versionCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          pstate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          minPlatformVersion = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          minVersion = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          minAndroidApiLevel = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          rpkDownloadUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
          previewType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00010000.inv()
        }
        17 -> {
          showUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00020000.inv()
        }
        // Bit 18 belongs to the View parameter, which is never read from JSON.
        18 -> {
          // From option 18 on, option n clears bit n+1. For example, isAllowUpdate (option 18)
          // clears 0x00080000, bit 19, and appName (option 23) clears 0x01000000, bit 24.
          isAllowUpdate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00080000.inv()
        }
        19 -> {
          fingerPrint = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00100000.inv()
        }
        20 -> {
          // Only options 20 and 21 go through the boolean adapter, so a non-boolean value for
          // these keys makes the read throw.
          isInstalledApp = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00200000.inv()
        }
        21 -> {
          isVersionMatched = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00400000.inv()
        }
        22 -> {
          sourceCardId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00800000.inv()
        }
        23 -> {
          appName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x01000000.inv()
        }
      }
    }
    reader.endObject()
    // Every JSON-backed parameter was present; only the View keeps its default.
    if (mask0 == -33292288) {
      // The one parameter not listed here, the View, takes its declared default.
      return CardData(
        cardId = cardId,
        cardType = cardType,
        size = size,
        isDefault = isDefault,
        cardDeeplink = cardDeeplink,
        preViewUri = preViewUri,
        name = name,
        introduction = introduction,
        widgetPackage = widgetPackage,
        widgetClass = widgetClass,
        versionCode = versionCode,
        pstate = pstate,
        minPlatformVersion = minPlatformVersion,
        minVersion = minVersion,
        minAndroidApiLevel = minAndroidApiLevel,
        rpkDownloadUrl = rpkDownloadUrl,
        previewType = previewType,
        showUrl = showUrl,
        isAllowUpdate = isAllowUpdate,
        fingerPrint = fingerPrint,
        isInstalledApp = isInstalledApp,
        isVersionMatched = isVersionMatched,
        sourceCardId = sourceCardId,
        appName = appName
      )
    }
    // Looks up the synthetic constructor Kotlin adds for default arguments: every parameter in
    // declaration order, then an Int mask and a DefaultConstructorMarker. The View must sit at
    // index 18 of this type list, or getDeclaredConstructor throws NoSuchMethodException.
    val localConstructor: Constructor<CardData> = constructorRef ?:
        CardData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java, View::class.java,
        String::class.java, String::class.java, Boolean::class.javaObjectType,
        Boolean::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java).also { constructorRef = it }
    // Passes null for the View and for the marker. Bit 18, still set in mask0, makes the
    // constructor substitute the View's default, and every other set bit does the same for an
    // absent key.
    return localConstructor.newInstance(
      cardId,
      cardType,
      size,
      isDefault,
      cardDeeplink,
      preViewUri,
      name,
      introduction,
      widgetPackage,
      widgetClass,
      versionCode,
      pstate,
      minPlatformVersion,
      minVersion,
      minAndroidApiLevel,
      rpkDownloadUrl,
      previewType,
      showUrl,
      null,
      isAllowUpdate,
      fingerPrint,
      isInstalledApp,
      isVersionMatched,
      sourceCardId,
      appName,
      mask0,
      null
    )
  }

  /**
   * Writes the 24 keys in option order; the View field has no key and is never written. Whether a
   * null property appears in the output is left to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CardData?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
    writer.beginObject()
    writer.name("cardId")
    stringAdapter.toJson(writer, value_.cardId)
    writer.name("cardType")
    stringAdapter.toJson(writer, value_.cardType)
    writer.name("size")
    stringAdapter.toJson(writer, value_.size)
    writer.name("isDefault")
    stringAdapter.toJson(writer, value_.isDefault)
    writer.name("cardDeeplink")
    stringAdapter.toJson(writer, value_.cardDeeplink)
    writer.name("preViewUri")
    stringAdapter.toJson(writer, value_.preViewUri)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("introduction")
    stringAdapter.toJson(writer, value_.introduction)
    writer.name("widgetPackage")
    stringAdapter.toJson(writer, value_.widgetPackage)
    writer.name("widgetClass")
    stringAdapter.toJson(writer, value_.widgetClass)
    writer.name("versionCode")
    stringAdapter.toJson(writer, value_.versionCode)
    writer.name("pstate")
    stringAdapter.toJson(writer, value_.pstate)
    writer.name("minPlatformVersion")
    stringAdapter.toJson(writer, value_.minPlatformVersion)
    writer.name("minVersion")
    stringAdapter.toJson(writer, value_.minVersion)
    writer.name("minAndroidApiLevel")
    stringAdapter.toJson(writer, value_.minAndroidApiLevel)
    writer.name("rpkDownloadUrl")
    stringAdapter.toJson(writer, value_.rpkDownloadUrl)
    writer.name("previewType")
    stringAdapter.toJson(writer, value_.previewType)
    writer.name("showUrl")
    stringAdapter.toJson(writer, value_.showUrl)
    writer.name("isAllowUpdate")
    stringAdapter.toJson(writer, value_.isAllowUpdate)
    writer.name("fingerPrint")
    stringAdapter.toJson(writer, value_.fingerPrint)
    writer.name("isInstalledApp")
    booleanAdapter.toJson(writer, value_.isInstalledApp)
    writer.name("isVersionMatched")
    booleanAdapter.toJson(writer, value_.isVersionMatched)
    writer.name("sourceCardId")
    stringAdapter.toJson(writer, value_.sourceCardId)
    writer.name("appName")
    stringAdapter.toJson(writer, value_.appName)
    writer.endObject()
  }
}
