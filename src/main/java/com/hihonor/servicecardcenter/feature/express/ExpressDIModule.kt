/*
 * Defines a single top-level constant that names this feature module Express.
 */
package com.hihonor.servicecardcenter.feature.express

const val MODULE_NAME = "Express"
