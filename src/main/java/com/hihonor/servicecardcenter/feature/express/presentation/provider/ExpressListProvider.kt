/*
 * Exposes the shared express list provider under this app's package, unchanged.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.provider

class ExpressListProvider : com.hihonor.express.presentation.provider.ExpressListProvider()
