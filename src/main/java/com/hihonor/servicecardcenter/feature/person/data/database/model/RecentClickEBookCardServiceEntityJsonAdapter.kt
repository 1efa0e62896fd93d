/*
 * Moshi JSON adapter for RecentClickEBookCardServiceEntity. fromJson reads serviceId, clickTime
 * and the nested card entity, and skips any other names. Only clickTime has a default, so one mask
 * bit records whether it appeared. When it did, the primary constructor is used. When it did not,
 * the constructor with defaults is fetched once by reflection, cached, and passed the mask. toJson
 * writes all three properties, delegating the nested object to its own adapter.
 */
package com.hihonor.servicecardcenter.feature.person.data.database.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RecentClickEBookCardServiceEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecentClickEBookCardServiceEntity>() {
  /**
   * Option indices 0, 1 and 2 are the branch numbers in fromJson, and index 1 doubles as
   * clickTime's mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("serviceId", "clickTime",
      "recentCardServiceEntity")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "serviceId")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "clickTime")

  /**
   * The nested object is read and written through the adapter Moshi supplies for
   * RecentCardServiceEntity, so its field rules and errors apply inside this one.
   */
  private val recentCardServiceEntityAdapter: JsonAdapter<RecentCardServiceEntity> =
      moshi.adapter(RecentCardServiceEntity::class.java, emptySet(), "recentCardServiceEntity")

  @Volatile
  private var constructorRef: Constructor<RecentClickEBookCardServiceEntity>? = null

  public override fun fromJson(reader: JsonReader): RecentClickEBookCardServiceEntity {
    var serviceId: String? = null
    var clickTime: Long? = null
    var recentCardServiceEntity: RecentCardServiceEntity? = null
    // Only bit 1 is ever cleared, when clickTime is present; serviceId and the nested entity are
    // required and untracked.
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
          serviceId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("serviceId", "serviceId", reader)
        }
        1 -> {
          clickTime = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          // A JSON null for the nested object fails at once, like a null serviceId.
          recentCardServiceEntity = recentCardServiceEntityAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("recentCardServiceEntity", "recentCardServiceEntity",
              reader)
        }
      }
    }
    reader.endObject()
    // −1 with bit 1 cleared is −3. So {"clickTime":null,…} takes this path and stores null, while
    // omitting clickTime leaves the mask at −1 and the defaults constructor stores 0.
    if (mask0 == -3) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return RecentClickEBookCardServiceEntity(
        serviceId = serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
        clickTime = clickTime,
        recentCardServiceEntity = recentCardServiceEntity ?: throw
            Util.missingProperty("recentCardServiceEntity", "recentCardServiceEntity", reader)
      )
    }
    val localConstructor: Constructor<RecentClickEBookCardServiceEntity> = this.constructorRef ?:
        RecentClickEBookCardServiceEntity::class.java.getDeclaredConstructor(String::class.java,
        Long::class.javaObjectType, RecentCardServiceEntity::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    // Arguments follow the reflective signature: three properties, then the int mask, then null
    // for the marker parameter.
    return localConstructor.newInstance(
        serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
        clickTime,
        recentCardServiceEntity
            ?: throw Util.missingProperty("recentCardServiceEntity", "recentCardServiceEntity", reader),
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RecentClickEBookCardServiceEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serviceId")
    stringAdapter.toJson(writer, value_.serviceId)
    writer.name("clickTime")
    nullableLongAdapter.toJson(writer, value_.clickTime)
    writer.name("recentCardServiceEntity")
    recentCardServiceEntityAdapter.toJson(writer, value_.recentCardServiceEntity)
    writer.endObject()
  }

  public override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("RecentClickEBookCardServiceEntity").append(')') }

}
