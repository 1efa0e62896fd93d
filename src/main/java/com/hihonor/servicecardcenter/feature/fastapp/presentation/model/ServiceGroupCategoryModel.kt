/*
 * Pairs a shelf category fit model with its services split into groups, exposing the model through
 * CategoryServiceFitProvider.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.model

import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel
import unnamed.CategoryServiceFitProvider

data class ServiceGroupCategoryModel<T>(override val categoryServiceFitModel: ShelfCategoryServicesFitModel, val serviceListGroup: List<List<T>>): CategoryServiceFitProvider
