/*
 * Item-click listener with the same behaviour: it passes the clicked index and the stored context
 * to the list manager's click handler and drops the view and state.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation

import android.content.Context
import android.view.View

import unnamed.FastAppListManager
import unnamed.OnItemClickListener

internal class FastAppListManagerInitViewModel2(
    private val fastAppListManager: FastAppListManager, private val context: Context
) :
    OnItemClickListener {
    override fun onClick(view: View, index: Int, state: Int) {
        fastAppListManager.onFastAppClick(index,context)
    }
}
