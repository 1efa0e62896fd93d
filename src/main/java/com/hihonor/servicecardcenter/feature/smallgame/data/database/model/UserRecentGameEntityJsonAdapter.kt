/*
 * Converts UserRecentGameEntity to and from a JSON object through Moshi. fromJson reads keys in
 * any order into local variables and checks that the required strings appeared. It then builds the
 * entity by one of two constructor paths, chosen by whether clickTime was present. toJson writes
 * every property in a fixed order. The three delegate adapters come from the Moshi instance passed
 * in, and the only mutable state is a reflective constructor that is looked up lazily and cached.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

public class UserRecentGameEntityJsonAdapter(moshi: Moshi) :
        JsonAdapter<UserRecentGameEntity>() {

  /**
   * The index of each name here is the number selectName returns, so the when branches in fromJson
   * depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of( "serviceId",
      "baseInfo", "linkInfo", "iconInfo", "recallInfo", "businessInfo", "monitorInfo",
      "launchInfo", "tempInfo", "appInfo", "sourceType", "clickTime", "extras")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "serviceId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "baseInfo")

  /**
   * A null from this adapter is turned into an error in fromJson rather than falling back to the
   * default time.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "clickTime")

  @Volatile
  private var constructorRef: Constructor<UserRecentGameEntity>? = null

  public override fun fromJson(reader: JsonReader): UserRecentGameEntity {
    // This is only a placeholder. When clickTime is missing, the default-constructor path ignores
    // this value because bit 11 of mask0 tells it to compute the default.
    var clickTime: Long? = 0L
    reader.beginObject()

    // Bit 11 is cleared once clickTime has been read; otherwise the default value is used.
    var mask0 = -1
    // Fields stay null until read, so a missing required key can be told apart and reported after
    // the loop.
    var serviceId: String? = null
    var baseInfo: String? = null
    var linkInfo: String? = null
    var iconInfo: String? = null
    var recallInfo: String? = null
    var businessInfo: String? = null
    var monitorInfo: String? = null
    var launchInfo: String? = null
    var tempInfo: String? = null
    var appInfo: String? = null
    var sourceType: String? = null
    var extras: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required string fails here at once, while a missing key is only caught
        // when the object is built.
        0 -> serviceId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("serviceId",
             "serviceId", reader)
        1 -> baseInfo = nullableStringAdapter.fromJson(reader)
        2 -> linkInfo = nullableStringAdapter.fromJson(reader)
        3 -> iconInfo = nullableStringAdapter.fromJson(reader)
        4 -> recallInfo = nullableStringAdapter.fromJson(reader)
        5 -> businessInfo = nullableStringAdapter.fromJson(reader)
        6 -> monitorInfo = nullableStringAdapter.fromJson(reader)
        7 -> launchInfo = nullableStringAdapter.fromJson(reader)
        8 -> tempInfo = nullableStringAdapter.fromJson(reader)
        9 -> appInfo = nullableStringAdapter.fromJson(reader)
        10 -> sourceType = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("sourceType",
             "sourceType", reader)
        11 -> {
          clickTime = longAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("clickTime",
               "clickTime", reader)
          // 0x800 is 1 shl 11, the position of clickTime among the 13 constructor parameters, so
          // the mask changes from -1 to 0xFFFFF7FF.
          mask0 = mask0 and 0x800.inv()
        }
        12 -> extras = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed together with their values, so extra fields do not break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is true only when clickTime was read. No parameter then needs its default, so the
    // normal constructor is called directly without reflection.
    if (mask0 == 0x800.inv()) {
      return UserRecentGameEntity(
          serviceId = serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
          baseInfo = baseInfo,
          linkInfo = linkInfo,
          iconInfo = iconInfo,
          recallInfo = recallInfo,
          businessInfo = businessInfo,
          monitorInfo = monitorInfo,
          launchInfo = launchInfo,
          tempInfo = tempInfo,
          appInfo = appInfo,
          sourceType = sourceType ?: throw Util.missingProperty("sourceType", "sourceType", reader),
          clickTime = clickTime!!,
          extras = extras
      )
    } else {
      // The synthetic default constructor fills in clickTime when it was absent.
      val localConstructor: Constructor<UserRecentGameEntity> = this.constructorRef
          ?: UserRecentGameEntity::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Long::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Passes mask0 with bit 11 still set, so the constructor replaces the 0L placeholder with
      // System.currentTimeMillis(). The trailing null fills the marker parameter that keeps this
      // signature distinct.
      return localConstructor.newInstance(
          serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
          baseInfo,
          linkInfo,
          iconInfo,
          recallInfo,
          businessInfo,
          monitorInfo,
          launchInfo,
          tempInfo,
          appInfo,
          sourceType ?: throw Util.missingProperty("sourceType", "sourceType", reader),
          clickTime,
          extras,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null, so callers that need nullable output must
   * wrap the adapter.
   */
  public override fun toJson(writer: JsonWriter, value: UserRecentGameEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including nullable ones, so output read back by fromJson takes the
    // direct constructor path because clickTime is present.
    writer.beginObject()
    writer.name("serviceId")
    stringAdapter.toJson(writer, value.serviceId)
    writer.name("baseInfo")
    nullableStringAdapter.toJson(writer, value.baseInfo)
    writer.name("linkInfo")
    nullableStringAdapter.toJson(writer, value.linkInfo)
    writer.name("iconInfo")
    nullableStringAdapter.toJson(writer, value.iconInfo)
    writer.name("recallInfo")
    nullableStringAdapter.toJson(writer, value.recallInfo)
    writer.name("businessInfo")
    nullableStringAdapter.toJson(writer, value.businessInfo)
    writer.name("monitorInfo")
    nullableStringAdapter.toJson(writer, value.monitorInfo)
    writer.name("launchInfo")
    nullableStringAdapter.toJson(writer, value.launchInfo)
    writer.name("tempInfo")
    nullableStringAdapter.toJson(writer, value.tempInfo)
    writer.name("appInfo")
    nullableStringAdapter.toJson(writer, value.appInfo)
    writer.name("sourceType")
    stringAdapter.toJson(writer, value.sourceType)
    writer.name("clickTime")
    longAdapter.toJson(writer, value.clickTime)
    writer.name("extras")
    nullableStringAdapter.toJson(writer, value.extras)
    writer.endObject()
  }

  /**
   * Describes the adapter when it is printed; 39 is only the builder's starting capacity.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UserRecentGameEntity").append(')') }
}
