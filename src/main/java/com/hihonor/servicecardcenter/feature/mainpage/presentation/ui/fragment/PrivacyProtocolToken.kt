package com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.fragment

import com.hihonor.servicecardcenter.contract.protocol.IPrivacyProtocol

import unnamed.GenericToken

/**
 * Its type gives the IPrivacyProtocol key used for injection.
 */
class PrivacyProtocolToken: GenericToken<IPrivacyProtocol>()
