/*
 * Serializable value pairing a problem description with when it occurred.
 */
package com.hihonor.android.support.bean

import java.io.Serializable

data class TLogVo(
        val problemDesc: String,
        val occurredTime: Long) : Serializable
