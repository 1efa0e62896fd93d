/*
 * Has the same three-state shape as KKMixListUIState, but Success holds page metadata with a list
 * of ModuleData instead of KKMixModel rows.
 */
package com.hihonor.servicecardcenter.feature.kingkong.presentation.data

import com.hihonor.servicecardcenter.feature.kingkong.domain.model.KingKongSecondPageData
import com.hihonor.servicecardcenter.feature.kingkong.domain.model.ModuleData

/**
 * Failure carries an Int error code, as KKMixListUIState does, while KKSingleListUIState uses a
 * String code.
 */
sealed class KKMixedModuleUIState {


    /**
     * 正在加载中
     */
    object Loading : KKMixedModuleUIState()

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
        val listData: List<ModuleData>
    ): KKMixedModuleUIState()



    /**
     * 加载失败
     */
    data class Failure(
        /**
         * 失败的错误码
         */
        val errorCode: Int
    ) : KKMixedModuleUIState()
}
