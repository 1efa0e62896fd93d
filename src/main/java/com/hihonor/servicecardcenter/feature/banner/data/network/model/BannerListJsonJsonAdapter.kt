/*
 * Converts BannerListJson to and from JSON, in the shape Moshi code generation produces. fromJson
 * reads each known key into a local variable and clears one bit of mask0 for each optional key it
 * sees. If all fourteen optional keys were seen, it calls the primary constructor. Otherwise it
 * calls the Kotlin defaults constructor through reflection, and the mask tells that constructor
 * which missing properties take their declared defaults. Child adapters are resolved once from the
 * shared Moshi instance, and the reflected constructor is cached after its first lookup. toJson
 * writes all fifteen keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.banner.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BannerListJsonJsonAdapter(moshi: Moshi) : JsonAdapter<BannerListJson>(){

    /**
     * The order of these names must match the when branches in fromJson, because selectName
     * returns the index into this list, or -1 for a name not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "subjectName", "description", "contentDescription", "coverPic", "coverPicUrl", "atmospherePic", "atmospherePicUrl", "serviceType", "serviceCountType", "recallType", "groupList", "bindService", "recallAppInfo", "contentList")

    /**
     * The third argument only names the property in Moshi error messages. A null read for id is
     * still rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "subjectName")

    /**
     * Int::class.javaObjectType is java.lang.Integer, so a JSON null can be read as null instead
     * of failing as a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),"serviceType")

    /**
     * Types.newParameterizedType builds List<BannerGroupJson>, so Moshi resolves an element
     * adapter for each list item.
     */
    private val nullableListOfBannerGroupJsonAdapter: JsonAdapter<List<BannerGroupJson>?> = moshi.adapter(Types.newParameterizedType(List::class.java, BannerGroupJson::class.java), emptySet(), "bannerGroup")

    private val nullableBindServiceJsonAdapter: JsonAdapter<BindServiceJson?> = moshi.adapter(BindServiceJson::class.java, emptySet(), "bindService")

    private val nullableBannerRecallAppInfoAdapter: JsonAdapter<BannerRecallAppInfo?> = moshi.adapter(BannerRecallAppInfo::class.java, emptySet(), "recallAppInfo")

    private val nullableListOfContentJsonAdapter: JsonAdapter<List<ContentJson>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ContentJson::class.java),emptySet(), "contentList")
    @Volatile
    private var constructorRef: Constructor<BannerListJson>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BannerListJson)"

    override fun fromJson(reader: JsonReader): BannerListJson {
        var id: String? = null
        var subjectName: String? = null
        var description: String? = null
        var contentDescription: String? = null
        var coverPic: String? = null
        var coverPicUrl: String? = null
        var atmospherePic: String? = null
        var atmospherePicUrl: String? = null
        var serviceType: Int? = null
        var serviceCountType: Int? = null
        var recallType: Int? = null
        var groupList: List<BannerGroupJson>? = null
        var bindService: BindServiceJson? = null
        var recallAppInfo: BannerRecallAppInfo? = null
        var contentList: List<ContentJson>? = null
        // mask0 starts with every bit set. The branch for option index i clears bit i, which
        // matches constructor parameter i. Bit 0, for id, is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null for id fails here at once. A missing id only fails
                    // after the object has been fully read.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    subjectName = nullableStringAdapter.fromJson(reader)
                    // -3 equals ~(1 shl 1), which clears bit 1. That marks subjectName as supplied
                    // even when its JSON value was null.
                    mask0 = mask0 and -3
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    contentDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }
                4 -> {
                    coverPic = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
                5 -> {
                    coverPicUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }
                6 -> {
                    atmospherePic = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }
                7 -> {
                    atmospherePicUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -129
                }
                8 -> {
                    serviceType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -257
                }
                9 -> {
                    serviceCountType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -513
                }
                10 -> {
                    recallType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -1025
                }
                11 -> {
                    groupList = nullableListOfBannerGroupJsonAdapter.fromJson(reader)
                    mask0 = mask0 and -2049
                }
                12 -> {
                    bindService = nullableBindServiceJsonAdapter.fromJson(reader)
                    mask0 = mask0 and -4097
                }
                13 -> {
                    recallAppInfo = nullableBannerRecallAppInfoAdapter.fromJson(reader)
                    mask0 = mask0 and -8193
                }
                14 -> {
                    contentList = nullableListOfContentJsonAdapter.fromJson(reader)
                    mask0 = mask0 and -16385
                }
                -1 -> {
                    // Both the name and its value must be skipped to keep the reader in step for
                    // the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // every optional field was present, so the primary constructor can be used directly
        if (mask0 == -32767) {
            return BannerListJson(
                id ?: throw Util.missingProperty("id", "id", reader),
                subjectName,
                description,
                contentDescription,
                coverPic,
                coverPicUrl,
                atmospherePic,
                atmospherePicUrl,
                serviceType,
                serviceCountType,
                recallType,
                groupList,
                bindService ,
                recallAppInfo,
                contentList
            )
        }
        // This is the synthetic constructor Kotlin emits for default arguments. It takes the 15
        // properties, then an int bit mask, then a DefaultConstructorMarker.
        val localConstructor = this.constructorRef ?: BannerListJson::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, java.lang.Integer::class.java, java.lang.Integer::class.java, java.lang.Integer::class.java, List::class.java, BindServiceJson::class.java, BannerRecallAppInfo::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // There are 17 slots: 15 property values, the mask at index 15 and the marker at index 16,
        // which stays null.
        val objectArray = kotlin.arrayOfNulls<Any?>(17)
        objectArray[0] = id ?: throw Util.missingProperty("id", "id", reader)
        objectArray[1] = subjectName
        objectArray[2] = description
        objectArray[3] = contentDescription
        objectArray[4] = coverPic
        objectArray[5] = coverPicUrl
        objectArray[6] = atmospherePic
        objectArray[7] = atmospherePicUrl
        objectArray[8] = serviceType
        objectArray[9] = serviceCountType
        objectArray[10] = recallType
        objectArray[11] = groupList
        objectArray[12] = bindService
        objectArray[13] = recallAppInfo
        objectArray[14] = contentList
        // For example, if only id and coverPic were present, mask0 is -1 and -17, which gives -17.
        // Bit 4 is clear, so coverPic comes from the array. The other optional bits stay set, so
        // those properties take their null defaults.
        objectArray[15] = mask0
        objectArray[16] = null
        return localConstructor.newInstance(*objectArray)
    }

    override fun toJson(writer: JsonWriter, value_: BannerListJson?) {
        // A null value is rejected rather than written. nullSafe() on the adapter is the way to
        // allow nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, even when its value is null. Whether a null value actually appears
        // in the output depends on the writer's serializeNulls setting.
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("subjectName")
        nullableStringAdapter.toJson(writer, value_.subjectName)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("contentDescription")
        nullableStringAdapter.toJson(writer, value_.contentDescription)
        writer.name("coverPic")
        nullableStringAdapter.toJson(writer, value_.coverPic)
        writer.name("coverPicUrl")
        nullableStringAdapter.toJson(writer, value_.coverPicUrl)
        writer.name("atmospherePic")
        nullableStringAdapter.toJson(writer, value_.atmospherePic)
        writer.name("atmospherePicUrl")
        nullableStringAdapter.toJson(writer, value_.atmospherePicUrl)
        writer.name("serviceType")
        nullableIntAdapter.toJson(writer, value_.serviceType)
        writer.name("serviceCountType")
        nullableIntAdapter.toJson(writer, value_.serviceCountType)
        writer.name("recallType")
        nullableIntAdapter.toJson(writer, value_.recallType)
        writer.name("groupList")
        // The bannerGroup property goes back out under the key groupList, matching the name
        // fromJson reads.
        nullableListOfBannerGroupJsonAdapter.toJson(writer, value_.bannerGroup)
        writer.name("bindService")
        nullableBindServiceJsonAdapter.toJson(writer, value_.bindService)
        writer.name("recallAppInfo")
        nullableBannerRecallAppInfoAdapter.toJson(writer, value_.recallAppInfo)
        writer.name("contentList")
        nullableListOfContentJsonAdapter.toJson(writer, value_.contentList)
        writer.endObject()
    }
}
