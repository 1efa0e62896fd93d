@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import com.hihonor.servicecardcenter.contract.account.IAccountManager
import org.kodein.type.TypeReference

/**
 * Binds TypeReference to IAccountManager. The class adds no members.
 */
class AccountManagerType : TypeReference<IAccountManager>()
