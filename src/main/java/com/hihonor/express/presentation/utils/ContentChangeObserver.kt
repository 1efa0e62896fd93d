/*
 * An Observer that calls onContentChange only when isContentChange accepts the new value, then
 * stores that value in curData.
 */
package com.hihonor.express.presentation.utils

import androidx.lifecycle.Observer

/**
 * 监听内容变更，触发某事件
 */
abstract class ContentChangeObserver<T> :Observer<T>{
    var curData:T? = null
    abstract fun isContentChange(it: T):Boolean
    abstract fun onContentChange(it: T)
    override fun onChanged(it: T) {
        if(isContentChange(it)){
            onContentChange(it)
        }
        // curData is updated after the check, so isContentChange can compare against the previous
        // value.
        curData = it
    }
}
