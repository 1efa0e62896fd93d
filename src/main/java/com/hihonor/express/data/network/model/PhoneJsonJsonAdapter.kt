package com.hihonor.express.data.network.model

import unnamed.ek1
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.pr7
import unnamed.wi3

class PhoneJsonJsonAdapter(moshi: os4) : ki3<PhoneJson>() {
    /**
     * Index 0 is phoneNumbers and 1 is notificationPhoneNo; the branches below rely on this order.
     */
    private val options: wi3.a = wi3.a.a("phoneNumbers", "notificationPhoneNo")

    private val nullableListOfStringAdapter: ki3<List<String?>?> = moshi.c(
        pr7.e(MutableList::class.java, String::class.java), ek1.a, "phoneNumbers")

    private val nullableStringAdapter: ki3<String?> = moshi.c(String::class.java, ek1.a,
        "notificationPhoneNo")

    override fun fromJson(reader: wi3): PhoneJson {
        reader.b()
        var phoneNumbers: List<String?>? = null
        var notificationPhoneNo: String? = null
        // No set flags here: a missing key stays null and that null goes to the constructor.
        while (reader.p()) {
            when (reader.R(options)) {
                -1 -> {
                    reader.U()
                    reader.V()
                }
                0 -> phoneNumbers = nullableListOfStringAdapter.fromJson(reader)
                1 -> notificationPhoneNo = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.k()
        return PhoneJson(phoneNumbers, notificationPhoneNo)
    }

    override fun toJson(writer: gj3, value_: PhoneJson?) {
        // A null value is rejected rather than written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.s("phoneNumbers")
        nullableListOfStringAdapter.toJson(writer, value_.phoneNumbers)
        writer.s("notificationPhoneNo")
        nullableStringAdapter.toJson(writer, value_.notificationPhoneNo)
        writer.p()
    }

    /**
     * "GeneratedJsonAdapter(PhoneJson)" is 31 characters, within the 38 reserved.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter").append('(').append("PhoneJson").append(')')
    }
}
