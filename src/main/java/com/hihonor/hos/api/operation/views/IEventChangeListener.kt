package com.hihonor.hos.api.operation.views

import com.hihonor.hos.api.operation.OperationResource

/** Receives the exposure events a monitored view produces for its resource; R is what the helper reads back (Unit, or Boolean = consumed). */
interface IEventChangeListener<E, R> {
    fun onChangeEvent(otpResource: OperationResource?, event: E): R
}
