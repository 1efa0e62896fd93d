/*
 * Captures IMonitorLinkManager's type through TypeReference for the adapter's Kodein lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.subject.adapter

import unnamed.IMonitorLinkManager
import org.kodein.type.TypeReference

class MonitorManagerToken : TypeReference<IMonitorLinkManager>()
