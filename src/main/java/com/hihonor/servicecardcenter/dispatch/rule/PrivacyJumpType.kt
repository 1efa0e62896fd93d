/*
 * Captures IPrivacyJump's full type so PrivacyDispatchRule can resolve it from Kodein by token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.dispatch.rule

import com.hihonor.servicecardcenter.contract.protocol.IPrivacyJump as PrivacyJump
import org.kodein.type.TypeReference

class PrivacyJumpType : TypeReference<PrivacyJump>()
