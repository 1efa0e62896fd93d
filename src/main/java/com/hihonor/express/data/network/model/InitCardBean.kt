/*
 * Pairs a count with a list of ExpressEntity cards; nothing here checks one against the other.
 */
package com.hihonor.express.data.network.model

import com.hihonor.express.data.database.enetity.ExpressEntity
import java.util.ArrayList

class InitCardBean(
    val count:Int,
    val cardList:ArrayList<ExpressEntity>
)
