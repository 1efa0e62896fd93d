/*
 * Converts ExpireResourceEntity to and from a JSON object with four keys. fromJson maps each key
 * to an index, rejects null or missing required fields, and uses a bitmask to record whether
 * packagename appeared. If it did, the primary constructor is called; otherwise the adapter
 * reflectively uses Kotlin's synthetic default-argument constructor so packagename takes its
 * declared default. toJson always writes all four keys in a fixed order.
 */
package com.hihonor.hosmananger.track.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * 无效资源实体类的 Json 适配器。
 *
 */
public class ExpireResourceEntityJsonAdapter(moshi: Moshi) :
        JsonAdapter<ExpireResourceEntity>() {
  /**
   * Caches the reflective constructor. Two threads racing here just repeat the lookup and store
   * equal values.
   */
  @Volatile
  private var constructorRef: Constructor<ExpireResourceEntity>? = null

  /**
   * The position of each name is the index selectName returns, so reordering this list breaks the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "expireResourceId", "resourceStr", "packagename", "time")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "expireResourceId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "packagename")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "time")

   override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("ExpireResourceEntity").append(')') }


  override fun fromJson(reader: JsonReader): ExpireResourceEntity {
    var expireResourceId: String? = null
    var resourceStr: String? = null
    var packagename: String? = null
    var time: Long? = null
    // Bit 2 (value 4) stands for the packagename parameter. A set bit tells the synthetic
    // constructor to use the default, and -1 leaves every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required field throws here, while a missing key is
          // reported after the loop.
          expireResourceId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("expireResourceId", "expireResourceId",
              reader)
        }
        1 -> {
          resourceStr = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("resourceStr", "resourceStr", reader)
        }
        2 -> {
          packagename = nullableStringAdapter.fromJson(reader)
          // Clears bit 2 even when the JSON value is null, because an explicit null counts as
          // supplied: -1 and ~4 gives -5.
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          time = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time",
              "time", reader)
        }
      }
    }
    reader.endObject()

    // A value of -5 means packagename was present, so every parameter is known and the primary
    // constructor is used directly.
    if (mask0 == -5) {
      if (expireResourceId == null) throw Util.missingProperty("expireResourceId",
          "expireResourceId", reader)
      if (resourceStr == null) throw Util.missingProperty("resourceStr",
          "resourceStr", reader)
      if (time == null) throw Util.missingProperty("time", "time", reader)
      return ExpireResourceEntity(
        expireResourceId = expireResourceId,
        resourceStr = resourceStr,
        packagename = packagename,
        time = time
      )
    } else {
      // The synthetic constructor takes the four fields, then the int mask, then a
      // DefaultConstructorMarker slot passed as null. With mask -1, packagename becomes null
      // through its default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor =
          constructorRef ?: ExpireResourceEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
          expireResourceId ?: throw Util.missingProperty("expireResourceId",
              "expireResourceId", reader),
          resourceStr ?: throw Util.missingProperty("resourceStr", "resourceStr",
              reader),
          packagename,
          time ?: throw Util.missingProperty("time", "time", reader),
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ExpireResourceEntity?) {
    // Rejects a null entity; wrapping the adapter with nullSafe() is what allows null to be
    // written.
    value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    
    writer.beginObject()
    writer.name("expireResourceId")
    stringAdapter.toJson(writer, value.expireResourceId)
    writer.name("resourceStr")
    stringAdapter.toJson(writer, value.resourceStr)
    writer.name("packagename")
    nullableStringAdapter.toJson(writer, value.packagename)
    writer.name("time")
    longAdapter.toJson(writer, value.time)
    writer.endObject()
  }
}
