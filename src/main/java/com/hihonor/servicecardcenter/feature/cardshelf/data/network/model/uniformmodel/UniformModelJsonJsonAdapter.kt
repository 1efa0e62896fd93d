/*
 * Converts between JSON objects and UniformModelJson with Moshi, reading and writing the thirteen
 * keys the model declares. Construction resolves one nested adapter per property from the supplied
 * Moshi instance and keeps them for the adapter's lifetime. fromJson streams the object once and
 * fills locals through those adapters. It tracks in a bit mask which defaulted properties actually
 * appeared, then calls the plain constructor when all did, or a cached reflective constructor that
 * applies Kotlin defaults otherwise. toJson writes every property in declaration order and rejects
 * a null root value.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel

import com.hihonor.servicecardcenter.base.data.uniformmodel.nodes.BannerInfo
import com.hihonor.servicecardcenter.base.data.uniformmodel.nodes.BaseInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BusinessInfo
import com.hihonor.servicecardcenter.base.data.uniformmodel.nodes.CardInfo
import com.hihonor.servicecardcenter.base.data.uniformmodel.nodes.IconInfo
import com.hihonor.servicecardcenter.base.data.uniformmodel.nodes.LaunchInfo
import com.hihonor.servicecardcenter.base.data.uniformmodel.nodes.LinkInfo
import com.hihonor.servicecardcenter.base.data.uniformmodel.nodes.MonitorInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.RecallInfo
import com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes.AppInfo
import com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes.TempInfo
import com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes.TransInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress(
    "SpellCheckingInspection",
    "unused",
    "RedundantVisibilityModifier",
    "UseExpressionBody",
    "LocalVariableName",
    "RedundantSuppression"
)
public class UniformModelJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UniformModelJson>() {
  /**
   * selectName returns the position of a key in this list, so the order here must stay in step
   * with the when branches in fromJson and with the mask bit each branch clears. Any key not
   * listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("baseInfo", "linkInfo",
      "bannerInfo", "iconInfo", "cardInfo", "recallInfo", "businessInfo", "monitorInfo",
      "launchInfo", "tempInfo", "appInfo", "transInfo", "spaceCode")

  /**
   * Each nested adapter is looked up once per instance of this adapter. The last argument names
   * the property, which Moshi uses when reporting problems with it.
   */
  private val nullableBaseInfoAdapter: JsonAdapter<BaseInfo?> = moshi.adapter(BaseInfo::class.java,
      emptySet(), "baseInfo")

  private val nullableLinkInfoAdapter: JsonAdapter<LinkInfo?> = moshi.adapter(LinkInfo::class.java,
      emptySet(), "linkInfo")

  private val nullableBannerInfoAdapter: JsonAdapter<BannerInfo?> =
      moshi.adapter(BannerInfo::class.java, emptySet(), "bannerInfo")

  private val nullableIconInfoAdapter: JsonAdapter<IconInfo?> = moshi.adapter(IconInfo::class.java,
      emptySet(), "iconInfo")

  private val nullableCardInfoAdapter: JsonAdapter<CardInfo?> = moshi.adapter(CardInfo::class.java,
      emptySet(), "cardInfo")

  private val nullableRecallInfoAdapter: JsonAdapter<RecallInfo?> =
      moshi.adapter(RecallInfo::class.java, emptySet(), "recallInfo")

  private val nullableBusinessInfoAdapter: JsonAdapter<BusinessInfo?> =
      moshi.adapter(BusinessInfo::class.java, emptySet(), "businessInfo")

  private val nullableMonitorInfoAdapter: JsonAdapter<MonitorInfo?> =
      moshi.adapter(MonitorInfo::class.java, emptySet(), "monitorInfo")

  private val nullableLaunchInfoAdapter: JsonAdapter<LaunchInfo?> =
      moshi.adapter(LaunchInfo::class.java, emptySet(), "launchInfo")

  private val nullableTempInfoAdapter: JsonAdapter<TempInfo?> = moshi.adapter(TempInfo::class.java,
      emptySet(), "tempInfo")

  private val nullableAppInfoAdapter: JsonAdapter<AppInfo?> = moshi.adapter(AppInfo::class.java,
      emptySet(), "appInfo")

  private val nullableTransInfoAdapter: JsonAdapter<TransInfo?> =
      moshi.adapter(TransInfo::class.java, emptySet(), "transInfo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "spaceCode")

  @Volatile
  private var constructorRef: Constructor<UniformModelJson>? = null

  override fun fromJson(reader: JsonReader): UniformModelJson {
    var baseInfo: BaseInfo? = null
    var linkInfo: LinkInfo? = null
    var bannerInfo: BannerInfo? = null
    var iconInfo: IconInfo? = null
    var cardInfo: CardInfo? = null
    var recallInfo: RecallInfo? = null
    var businessInfo: BusinessInfo? = null
    var monitorInfo: MonitorInfo? = null
    var launchInfo: LaunchInfo? = null
    var tempInfo: TempInfo? = null
    var appInfo: AppInfo? = null
    var transInfo: TransInfo? = null
    var spaceCode: String? = null
    // Starts with every bit set. Each branch below clears bit n for the nth defaulted property
    // (baseInfo bit 0 through transInfo bit 11), so a bit still set afterwards means that key
    // never appeared. An explicit JSON null still clears the bit. Example: input with only
    // linkInfo and spaceCode leaves mask0 = 0xfffffffd.
    var mask0 = -1
    reader.beginObject()
    // Keys are consumed in whatever order they arrive; a repeated key overwrites the earlier value
    // and clears the same bit again.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          baseInfo = nullableBaseInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          linkInfo = nullableLinkInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          bannerInfo = nullableBannerInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          iconInfo = nullableIconInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          cardInfo = nullableCardInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          recallInfo = nullableRecallInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          businessInfo = nullableBusinessInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          monitorInfo = nullableMonitorInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          launchInfo = nullableLaunchInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          tempInfo = nullableTempInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          appInfo = nullableAppInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          transInfo = nullableTransInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        // spaceCode has no default in the model, so it clears no bit. When its key is absent it
        // stays null and is passed as null.
        12 -> {
          spaceCode = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject needs every name and value inside the object to have been consumed, which the loop
    // guarantees by skipping unknown entries.
    reader.endObject()
    // All twelve defaulted fields were present, so the primary constructor can be used
    if (mask0 == 0xfffff000.toInt()) {
      return UniformModelJson(
        baseInfo = baseInfo,
        linkInfo = linkInfo,
        bannerInfo = bannerInfo,
        iconInfo = iconInfo,
        cardInfo = cardInfo,
        recallInfo = recallInfo,
        businessInfo = businessInfo,
        monitorInfo = monitorInfo,
        launchInfo = launchInfo,
        tempInfo = tempInfo,
        appInfo = appInfo,
        transInfo = transInfo,
        spaceCode = spaceCode
      )
    } else {
      // At least one defaulted key was missing, so the constructor Kotlin provides for default
      // arguments is needed. Its parameters are the thirteen property types, then the Int mask,
      // then a marker parameter. The lookup runs only when nothing is cached yet.
      val localConstructor: Constructor<UniformModelJson>? = this.constructorRef
          ?: UniformModelJson::class.java.getDeclaredConstructor(BaseInfo::class.java,
              LinkInfo::class.java, BannerInfo::class.java, IconInfo::class.java,
              CardInfo::class.java, RecallInfo::class.java, BusinessInfo::class.java,
              MonitorInfo::class.java, LaunchInfo::class.java, TempInfo::class.java,
              AppInfo::class.java, TransInfo::class.java, String::class.java, Int::class.javaPrimitiveType,
              DefaultConstructorMarker::class.java).also {
                  this.constructorRef = it
              }
      // That constructor uses the declared default for each defaulted parameter whose bit is set
      // in mask0 and the passed value otherwise. With mask0 = 0xfffffffd, linkInfo comes from the
      // input and the other eleven node groups become null; spaceCode, having no default, is
      // always taken as passed. The !! cannot fail, since the elvis yields either the cached
      // constructor or one that getDeclaredConstructor returned, and that call throws rather than
      // returning null.
      return localConstructor!!.newInstance(
        baseInfo,
        linkInfo,
        bannerInfo,
        iconInfo,
        cardInfo,
        recallInfo,
        businessInfo,
        monitorInfo,
        launchInfo,
        tempInfo,
        appInfo,
        transInfo,
        spaceCode,
        mask0,
        /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, uniformModelJson: UniformModelJson?) {
    // Only the root object may not be null. Null properties are handed on to their nested adapters
    // below.
    if (uniformModelJson == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every property is written, null or not. With Moshi's default writer settings a null value is
    // dropped together with its name; it appears as JSON null only when the writer is set to
    // serialize nulls.
    writer.name("baseInfo")
    nullableBaseInfoAdapter.toJson(writer, uniformModelJson.baseInfo)
    writer.name("linkInfo")
    nullableLinkInfoAdapter.toJson(writer, uniformModelJson.linkInfo)
    writer.name("bannerInfo")
    nullableBannerInfoAdapter.toJson(writer, uniformModelJson.bannerInfo)
    writer.name("iconInfo")
    nullableIconInfoAdapter.toJson(writer, uniformModelJson.iconInfo)
    writer.name("cardInfo")
    nullableCardInfoAdapter.toJson(writer, uniformModelJson.cardInfo)
    writer.name("recallInfo")
    nullableRecallInfoAdapter.toJson(writer, uniformModelJson.recallInfo)
    writer.name("businessInfo")
    nullableBusinessInfoAdapter.toJson(writer, uniformModelJson.businessInfo)
    writer.name("monitorInfo")
    nullableMonitorInfoAdapter.toJson(writer, uniformModelJson.monitorInfo)
    writer.name("launchInfo")
    nullableLaunchInfoAdapter.toJson(writer, uniformModelJson.launchInfo)
    writer.name("tempInfo")
    nullableTempInfoAdapter.toJson(writer, uniformModelJson.tempInfo)
    writer.name("appInfo")
    nullableAppInfoAdapter.toJson(writer, uniformModelJson.appInfo)
    writer.name("transInfo")
    nullableTransInfoAdapter.toJson(writer, uniformModelJson.transInfo)
    writer.name("spaceCode")
    nullableStringAdapter.toJson(writer, uniformModelJson.spaceCode)
    writer.endObject()
  }

  /**
   * Gives a readable label wherever this adapter is printed, such as in Moshi error messages.
   */
  override fun toString(): String = "GeneratedJsonAdapter(UniformModelJson)"
}
