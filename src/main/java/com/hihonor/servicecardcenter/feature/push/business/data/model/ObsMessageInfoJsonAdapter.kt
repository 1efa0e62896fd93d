/*
 * Converts ObsMessageInfo to and from a JSON object with Moshi. fromJson matches each key against
 * options by index, reads its value with one shared nullable String adapter, and clears that
 * index's bit in a mask. The mask then picks either the plain constructor or Kotlin's defaults
 * constructor, which is looked up by reflection and cached in constructorRef. toJson writes all
 * thirteen keys in the same order. The order of options, the when branches and the mask bits must
 * stay aligned.
 */
package com.hihonor.servicecardcenter.feature.push.business.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ObsMessageInfo的Json适配器
 * 实现类似@JsonClass(generateAdapter = true)的生成代码功能
 */
class ObsMessageInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ObsMessageInfo>() {
    
    @Volatile
    private var constructorRef: Constructor<ObsMessageInfo>? = null
    
    /**
     * Positions here are the indexes that selectName returns, so they must match the when branches
     * 0 to 12 and their mask bits.
     */
    private val options = JsonReader.Options.of(
        "messageSource", "messageTitle", "messageContent", "basePicture",
        "basePictureCustomLayout", "linkType", "deeplink", "appName",
        "appPackageName", "minAppVersion", "minAndroidApiLevel", "notifyIcon", "notifyTitle"
    )
    
    /**
     * One adapter reads and writes all thirteen fields; it accepts a JSON null and yields null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "messageSource")
    
    override fun fromJson(reader: JsonReader): ObsMessageInfo {
        reader.beginObject()
        var messageSource: String? = null
        var messageTitle: String? = null
        var messageContent: String? = null
        var basePicture: String? = null
        var basePictureCustomLayout: String? = null
        var linkType: String? = null
        var deepLink: String? = null
        var appName: String? = null
        var appPackageName: String? = null
        var minAppVersion: String? = null
        var minAndroidApiLevel: String? = null
        var notifyIcon: String? = null
        var notifyTitle: String? = null
        // mask中被清零的位表示该字段已从JSON中读取
        var mask = -1

        // An unknown key gives -1, and it is skipped together with its value; a repeated key
        // overwrites the earlier value, since the local variable is simply reassigned.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    messageSource = nullableStringAdapter.fromJson(reader)
                    // Bit i is cleared for option index i, here bit 0, so mask becomes 0xfffffffe;
                    // an explicit JSON null also clears the bit, so it counts as present.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    messageTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    messageContent = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    basePicture = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    basePictureCustomLayout = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    linkType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    deepLink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    appPackageName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    minAppVersion = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    minAndroidApiLevel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    notifyIcon = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    notifyTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // All thirteen low bits cleared means every key appeared: -1 with 0x1fff cleared gives
        // 0xffffe000, and then the plain constructor takes the values as read.
        return if (mask == 0xffffe000.toInt()) {
            ObsMessageInfo(
                messageSource,
                messageTitle,
                messageContent,
                basePicture,
                basePictureCustomLayout,
                linkType,
                deepLink,
                appName,
                appPackageName,
                minAppVersion,
                minAndroidApiLevel,
                notifyIcon,
                notifyTitle
            )
        } else {
            // 有字段缺失时，通过带默认值掩码的合成构造函数创建
            var constructor = constructorRef
            if (constructor == null) {
                // Kotlin's defaults constructor takes the thirteen values, an int whose set bits
                // mark parameters to replace with their defaults, and a marker argument.
                constructor = ObsMessageInfo::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = constructor
            }
            
            // Example: JSON with only messageTitle leaves mask 0xfffffffd, so bit 1 is clear and
            // the other twelve properties take their null default; the trailing null fills the
            // marker slot.
            constructor.newInstance(
                messageSource,
                messageTitle,
                messageContent,
                basePicture,
                basePictureCustomLayout,
                linkType,
                deepLink,
                appName,
                appPackageName,
                minAppVersion,
                minAndroidApiLevel,
                notifyIcon,
                notifyTitle,
                mask,
                null
            )
        }
    }
    
    /**
     * Throws on a null value instead of writing JSON null; as the message says, wrap the adapter
     * with nullSafe() to allow that.
     */
    override fun toJson(writer: JsonWriter, info: ObsMessageInfo?) {
        if (info == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, with deepLink under deeplink; null properties go
        // through the same adapter, and whether that pair appears depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("messageSource")
        nullableStringAdapter.toJson(writer, info.messageSource)
        writer.name("messageTitle")
        nullableStringAdapter.toJson(writer, info.messageTitle)
        writer.name("messageContent")
        nullableStringAdapter.toJson(writer, info.messageContent)
        writer.name("basePicture")
        nullableStringAdapter.toJson(writer, info.basePicture)
        writer.name("basePictureCustomLayout")
        nullableStringAdapter.toJson(writer, info.basePictureCustomLayout)
        writer.name("linkType")
        nullableStringAdapter.toJson(writer, info.linkType)
        writer.name("deeplink")
        nullableStringAdapter.toJson(writer, info.deepLink)
        writer.name("appName")
        nullableStringAdapter.toJson(writer, info.appName)
        writer.name("appPackageName")
        nullableStringAdapter.toJson(writer, info.appPackageName)
        writer.name("minAppVersion")
        nullableStringAdapter.toJson(writer, info.minAppVersion)
        writer.name("minAndroidApiLevel")
        nullableStringAdapter.toJson(writer, info.minAndroidApiLevel)
        writer.name("notifyIcon")
        nullableStringAdapter.toJson(writer, info.notifyIcon)
        writer.name("notifyTitle")
        nullableStringAdapter.toJson(writer, info.notifyTitle)
        writer.endObject()
    }
    
    override fun toString(): String = "GeneratedJsonAdapter(ObsMessageInfo)"
}
