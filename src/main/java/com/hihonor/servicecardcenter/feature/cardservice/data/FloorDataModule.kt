/*
 * Declares an empty Kodein module named FloorDataModule that binds nothing.
 */
package com.hihonor.servicecardcenter.feature.cardservice.data

import org.kodein.di.DI

val dataModule = DI.Module("FloorDataModule") {
}
