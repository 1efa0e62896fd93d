/*
 * Pairs a count with a list of ExpressEntity records. It declares no JSON mapping.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.hihonor.servicecardcenter.feature.express.data.database.enetity.ExpressEntity

public class InitCardBean(
    public val count: Int,
    public val cardList: ArrayList<ExpressEntity>,
)
