package com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.fragment

import com.hihonor.servicecardcenter.contract.account.IAccountManager

import unnamed.GenericToken

/**
 * Its type gives the IAccountManager key used for injection.
 */
class AccountManagerToken: GenericToken<IAccountManager>()
