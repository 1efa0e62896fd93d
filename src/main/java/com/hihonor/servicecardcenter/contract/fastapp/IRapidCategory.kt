/*
 * Three nullable fast-app lists, grouped as recommend, diy and cold services.
 */
package com.hihonor.servicecardcenter.contract.fastapp

interface IRapidCategory {

    fun recommendServices(): List<IFastApp>?

    fun diyServices(): List<IFastApp>?

    fun coldServices(): List<IFastApp>?

}
