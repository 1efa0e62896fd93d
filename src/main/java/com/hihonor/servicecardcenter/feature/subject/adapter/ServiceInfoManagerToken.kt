/*
 * Captures IServiceInfoManager's type through TypeReference for the adapter's Kodein lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.subject.adapter

import unnamed.IServiceInfoManager
import org.kodein.type.TypeReference

class ServiceInfoManagerToken : TypeReference<IServiceInfoManager>()
