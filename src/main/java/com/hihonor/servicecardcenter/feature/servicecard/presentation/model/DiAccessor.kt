/*
 * Each call casts the global context to DiHolder and returns its di.
 */
package com.hihonor.servicecardcenter.feature.servicecard.presentation.model

import unnamed.AppContext
import unnamed.DiHolder

internal val diAccessor = { (AppContext.getGlobalContext() as DiHolder).di }
