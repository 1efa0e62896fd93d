package com.hihonor.servicecardcenter.feature.search.data.network.model

import unnamed.em2
import unnamed.gm2

/**
 * This is not a data class, so instances compare by identity. All three fields may be null.
 */
@gm2(generateAdapter = true)
public class CategoriesJson(@em2(name = "code") val code: String?, @em2(name = "name") val name: String?, @em2(name = "desc") val desc: String?)
