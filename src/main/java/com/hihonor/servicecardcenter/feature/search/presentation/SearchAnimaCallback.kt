/*
 * Stores the search page's host activity and the back-button visibility so other code can read
 * them later.
 */
package com.hihonor.servicecardcenter.feature.search.presentation

import com.hihonor.servicecardcenter.contract.search.ISearchAnimaCallback
import java.lang.ref.WeakReference
import androidx.appcompat.app.AppCompatActivity as HostActivity

/**
 * 扩展方法1：--- > 是否显示搜索页返回按钮
 * 扩展方法2：--- > 获取 当前搜索页面的容器activity
 * backImgVisible ：是否显示搜索页返回按钮
 * activity ： 当前搜索页面的容器activity
 */
class SearchAnimaCallback : ISearchAnimaCallback {
    private var backImgVisible: Boolean? = null
    /**
     * The activity is held weakly, so this object does not keep it alive after it has finished.
     */
    private var activity: WeakReference<HostActivity?>? = null

    override fun setActivity(activity: HostActivity?) {
        this.activity = WeakReference(activity)
    }

    /**
     * Null when the activity is unset or collected.
     */
    override fun getActivity(): HostActivity? {
        return activity?.get()
    }

    override fun setBackImgVisible(visible: Boolean) {
        this.backImgVisible = visible
    }

    override fun getBackImgVisible(): Boolean {
        // Until setBackImgVisible is called, the back button counts as visible.
        return backImgVisible ?: true
    }
}
