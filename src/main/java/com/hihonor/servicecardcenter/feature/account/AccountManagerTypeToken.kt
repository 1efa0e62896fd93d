/*
 * Captures IAccountManager as a generic type, so that its superType can build the Kodein token
 * AccountInitializer uses for lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.account

import com.hihonor.servicecardcenter.contract.account.IAccountManager
import org.kodein.type.TypeReference as TypeCapture

class AccountManagerTypeToken : TypeCapture<IAccountManager>() {

}
