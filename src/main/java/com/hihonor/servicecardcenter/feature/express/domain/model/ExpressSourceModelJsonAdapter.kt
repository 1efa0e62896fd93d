package com.hihonor.servicecardcenter.feature.express.domain.model

import java.lang.reflect.Constructor

import unnamed.cu3
import unnamed.d66
import unnamed.eu2
import unnamed.ht2
import unnamed.t86
import unnamed.ut2

class ExpressSourceModelJsonAdapter(moshi: cu3) : ht2<ExpressSourceModel>() {
    /**
     * The default-arguments constructor is looked up once and then reused. Volatile makes the
     * stored reference visible to other threads; two threads racing only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ExpressSourceModel>? = null

    /**
     * Index order here must match the when branches in fromJson: 0 name, 1 icon, 2 cpBrand, 3
     * citys.
     */
    private val options: ut2.a = ut2.a.a("name", "icon", "cpBrand", "citys")

    /**
     * This adapter serves both name and cpBrand.
     */
    private val stringAdapter: ht2<String?> = moshi.c(String::class.java, emptySet(), "name")

    private val iconAdapter: ht2<ExpressSourceIconModel?> =
        moshi.c(ExpressSourceIconModel::class.java, emptySet(), "icon")

    private val citysAdapter: ht2<List<ExpressSourceCitysModel>?> = moshi.c(
        d66.e(List::class.java, ExpressSourceCitysModel::class.java),
        emptySet(), "citys"
    )

    /**
     * A null model throws rather than writing JSON null.
     */
    override fun toJson(writer: eu2, value_: ExpressSourceModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.g("name")
        stringAdapter.toJson(writer, value_.name)
        writer.g("icon")
        iconAdapter.toJson(writer, value_.icon)
        writer.g("cpBrand")
        stringAdapter.toJson(writer, value_.cpBrand)
        writer.g("citys")
        citysAdapter.toJson(writer, value_.citys)
        writer.e()
    }

    override fun fromJson(reader: ut2): ExpressSourceModel {
        reader.b()

        // Bit i belongs to options index i. All bits start set, so every property counts as absent
        // until its key is read.
        var mask0 = -1
        var name: String? = null
        var icon: ExpressSourceIconModel? = null
        var cpBrand: String? = null
        var citys: List<ExpressSourceCitysModel>? = null
        while (reader.f()) {
            // A cleared bit marks a property read from the JSON; set bits keep their default value
            when (reader.I(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    icon = iconAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    cpBrand = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    citys = citysAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.L()
                    reader.T()
                }
            }
        }
        reader.d()
        // The low four bits are cleared only when all four keys were present, so the plain
        // constructor can take every value. For example, reading only name and citys leaves
        // 0xfffffff6, which goes to the other branch.
        if (mask0 == 0xfffffff0.toInt()) {
            return ExpressSourceModel(
                name = name,
                icon = icon,
                cpBrand = cpBrand,
                citys = citys
            )
        } else {
            // This constructor takes the values, the mask and a marker. Properties whose bit is
            // still set get their declared default instead of the passed value.
            val localConstructor: Constructor<ExpressSourceModel> = this.constructorRef
                ?: ExpressSourceModel::class.java.getDeclaredConstructor(
                    String::class.java, ExpressSourceIconModel::class.java, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, t86.c
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                name,
                icon,
                cpBrand,
                citys,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExpressSourceModel)"
}
