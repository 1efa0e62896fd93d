/*
 * Subclass of Kodein's TypeReference with Any as its type argument, declaring no members of its
 * own.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference as ObjectRefWrapper2

class DefaultObjectRef :
    ObjectRefWrapper2<Any>() {
}
