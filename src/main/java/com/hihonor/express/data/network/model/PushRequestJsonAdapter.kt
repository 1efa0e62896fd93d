package com.hihonor.express.data.network.model

import java.lang.reflect.Constructor
import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class PushRequestJsonAdapter(moshi: os4) : ki3<PushRequest>() {
    private val options: wi3.a = wi3.a.a("pushToken")

    private val nullableStringAdapter: ki3<String?> =
        moshi.c(String::class.java,
            setOf(),
            "pushToken")

    @Volatile
    private var constructorRef: Constructor<PushRequest>? = null

    override fun fromJson(reader: wi3): PushRequest {
        var pushToken: String? = null
        // All bits set means every parameter still takes its default. Bit 0 is cleared (and -2)
        // once pushToken has been read.
        var mask0 = -1

        reader.b()
        while (reader.p()) {
        when (reader.R(options)) {
            0 -> {
                pushToken = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and -2
            }
            -1 -> {
                // Unknown name, skip it.
                reader.U()
                reader.V()
            }
        }
        }
        reader.k()

        // -2 means pushToken was present, so the ordinary constructor can be called directly.
        if (mask0 == -2) {
            return PushRequest(pushToken = pushToken)
        } else {
            val localConstructorRef = this.constructorRef
            // Otherwise the constructor that also takes the mask is used, so mask0 tells it which
            // parameter keeps its default.
            val constructor: Constructor<PushRequest> = localConstructorRef ?:
                PushRequest::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, fv7.c).also {
                this.constructorRef = it
            }
            return constructor.newInstance(pushToken, mask0, null)
        }
    }

    override fun toJson(writer: gj3, value_: PushRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.s("pushToken")
        nullableStringAdapter.toJson(writer, value_.pushToken)
        writer.p()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PushRequest").append(')')
    }
}
