/*
 * Converts ObsMessageBean to and from JSON objects with Moshi, using each of the thirteen nullable
 * string properties under its own name. fromJson walks the object's names and matches each against
 * options. It decodes each value with the one shared string adapter and clears that field's bit in
 * a mask. When every field was seen it calls the normal constructor. Otherwise it uses Kotlin's
 * synthetic defaults constructor, found by reflection and cached in constructorRef, so absent
 * fields take their declared defaults. toJson writes the properties back in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.push.business.domain.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class ObsMessageBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ObsMessageBean>() {
    /**
     * Caches the reflected defaults constructor so getDeclaredConstructor usually runs once per
     * adapter; volatile makes a stored value visible to other threads, and two threads that race
     * both look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ObsMessageBean>? = null

    /**
     * selectName returns a name's index in this list, so this order must match the branch numbers
     * and mask bits in fromJson, for example index 3, basePicture, clears bit 0x8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("messageSource", "messageTitle", "messageContent",
            "basePicture", "basePictureCustomLayout", "linkType", "deepLink", "appName", "appPackageName",
            "minAppVersion", "minAndroidApiLevel", "notifyIcon", "notifyTitle")

    /**
     * One adapter serves all thirteen fields because each is a String?, and it reads a JSON null
     * as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "messageSource")

    override fun fromJson(reader: JsonReader): ObsMessageBean {
        reader.beginObject()
        // Each bit still set marks a field absent from the JSON, which then takes its constructor default.
        var mask = -1
        // These locals start as null and keep that value for names never seen; the mask, not these
        // values, decides whether a field counts as given.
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
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name not found in options is skipped together with its value, so extra
                    // JSON keys are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }

                // A present key clears its bit even when its value is JSON null, so an explicit
                // null reaches the constructor as given rather than as a default.
                0 -> {
                    messageSource = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    messageTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    messageContent = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    basePicture = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    basePictureCustomLayout = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    linkType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    deepLink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    appPackageName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    minAppVersion = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    minAndroidApiLevel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    notifyIcon = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                // 0x1000 is bit 12, the highest of the thirteen; a repeated key overwrites the
                // earlier value and clears the same bit again.
                12 -> {
                    notifyTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
            }
        }
        reader.endObject()
        // Clearing all thirteen low bits of -1 leaves ~0x1FFF, which is -8192, so every field was
        // present and the plain constructor is enough; for example {"messageTitle":"x"} leaves the
        // mask at -3 and falls through to the reflective path.
        if (mask == -8192) {
            return ObsMessageBean(messageSource = messageSource, messageTitle = messageTitle,
                    messageContent = messageContent, basePicture = basePicture,
                    basePictureCustomLayout = basePictureCustomLayout, linkType = linkType,
                    deepLink = deepLink, appName = appName, appPackageName = appPackageName,
                    minAppVersion = minAppVersion, minAndroidApiLevel = minAndroidApiLevel,
                    notifyIcon = notifyIcon, notifyTitle = notifyTitle)
        }
        // Kotlin's synthetic constructor takes the thirteen values plus an int mask and a
        // DefaultConstructorMarker, and each set bit in the mask makes it substitute the declared
        // default for that argument.
        val localConstructor: Constructor<ObsMessageBean> = this.constructorRef
                ?: ObsMessageBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The marker argument is passed as null because only its parameter type is needed to
        // select this constructor.
        return localConstructor.newInstance(messageSource, messageTitle, messageContent, basePicture,
                basePictureCustomLayout, linkType, deepLink, appName, appPackageName, minAppVersion,
                minAndroidApiLevel, notifyIcon, notifyTitle, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ObsMessageBean?) {
        // A null bean is rejected here rather than written as JSON null; wrapping the adapter with
        // nullSafe() handles that case.
        val value_ = value
                ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every property is written in declaration order, including nulls; whether a null-valued
        // name appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("messageSource")
        nullableStringAdapter.toJson(writer, value_.messageSource)
        writer.name("messageTitle")
        nullableStringAdapter.toJson(writer, value_.messageTitle)
        writer.name("messageContent")
        nullableStringAdapter.toJson(writer, value_.messageContent)
        writer.name("basePicture")
        nullableStringAdapter.toJson(writer, value_.basePicture)
        writer.name("basePictureCustomLayout")
        nullableStringAdapter.toJson(writer, value_.basePictureCustomLayout)
        writer.name("linkType")
        nullableStringAdapter.toJson(writer, value_.linkType)
        writer.name("deepLink")
        nullableStringAdapter.toJson(writer, value_.deepLink)
        writer.name("appName")
        nullableStringAdapter.toJson(writer, value_.appName)
        writer.name("appPackageName")
        nullableStringAdapter.toJson(writer, value_.appPackageName)
        writer.name("minAppVersion")
        nullableStringAdapter.toJson(writer, value_.minAppVersion)
        writer.name("minAndroidApiLevel")
        nullableStringAdapter.toJson(writer, value_.minAndroidApiLevel)
        writer.name("notifyIcon")
        nullableStringAdapter.toJson(writer, value_.notifyIcon)
        writer.name("notifyTitle")
        nullableStringAdapter.toJson(writer, value_.notifyTitle)
        writer.endObject()
    }

    /**
     * Gives a fixed label when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ObsMessageBean)"
}
