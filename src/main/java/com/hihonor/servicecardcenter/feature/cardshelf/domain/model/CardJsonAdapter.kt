/*
 * Converts Card to and from a JSON object with Moshi, handing each property to a shared String,
 * nullable Int, List<String> or primitive int adapter taken from the Moshi instance passed in.
 * toJson writes all nineteen names in declaration order. fromJson walks the object once, matches
 * names through the options table and records in a bit mask which properties it saw. When every
 * property appeared it calls the ordinary constructor. Otherwise it calls Kotlin's defaults
 * constructor, found by reflection and cached in constructorRef, so absent keys get the values
 * declared in Card.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Card>() {
  /**
   * The position of a name in this list is the number selectName returns, the when branch in
   * fromJson and the bit cleared in mask0, so all three must change together; for example,
   * recallOrDownloadPackageName is position 18 and bit 0x40000.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardId", "type", "size",
      "default", "showUrls", "showImgUrls", "adaptDevices", "showPackageName", "showClassName",
      "appName", "appIconUrl", "versionCode", "minVersion", "minAndroidApiLevel",
      "minPlatformVersion", "previewType", "oneTouchAddType", "index", "recallOrDownloadPackageName")

  /**
   * One String adapter serves every String property; the trailing name only labels error messages.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "cardId")

  /**
   * Boxed Int adapter shared by type, previewType and oneTouchAddType, so a JSON null reads as
   * null.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  private val stringListAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "adaptDevices")

  /**
   * Primitive int adapter for index, the only non-null property of Card.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "index")

  @Volatile
  private var constructorRef: Constructor<Card>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("Card").append(')') }

  /**
   * Throws rather than writing null, so callers that need null support must wrap this adapter with
   * nullSafe(). Null properties still pass through their nullable adapters, and the writer's null
   * setting decides whether their names appear.
   */
  override fun toJson(writer: JsonWriter, value_: Card?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardId")
    stringAdapter.toJson(writer, value_.cardId)
    writer.name("type")
    integerAdapter.toJson(writer, value_.type)
    writer.name("size")
    stringAdapter.toJson(writer, value_.size)
    writer.name("default")
    stringAdapter.toJson(writer, value_.default)
    writer.name("showUrls")
    stringAdapter.toJson(writer, value_.showUrls)
    writer.name("showImgUrls")
    stringAdapter.toJson(writer, value_.showImgUrls)
    writer.name("adaptDevices")
    stringListAdapter.toJson(writer, value_.adaptDevices)
    writer.name("showPackageName")
    stringAdapter.toJson(writer, value_.showPackageName)
    writer.name("showClassName")
    stringAdapter.toJson(writer, value_.showClassName)
    writer.name("appName")
    stringAdapter.toJson(writer, value_.appName)
    writer.name("appIconUrl")
    stringAdapter.toJson(writer, value_.appIconUrl)
    writer.name("versionCode")
    stringAdapter.toJson(writer, value_.versionCode)
    writer.name("minVersion")
    stringAdapter.toJson(writer, value_.minVersion)
    writer.name("minAndroidApiLevel")
    stringAdapter.toJson(writer, value_.minAndroidApiLevel)
    writer.name("minPlatformVersion")
    stringAdapter.toJson(writer, value_.minPlatformVersion)
    writer.name("previewType")
    integerAdapter.toJson(writer, value_.previewType)
    writer.name("oneTouchAddType")
    integerAdapter.toJson(writer, value_.oneTouchAddType)
    writer.name("index")
    intAdapter.toJson(writer, value_.index)
    writer.name("recallOrDownloadPackageName")
    stringAdapter.toJson(writer, value_.recallOrDownloadPackageName)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): Card {
    var cardId: String? = null
    var type: Int? = null
    var size: String? = null
    var defaultValue: String? = null
    var showUrls: String? = null
    var showImgUrls: String? = null
    var adaptDevices: List<String>? = null
    var showPackageName: String? = null
    var showClassName: String? = null
    var appName: String? = null
    var appIconUrl: String? = null
    var versionCode: String? = null
    var minVersion: String? = null
    var minAndroidApiLevel: String? = null
    var minPlatformVersion: String? = null
    var previewType: Int? = null
    var oneTouchAddType: Int? = null
    // Starts at 0 to match Card's default; if the key is absent, bit 0x20000 stays set and the
    // defaults constructor supplies 0 anyway.
    var index: Int? = 0
    var recallOrDownloadPackageName: String? = null
    // Each bit still set marks a property that was absent from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position of a known name and consumes it, or returns -1 and leaves
      // an unknown name in place. A repeated key simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          cardId = stringAdapter.fromJson(reader)
          // 0x1.inv() clears bit 0. Each later branch clears the bit for its own position in
          // options, from 0x2 for position 1 up to 0x40000 for position 18.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          type = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          size = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          defaultValue = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          showUrls = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          showImgUrls = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          adaptDevices = stringListAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          showPackageName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          showClassName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          appName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          appIconUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          versionCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          minVersion = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          minAndroidApiLevel = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          minPlatformVersion = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          previewType = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          oneTouchAddType = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          index = intAdapter.fromJson(reader)
          // index is non-null in Card, so a null result is rejected with the exception built by
          // Util.missingProperty instead of being stored.
          if (index == null) {
            throw Util.missingProperty("index", "index", reader)
          }
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          recallOrDownloadPackageName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes the unknown name that selectName left in place, then skipValue drops
          // its value whatever its shape.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 18 (0x7FFFF) from -1 leaves 0xFFF80000, which is -524288, so this branch
    // runs only when all nineteen names were read; that is also why index!! below cannot fail.
    if (mask0 == -524288) {
      // Every property was present
      return Card(
          cardId = cardId,
          type = type,
          size = size,
          default = defaultValue,
          showUrls = showUrls,
          showImgUrls = showImgUrls,
          adaptDevices = adaptDevices,
          showPackageName = showPackageName,
          showClassName = showClassName,
          appName = appName,
          appIconUrl = appIconUrl,
          versionCode = versionCode,
          minVersion = minVersion,
          minAndroidApiLevel = minAndroidApiLevel,
          minPlatformVersion = minPlatformVersion,
          previewType = previewType,
          oneTouchAddType = oneTouchAddType,
          index = index!!,
          recallOrDownloadPackageName = recallOrDownloadPackageName
      )
    } else {
      // Absent properties take their defaults through the synthetic defaults constructor
      val localConstructor: Constructor<Card> = this.constructorRef
          ?: Card::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaObjectType, String::class.java, String::class.java,
              String::class.java, String::class.java, List::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java,
              Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The constructor was matched by exact parameter types: the nineteen property types, then
      // the int mask and the marker class. Any change to Card's constructor must be mirrored in
      // that list, or the lookup throws NoSuchMethodException. For each bit still set, the
      // constructor ignores the value passed and uses the declared default. For {"cardId":"a"},
      // mask0 ends as -2, so only cardId is taken and every other property, including index 0,
      // comes from Card's defaults.
      return localConstructor.newInstance(
          cardId,
          type,
          size,
          defaultValue,
          showUrls,
          showImgUrls,
          adaptDevices,
          showPackageName,
          showClassName,
          appName,
          appIconUrl,
          versionCode,
          minVersion,
          minAndroidApiLevel,
          minPlatformVersion,
          previewType,
          oneTouchAddType,
          index,
          recallOrDownloadPackageName,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }
}
