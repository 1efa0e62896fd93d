/*
 * Supplies the SDKParseForResInfo type that getReqId uses to build its Moshi adapter.
 */
package com.hihonor.hosmananger.recall.commander

import com.hihonor.hosmananger.recall.data.bean.SDKParseForResInfo
import com.hihonor.servicecore.utils.TypeToken

class ReqIdTypeToken : TypeToken<SDKParseForResInfo>()
