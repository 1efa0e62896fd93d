/*
 * Reads and writes DailyNewsHomePageJson with Moshi. Each nested link object and both strings go
 * through adapters taken from the Moshi instance at construction. fromJson walks the object's keys
 * once, stores each value and clears one mask bit per known key. It then uses the plain
 * constructor when all five keys appeared, or else the Kotlin defaults constructor, which it finds
 * by reflection and caches in constructorRef. toJson always emits the five names in a fixed order,
 * and the options order, the when branches and the mask bits must stay aligned.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.dailynews

import com.hihonor.servicecardcenter.feature.news.data.network.model.link.NativeAppLinkDetailJson
import com.hihonor.servicecardcenter.feature.news.data.network.model.link.QuickAppLinkDetailJson
import com.hihonor.servicecardcenter.feature.news.data.network.model.link.WebLinkDetailJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class DailyNewsHomePageJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<DailyNewsHomePageJson>() {
  /**
   * The index of each name here is the value selectName returns, so it fixes both the when branch
   * and the mask bit: bit 0 for quickApp up to bit 4 for text.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("quickApp", "web", "nativeApp",
      "imageUrl", "text")

  @Volatile
  private var constructorRef: Constructor<DailyNewsHomePageJson>? = null

  private val nullableQuickAppLinkDetailJsonAdapter: JsonAdapter<QuickAppLinkDetailJson?> =
      moshi.adapter(QuickAppLinkDetailJson::class.java, emptySet(), "quickApp")

  private val nullableWebLinkDetailJsonAdapter: JsonAdapter<WebLinkDetailJson?> =
      moshi.adapter(WebLinkDetailJson::class.java, emptySet(), "web")

  private val nullableNativeAppLinkDetailJsonAdapter: JsonAdapter<NativeAppLinkDetailJson?> =
      moshi.adapter(NativeAppLinkDetailJson::class.java, emptySet(), "nativeApp")

  /**
   * Serves both imageUrl and text.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  /**
   * An explicit JSON null still counts as present: its bit is cleared and null is passed instead
   * of the declared default. A repeated key overwrites the earlier value.
   */
  public override fun fromJson(reader: JsonReader): DailyNewsHomePageJson {
    var localresult0: QuickAppLinkDetailJson? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    var localresult1: WebLinkDetailJson? = null
    var localresult2: NativeAppLinkDetailJson? = null
    var localresult3: String? = null
    var localresult4: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          localresult0 = nullableQuickAppLinkDetailJsonAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          localresult1 = nullableWebLinkDetailJsonAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          localresult2 = nullableNativeAppLinkDetailJsonAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          localresult3 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          localresult4 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown names return -1. Both the name and its value must be skipped so the reader
          // lands on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has exactly the low five bits cleared, meaning every key was seen. Example: if
    // only web and text are present, the mask is -1 and ~2 and ~16 = 0xffffffed, so the else
    // branch runs.
    if (mask0 == 0xffffffe0.toInt()) {
      return DailyNewsHomePageJson(
              quickApp = localresult0,
              web = localresult1,
              nativeApp = localresult2,
              imageUrl = localresult3,
              text = localresult4)
    } else {
      // The defaults constructor takes the five values, then the mask, whose still-set bits pick
      // the parameters that get their declared defaults, then a null DefaultConstructorMarker.
      @Suppress("UNCHECKED_CAST")
      val localconstructorRef = this.constructorRef
      ?:
      DailyNewsHomePageJson::class.java.getDeclaredConstructor(
              QuickAppLinkDetailJson::class.java,
              WebLinkDetailJson::class.java,
              NativeAppLinkDetailJson::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              DefaultConstructorMarker::class.java).also {
              this.constructorRef = it
              }

      return localconstructorRef.newInstance(
              localresult0,
              localresult1,
              localresult2,
              localresult3,
              localresult4,
              mask0,
              null)
    }
  }

  /**
   * Writes all five names every time, in the order below, and leaves it to the nested adapters and
   * the writer how null values appear.
   */
  public override fun toJson(writer: JsonWriter, value: DailyNewsHomePageJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quickApp")
    nullableQuickAppLinkDetailJsonAdapter.toJson(writer, value.quickApp)
    writer.name("web")
    nullableWebLinkDetailJsonAdapter.toJson(writer, value.web)
    writer.name("nativeApp")
    nullableNativeAppLinkDetailJsonAdapter.toJson(writer, value.nativeApp)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("DailyNewsHomePageJson").append(')')
        }
}
