/*
 * Reads and writes Resource as a flat JSON object of thirteen keys, handing each value to a
 * per-type Moshi adapter created once when this adapter is built. fromJson fills one local per key
 * and skips unknown keys. It then calls the Resource constructor with every local, so absent keys
 * simply become null. toJson emits every key in the same order as the options list, passing null
 * properties to their adapters unchanged. The three String properties share a single adapter.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.hihonor.servicecore.click.bean.LinkInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResourceJsonAdapter(moshi: Moshi) : JsonAdapter<Resource>() {

    /**
     * Indexes 0 to 12 here match the branches of the when in fromJson, so inserting or reordering
     * a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bannerInfo",
        "baseInfo",
        "businessInfo",
        "recallInfo",
        "cardInfo",
        "iconInfo",
        "linkInfo",
        "monitorInfo",
        "spaceCode",
        "launchInfo",
        "appInfo",
        "time",
        "packageName"
    )

    private val bannerInfoAdapter: JsonAdapter<BannerInfo?> =
        moshi.adapter<BannerInfo>(
            BannerInfo::class.java,
            emptySet(),
            "bannerInfo"
        )
    private val baseInfoAdapter: JsonAdapter<BaseInfo?> =
        moshi.adapter<BaseInfo>(
            BaseInfo::class.java,
            emptySet(),
            "baseInfo"
        )
    private val businessInfoAdapter: JsonAdapter<BusinessInfo?> =
        moshi.adapter<BusinessInfo>(BusinessInfo::class.java, emptySet(), "businessInfo")
    private val recallInfoAdapter: JsonAdapter<RecallInfo?> =
        moshi.adapter<RecallInfo>(RecallInfo::class.java, emptySet(), "recallInfo")
    private val cardInfoAdapter: JsonAdapter<CardInfo?> =
        moshi.adapter<CardInfo>(CardInfo::class.java, emptySet(), "cardInfo")
    private val iconInfoAdapter: JsonAdapter<IconInfo?> =
        moshi.adapter<IconInfo>(IconInfo::class.java, emptySet(), "iconInfo")
    private val linkInfoAdapter: JsonAdapter<LinkInfo?> =
        moshi.adapter<LinkInfo>(LinkInfo::class.java, emptySet(), "linkInfo")
    private val monitorInfoAdapter: JsonAdapter<MonitorInfo?> =
        moshi.adapter<MonitorInfo>(MonitorInfo::class.java, emptySet(), "monitorInfo")
    /**
     * Shared by spaceCode, time and packageName; the spaceCode label only names the adapter in
     * Moshi lookup errors.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String>(String::class.java, emptySet(), "spaceCode")
    private val launchInfoAdapter: JsonAdapter<LaunchInfo?> =
        moshi.adapter<LaunchInfo>(LaunchInfo::class.java, emptySet(), "launchInfo")
    private val appInfoAdapter: JsonAdapter<AppInfoExt?> =
        moshi.adapter<AppInfoExt>(AppInfoExt::class.java, emptySet(), "appInfo")

    override fun toJson(writer: JsonWriter, value: Resource?) {
        // A null Resource is rejected; callers that need to write null must wrap this adapter with
        // nullSafe().
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("bannerInfo")
        bannerInfoAdapter.toJson(writer, value_.bannerInfo)
        writer.name("baseInfo")
        baseInfoAdapter.toJson(writer, value_.baseInfo)
        writer.name("businessInfo")
        businessInfoAdapter.toJson(writer, value_.businessInfo)
        writer.name("recallInfo")
        recallInfoAdapter.toJson(writer, value_.recallInfo)
        writer.name("cardInfo")
        cardInfoAdapter.toJson(writer, value_.cardInfo)
        writer.name("iconInfo")
        iconInfoAdapter.toJson(writer, value_.iconInfo)
        writer.name("linkInfo")
        linkInfoAdapter.toJson(writer, value_.linkInfo)
        writer.name("monitorInfo")
        monitorInfoAdapter.toJson(writer, value_.monitorInfo)

        writer.name("spaceCode")
        stringAdapter.toJson(writer, value_.spaceCode)
        writer.name("launchInfo")
        launchInfoAdapter.toJson(writer, value_.launchInfo)

        writer.name("appInfo")
        appInfoAdapter.toJson(writer, value_.appInfo)

        writer.name("time")
        stringAdapter.toJson(writer, value_.time)
        writer.name("packageName")
        stringAdapter.toJson(writer, value_.packageName)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Resource {
        reader.beginObject()
        var localBannerInfo: BannerInfo? = null
        var localBaseInfo: BaseInfo? = null
        var localBusinessInfo: BusinessInfo? = null
        var localRecallInfo: RecallInfo? = null
        var localCardInfo: CardInfo? = null
        var localIconInfo: IconInfo? = null
        var localLinkInfo: LinkInfo? = null
        var localMonitorInfo: MonitorInfo? = null
        var localSpaceCode: String? = null
        var localLaunchInfo: LaunchInfo? = null
        var localAppInfo: AppInfoExt? = null
        var localTime: String? = null
        var localPackageName: String? = null
        // No key is required and no mask is kept, because Resource declares no defaults. A key
        // seen twice keeps its last value.
        while (reader.hasNext()) {
            // Example: {"spaceCode":"a","extra":1} yields index 8 for spaceCode and -1 for extra.
            // The result is a Resource with spaceCode "a" and every other property null.
            when (reader.selectName(options)) {
                0 -> localBannerInfo = bannerInfoAdapter.fromJson(reader)
                1 -> localBaseInfo = baseInfoAdapter.fromJson(reader)
                2 -> localBusinessInfo = businessInfoAdapter.fromJson(reader)
                3 -> localRecallInfo = recallInfoAdapter.fromJson(reader)
                4 -> localCardInfo = cardInfoAdapter.fromJson(reader)
                5 -> localIconInfo = iconInfoAdapter.fromJson(reader)
                6 -> localLinkInfo = linkInfoAdapter.fromJson(reader)
                7 -> localMonitorInfo = monitorInfoAdapter.fromJson(reader)
                8 -> localSpaceCode = stringAdapter.fromJson(reader)
                9 -> localLaunchInfo = launchInfoAdapter.fromJson(reader)
                10 -> localAppInfo = appInfoAdapter.fromJson(reader)
                11 -> localTime = stringAdapter.fromJson(reader)
                12 -> localPackageName = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closes this object so the reader is positioned after it for the caller.
        reader.endObject()
        // Named arguments keep each local matched to its property even if the constructor's
        // parameter order changes.
        return Resource(
            bannerInfo = localBannerInfo,
            baseInfo = localBaseInfo,
            businessInfo = localBusinessInfo,
            recallInfo = localRecallInfo,
            cardInfo = localCardInfo,
            iconInfo = localIconInfo,
            linkInfo = localLinkInfo,
            monitorInfo = localMonitorInfo,
            spaceCode = localSpaceCode,
            launchInfo = localLaunchInfo,
            appInfo = localAppInfo,
            time = localTime,
            packageName = localPackageName,
        )
    }

    /**
     * The 30 is only the builder's initial capacity.
     */
    override fun toString(): String = StringBuilder(30)
        .append("GeneratedJsonAdapter(").append("Resource").append(')')
        .toString()
}
