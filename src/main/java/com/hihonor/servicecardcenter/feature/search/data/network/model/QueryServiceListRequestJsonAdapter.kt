package com.hihonor.servicecardcenter.feature.search.data.network.model

import java.lang.reflect.Constructor

import unnamed.dn2
import unnamed.fm2
import unnamed.g36
import unnamed.l06
import unnamed.rm3
import unnamed.tm2

/**
 * GeneratedJsonAdapter for [QueryServiceListRequest].
 */
class QueryServiceListRequestJsonAdapter(moshi: rm3) : fm2<QueryServiceListRequest>() {

    private val options: tm2.a = tm2.a.a("clientIdList")

    private val nullableListOfStringAdapter: fm2<List<String>?> =
        moshi.c(
            l06.e(List::class.java, String::class.java),
            emptySet(),
            "clientIdList"
        )

    /**
     * Cached reflective constructor. It is volatile so other threads see it once set; a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<QueryServiceListRequest>? = null

    override fun fromJson(reader: tm2): QueryServiceListRequest {
        var clientIdList: List<String>? = null
        // Each set bit marks a parameter that should keep its default; -1 starts with every bit
        // set.
        var mask = -1
        reader.b()
        while (reader.i()) {
            when (reader.I(options)) {
                0 -> {
                    clientIdList = nullableListOfStringAdapter.fromJson(reader)
                    // Clears bit 0, turning -1 into -2. An explicit JSON null also clears it, so
                    // that null is passed as given instead of the default.
                    mask = mask and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.Q()
                    reader.S()
                }
            }
        }
        reader.e()
        // -2 means clientIdList was present in the input, so the plain constructor is enough.
        if (mask == -2) {
            return QueryServiceListRequest(
                clientIdList = clientIdList
            )
        } else {
            // Absent fields are filled in through the synthetic defaults constructor
            val constructor = constructorRef ?: QueryServiceListRequest::class.java
                .getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    g36.c
                ).apply { constructorRef = this }
            // The mask tells the defaults constructor which parameters to fill; the trailing null
            // fills its last parameter.
            return constructor.newInstance(clientIdList, mask, null)
        }
    }

    override fun toJson(writer: dn2, value: QueryServiceListRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.k("clientIdList")
        nullableListOfStringAdapter.toJson(writer, value.clientIdList)
        writer.i()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QueryServiceListRequest)"
}
