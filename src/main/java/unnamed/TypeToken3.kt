package unnamed

import com.squareup.moshi.internal.Util
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Needs a parameterized direct subclass, because a raw subclass fails the ParameterizedType cast.
 */
abstract class TypeToken3<T> {

    // Resolved from the generic argument of the anonymous subclass on every call
    val type: Type
        get() = Util.canonicalize((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0])

}
