package com.hihonor.servicecardcenter.feature.express.data

/**
 * Top-level public constant holding 20, readable from any file that imports it.
 */
const val pageNum = 20
