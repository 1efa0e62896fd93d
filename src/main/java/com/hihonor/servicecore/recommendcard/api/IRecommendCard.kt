package com.hihonor.servicecore.recommendcard.api

/**
 * A recommend card as its host view sees it: the host tells it when the device type (the value of
 * DeviceUtils.whatEquipment) changes, for example after a fold or a size change.
 */
interface IRecommendCard {
    fun onDeviceTypeChanged(deviceType: Int)
}
