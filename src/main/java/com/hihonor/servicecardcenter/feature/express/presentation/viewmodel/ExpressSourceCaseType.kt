@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import unnamed.ExpressSourceHolder as ExpressSourceCase
import org.kodein.type.TypeReference

/**
 * Binds TypeReference to ExpressSourceCase. The class adds no members.
 */
class ExpressSourceCaseType : TypeReference<ExpressSourceCase>()
