package com.hihonor.servicecardcenter.feature.appupdate

import unnamed.IUpdateForOther
import unnamed.d76

/**
 * Subclassing records IUpdateForOther in the superclass signature, keeping it at runtime.
 */
class UpdateForOtherTypeToken : d76<IUpdateForOther>()
