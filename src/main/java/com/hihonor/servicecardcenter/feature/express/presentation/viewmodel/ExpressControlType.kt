package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import com.hihonor.servicecardcenter.contract.express.IExpressControl
import unnamed.d76

/**
 * Binds d76 to IExpressControl. The class adds no members.
 */
class ExpressControlType : d76<IExpressControl>()
