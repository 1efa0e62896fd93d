/*
 * A RecyclerView for search matches that hides the soft keyboard as soon as a touch begins and
 * records which way the list last scrolled. Its two managers come from the search feature's Kodein
 * container, and the keyboard is only hidden after a caller has set inputView.
 */
package com.hihonor.servicecardcenter.feature.search.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.feature.search.FeatureDIModule
import com.hihonor.servicecardcenter.feature.search.presentation.KeyBoardManager
import org.kodein.di.instance
import unnamed.SearchManager
import android.app.Activity as InputView

class SearchMatchingRecyclerView : RecyclerView {
    /**
     * Both delegates are resolved from the feature's DI container when first read, not when the
     * view is built.
     */
    private val searchManager: SearchManager by FeatureDIModule.di.instance()
    private val keyBoardManager: KeyBoardManager by FeatureDIModule.di.instance()
    /**
     * While this stays null, touches pass through without hiding the keyboard.
     */
    var inputView: InputView? = null
    var scrollingDown = false

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {}


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val action = ev?.action
        val nowInputView = this@SearchMatchingRecyclerView.inputView
        // Only ACTION_DOWN triggers this, so the keyboard is hidden once per gesture; a null event
        // gives a null action and is skipped.
        if (action == MotionEvent.ACTION_DOWN && nowInputView != null) {
            keyBoardManager.hideKeyBoard(nowInputView)
        }
        // The event always reaches the superclass, so scrolling and item clicks still work after
        // the keyboard is hidden.
        return super.dispatchTouchEvent(ev)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // Requires a LinearLayoutManager; any other layout manager makes this cast fail.
            val layoutManager = layoutManager as LinearLayoutManager
            val lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
            if (layoutManager.itemCount > 100 && lastVisiblePosition == layoutManager.itemCount - 1) {
                // no action is taken at the end of a long list
            }

        }
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        // A zero dy, such as a horizontal-only move, resets this to false.
        scrollingDown = dy > 0
    }
}
