/*
 * Lays items out like a LinearLayoutManager but reports that neither axis can scroll, so the list
 * never scrolls on its own.
 */
package com.hihonor.servicecardcenter.feature.search.presentation.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

internal class NonScrollLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean = false

    override fun canScrollHorizontally(): Boolean = false
}
