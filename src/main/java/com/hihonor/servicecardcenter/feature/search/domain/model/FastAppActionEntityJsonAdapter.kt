/*
 * Reads and writes FastAppActionEntity JSON with Moshi. fromJson matches each key against the
 * options table and records which keys it saw in a bitmask. When every key was present, it calls
 * the primary constructor directly. Otherwise it passes the mask to the defaults constructor,
 * which it looks up by reflection once and then caches. toJson writes all eight properties in a
 * fixed order.
 */
package com.hihonor.servicecardcenter.feature.search.domain.model

import com.hihonor.servicecardcenter.feature.search.data.network.model.ParametersInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class FastAppActionEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FastAppActionEntity>() {
  /**
   * The index of each name here is the selectName result handled by the matching when branch in
   * fromJson, so reordering this list means renumbering both the branches and the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "actionType",
      "deepLink",
      "appName",
      "pkgName",
      "minVersionCode",
      "minAndroidApiLevel",
      "minPlatformVersion",
      "parameters"
  )

  /**
   * One nullable String adapter serves all seven string properties, so a JSON null is accepted for
   * any of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "actionType")

  private val nullableParametersInfoAdapter: JsonAdapter<ParametersInfo?> =
      moshi.adapter(ParametersInfo::class.java, emptySet(), "parameters")

  @Volatile
  private var constructorRef: Constructor<FastAppActionEntity>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FastAppActionEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): FastAppActionEntity {
    var actionType: String? = null
    var deepLink: String? = null
    var appName: String? = null
    var pkgName: String? = null
    var minVersionCode: String? = null
    var minAndroidApiLevel: String? = null
    var minPlatformVersion: String? = null
    var parameters: ParametersInfo? = null
    // Each bit still set marks a property absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
    when (reader.selectName(options)) {
    -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        // Both the name and its value must be consumed, or the reader would be left in the middle
        // of an unknown entry.
        reader.skipValue()
    }
    0 -> {
        actionType = nullableStringAdapter.fromJson(reader)
        // The bit is cleared even when the value is JSON null, so an explicit null counts as
        // present and is passed on as null, not swapped for the default.
        mask0 = mask0 and (1 shl 0).inv()
    }
    1 -> {
        deepLink = nullableStringAdapter.fromJson(reader)
        mask0 = mask0 and (1 shl 1).inv()
    }
    2 -> {
        appName = nullableStringAdapter.fromJson(reader)
        mask0 = mask0 and (1 shl 2).inv()
    }
    3 -> {
        pkgName = nullableStringAdapter.fromJson(reader)
        mask0 = mask0 and (1 shl 3).inv()
    }
    4 -> {
        minVersionCode = nullableStringAdapter.fromJson(reader)
        mask0 = mask0 and (1 shl 4).inv()
    }
    5 -> {
        minAndroidApiLevel = nullableStringAdapter.fromJson(reader)
        mask0 = mask0 and (1 shl 5).inv()
    }
    6 -> {
        minPlatformVersion = nullableStringAdapter.fromJson(reader)
        mask0 = mask0 and (1 shl 6).inv()
    }
    7 -> {
        parameters = nullableParametersInfoAdapter.fromJson(reader)
        mask0 = mask0 and (1 shl 7).inv()
    }
    }
    }
    reader.endObject()
    // Clearing bits 0 through 7 of -1 leaves 0xFFFFFF00, which is -256, so this branch runs only
    // when all eight keys appeared. If only actionType is missing, bit 0 stays set, the mask is
    // -255, and control falls through to the defaults constructor.
    if (mask0 == -256) {
      return FastAppActionEntity(
          actionType = actionType,
          deepLink = deepLink,
          appName = appName,
          pkgName = pkgName,
          minVersionCode = minVersionCode,
          minAndroidApiLevel = minAndroidApiLevel,
          minPlatformVersion = minPlatformVersion,
          parameters = parameters
      )
    }
    // Missing properties get their defaults through the synthetic defaults constructor.
    val localConstructor: Constructor<FastAppActionEntity> = this.constructorRef
        ?: FastAppActionEntity::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, ParametersInfo::class.java, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the defaults constructor which parameters to replace with their declared
    // defaults, and the final null fills the DEFAULT_CONSTRUCTOR_MARKER slot.
    return localConstructor.newInstance(
        actionType,
        deepLink,
        appName,
        pkgName,
        minVersionCode,
        minAndroidApiLevel,
        minPlatformVersion,
        parameters,
        mask0,
        null
    )
  }

  /**
   * Null properties are still named and handed to the adapter, so whether they show up as JSON
   * null depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FastAppActionEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actionType")
    nullableStringAdapter.toJson(writer, value_.actionType)
    writer.name("deepLink")
    nullableStringAdapter.toJson(writer, value_.deepLink)
    writer.name("appName")
    nullableStringAdapter.toJson(writer, value_.appName)
    writer.name("pkgName")
    nullableStringAdapter.toJson(writer, value_.pkgName)
    writer.name("minVersionCode")
    nullableStringAdapter.toJson(writer, value_.minVersionCode)
    writer.name("minAndroidApiLevel")
    nullableStringAdapter.toJson(writer, value_.minAndroidApiLevel)
    writer.name("minPlatformVersion")
    nullableStringAdapter.toJson(writer, value_.minPlatformVersion)
    writer.name("parameters")
    nullableParametersInfoAdapter.toJson(writer, value_.parameters)
    writer.endObject()
  }
}
