package com.hihonor.servicecardcenter.dispatch.rule

import unnamed.PrivacyJump
import org.kodein.type.TypeReference

/**
 * Subclass whose superType carries PrivacyJump for the DI type token.
 */
class PrivacyJumpType : TypeReference<PrivacyJump>()
