/*
 * Wraps IAccountManager in a Kodein TypeReference so MineFragment can resolve that interface by
 * its full type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.fragment

import com.hihonor.servicecardcenter.contract.account.IAccountManager

import org.kodein.type.TypeReference

class AccountManagerToken: TypeReference<IAccountManager>()
