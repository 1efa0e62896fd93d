package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import unnamed.ExpressSourceCase
import unnamed.d76

/**
 * Binds d76 to ExpressSourceCase. The class adds no members.
 */
class ExpressSourceCaseType : d76<ExpressSourceCase>()
