/*
 * Gives both UiService kinds one way to get an icon URL and a name. Ad services use their first
 * image and their brand, and shelf services ask their UniformModel.
 */
package com.hihonor.servicecardcenter.commonui.category.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getIconUrl
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceName

/**
 * 功能描述:获取icon路径
 */
fun UiService.getIconUrl(): String? {
    // An ad whose images are null or empty gives null.
    return when (this) {
        is UiService.AdSdkService -> this.service.images?.firstOrNull()
        is UiService.ShelfService -> this.service.getIconUrl()
    }
}

/**
 * 功能描述:获取服务名称
 */
fun UiService.getServiceName(): String? {
    return when (this) {
        is UiService.AdSdkService -> this.service.brand
        is UiService.ShelfService -> this.service.getServiceName()
    }
}
