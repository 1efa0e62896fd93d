/*
 * Wraps IPrivacyProtocol in a Kodein TypeReference so MineFragment can resolve the privacy
 * protocol by its full type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.fragment

import com.hihonor.servicecardcenter.contract.protocol.IPrivacyProtocol

import org.kodein.type.TypeReference

class PrivacyProtocolToken: TypeReference<IPrivacyProtocol>()
