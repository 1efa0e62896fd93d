/*
 * A second TypeToken subclass carrying the same RecommendSubject type argument, readable at
 * runtime through its superclass.
 */
package com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity

import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject
import com.hihonor.servicecore.utils.TypeToken

public class RecommendSubjectTypeAlt : TypeToken<RecommendSubject>()
