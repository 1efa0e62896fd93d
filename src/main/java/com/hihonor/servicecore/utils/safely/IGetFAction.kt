package com.hihonor.servicecore.utils.safely

/**
 * One framework call in two forms: [onGetHonorF] through the Honor framework, [onGetHwF] through
 * the older framework used on low magic versions. SafelyUtil picks one by the magic version.
 */
interface IGetFAction<T> {
    fun onGetHonorF(): T

    fun onGetHwF(): T
}
