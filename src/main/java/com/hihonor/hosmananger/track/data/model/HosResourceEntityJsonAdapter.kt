/*
 * Converts HosResourceEntity to and from JSON with Moshi, sharing three per-type adapters across
 * its eight properties. fromJson reads keys in any order and skips unknown ones. It records in a
 * bit mask which defaulted properties appeared, while uniqueId, resourceStr and time have no bit
 * and are required. If every defaulted property was present it calls the primary constructor,
 * otherwise a reflected defaults constructor cached in constructorRef. toJson writes all eight
 * keys in a fixed order.
 */
package com.hihonor.hosmananger.track.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class HosResourceEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HosResourceEntity>() {
  /**
   * The order of these names sets the indices that selectName returns and the when branches match,
   * so adding or reordering a name must move its branch too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uniqueId", "resourceStr", "packageName", "time", "lastUseTime", "channelType", "bizData", "extra")

  /**
   * Shared by uniqueId, resourceStr and channelType; a JSON null for any of them fails with
   * unexpectedNull.
   */
  private val uniqueIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uniqueId")

  private val packageNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "packageName")

  private val timeAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "time")

  @Volatile
  private var constructorRef: Constructor<HosResourceEntity>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("HosResourceEntity").append(')')
    }

  override fun fromJson(reader: JsonReader): HosResourceEntity {
    var uniqueId: String? = null
    var resourceStr: String? = null
    var packageName: String? = null
    var time: Long? = null
    var lastUseTime: Long? = 0L
    var channelType: String? = null
    var bizData: String? = null
    var extra: String? = null
    // Every bit starts set, meaning use the default; reading a defaulted property clears the bit
    // at its constructor position: 2 packageName, 4 lastUseTime, 5 channelType, 6 bizData, 7
    // extra.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped with their values; a repeated known key overwrites the
          // earlier value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> uniqueId = uniqueIdAdapter.fromJson(reader)
            ?: throw unexpectedNull("uniqueId", "uniqueId", reader)
        1 -> resourceStr = uniqueIdAdapter.fromJson(reader)
            ?: throw unexpectedNull("resourceStr", "resourceStr", reader)
        2 -> {
          packageName = packageNameAdapter.fromJson(reader)
          // -5 is ~4, clearing bit 2; this happens even when the value read is null, so an
          // explicit null replaces the default.
          mask0 = mask0 and -5
        }
        3 -> time = timeAdapter.fromJson(reader)
            ?: throw unexpectedNull("time", "time", reader)
        4 -> {
          lastUseTime = timeAdapter.fromJson(reader)
              ?: throw unexpectedNull("lastUseTime", "lastUseTime", reader)
          mask0 = mask0 and -17
        }
        5 -> {
          channelType = uniqueIdAdapter.fromJson(reader)
              ?: throw unexpectedNull("channelType", "channelType", reader)
          mask0 = mask0 and -33
        }
        6 -> {
          bizData = packageNameAdapter.fromJson(reader)
          mask0 = mask0 and -65
        }
        7 -> {
          extra = packageNameAdapter.fromJson(reader)
          mask0 = mask0 and -129
        }
        else -> Unit
      }
    }
    reader.endObject()
    // -245 is -1 with bits 2, 4, 5, 6 and 7 (sum 244) cleared, so all five defaulted keys were
    // read and lastUseTime and channelType are non-null.
    return if (mask0 == -245) {
      HosResourceEntity(
        uniqueId = uniqueId ?: throw missingProperty("uniqueId", "uniqueId", reader),
        resourceStr = resourceStr ?: throw missingProperty("resourceStr", "resourceStr",
            reader),
        packageName = packageName,
        time = time ?: throw missingProperty("time", "time", reader),
        lastUseTime = lastUseTime!!,
        channelType = channelType as String,
        bizData = bizData,
        extra = extra
      )
    } else {
      // Example: JSON lacking only extra leaves mask0 = -245 | 128 = -117, so the defaults
      // constructor sees bit 7 set and supplies the default for extra.
      @Suppress("UNCHECKED_CAST") 
      val localConstructor = this.constructorRef ?:
          HosResourceEntity::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
        uniqueId ?: throw missingProperty("uniqueId", "uniqueId", reader),
        resourceStr ?: throw missingProperty("resourceStr", "resourceStr", reader),
        packageName,
        time ?: throw missingProperty("time", "time", reader),
        lastUseTime,
        channelType,
        bizData,
        extra,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: HosResourceEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uniqueId")
    uniqueIdAdapter.toJson(writer, value.uniqueId)
    writer.name("resourceStr")
    uniqueIdAdapter.toJson(writer, value.resourceStr)
    writer.name("packageName")
    packageNameAdapter.toJson(writer, value.packageName)
    writer.name("time")
    timeAdapter.toJson(writer, value.time)
    writer.name("lastUseTime")
    timeAdapter.toJson(writer, value.lastUseTime)
    writer.name("channelType")
    uniqueIdAdapter.toJson(writer, value.channelType)
    writer.name("bizData")
    packageNameAdapter.toJson(writer, value.bizData)
    writer.name("extra")
    packageNameAdapter.toJson(writer, value.extra)
    writer.endObject()
  }
}
