/*
 * Subclassing TypeReference keeps the CardTracker type argument available to Kodein at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.servicecard.presentation.model

import unnamed.CardTracker
import org.kodein.type.TypeReference

class TrackerTypeReference : TypeReference<CardTracker>()
