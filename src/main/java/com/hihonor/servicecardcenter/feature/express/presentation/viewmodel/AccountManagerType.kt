package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import com.hihonor.servicecardcenter.contract.account.IAccountManager
import unnamed.d76

/**
 * Binds d76 to IAccountManager. The class adds no members.
 */
class AccountManagerType : d76<IAccountManager>()
