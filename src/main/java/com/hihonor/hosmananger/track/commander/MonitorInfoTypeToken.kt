/*
 * Captures the MonitorInfo type for building the Moshi adapter in CommonEventCommander.
 */
package com.hihonor.hosmananger.track.commander

import com.hihonor.hosmananger.recall.data.bean.MonitorInfo
import com.hihonor.servicecore.utils.TypeToken

class MonitorInfoTypeToken : TypeToken<MonitorInfo>() {
}
