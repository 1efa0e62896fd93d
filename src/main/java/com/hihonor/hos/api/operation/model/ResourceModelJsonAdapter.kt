/*
 * Converts ResourceModel to and from a JSON object with twelve known keys. Each key's value is
 * handled by a nested adapter that is fetched from the Moshi instance when this adapter is built.
 * fromJson accepts the keys in any order and matches each one against options by position. It
 * keeps every value in a local variable with a presence flag, then copies only the flagged values
 * onto a new ResourceModel. toJson writes all twelve keys in a fixed order.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResourceModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResourceModel>() {
    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson depend on it. Inserting a name at the front would make "appInfo" index 1, so its
     * value would reach the bannerInfo branch.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of(
                    "appInfo", "bannerInfo", "baseInfo", "businessInfo", "cardInfo", "iconInfo",
                    "launchInfo", "linkInfo", "monitorInfo", "recallInfo", "spaceCode", "tempInfo")

    /**
     * Each nested adapter is looked up once and reused on every call. It is typed nullable, so a
     * JSON null value arrives here as a Kotlin null instead of failing.
     */
    private val nullableAppExInfoModelAdapter:
            JsonAdapter<AppExInfoModel?> = moshi.adapter(
            AppExInfoModel::class.java, emptySet(), "appInfo")

    private val nullableBannerInfoModelAdapter:
            JsonAdapter<BannerInfoModel?> = moshi.adapter(
            BannerInfoModel::class.java, emptySet(), "bannerInfo")

    private val nullableBaseInfoModelAdapter:
            JsonAdapter<BaseInfoModel?> = moshi.adapter(
            BaseInfoModel::class.java, emptySet(), "baseInfo")

    private val nullableBusinessInfoModelAdapter:
            JsonAdapter<BusinessInfoModel?> = moshi.adapter(
            BusinessInfoModel::class.java, emptySet(), "businessInfo")

    private val nullableCardInfoModelAdapter:
            JsonAdapter<CardInfoModel?> = moshi.adapter(
            CardInfoModel::class.java, emptySet(), "cardInfo")

    private val nullableIconInfoModelAdapter:
            JsonAdapter<IconInfoModel?> = moshi.adapter(
            IconInfoModel::class.java, emptySet(), "iconInfo")

    private val nullableLaunchInfoModelAdapter:
            JsonAdapter<LaunchInfoModel?> = moshi.adapter(
            LaunchInfoModel::class.java, emptySet(), "launchInfo")

    private val nullableLinkInfoModelAdapter:
            JsonAdapter<LinkInfoModel?> = moshi.adapter(
            LinkInfoModel::class.java, emptySet(), "linkInfo")

    private val nullableMonitorInfoModelAdapter:
            JsonAdapter<MonitorInfoModel?> = moshi.adapter(
            MonitorInfoModel::class.java, emptySet(), "monitorInfo")

    private val nullableRecallInfoModelAdapter:
            JsonAdapter<RecallInfoModel?> = moshi.adapter(
            RecallInfoModel::class.java, emptySet(), "recallInfo")

    /**
     * In this class the plain string adapter is used only for spaceCode.
     */
    private val nullableStringAdapter:
            JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(), "spaceCode")

    private val nullableTempInfoModelAdapter:
            JsonAdapter<TempInfoModel?> = moshi.adapter(
            TempInfoModel::class.java, emptySet(), "tempInfo")

    /**
     * The capacity 35 is the exact length of "GeneratedJsonAdapter(ResourceModel)": 21 + 13 + 1
     * characters.
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("ResourceModel").append(')') }

    /**
     * The reader must be positioned at an object, or beginObject fails. If a key appears twice,
     * the later value overwrites the earlier one in its local variable.
     */
    override fun fromJson(reader: JsonReader): ResourceModel {
        reader.beginObject()
        // Each Set flag separates an absent key from a key that is present with null. With
        // {"appInfo":null}, result.appInfo is assigned null. If appInfo is absent, the property
        // keeps whatever the constructor gave it.
        var appInfoSet = false
        var appInfo: AppExInfoModel? = null
        var bannerInfoSet = false
        var bannerInfo: BannerInfoModel? = null
        var baseInfoSet = false
        var baseInfo: BaseInfoModel? = null
        var businessInfoSet = false
        var businessInfo: BusinessInfoModel? = null
        var cardInfoSet = false
        var cardInfo: CardInfoModel? = null
        var iconInfoSet = false
        var iconInfo: IconInfoModel? = null
        var launchInfoSet = false
        var launchInfo: LaunchInfoModel? = null
        var linkInfoSet = false
        var linkInfo: LinkInfoModel? = null
        var monitorInfoSet = false
        var monitorInfo: MonitorInfoModel? = null
        var recallInfoSet = false
        var recallInfo: RecallInfoModel? = null
        var spaceCodeSet = false
        var spaceCode: String? = null
        var tempInfoSet = false
        var tempInfo: TempInfoModel? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    appInfo = nullableAppExInfoModelAdapter.fromJson(reader)
                    appInfoSet = true
                }
                1 -> {
                    bannerInfo = nullableBannerInfoModelAdapter.fromJson(reader)
                    bannerInfoSet = true
                }
                2 -> {
                    baseInfo = nullableBaseInfoModelAdapter.fromJson(reader)
                    baseInfoSet = true
                }
                3 -> {
                    businessInfo = nullableBusinessInfoModelAdapter.fromJson(reader)
                    businessInfoSet = true
                }
                4 -> {
                    cardInfo = nullableCardInfoModelAdapter.fromJson(reader)
                    cardInfoSet = true
                }
                5 -> {
                    iconInfo = nullableIconInfoModelAdapter.fromJson(reader)
                    iconInfoSet = true
                }
                6 -> {
                    launchInfo = nullableLaunchInfoModelAdapter.fromJson(reader)
                    launchInfoSet = true
                }
                7 -> {
                    linkInfo = nullableLinkInfoModelAdapter.fromJson(reader)
                    linkInfoSet = true
                }
                8 -> {
                    monitorInfo = nullableMonitorInfoModelAdapter.fromJson(reader)
                    monitorInfoSet = true
                }
                9 -> {
                    recallInfo = nullableRecallInfoModelAdapter.fromJson(reader)
                    recallInfoSet = true
                }
                10 -> {
                    spaceCode = nullableStringAdapter.fromJson(reader)
                    spaceCodeSet = true
                }
                11 -> {
                    tempInfo = nullableTempInfoModelAdapter.fromJson(reader)
                    tempInfoSet = true
                }
                -1 -> {
                    // On no match, selectName returns -1 without consuming the name. skipName and
                    // skipValue then drop the name and its whole value, nested objects included,
                    // so the next hasNext sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace once hasNext reports no more keys, so the reader ends just
        // after this object.
        reader.endObject()
        // The no-argument constructor supplies the starting values. For example, {"spaceCode":"x"}
        // produces an object whose only assigned property is spaceCode.
        val result = ResourceModel()
        if (appInfoSet) {
            result.appInfo = appInfo
        }
        if (bannerInfoSet) {
            result.bannerInfo = bannerInfo
        }
        if (baseInfoSet) {
            result.baseInfo = baseInfo
        }
        if (businessInfoSet) {
            result.businessInfo = businessInfo
        }
        if (cardInfoSet) {
            result.cardInfo = cardInfo
        }
        if (iconInfoSet) {
            result.iconInfo = iconInfo
        }
        if (launchInfoSet) {
            result.launchInfo = launchInfo
        }
        if (linkInfoSet) {
            result.linkInfo = linkInfo
        }
        if (monitorInfoSet) {
            result.monitorInfo = monitorInfo
        }
        if (recallInfoSet) {
            result.recallInfo = recallInfo
        }
        if (spaceCodeSet) {
            result.spaceCode = spaceCode
        }
        if (tempInfoSet) {
            result.tempInfo = tempInfo
        }
        return result
    }

    /**
     * A null model is rejected with a NullPointerException. Callers that must write null use
     * nullSafe(). Every key is written even when the model's value is null, and each null value
     * goes to the nested adapter unchanged.
     */
    override fun toJson(writer: JsonWriter, model: ResourceModel?) {
        if (model == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The write order matches options, but fromJson matches keys by name, so reordering these
        // calls does not affect reading the output back.
        writer.beginObject()
        writer.name("appInfo")
        nullableAppExInfoModelAdapter.toJson(writer, model.appInfo)
        writer.name("bannerInfo")
        nullableBannerInfoModelAdapter.toJson(writer, model.bannerInfo)
        writer.name("baseInfo")
        nullableBaseInfoModelAdapter.toJson(writer, model.baseInfo)
        writer.name("businessInfo")
        nullableBusinessInfoModelAdapter.toJson(writer, model.businessInfo)
        writer.name("cardInfo")
        nullableCardInfoModelAdapter.toJson(writer, model.cardInfo)
        writer.name("iconInfo")
        nullableIconInfoModelAdapter.toJson(writer, model.iconInfo)
        writer.name("launchInfo")
        nullableLaunchInfoModelAdapter.toJson(writer, model.launchInfo)
        writer.name("linkInfo")
        nullableLinkInfoModelAdapter.toJson(writer, model.linkInfo)
        writer.name("monitorInfo")
        nullableMonitorInfoModelAdapter.toJson(writer, model.monitorInfo)
        writer.name("recallInfo")
        nullableRecallInfoModelAdapter.toJson(writer, model.recallInfo)
        writer.name("spaceCode")
        nullableStringAdapter.toJson(writer, model.spaceCode)
        writer.name("tempInfo")
        nullableTempInfoModelAdapter.toJson(writer, model.tempInfo)
        writer.endObject()
    }
}
