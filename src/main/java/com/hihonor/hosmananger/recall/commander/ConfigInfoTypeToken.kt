/*
 * Carries the generic type used to parse space-config JSON with Moshi.
 */
package com.hihonor.hosmananger.recall.commander

import com.hihonor.hosmananger.recall.data.bean.SDKParseForConfigInfo
import com.hihonor.servicecore.utils.TypeToken

class ConfigInfoTypeToken : TypeToken<SDKParseForConfigInfo?>()
