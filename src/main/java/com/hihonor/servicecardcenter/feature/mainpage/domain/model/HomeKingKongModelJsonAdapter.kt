/*
 * Converts HomeKingKongModel to and from JSON with Moshi. fromJson reads "id" through a Long
 * adapter and "kingKongList" through a List<UniformModel> adapter, and records in a bitmask which
 * fields it saw. It then builds the model through the primary constructor, or through Kotlin's
 * default-argument constructor so that missing fields take their declared defaults. toJson writes
 * both fields back in the same order. The reflective constructor is looked up once and cached in
 * constructorRef.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HomeKingKongModelJsonAdapter(moshi: Moshi) : JsonAdapter<HomeKingKongModel>() {
    /**
     * There is no lock here, so concurrent first calls may each do the reflective lookup, and the
     * last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<HomeKingKongModel>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("id", "kingKongList")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val nullableListOfUniformModelAdapter: JsonAdapter<MutableList<UniformModel>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, UniformModel::class.java), emptySet(), "kingKongList"
    )

    override fun fromJson(reader: JsonReader): HomeKingKongModel {
        var id = 0L
        var kingKongList: MutableList<UniformModel>? = null
        // Starts with every bit set. Bit 0 stands for id and bit 1 for kingKongList, and a bit
        // that is still set means the constructor uses that field's default value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id throws an exception instead of falling back to 0.
                    id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // Unlike id, a JSON null here is accepted and stored as null.
                    kingKongList = nullableListOfUniformModelAdapter.fromJson(reader)
                    // Clearing both bits from -1 leaves -4, the value tested after the loop.
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was present, so the primary constructor can be used directly.
        if (mask == -4) {
            return HomeKingKongModel(id, kingKongList)
        }
        val localConstructor: Constructor<HomeKingKongModel> = this.constructorRef
            ?: HomeKingKongModel::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: {"id":7} clears only bit 0, which leaves mask -2. Bit 1 is still set, so
        // kingKongList gets its default, null. The trailing null is the marker argument.
        return localConstructor.newInstance(id, kingKongList, mask, null)
    }

    override fun toJson(writer: JsonWriter, model: HomeKingKongModel?) {
        if (model == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, model.id)
        writer.name("kingKongList")
        nullableListOfUniformModelAdapter.toJson(writer, model.kingKongList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HomeKingKongModel)"
}
