/*
 * Produces a new zero-filled two-element IntArray on each invoke; the companion instance is
 * shared.
 */
package com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity

internal class IntArrayFactory : Function0<IntArray> {
    override fun invoke(): IntArray = IntArray(2)

    companion object {
        val instance = IntArrayFactory()
    }
}
