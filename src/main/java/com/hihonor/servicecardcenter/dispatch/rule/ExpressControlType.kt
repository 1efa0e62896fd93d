/*
 * Captures IExpressControl's full type so HonorSDKDispatchRule can resolve it from Kodein by
 * token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.dispatch.rule

import com.hihonor.servicecardcenter.contract.express.IExpressControl
import org.kodein.type.TypeReference

internal class ExpressControlType : TypeReference<IExpressControl>()
