/*
 * Converts between JSON objects and CardJson with Moshi, covering twenty-one fields: one list of
 * strings and twenty strings. fromJson matches each key against a fixed name table, keeps the
 * value in a local, and clears one bit of an int mask for each key it sees. After the object
 * closes, the mask picks between two paths: the plain constructor when every key appeared, or a
 * cached reflective constructor that lets CardJson supply defaults for the missing fields. toJson
 * writes every field back out in the same fixed order.
 */
package com.hihonor.servicecardcenter.feature.person.data.network.model

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader

public class CardJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CardJson>() {
  /**
   * A name's position here is its case number in fromJson and the mask bit it clears, so cardId is
   * 0 and bit 0, and appName is 20 and bit 20. Adding or reordering a name means changing the
   * cases, the mask constants and the constructor arguments to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardId", "type", "size",
      "isDefault", "showUrl", "showImgUrl", "adaptDevices", "showPackageName", "showClassName",
      "name", "introduction", "versionCode", "minPlatformVersion", "minVersion",
      "minAndroidApiLevel", "rpkDownloadUrl", "previewType", "isAllowUpdate", "fingerPrint",
      "sourceCardId", "appName")

  /**
   * Shared by every String field, and it maps JSON null to Kotlin null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "cardId")

  /**
   * Used only for adaptDevices, the one field whose type is a list.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "adaptDevices")

  /**
   * Caches CardJson's defaults-filling constructor, which is looked up on the first object that
   * lacks a key. If two threads race, both find the same constructor, so either store works.
   */
  @Volatile
  private var constructorRef: Constructor<CardJson>? = null

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CardJson").append(')') }

  /**
   * A key that is present with a JSON null still counts as seen, so it replaces CardJson's default
   * with null instead of keeping the default.
   */
  public override fun fromJson(reader: JsonReader): CardJson {
    reader.beginObject()
    var cardId: String? = null
    var type: String? = null
    var size: String? = null
    var isDefault: String? = null
    var showUrl: String? = null
    var showImgUrl: String? = null
    var adaptDevices: List<String>? = null
    var showPackageName: String? = null
    var showClassName: String? = null
    var name: String? = null
    var introduction: String? = null
    var versionCode: String? = null
    var minPlatformVersion: String? = null
    var minVersion: String? = null
    var minAndroidApiLevel: String? = null
    var rpkDownloadUrl: String? = null
    var previewType: String? = null
    var isAllowUpdate: String? = null
    var fingerPrint: String? = null
    var sourceCardId: String? = null
    var appName: String? = null
    // Starts with all bits set, and each key clears its own bit, so a set bit among the low 21
    // marks an absent field. A repeated key overwrites the earlier value and clears the same bit
    // again.
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys outside the table are dropped together with their whole value, so extra fields do
          // not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          cardId = nullableStringAdapter.fromJson(reader)
          // 0xfffffffe is every bit except bit 0. Each later case clears the next bit up, ending
          // with 0xffefffff for bit 20.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          size = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          isDefault = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          showUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          showImgUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          adaptDevices = nullableListOfStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          showPackageName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          showClassName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          introduction = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          versionCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          minPlatformVersion = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          minVersion = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
          minAndroidApiLevel = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffbfff.toInt()
        }
        15 -> {
          rpkDownloadUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffff7fff.toInt()
        }
        16 -> {
          previewType = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffeffff.toInt()
        }
        17 -> {
          isAllowUpdate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffdffff.toInt()
        }
        18 -> {
          fingerPrint = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffbffff.toInt()
        }
        19 -> {
          sourceCardId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfff7ffff.toInt()
        }
        20 -> {
          appName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffefffff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffe00000 has bits 0 through 20 clear, which happens only when all 21 keys appeared. For
    // example, an object with only cardId and type leaves the mask at 0xfffffffc, so parsing takes
    // the else branch.
    return if (mask == 0xffe00000.toInt()) {
      CardJson(
        cardId = cardId,
        type = type,
        size = size,
        isDefault = isDefault,
        showUrl = showUrl,
        showImgUrl = showImgUrl,
        adaptDevices = adaptDevices,
        showPackageName = showPackageName,
        showClassName = showClassName,
        name = name,
        introduction = introduction,
        versionCode = versionCode,
        minPlatformVersion = minPlatformVersion,
        minVersion = minVersion,
        minAndroidApiLevel = minAndroidApiLevel,
        rpkDownloadUrl = rpkDownloadUrl,
        previewType = previewType,
        isAllowUpdate = isAllowUpdate,
        fingerPrint = fingerPrint,
        sourceCardId = sourceCardId,
        appName = appName
      )
    } else {
      // The lookup takes the 21 field types in declaration order, then the int mask, then Kotlin's
      // default-constructor marker type. This list must match CardJson's primary constructor
      // exactly, or the lookup throws NoSuchMethodException.
      val localConstructor: Constructor<CardJson> = this.constructorRef ?:
          CardJson::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          List::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in the mask tell the constructor which parameters take their defaults, and the
      // trailing null fills the marker slot.
      localConstructor.newInstance(cardId, type, size, isDefault, showUrl, showImgUrl, adaptDevices,
          showPackageName, showClassName, name, introduction, versionCode, minPlatformVersion,
          minVersion, minAndroidApiLevel, rpkDownloadUrl, previewType, isAllowUpdate, fingerPrint,
          sourceCardId, appName, mask, null)
    }
  }

  /**
   * Writes all 21 names in the fixed order. Null fields go through the nullable adapters, so the
   * writer's serializeNulls setting decides whether they are written or dropped. A null CardJson
   * throws unless the adapter is wrapped with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value: CardJson?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("cardId")
    nullableStringAdapter.toJson(writer, value.cardId)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("size")
    nullableStringAdapter.toJson(writer, value.size)
    writer.name("isDefault")
    nullableStringAdapter.toJson(writer, value.isDefault)
    writer.name("showUrl")
    nullableStringAdapter.toJson(writer, value.showUrl)
    writer.name("showImgUrl")
    nullableStringAdapter.toJson(writer, value.showImgUrl)
    writer.name("adaptDevices")
    nullableListOfStringAdapter.toJson(writer, value.adaptDevices)
    writer.name("showPackageName")
    nullableStringAdapter.toJson(writer, value.showPackageName)
    writer.name("showClassName")
    nullableStringAdapter.toJson(writer, value.showClassName)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("introduction")
    nullableStringAdapter.toJson(writer, value.introduction)
    writer.name("versionCode")
    nullableStringAdapter.toJson(writer, value.versionCode)
    writer.name("minPlatformVersion")
    nullableStringAdapter.toJson(writer, value.minPlatformVersion)
    writer.name("minVersion")
    nullableStringAdapter.toJson(writer, value.minVersion)
    writer.name("minAndroidApiLevel")
    nullableStringAdapter.toJson(writer, value.minAndroidApiLevel)
    writer.name("rpkDownloadUrl")
    nullableStringAdapter.toJson(writer, value.rpkDownloadUrl)
    writer.name("previewType")
    nullableStringAdapter.toJson(writer, value.previewType)
    writer.name("isAllowUpdate")
    nullableStringAdapter.toJson(writer, value.isAllowUpdate)
    writer.name("fingerPrint")
    nullableStringAdapter.toJson(writer, value.fingerPrint)
    writer.name("sourceCardId")
    nullableStringAdapter.toJson(writer, value.sourceCardId)
    writer.name("appName")
    nullableStringAdapter.toJson(writer, value.appName)
    writer.endObject()
  }
}
