/*
 * Reads and writes SDKParseForResInfo as JSON. fromJson walks the object's keys once, matches each
 * against options by index and hands the value to a per-type adapter. A bit mask records which
 * keys for defaulted parameters were seen. When both are present, it calls the primary
 * constructor; otherwise it calls the Kotlin default-argument constructor by reflection and caches
 * it in constructorRef. toJson writes all seven keys in a fixed order.
 */
package com.hihonor.hosmananger.recall.data.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util

class SDKParseForResInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SDKParseForResInfo>() {
    /**
     * The position of each name is the index that selectName returns and that the when branches
     * match, so the order must stay in step with those branches. The JSON key "boothInfo" fills
     * the spaceInfo property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sdkVersionCode",
        "cityCode", "isRequestLocation", "boothInfo", "switches", "eventTime", "extra")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sdkVersionCode")

    private val spaceInfoListAdapter: JsonAdapter<List<SpaceInfo>?> =
        moshi.adapter(newParameterizedType(List::class.java, SpaceInfo::class.java), emptySet(), "spaceInfo")

    private val switchInfoListAdapter: JsonAdapter<List<SwitchInfo>?> =
        moshi.adapter(newParameterizedType(List::class.java, SwitchInfo::class.java), emptySet(), "switches")

    /**
     * javaObjectType gives a boxed Long, so a JSON null or a missing eventTime stays null instead
     * of failing as a primitive.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "eventTime")

    private val extraAdapter: JsonAdapter<Extra?> =
        moshi.adapter(Extra::class.java, emptySet(), "extra")

    @Volatile
    private var constructorRef: Constructor<SDKParseForResInfo>? = null

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("SDKParseForResInfo").append(')') }

    override fun fromJson(reader: JsonReader): SDKParseForResInfo? {
        reader.beginObject()
        // Bit i of the mask stands for constructor parameter i, and a set bit means "use the
        // default". Only switches (bit 4) and extra (bit 6) have defaults, so only their branches
        // clear bits.
        var mask = -1
        var sdkVersionCode: String? = null
        var cityCode: String? = null
        var isRequestLocation: String? = null
        var spaceInfo: List<SpaceInfo>? = null
        var switches: List<SwitchInfo>? = null
        var eventTime: Long? = null
        var extra: Extra? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value of an unknown key lets extra fields in
                    // the input pass without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> sdkVersionCode = stringAdapter.fromJson(reader)
                1 -> cityCode = stringAdapter.fromJson(reader)
                2 -> isRequestLocation = stringAdapter.fromJson(reader)
                3 -> spaceInfo = spaceInfoListAdapter.fromJson(reader)
                4 -> {
                    // An explicit JSON null still clears the bit, so the constructor receives null
                    // rather than its default. Both happen to be null here.
                    switches = switchInfoListAdapter.fromJson(reader)
                    // -17 is the inverse of 16 and clears bit 4 only.
                    mask = mask and -17
                }
                5 -> eventTime = longAdapter.fromJson(reader)
                6 -> {
                    extra = extraAdapter.fromJson(reader)
                    // -65 is the inverse of 64 and clears bit 6 only.
                    mask = mask and -65
                }
            }
        }
        reader.endObject()
        // -81 equals -1 - 16 - 64, which is reached only when both switches and extra appeared.
        // For example, input with only "switches" leaves mask at -17 and takes the reflective
        // path, and extra gets its default.
        return if (mask == -81) {
            SDKParseForResInfo(
                sdkVersionCode = sdkVersionCode,
                cityCode = cityCode,
                isRequestLocation = isRequestLocation,
                spaceInfo = spaceInfo,
                switches = switches,
                eventTime = eventTime,
                extra = extra
            )
        } else {
            // The synthetic constructor takes the seven fields, then the int mask, then the
            // marker. The volatile cache can be filled twice by concurrent first calls, and each
            // look-up yields the same constructor.
            val localConstructor = constructorRef ?: SDKParseForResInfo::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, List::class.java,
                List::class.java, Long::class.javaObjectType, Extra::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The mask tells the constructor which parameters to default, and the trailing null
            // fills the marker slot.
            localConstructor.newInstance(
                sdkVersionCode, cityCode, isRequestLocation, spaceInfo, switches, eventTime, extra, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SDKParseForResInfo?) {
        if (value_ == null) {
            // A null value is rejected here, so nullable values must go through nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sdkVersionCode")
        stringAdapter.toJson(writer, value_.sdkVersionCode)
        writer.name("cityCode")
        stringAdapter.toJson(writer, value_.cityCode)
        writer.name("isRequestLocation")
        stringAdapter.toJson(writer, value_.isRequestLocation)
        writer.name("boothInfo")
        spaceInfoListAdapter.toJson(writer, value_.spaceInfo)
        writer.name("switches")
        switchInfoListAdapter.toJson(writer, value_.switches)
        writer.name("eventTime")
        longAdapter.toJson(writer, value_.eventTime)
        writer.name("extra")
        extraAdapter.toJson(writer, value_.extra)
        writer.endObject()
    }
}
