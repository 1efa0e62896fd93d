/*
 * Converts HotSearchJson to and from JSON with Moshi and reads the nested algoInfo object through
 * Moshi's HotSearchAlgoInfo adapter. fromJson rejects a null keyword or tag as soon as it is read,
 * and a missing one once the object ends. Only algoInfo is tracked in mask0, because it alone has
 * a default. toJson writes all three keys.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("DEPRECATION")
internal class HotSearchJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HotSearchJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("keyword", "tag", "algoInfo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "keyword")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "tag")

  private val nullableHotSearchAlgoInfoAdapter: JsonAdapter<HotSearchAlgoInfo?> =
      moshi.adapter(HotSearchAlgoInfo::class.java, emptySet(), "algoInfo")

  @Volatile
  private var constructorRef: Constructor<HotSearchJson>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("HotSearchJson").append(')') }

  override fun fromJson(reader: JsonReader): HotSearchJson {
    // Only bit 2 can be cleared, when algoInfo is read; the other bits stay set.
    var mask0 = -1
    var keyword: String? = null
    var tag: Int? = null
    var algoInfo: HotSearchAlgoInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
            keyword = this.stringAdapter.fromJson(reader)
            // An explicit JSON null for this required key fails here with unexpectedNull, before
            // the rest of the object is read.
            keyword ?: throw Util.unexpectedNull("keyword", "keyword", reader)
        }
        1 -> {
            tag = this.intAdapter.fromJson(reader)
            tag ?: throw Util.unexpectedNull("tag", "tag", reader)
        }
        2 -> {
            algoInfo = this.nullableHotSearchAlgoInfoAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown keys are skipped along with their values rather than failing the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    when  {
        // 0xfffffffb means algoInfo was present, so the plain constructor is called once keyword
        // and tag are checked; if either was never seen, missingProperty is thrown.
        mask0 == 0xfffffffb.toInt() -> {
          if (keyword == null) {
              throw Util.missingProperty("keyword", "keyword", reader)
          }

          val tmpTag: Int = tag ?: throw Util.missingProperty("tag", "tag", reader)
          return HotSearchJson(
              keyword,
              tmpTag,
              algoInfo
          )
        }
    }
    // This path runs when algoInfo was absent and mask0 is still -1. The default-argument
    // constructor gets the mask, so algoInfo takes its null default, and keyword and tag are still
    // checked for absence.
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?: HotSearchJson::class.java.getDeclaredConstructor(
        String::class.java,
        Integer.TYPE,
        HotSearchAlgoInfo::class.java,
			Integer.TYPE,
			DefaultConstructorMarker::class.java).also { this.constructorRef = it}
    return localConstructor.newInstance(
        keyword ?: throw Util.missingProperty("keyword", "keyword", reader),
        tag ?: throw Util.missingProperty("tag", "tag", reader),
        algoInfo,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: HotSearchJson?) {
    if(value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.let {
      it.beginObject()
      it.name("keyword")
      this.stringAdapter.toJson(it, value.keyword)
      it.name("tag")
      this.intAdapter.toJson(it, value.tag)
      it.name("algoInfo")
      this.nullableHotSearchAlgoInfoAdapter.toJson(it, value.algoInfo)
      it.endObject()
    }
  }
}
