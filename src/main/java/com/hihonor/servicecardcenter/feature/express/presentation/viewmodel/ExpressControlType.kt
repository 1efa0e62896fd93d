@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import com.hihonor.servicecardcenter.contract.express.IExpressControl
import org.kodein.type.TypeReference

/**
 * Binds TypeReference to IExpressControl. The class adds no members.
 */
class ExpressControlType : TypeReference<IExpressControl>()
