/*
 * Moshi adapter that reads and writes ActivitiesInfo. fromJson walks the object, keeps only
 * activityInfos and skips every other key. A bitmask records whether that constructor argument was
 * supplied. When the key is missing, the class's default-argument constructor is found by
 * reflection once and cached in constructorRef; toJson always writes the single field.
 */
package com.hihonor.servicecore.reddot.bean

import java.lang.reflect.Constructor
import java.util.Objects
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader

class ActivitiesInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActivitiesInfo>() {
  /**
   * selectName returns 0 for this name and -1 for any other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activityInfos")

  private val listAdapter: JsonAdapter<MutableList<ActivityInfo>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      ActivityInfo::class.java), emptySet(), "activityInfos")

  /**
   * Volatile so a constructor looked up on one thread is visible to others; concurrent first calls
   * at worst repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ActivitiesInfo>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ActivitiesInfo)"

  override fun fromJson(reader: JsonReader): ActivitiesInfo {
    reader.beginObject()
    // All bits set means every parameter still uses its default. Clearing a bit marks that
    // parameter as supplied.
    var mask0 = -1
    var activityInfos: MutableList<ActivityInfo>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          activityInfos = listAdapter.fromJson(reader)
          // 标记activityInfos已赋值，不使用默认值
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // An unknown key needs both its name and its value skipped so the reader lands on the
          // next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 has only bit 0 cleared, meaning activityInfos appeared in the JSON, even with a null
    // value, so the plain constructor is used.
    return if (mask0 == -2) {
       ActivitiesInfo(
        activityInfos = activityInfos
      )
    } else {
      // When the key was missing, the mask is still -1. The default-argument constructor then
      // applies the declared default, and the trailing null fills its marker parameter.
      val localConstructor: Constructor<ActivitiesInfo> = this.constructorRef ?: ActivitiesInfo::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
        activityInfos,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ActivitiesInfo?) {
    // A null value is rejected; writing null needs the adapter wrapped with nullSafe.
    val obj = Objects.requireNonNull<ActivitiesInfo>(value_,
        "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("activityInfos")
    listAdapter.toJson(writer, obj.activityInfos)
    writer.endObject()
  }
}
