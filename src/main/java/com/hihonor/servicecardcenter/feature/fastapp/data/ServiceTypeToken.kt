package com.hihonor.servicecardcenter.feature.fastapp.data

import unnamed.c15
import unnamed.hz5

/**
 * Subclassed so superType keeps the c15 type argument for the mService lookup.
 */
internal class ServiceTypeToken : hz5<c15>()
