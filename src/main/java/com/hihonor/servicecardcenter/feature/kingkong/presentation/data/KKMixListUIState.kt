/*
 * Models the three states of loading a mixed-list second page: Loading, Success with page metadata
 * and a list of KKMixModel rows, or Failure with an integer error code.
 */
package com.hihonor.servicecardcenter.feature.kingkong.presentation.data

import com.hihonor.servicecardcenter.feature.kingkong.domain.model.KingKongSecondPageData

/**
 * Being sealed, a when over this state can be exhaustive; Loading is one shared object, while
 * Success and Failure are data classes compared by their fields.
 */
sealed class KKMixListUIState {

    /**
     * 正在加载中
     */
    object Loading : KKMixListUIState()

    /**
     * 加载成功
     */
    data class Success(

        /**
         * 二级页元数据
         */
        val data: KingKongSecondPageData,
        /**
         * 页面内容数据
         */
        val listData: List<KKMixModel>
    ) : KKMixListUIState()


    /**
     * 加载失败
     */
    data class Failure(
        /**
         * 失败的错误码
         */
        val errorCode: Int
    ) : KKMixListUIState()
}
