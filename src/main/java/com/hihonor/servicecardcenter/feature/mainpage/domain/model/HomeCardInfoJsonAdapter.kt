/*
 * Converts HomeCardInfo to and from a JSON object through Moshi, with one JSON name for each
 * constructor parameter. fromJson matches each name against options and reads its value with the
 * child adapter for its type. It records in a bit mask which parameters were present, and the mask
 * then picks between a plain constructor call and a reflective call that lets Kotlin fill in
 * defaults for absent names. toJson writes every property back under the same names in the same
 * order. The cached reflective constructor is the only mutable state shared between calls.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull

public class HomeCardInfoJsonAdapter(moshi: Moshi) : JsonAdapter<HomeCardInfo>() {
  /**
   * selectName returns the position of a matched name in this list, so the order here must match
   * the when branches in fromJson, where index i also clears bit i of the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardId",
      "type",
      "size",
      "default",
      "showUrls",
      "showImgUrls",
      "adaptDevices",
      "showPackageName",
      "showClassName",
      "appName",
      "cardName",
      "appIconUrl",
      "versionCode",
      "minVersion",
      "minAndroidApiLevel",
      "minPlatformVersion",
      "previewType",
      "oneTouchAddType",
      "cardIndex",
      "recallOrDownloadPackageName",
      "installState")

  /**
   * One String? adapter serves every nullable string property; the name passed here only labels it
   * for error messages, and the same holds for the other child adapters below.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "cardId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "type")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "adaptDevices")

  /**
   * This is the only adapter here for a non-nullable type, and it is used only for cardIndex.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
      "cardIndex")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "installState")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("HomeCardInfo").append(')') }

  @Volatile
  private var constructorRef: Constructor<HomeCardInfo>? = null

  /**
   * Reads one JSON object into a HomeCardInfo. Each local starts null (cardIndex starts at 0) and
   * is overwritten only when its name appears, so an explicit JSON null and an absent name leave
   * the same local value. Only the mask tells the two cases apart, and an absent name lets the
   * class default apply.
   */
  public override fun fromJson(reader: JsonReader): HomeCardInfo {
    var cardId: String? = null
    var type: Int? = null
    var size: String? = null
    var default: String? = null
    var showUrls: String? = null
    var showImgUrls: String? = null
    var adaptDevices: List<String>? = null
    var showPackageName: String? = null
    var showClassName: String? = null
    var appName: String? = null
    var cardName: String? = null
    var appIconUrl: String? = null
    var versionCode: String? = null
    var minVersion: String? = null
    var minAndroidApiLevel: String? = null
    var minPlatformVersion: String? = null
    var previewType: Int? = null
    var oneTouchAddType: Int? = null
    var cardIndex: Int? = 0
    var recallOrDownloadPackageName: String? = null
    var installState: Boolean? = null
    // -1 has all 32 bits set. Each name read clears its bit, so after the loop a set bit among
    // bits 0 to 20 marks a parameter whose name never appeared and which must take its declared
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cardId = nullableStringAdapter.fromJson(reader)
          // Index 0 clears bit 0: -1 and 0xfffffffe leaves 0xfffffffe. The same pattern runs
          // through index 20, which clears bit 20 with 0xffefffff.
          mask0 = mask0 and (0xfffffffe).toInt()
        }
        1 -> {
          type = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffffd).toInt()
        }
        2 -> {
          size = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffffb).toInt()
        }
        3 -> {
          default = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffff7).toInt()
        }
        4 -> {
          showUrls = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffef).toInt()
        }
        5 -> {
          showImgUrls = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffdf).toInt()
        }
        6 -> {
          adaptDevices = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffbf).toInt()
        }
        7 -> {
          showPackageName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffff7f).toInt()
        }
        8 -> {
          showClassName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffeff).toInt()
        }
        9 -> {
          appName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffdff).toInt()
        }
        10 -> {
          cardName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffbff).toInt()
        }
        11 -> {
          appIconUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffff7ff).toInt()
        }
        12 -> {
          versionCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffefff).toInt()
        }
        13 -> {
          minVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffdfff).toInt()
        }
        14 -> {
          minAndroidApiLevel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffbfff).toInt()
        }
        15 -> {
          minPlatformVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffff7fff).toInt()
        }
        16 -> {
          previewType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffeffff).toInt()
        }
        17 -> {
          oneTouchAddType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffdffff).toInt()
        }
        18 -> {
          // An explicit null for cardIndex is rejected with a JsonDataException that names the
          // property instead of being stored; an absent cardIndex is not an error and keeps bit 18
          // set.
          cardIndex = intAdapter.fromJson(reader)
          if (cardIndex == null) {
            throw unexpectedNull("cardIndex", "cardIndex", reader)
          }
          mask0 = mask0 and (0xfffbffff).toInt()
        }
        19 -> {
          recallOrDownloadPackageName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfff7ffff).toInt()
        }
        20 -> {
          installState = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (0xffefffff).toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all 21 names seen, bits 0 to 20 are cleared and only bits 21 to 31 remain, giving
    // 0xffe00000. A missing name sends control to the reflective branch; a missing cardIndex, for
    // example, leaves bit 18 set and gives 0xffe40000. In the direct call cardIndex is non-null,
    // because bit 18 is cleared only after the null check passes.
    if (mask0 == (0xffe00000).toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HomeCardInfo(
        cardId = cardId,
        type = type,
        size = size,
        default = default,
        showUrls = showUrls,
        showImgUrls = showImgUrls,
        adaptDevices = adaptDevices,
        showPackageName = showPackageName,
        showClassName = showClassName,
        appName = appName,
        cardName = cardName,
        appIconUrl = appIconUrl,
        versionCode = versionCode,
        minVersion = minVersion,
        minAndroidApiLevel = minAndroidApiLevel,
        minPlatformVersion = minPlatformVersion,
        previewType = previewType,
        oneTouchAddType = oneTouchAddType,
        cardIndex = cardIndex!!,
        recallOrDownloadPackageName = recallOrDownloadPackageName,
        installState = installState
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HomeCardInfo> = this.constructorRef ?:
          HomeCardInfo::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java, List::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order: the 21 properties, then mask0, whose set
      // bits make the constructor use defaults for those positions (so the 0 placeholder for an
      // absent cardIndex is replaced), then null for the DEFAULT_CONSTRUCTOR_MARKER slot. The type
      // list in the lookup above must name the same types in the same order.
      return localConstructor.newInstance(
        cardId,
        type,
        size,
        default,
        showUrls,
        showImgUrls,
        adaptDevices,
        showPackageName,
        showClassName,
        appName,
        cardName,
        appIconUrl,
        versionCode,
        minVersion,
        minAndroidApiLevel,
        minPlatformVersion,
        previewType,
        oneTouchAddType,
        cardIndex,
        recallOrDownloadPackageName,
        installState,
        mask0,
        null
      )
    }
  }

  /**
   * Writes all 21 properties as one JSON object in options order; the writer's serializeNulls
   * setting decides whether null-valued names appear in the output.
   */
  public override fun toJson(writer: JsonWriter, value: HomeCardInfo?): Unit {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("cardId")
    nullableStringAdapter.toJson(writer, value.cardId)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value.type)
    writer.name("size")
    nullableStringAdapter.toJson(writer, value.size)
    writer.name("default")
    nullableStringAdapter.toJson(writer, value.default)
    writer.name("showUrls")
    nullableStringAdapter.toJson(writer, value.showUrls)
    writer.name("showImgUrls")
    nullableStringAdapter.toJson(writer, value.showImgUrls)
    writer.name("adaptDevices")
    nullableListOfStringAdapter.toJson(writer, value.adaptDevices)
    writer.name("showPackageName")
    nullableStringAdapter.toJson(writer, value.showPackageName)
    writer.name("showClassName")
    nullableStringAdapter.toJson(writer, value.showClassName)
    writer.name("appName")
    nullableStringAdapter.toJson(writer, value.appName)
    writer.name("cardName")
    nullableStringAdapter.toJson(writer, value.cardName)
    writer.name("appIconUrl")
    nullableStringAdapter.toJson(writer, value.appIconUrl)
    writer.name("versionCode")
    nullableStringAdapter.toJson(writer, value.versionCode)
    writer.name("minVersion")
    nullableStringAdapter.toJson(writer, value.minVersion)
    writer.name("minAndroidApiLevel")
    nullableStringAdapter.toJson(writer, value.minAndroidApiLevel)
    writer.name("minPlatformVersion")
    nullableStringAdapter.toJson(writer, value.minPlatformVersion)
    writer.name("previewType")
    nullableIntAdapter.toJson(writer, value.previewType)
    writer.name("oneTouchAddType")
    nullableIntAdapter.toJson(writer, value.oneTouchAddType)
    writer.name("cardIndex")
    // cardIndex is a non-null Int, so it is written as a number every time.
    intAdapter.toJson(writer, value.cardIndex)
    writer.name("recallOrDownloadPackageName")
    nullableStringAdapter.toJson(writer, value.recallOrDownloadPackageName)
    writer.name("installState")
    nullableBooleanAdapter.toJson(writer, value.installState)
    writer.endObject()
  }
}
