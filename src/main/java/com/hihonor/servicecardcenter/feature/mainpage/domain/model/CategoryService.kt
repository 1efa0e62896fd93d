/*
 * Open, memberless base type that the category list helpers branch on by subtype.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model

open class  CategoryService
