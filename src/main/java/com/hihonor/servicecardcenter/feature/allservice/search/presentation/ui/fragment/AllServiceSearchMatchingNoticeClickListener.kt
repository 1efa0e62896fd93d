package com.hihonor.servicecardcenter.feature.allservice.search.presentation.ui.fragment

import android.content.Context
import android.view.View
import unnamed.HiboardUtils
import unnamed.ViewPositionClickListener as NoticeEvent

/**
 * 列表项公告点击监听器
 *
 * 实现 [NoticeEvent] 接口，处理公告项的点击事件。
 * 当用户点击公告时，会根据公告类型执行相应的操作（例如：打开移动数据设置）。
 *
 * @property fragment 关联的搜索匹配 Fragment，用于获取上下文和执行操作
 *
 * @see NoticeEvent
 * @see HiboardUtils.openMobileDataSettings
 */
class AllServiceSearchMatchingNoticeClickListener(
    private val fragment: AllServiceSearchMatchingFragment
) : NoticeEvent {

    /**
     * 公告项点击回调
     *
     * 当用户点击公告项时被调用。根据公告数据类型执行相应的操作：
     * - 当 dataType 为 2 时，打开手机的移动数据设置页面
     * - 其他类型的点击暂不处理
     *
     * @param view 被点击的视图
     * @param position 公告项在列表中的位置
     * @param dataType 公告数据类型标识（2 表示需要打开移动数据设置）
     */
    override fun onClick(view: View, position: Int, dataType: Int) {
        // Only dataType 2 does anything; clicks on every other type are ignored.
        if (dataType == 2) {
            // The context is null once the fragment is detached, and then the click is dropped. A
            // negative position is dropped too.
            fragment.context?.let { context: Context ->
                if (position >= 0) {
                    HiboardUtils.openMobileDataSettings(context)
                }
            }
        }
    }
}
