package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import java.io.IOException
import java.lang.reflect.Type
import java.util.Objects

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.pr7
import unnamed.wi3

/** JSON adapter for [AMSDataListResponse]. */
internal class AMSDataListResponseJsonAdapter<T, A>(moshi: os4, types: Array<Type>) :
    ki3<AMSDataListResponse<T, A>>() {
    private val options: wi3.a

    private val signInfoListAdapter: ki3<List<T>?>

    private val verInfoListAdapter: ki3<List<A>?>

    /**
     * types holds the type arguments in declaration order: types[0] for T and types[1] for A. Any
     * other count fails before an adapter is built.
     */
    init {
        require(types.size == 2) {
            ("TypeVariable mismatch: Expecting 2 types for generic type variables [T, A], " +
                    "but received " + types.size)
        }
        options = wi3.a.a("signInfoList", "verInfoList")
        signInfoListAdapter =
            moshi.c(pr7.e(MutableList::class.java, types[0]), emptySet(), "signInfo")
        verInfoListAdapter =
            moshi.c(pr7.e(MutableList::class.java, types[1]), emptySet(), "versionInfo")
    }

    /**
     * Both keys are always written, even when a list is null; a null list is handed to its adapter
     * as null.
     */
    override fun toJson(writer: gj3, value: AMSDataListResponse<T, A>?) {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.b()
        writer.s("signInfoList")
        signInfoListAdapter.toJson(writer, value!!.signInfoList)
        writer.s("verInfoList")
        verInfoListAdapter.toJson(writer, value.verInfoList)
        writer.p()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: wi3): AMSDataListResponse<T, A> {
        var signInfoList: List<T>? = null
        var verInfoList: List<A>? = null
        reader.b()
        // Neither field is required: there is no null check and no missing-key check, so either
        // list can come back null.
        while (reader.p()) {
            // Branch numbers follow the order of names in options: 0 is signInfoList and 1 is
            // verInfoList.
            when (reader.R(options)) {
                0 -> {
                    signInfoList = signInfoListAdapter.fromJson(reader)
                }
                1 -> {
                    verInfoList = verInfoListAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()
        return AMSDataListResponse(signInfoList = signInfoList, verInfoList = verInfoList)
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "AMSDataListResponse" + ")"
    }
}
