/*
 * A linear layout manager that reports it can always scroll horizontally, whatever its
 * orientation.
 */
package com.hihonor.servicecardcenter.feature.kingkong.presentation

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

internal class KingKongLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun canScrollHorizontally(): Boolean {
        return true
    }
}
