/*
 * Converts UniformModel to and from JSON objects for Moshi. Reading matches each key against a
 * fixed name table and passes its value to that section's adapter. It collects the results in
 * locals before building the model. Writing emits all ten keys, in the same order, through the
 * same per-type adapters, which are fetched once from the supplied Moshi at construction. The
 * constructor needed when spaceCode is absent is found by reflection on first use and then cached.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BannerInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BaseInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BusinessInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.LaunchInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.LinkInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.MonitorInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.RecallInfo

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UniformModelJsonAdapter(moshi: Moshi) : JsonAdapter<UniformModel>() {
    /**
     * selectName returns a position in this list (0 is baseInfo, 9 is spaceCode). Reordering these
     * names without changing the when branches in fromJson would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("baseInfo", "linkInfo",
            "bannerInfo", "iconInfo", "cardInfo", "recallInfo", "businessInfo", "monitorInfo",
            "launchInfo", "spaceCode")

    public override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("UniformModel").append(')')
        }

    /**
     * Each adapter is requested with an empty qualifier set, so Moshi returns its plain adapter
     * for that class. The trailing string labels the property in Moshi's error messages.
     */
    private val nullableBaseInfoAdapter: JsonAdapter<BaseInfo?> =
            moshi.adapter(BaseInfo::class.java, emptySet(), "baseInfo")

    private val nullableLinkInfoAdapter: JsonAdapter<LinkInfo?> =
            moshi.adapter(LinkInfo::class.java, emptySet(), "linkInfo")

    private val nullableBannerInfoAdapter: JsonAdapter<BannerInfo?> =
            moshi.adapter(BannerInfo::class.java, emptySet(), "bannerInfo")

    private val nullableIconInfoAdapter: JsonAdapter<IconInfo?> =
            moshi.adapter(IconInfo::class.java, emptySet(), "iconInfo")

    private val nullableCardInfoAdapter: JsonAdapter<CardInfo?> =
            moshi.adapter(CardInfo::class.java, emptySet(), "cardInfo")

    private val nullableRecallInfoAdapter: JsonAdapter<RecallInfo?> =
            moshi.adapter(RecallInfo::class.java, emptySet(), "recallInfo")

    private val nullableBusinessInfoAdapter: JsonAdapter<BusinessInfo?> =
            moshi.adapter(BusinessInfo::class.java, emptySet(), "businessInfo")

    private val nullableMonitorInfoAdapter: JsonAdapter<MonitorInfo?> =
            moshi.adapter(MonitorInfo::class.java, emptySet(), "monitorInfo")

    private val nullableLaunchInfoAdapter: JsonAdapter<LaunchInfo?> =
            moshi.adapter(LaunchInfo::class.java, emptySet(), "launchInfo")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "spaceCode")

    @Volatile
    private var constructorRef: Constructor<UniformModel>? = null

    /**
     * A key absent from the input leaves its local at null. A key that appears twice keeps its
     * last value.
     */
    public override fun fromJson(reader: JsonReader): UniformModel? {
        var baseInfo: BaseInfo? = null
        var linkInfo: LinkInfo? = null
        var bannerInfo: BannerInfo? = null
        var iconInfo: IconInfo? = null
        var cardInfo: CardInfo? = null
        var recallInfo: RecallInfo? = null
        var businessInfo: BusinessInfo? = null
        var monitorInfo: MonitorInfo? = null
        var launchInfo: LaunchInfo? = null
        var spaceCode: String? = null
        // Mask of the parameters to default, starting with every bit set. Only bit 9 (0x200),
        // spaceCode's position, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // For an unknown key, both the name and its whole value are skipped, nested
                    // objects included, so the reader is left at the next member.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> baseInfo = this.nullableBaseInfoAdapter.fromJson(reader)
                1 -> linkInfo = this.nullableLinkInfoAdapter.fromJson(reader)
                2 -> bannerInfo = this.nullableBannerInfoAdapter.fromJson(reader)
                3 -> iconInfo = this.nullableIconInfoAdapter.fromJson(reader)
                4 -> cardInfo = this.nullableCardInfoAdapter.fromJson(reader)
                5 -> recallInfo = this.nullableRecallInfoAdapter.fromJson(reader)
                6 -> businessInfo = this.nullableBusinessInfoAdapter.fromJson(reader)
                7 -> monitorInfo = this.nullableMonitorInfoAdapter.fromJson(reader)
                8 -> launchInfo = this.nullableLaunchInfoAdapter.fromJson(reader)
                9 -> {
                    spaceCode = this.nullableStringAdapter.fromJson(reader)
                    // 0xFFFFFDFF is the complement of 0x200, so this clears spaceCode's bit. The
                    // bit is cleared even when the value read was JSON null.
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
            }
        }
        reader.endObject()
        // The check is true only when spaceCode was read. For example, {"spaceCode":"a"} leaves
        // mask0 at 0xFFFFFDFF, equal to 0x200.inv(), so the ordinary constructor takes every value
        // directly.
        if (mask0 == (0x200).inv()) {
            return UniformModel(
                    baseInfo = baseInfo,
                    linkInfo = linkInfo,
                    bannerInfo = bannerInfo,
                    iconInfo = iconInfo,
                    cardInfo = cardInfo,
                    recallInfo = recallInfo,
                    businessInfo = businessInfo,
                    monitorInfo = monitorInfo,
                    launchInfo = launchInfo,
                    spaceCode = spaceCode
            )
        } else {
            // When spaceCode is missing, mask0 stays -1. The constructor taking a trailing Int
            // mask and a marker is then used, so Kotlin applies spaceCode's declared default. The
            // other nine parameters have no defaults for their bits to trigger.
            val localConstructor: Constructor<UniformModel> = this.constructorRef ?:
                    (UniformModel::class.java.getDeclaredConstructor(BaseInfo::class.java,
                    LinkInfo::class.java, BannerInfo::class.java, IconInfo::class.java,
                    CardInfo::class.java, RecallInfo::class.java, BusinessInfo::class.java,
                    MonitorInfo::class.java, LaunchInfo::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it })
            // The final null fills the marker parameter. mask0 tells the constructor which
            // arguments to replace with their defaults.
            return localConstructor.newInstance(
                    baseInfo,
                    linkInfo,
                    bannerInfo,
                    iconInfo,
                    cardInfo,
                    recallInfo,
                    businessInfo,
                    monitorInfo,
                    launchInfo,
                    spaceCode,
                    mask0,
                    null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: UniformModel?) {
        // A null model is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten names are written even when a section is null. Whether those null pairs appear
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("baseInfo")
        this.nullableBaseInfoAdapter.toJson(writer, value.baseInfo)
        writer.name("linkInfo")
        this.nullableLinkInfoAdapter.toJson(writer, value.linkInfo)
        writer.name("bannerInfo")
        this.nullableBannerInfoAdapter.toJson(writer, value.bannerInfo)
        writer.name("iconInfo")
        this.nullableIconInfoAdapter.toJson(writer, value.iconInfo)
        writer.name("cardInfo")
        this.nullableCardInfoAdapter.toJson(writer, value.cardInfo)
        writer.name("recallInfo")
        this.nullableRecallInfoAdapter.toJson(writer, value.recallInfo)
        writer.name("businessInfo")
        this.nullableBusinessInfoAdapter.toJson(writer, value.businessInfo)
        writer.name("monitorInfo")
        this.nullableMonitorInfoAdapter.toJson(writer, value.monitorInfo)
        writer.name("launchInfo")
        this.nullableLaunchInfoAdapter.toJson(writer, value.launchInfo)
        writer.name("spaceCode")
        this.nullableStringAdapter.toJson(writer, value.spaceCode)
        writer.endObject()
    }
}
