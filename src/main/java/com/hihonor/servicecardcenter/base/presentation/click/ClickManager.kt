/*
 * Implements IClickManager by wrapping the given list, or single ClickAction, in a new
 * ActionClickList on each call and returning the result of its startClick; the list form passes
 * the list both to the constructor and to startClick.
 */
package com.hihonor.servicecardcenter.base.presentation.click

import android.content.Context

import java.util.ArrayList

class ClickManager : IClickManager {

    override fun quickClick(
        list: ArrayList<ClickAction>,
        context: Context,
        isFastApp: Boolean
    ): BaseActionClick.ClickResult {
        val chain = ActionClickList(list)
        return chain.startClick(context, isFastApp, list)
    }

    override fun quickClick(action: ClickAction, context: Context): BaseActionClick.ClickResult {
        return ActionClickList(action).startClick(context)
    }
}
