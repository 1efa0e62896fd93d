/*
 * Wraps IPrivacyWithoutLogin in a Kodein TypeReference so MineFragment can resolve that no-login
 * privacy interface by type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.fragment

import com.hihonor.servicecardcenter.contract.protocol.IPrivacyWithoutLogin

import org.kodein.type.TypeReference

class PrivacyNoUserProtocolToken: TypeReference<IPrivacyWithoutLogin>()
