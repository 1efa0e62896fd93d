/*
 * Captures ServiceCard as a Kodein TypeReference token, keeping its type available at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import com.hihonor.servicecardcenter.feature.mainpage.data.bean.ServiceCard
import org.kodein.type.TypeReference

class ServiceCardTypeToken: TypeReference<ServiceCard>()
