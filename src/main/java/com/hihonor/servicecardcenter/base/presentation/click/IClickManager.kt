/*
 * Entry points that run a card click from a list of ClickActions or from a single one, each
 * returning a ClickResult.
 */
package com.hihonor.servicecardcenter.base.presentation.click

import android.content.Context

import java.util.ArrayList

interface IClickManager {
    // 触碰序列，允许多个补充
    fun quickClick(list: ArrayList<ClickAction>, context: Context, isFastApp: Boolean = false): BaseActionClick.ClickResult

    fun quickClick(action: ClickAction, context: Context): BaseActionClick.ClickResult
}
