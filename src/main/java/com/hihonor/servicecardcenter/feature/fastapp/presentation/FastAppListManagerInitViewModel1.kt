/*
 * Item-click listener that ignores the view and state arguments. It forwards the clicked index,
 * with the context captured at construction, to the list manager's fast-app click handler.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation

import android.content.Context
import android.view.View

import unnamed.FastAppListManager
import unnamed.OnItemClickListener

internal class FastAppListManagerInitViewModel1(
    private val fastAppListManager: FastAppListManager, private val context: Context
) :
    OnItemClickListener {
    override fun onClick(view: View, index: Int, state: Int) {
        fastAppListManager.onFastAppClick(index, context)
    }
}
