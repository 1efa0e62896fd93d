/*
 * Property delegate that holds its value only through a WeakReference, so reads return null once
 * the referent is collected; each assignment swaps in a new reference.
 */
package com.hihonor.servicecore.utils

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

class Weak<T>(initializer: () -> T? = { null }) {

    var weakReference = WeakReference<T?>(initializer())

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? = weakReference.get()

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        weakReference = WeakReference(value)
    }
}
