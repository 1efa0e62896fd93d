/*
 * Converts between JSON objects and CategoryLayoutIconHorizontalBean, whose four nullable string
 * properties share one String adapter. fromJson records in a bit mask which of the four keys
 * appeared and builds the bean directly when all did. Otherwise it passes the mask to a
 * reflectively found defaults constructor cached in constructorRef. toJson writes the four keys
 * back in options order.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class CategoryLayoutIconHorizontalBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryLayoutIconHorizontalBean>() {
    /**
     * A name's index here is both the selectName result and its mask bit position: slogan is 0 and
     * bit 1, through fontColor at 3 and bit 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slogan",
        "atmospherePicUrl", "secondPageBgColor", "fontColor")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "slogan")

    @Volatile
    private var constructorRef: Constructor<CategoryLayoutIconHorizontalBean>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CategoryLayoutIconHorizontalBean)"

    override fun fromJson(reader: JsonReader): CategoryLayoutIconHorizontalBean {
        var slogan: String? = null
        var atmospherePicUrl: String? = null
        var secondPageBgColor: String? = null
        var fontColor: String? = null
        // A bit left set marks a missing key whose data-class default, null for all four
        // properties, should be used.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys outside options are skipped along with their values, so extra JSON
                    // fields don't fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    slogan = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    atmospherePicUrl = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    secondPageBgColor = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    fontColor = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is the inverse of 15 = 1+2+4+8, reached only when all four keys appeared, even if
        // some held JSON null.
        if (mask == -16) {
            return CategoryLayoutIconHorizontalBean(slogan, atmospherePicUrl, secondPageBgColor,
            fontColor)
        }

        var localConstructorRef = this.constructorRef
        if (localConstructorRef == null) {
            localConstructorRef =
                CategoryLayoutIconHorizontalBean::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructorRef
        }

        // Example: {"slogan":"a","fontColor":"b"} gives mask = -1 & ~1 & ~8 = -10, so
        // atmospherePicUrl and secondPageBgColor take their defaults.
        return localConstructorRef.newInstance(slogan, atmospherePicUrl, secondPageBgColor,
        fontColor, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: CategoryLayoutIconHorizontalBean?) {
        // Null input throws rather than being written as JSON null; wrapping the adapter with
        // nullSafe() handles nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slogan")
        this.nullableStringAdapter.toJson(writer, value.slogan)
        writer.name("atmospherePicUrl")
        this.nullableStringAdapter.toJson(writer, value.atmospherePicUrl)
        writer.name("secondPageBgColor")
        this.nullableStringAdapter.toJson(writer, value.secondPageBgColor)
        writer.name("fontColor")
        this.nullableStringAdapter.toJson(writer, value.fontColor)
        writer.endObject()
    }
}
