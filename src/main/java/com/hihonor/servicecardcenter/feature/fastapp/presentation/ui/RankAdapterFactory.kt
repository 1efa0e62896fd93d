/*
 * Returns a new CapsuleSubCategoryAdapter each call; FastAppRankFragment creates one lazily.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui

import unnamed.CapsuleSubCategoryAdapter

object RankAdapterFactory  {

    fun create(): CapsuleSubCategoryAdapter {
        return CapsuleSubCategoryAdapter()
    }
}
