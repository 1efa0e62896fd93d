/*
 * Converts HaveReadEbookCardServiceEntity to and from JSON. serviceId and recentCardServiceEntity
 * are required. clickTime is optional and has a constructor default. fromJson records in a bit
 * mask whether clickTime appeared. Depending on that mask, it calls the primary constructor
 * directly or calls the reflective default-argument constructor, so that the Kotlin default of 0L
 * applies when the key is absent. The reflective constructor is looked up once and cached in
 * constructorRef.
 */
package com.hihonor.servicecardcenter.feature.person.data.database.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HaveReadEbookCardServiceEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HaveReadEbookCardServiceEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("serviceId", "clickTime",
      "recentCardServiceEntity")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "serviceId")

  /**
   * The boxed Long type lets a JSON null become a null clickTime instead of failing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "clickTime")

  private val recentCardServiceEntityAdapter: JsonAdapter<RecentCardServiceEntity> =
      moshi.adapter<RecentCardServiceEntity>(RecentCardServiceEntity::class.java, emptySet(),
      "recentCardServiceEntity")

  /**
   * Caches the reflective constructor so later calls skip getDeclaredConstructor. Because it is
   * volatile, a reference stored by one thread is visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<HaveReadEbookCardServiceEntity>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("HaveReadEbookCardServiceEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): HaveReadEbookCardServiceEntity {
    var serviceId: String? = null
    var clickTime: Long? = null
    var recentCardServiceEntity: RecentCardServiceEntity? = null
    // All bits start set, which means every defaultable parameter is treated as missing. Bit 1
    // (value 2) belongs to clickTime, the second constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here throws unexpectedNull. A key that is absent altogether is reported
          // later by missingProperty.
          serviceId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("serviceId", "serviceId", reader)
        }
        1 -> {
          clickTime = nullableLongAdapter.fromJson(reader)
          // Clears bit 1 even when the value read is null. An explicit "clickTime": null therefore
          // stays null and does not become 0L.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          recentCardServiceEntity = recentCardServiceEntityAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("recentCardServiceEntity", "recentCardServiceEntity",
              reader)
        }
      }
    }
    reader.endObject()
    // 0xfffffffd is -1 with only bit 1 cleared, so it means clickTime was present. For example,
    // {"serviceId":"a","clickTime":5,...} takes this branch with clickTime 5.
    return if (mask0 == 0xfffffffd.toInt()) {
      HaveReadEbookCardServiceEntity(
        serviceId = serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
        clickTime = clickTime,
        recentCardServiceEntity = recentCardServiceEntity ?:
            throw Util.missingProperty("recentCardServiceEntity", "recentCardServiceEntity",
            reader),
      )
    } else {
      // When clickTime is absent, the mask stays -1. This constructor takes the three properties
      // plus the mask and a marker, and it substitutes 0L for clickTime.
      val localConstructor: Constructor<HaveReadEbookCardServiceEntity> = this.constructorRef ?:
          HaveReadEbookCardServiceEntity::class.java.getDeclaredConstructor(String::class.java,
          Long::class.javaObjectType, RecentCardServiceEntity::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter. Required properties are still checked here,
      // so a missing serviceId throws before any object is built.
      localConstructor.newInstance(
          serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
          clickTime,
          recentCardServiceEntity ?: throw Util.missingProperty("recentCardServiceEntity",
              "recentCardServiceEntity", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: HaveReadEbookCardServiceEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three names are always written. The nested entity is written through its own adapter.
    writer.beginObject()
    writer.name("serviceId")
    stringAdapter.toJson(writer, value.serviceId)
    writer.name("clickTime")
    nullableLongAdapter.toJson(writer, value.clickTime)
    writer.name("recentCardServiceEntity")
    recentCardServiceEntityAdapter.toJson(writer, value.recentCardServiceEntity)
    writer.endObject()
  }
}
