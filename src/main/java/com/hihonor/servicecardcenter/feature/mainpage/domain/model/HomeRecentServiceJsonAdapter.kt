/*
 * Converts HomeRecentService to and from JSON with Moshi. fromJson reads serviceId and serviceType
 * as required non-null strings, and entity, uniformModel and game through nullable adapters,
 * tracking which optional fields appeared in a bitmask. After the loop it checks the required
 * fields and builds the object through the primary constructor or through Kotlin's
 * default-argument constructor, which is cached in constructorRef. toJson writes all five fields
 * in the same order as options.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import unnamed.FastServiceEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.RecentGameWrapper

class HomeRecentServiceJsonAdapter(moshi: Moshi) : JsonAdapter<HomeRecentService>() {
    /**
     * There is no lock here, so concurrent first calls may each look up the constructor, and the
     * last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<HomeRecentService>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("serviceId", "serviceType", "entity", "uniformModel", "game")

    /**
     * One String adapter serves both serviceId and serviceType.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "serviceId")

    private val nullableIFastAppEntityAdapter: JsonAdapter<FastServiceEntity?> =
        moshi.adapter(FastServiceEntity::class.java, emptySet(), "entity")

    private val nullableUniformModelAdapter: JsonAdapter<UniformModel?> =
        moshi.adapter(UniformModel::class.java, emptySet(), "uniformModel")

    private val nullableIRecentGameServiceAdapter: JsonAdapter<RecentGameWrapper?> =
        moshi.adapter(RecentGameWrapper::class.java, emptySet(), "game")

    override fun fromJson(reader: JsonReader): HomeRecentService {
        var serviceId: String? = null
        var serviceType: String? = null
        var entity: FastServiceEntity? = null
        var uniformModel: UniformModel? = null
        var game: RecentGameWrapper? = null
        // Bits 2, 3 and 4 stand for entity, uniformModel and game. Bits 0 and 1 are never cleared,
        // because serviceId and serviceType have no defaults and are checked separately.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    serviceId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("serviceId", "serviceId", reader)
                }
                1 -> {
                    serviceType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("serviceType", "serviceType", reader)
                }
                2 -> {
                    // A JSON null is allowed for the three optional fields and clears the bit like
                    // any other value.
                    entity = nullableIFastAppEntityAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    uniformModel = nullableUniformModelAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    game = nullableIRecentGameServiceAdapter.fromJson(reader)
                    // With all three bits cleared, the mask is -1 - 4 - 8 - 16 = -29.
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every optional property was present, so the primary constructor can be used directly.
        if (mask == -29) {
            // The required checks appear on both paths, so a missing serviceId or serviceType
            // throws whichever constructor is used.
            return HomeRecentService(
                serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
                serviceType ?: throw Util.missingProperty("serviceType", "serviceType", reader),
                entity,
                uniformModel,
                game
            )
        }
        val localConstructor: Constructor<HomeRecentService> = this.constructorRef
            ?: HomeRecentService::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, FastServiceEntity::class.java, UniformModel::class.java,
                RecentGameWrapper::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: {"serviceId":"a","serviceType":"3","game":{}} clears only bit 4, which leaves
        // mask -17. Bits 2 and 3 are still set, so entity and uniformModel get their default null
        // while game keeps the parsed value. The final null is the marker argument.
        return localConstructor.newInstance(
            serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
            serviceType ?: throw Util.missingProperty("serviceType", "serviceType", reader),
            entity,
            uniformModel,
            game,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, service: HomeRecentService?) {
        if (service == null) {
            // Null is refused here, and nullSafe() is the way to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceId")
        stringAdapter.toJson(writer, service.serviceId)
        writer.name("serviceType")
        stringAdapter.toJson(writer, service.serviceType)
        writer.name("entity")
        // A null entity is still handed to its adapter, which writes a JSON null. The writer's
        // serializeNulls setting decides whether that name and null are kept.
        nullableIFastAppEntityAdapter.toJson(writer, service.entity)
        writer.name("uniformModel")
        nullableUniformModelAdapter.toJson(writer, service.uniformModel)
        writer.name("game")
        nullableIRecentGameServiceAdapter.toJson(writer, service.game)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HomeRecentService)"
}
