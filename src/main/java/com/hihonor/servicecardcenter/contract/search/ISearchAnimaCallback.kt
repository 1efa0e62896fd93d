package com.hihonor.servicecardcenter.contract.search

import unnamed.HostActivity

interface ISearchAnimaCallback {
    /**
     * Mutable and nullable, so holders can clear the activity reference.
     */
    var activity: HostActivity?
    var backImgVisible: Boolean
}
