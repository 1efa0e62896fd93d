/*
 * Subclassing TypeReference captures the generic type ActivityCallback for Kodein type lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.appupdate

import unnamed.ActivityCallback
import org.kodein.type.TypeReference

class UpdateForOtherTypeToken : TypeReference<ActivityCallback>()
