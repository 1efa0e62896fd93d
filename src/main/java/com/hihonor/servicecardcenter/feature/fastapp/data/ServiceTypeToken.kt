@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.fastapp.data

import org.kodein.type.TypeReference
import retrofit2.Retrofit

/**
 * Subclassed so superType keeps the Retrofit type argument for the mService lookup.
 */
internal class ServiceTypeToken : TypeReference<Retrofit>()
