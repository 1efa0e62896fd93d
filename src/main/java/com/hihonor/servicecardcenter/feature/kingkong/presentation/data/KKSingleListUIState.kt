/*
 * Holds the load state of a single-list second page: Loading, Success with page metadata and
 * KKSingleListModel rows, or Failure.
 */
package com.hihonor.servicecardcenter.feature.kingkong.presentation.data

import com.hihonor.servicecardcenter.feature.kingkong.domain.model.KingKongSecondPageData

/**
 * Failure's error code is a String, so code handling failures across the three UI state classes
 * cannot share one error-code type.
 */
sealed class KKSingleListUIState {

    /**
     * 正在加载中
     */
    object Loading : KKSingleListUIState()

    /**
     * 加载成功
     */
    data class Success(

        /**
         * 二级页元数据
         */
        val pageData: KingKongSecondPageData,
        /**
         * 页面内容数据
         */
        val uiData: List<KKSingleListModel>
    ) : KKSingleListUIState()


    /**
     * 加载失败
     */
    data class Failure(
        /**
         * 失败的错误码
         */
        val errorCode: String
    ) : KKSingleListUIState()
}
