/*
 * Subclassing TypeToken records RecommendSubject as a generic superclass argument that stays
 * readable at runtime.
 */
package com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity

import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject
import com.hihonor.servicecore.utils.TypeToken

public class RecommendSubjectType : TypeToken<RecommendSubject>()
