/*
 * Converts MoreServiceListQueryReq to and from JSON for Moshi. fromJson walks the object once and
 * hands each known key to a delegate adapter, which is fetched from the Moshi instance when this
 * adapter is built. It records in a bitmask which of the eight properties appeared. It then builds
 * the object either directly or through the default-argument constructor, which is found by
 * reflection once and cached. toJson writes the eight properties in a fixed order using the same
 * delegates.
 */
package com.hihonor.servicecardcenter.feature.ebook.data.network.model.req

import com.hihonor.servicecardcenter.feature.ebook.data.network.model.DeviceInfo
import com.hihonor.servicecardcenter.feature.ebook.data.network.model.SpaceInfo
import com.hihonor.servicecardcenter.feature.ebook.domain.model.ResourceItem
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import java.lang.reflect.Constructor

class MoreServiceListQueryReqJsonAdapter(moshi: Moshi) :
    JsonAdapter<MoreServiceListQueryReq>() {
    /**
     * selectName returns indexes into this list, so its order must stay in step with the when
     * branches in fromJson and with the mask bits, which follow the constructor's parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bizDomain",
            "categoryCode", "privacySwitch", "deviceInfo", "spaceInfo", "resourceItems",
            "pageNum", "pageSize")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "bizDomain")

    private val nullableDeviceInfoAdapter: JsonAdapter<DeviceInfo?> =
            moshi.adapter(DeviceInfo::class.java, emptySet(), "deviceInfo")

    private val nullableSpaceInfoAdapter: JsonAdapter<SpaceInfo?> =
            moshi.adapter(SpaceInfo::class.java, emptySet(), "spaceInfo")

    private val nullableListOfResourceItemAdapter: JsonAdapter<List<ResourceItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ResourceItem::class.java), emptySet(),
            "resourceItems")

    /**
     * A boxed Integer lets a JSON null stay null. pageNum and pageSize share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "pageNum")

    /**
     * Volatile so that a constructor cached by one thread is seen by the others. Until it is set,
     * each call that needs it does the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MoreServiceListQueryReq>? = null

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("MoreServiceListQueryReq").append(')')
        }

    override fun fromJson(reader: JsonReader): MoreServiceListQueryReq {
        var bizDomain: String? = null
        var categoryCode: String? = null
        var privacySwitch: String? = null
        var deviceInfo: DeviceInfo? = null
        var spaceInfo: SpaceInfo? = null
        var resourceItems: List<ResourceItem>? = null
        var pageNum: Int? = null
        var pageSize: Int? = null
        // Starts with all bits set. Each property read clears its own bit, from bizDomain at bit 0
        // to pageSize at bit 7, even when the JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the position in options of the current key, or -1 for a name that
            // is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bizDomain = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    categoryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    privacySwitch = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    deviceInfo = nullableDeviceInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    spaceInfo = nullableSpaceInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    resourceItems = nullableListOfResourceItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    pageNum = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    pageSize = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing all eight low bits leaves 0xffffff00. That means every key was present, so the
        // primary constructor can be called with no defaults to fill.
        if (mask0 == 0xffffff00.toInt()) {
            return MoreServiceListQueryReq(
                    bizDomain,
                    categoryCode,
                    privacySwitch,
                    deviceInfo,
                    spaceInfo,
                    resourceItems,
                    pageNum,
                    pageSize
                )
        } else {
            // At least one key was missing. The lookup asks for the eight property types plus an
            // int mask and the marker type, then caches the result. For example, JSON with only
            // pageNum and pageSize gives mask 0xffffff3f. Its set bits 0 to 5 make the constructor
            // use the defaults, all null, for the first six parameters.
            val localConstructor = this.constructorRef ?:
                    MoreServiceListQueryReq::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, DeviceInfo::class.java,
                    SpaceInfo::class.java, List::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The mask tells the constructor which parameters take defaults, and the trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                    bizDomain,
                    categoryCode,
                    privacySwitch,
                    deviceInfo,
                    spaceInfo,
                    resourceItems,
                    pageNum,
                    pageSize,
                    mask0,
                    null
                )
        }
    }

    override fun toJson(writer: JsonWriter, req: MoreServiceListQueryReq?) {
        // A null request cannot be written here. Wrapping this adapter with nullSafe() handles
        // null.
        req ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every name is written on each call, null values included. Whether a null pair reaches
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("bizDomain")
        nullableStringAdapter.toJson(writer, req.bizDomain)
        writer.name("categoryCode")
        nullableStringAdapter.toJson(writer, req.categoryCode)
        writer.name("privacySwitch")
        nullableStringAdapter.toJson(writer, req.privacySwitch)
        writer.name("deviceInfo")
        nullableDeviceInfoAdapter.toJson(writer, req.deviceInfo)
        writer.name("spaceInfo")
        nullableSpaceInfoAdapter.toJson(writer, req.spaceInfo)
        writer.name("resourceItems")
        nullableListOfResourceItemAdapter.toJson(writer, req.resourceItems)
        writer.name("pageNum")
        nullableIntAdapter.toJson(writer, req.pageNum)
        writer.name("pageSize")
        nullableIntAdapter.toJson(writer, req.pageSize)
        writer.endObject()
    }
}
