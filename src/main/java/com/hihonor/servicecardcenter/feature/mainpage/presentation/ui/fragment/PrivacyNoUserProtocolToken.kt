package com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.fragment

import com.hihonor.servicecardcenter.contract.protocol.IPrivacyWithoutLogin

import unnamed.GenericToken

/**
 * Its type gives the IPrivacyWithoutLogin key used for injection.
 */
class PrivacyNoUserProtocolToken: GenericToken<IPrivacyWithoutLogin>()
