/*
 * Declares the Kodein module "MainPageDataModule", which binds nothing.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data

import org.kodein.di.DI

val dataModule =
    DI.Module(
        name = "MainPageDataModule",
        init = {
        }
    )
