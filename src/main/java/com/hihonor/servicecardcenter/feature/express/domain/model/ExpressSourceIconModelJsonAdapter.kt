package com.hihonor.servicecardcenter.feature.express.domain.model

import java.lang.reflect.Constructor
import java.util.Objects

import unnamed.cu3
import unnamed.eu2
import unnamed.h61
import unnamed.ht2
import unnamed.t86
import unnamed.ut2

class ExpressSourceIconModelJsonAdapter(moshi: cu3) :
    ht2<ExpressSourceIconModel>() {

    /**
     * Branches 0, 1 and 2 below follow this order: small, medium, large.
     */
    private val options: ut2.a = ut2.a.a("small", "medium", "large")

    /**
     * One adapter serves all three sizes, since they share the nested icon type.
     */
    private val iconbaenModelAdapter: ht2<ExpressSourceIconBaenModel?> = moshi.c(ExpressSourceIconBaenModel::class.java, h61.a, "small")

    /**
     * Volatile so the cached constructor is seen across threads. A race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ExpressSourceIconModel>? = null

    override fun toJson(writer: eu2, value_: ExpressSourceIconModel?) {
        val obj = Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.b()
        writer.g("small")
        this.iconbaenModelAdapter.toJson(writer, obj.small)
        writer.g("medium")
        this.iconbaenModelAdapter.toJson(writer, obj.medium)
        writer.g("large")
        this.iconbaenModelAdapter.toJson(writer, obj.large)
        writer.e()
    }

    override fun fromJson(reader: ut2): ExpressSourceIconModel {
        var result: ExpressSourceIconModel

        // A bit still set marks a parameter that was absent and keeps its default value
        var index = -1
        var small: ExpressSourceIconBaenModel? = null
        var medium: ExpressSourceIconBaenModel? = null
        var large: ExpressSourceIconBaenModel? = null
        reader.b()
        while (reader.f()) {
            when (reader.I(this.options)) {
                0 -> {
                    small = this.iconbaenModelAdapter.fromJson(reader)
                    index = index and 1.inv()
                }
                1 -> {
                    medium = this.iconbaenModelAdapter.fromJson(reader)
                    index = index and 2.inv()
                }
                2 -> {
                    large = this.iconbaenModelAdapter.fromJson(reader)
                    index = index and 4.inv()
                }
                -1 -> {
                    reader.L()
                    reader.T()
                }
            }
        }
        reader.d()

        // Bits 0 to 2 track small, medium and large. With all three read the value is -8. With
        // only medium read, -1 and ~2 gives -3, so small and large take their defaults.
        if (index != -8) {
            // Some fields were absent: use the synthetic constructor that applies the defaults
            val localConstructor = this.constructorRef ?: let {
                // Three icon types, then the int mask and one trailing argument, matching the
                // newInstance arguments below in order.
                val newConstructor = ExpressSourceIconModel::class.java.getDeclaredConstructor(
                    ExpressSourceIconBaenModel::class.java,
                    ExpressSourceIconBaenModel::class.java,
                    ExpressSourceIconBaenModel::class.java,
                    Int::class.javaPrimitiveType,
                    t86.c
                )
                this.constructorRef = newConstructor
                newConstructor
            }
            val instance: Any? = localConstructor.newInstance(
                small,
                medium,
                large,
                index,
                null
            )
            result = instance as ExpressSourceIconModel
        } else {
            result = ExpressSourceIconModel(small, medium, large)
        }
        return result
    }
    override fun toString(): String {
        return "GeneratedJsonAdapter(ExpressSourceIconModel)"
    }
}
