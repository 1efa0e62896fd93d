package com.hihonor.express.presentation.model

/**
 *Description 物流图标和渠道名
 */
data class ExpressSourceInfo(var iconUrl: String?, var serviceName: String?) {
}
