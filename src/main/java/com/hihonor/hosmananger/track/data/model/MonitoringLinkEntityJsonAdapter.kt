/*
 * Reads and writes MonitoringLinkEntity as JSON with Moshi. timeStamp and linkUrl are required and
 * fail with missingProperty when absent, while retryTimes and netParam are tracked in a bit mask
 * as they are read. If both were read the primary constructor is called; otherwise the cached
 * defaults constructor fills the absent ones. toJson writes the four keys in declaration order.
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

class MonitoringLinkEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MonitoringLinkEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "linkUrl", "retryTimes", "netParam")

  private val timeStampAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "timeStamp")

  private val linkUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "linkUrl")

  private val retryTimesAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "retryTimes")

  private val netParamAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "netParam")

  @Volatile
  private var constructorRef: Constructor<MonitoringLinkEntity>? = null

  /**
   * Capacity 42 is the result length: 21 characters of prefix, 20 of type name and 1 parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MonitoringLinkEntity").append(')')
    }

  override fun fromJson(reader: JsonReader): MonitoringLinkEntity {
    var timeStamp: Long? = null
    var linkUrl: String? = null
    // Starts at 0 so a non-null int reaches the defaults constructor when retryTimes is absent.
    var retryTimes: Int? = 0
    var netParam: String? = null
    // Bit 2 tracks retryTimes and bit 3 netParam, their constructor positions; a set bit tells the
    // defaults constructor to use the declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> timeStamp = timeStampAdapter.fromJson(reader)
            ?: throw unexpectedNull("timeStamp", "timeStamp", reader)
        1 -> linkUrl = linkUrlAdapter.fromJson(reader)
            ?: throw unexpectedNull("linkUrl", "linkUrl", reader)
        2 -> {
          retryTimes = retryTimesAdapter.fromJson(reader)
              ?: throw unexpectedNull("retryTimes", "retryTimes", reader)
          mask0 = mask0 and -5
        }
        3 -> {
          netParam = netParamAdapter.fromJson(reader)
          // The bit clears even for a JSON null, so an explicit null yields netParam null while an
          // absent key yields the declared default "".
          mask0 = mask0 and -9
        }
        else -> Unit
      }
    }
    reader.endObject()
    // -13 is -1 with bits 2 and 3 (4 + 8) cleared. Example: {"timeStamp":1,"linkUrl":"a"} leaves
    // mask0 at -1, so the else branch builds the entity with retryTimes 0 and netParam "".
    return if (mask0 == -13) {
      MonitoringLinkEntity(
        timeStamp = timeStamp ?: throw missingProperty("timeStamp", "timeStamp", reader),
        linkUrl = linkUrl ?: throw missingProperty("linkUrl", "linkUrl", reader),
        retryTimes = retryTimes!!,
        netParam = netParam
      )
    } else {
      @Suppress("UNCHECKED_CAST") 
      val localConstructor = this.constructorRef ?:
          MonitoringLinkEntity::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
        timeStamp ?: throw missingProperty("timeStamp", "timeStamp", reader),
        linkUrl ?: throw missingProperty("linkUrl", "linkUrl", reader),
        retryTimes,
        netParam,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MonitoringLinkEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timeStamp")
    timeStampAdapter.toJson(writer, value.timeStamp)
    writer.name("linkUrl")
    linkUrlAdapter.toJson(writer, value.linkUrl)
    writer.name("retryTimes")
    retryTimesAdapter.toJson(writer, value.retryTimes)
    writer.name("netParam")
    netParamAdapter.toJson(writer, value.netParam)
    writer.endObject()
  }
}
