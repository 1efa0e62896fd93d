/*
 * Supplies the animation parameters registered under one scene key, looked up on each invoke,
 * through a shared companion instance.
 */
package com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity

import unnamed.AnimSceneConfig

public class AnimRecommendSuspendedCardProvider : Function0<Any?> {
    override fun invoke(): Any? = AnimSceneConfig.findParams("anim_recommend_suspended_card")
    companion object {
        val instance = AnimRecommendSuspendedCardProvider()
    }
}
