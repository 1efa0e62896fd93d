package unnamed

import kotlin.reflect.jvm.internal.calls.BoundCaller

import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Type

sealed class MethodCaller(val method: Method, args: List<Type>) : Callable2 {

  override val returnType = method.returnType

  override val parameterTypes = args

  override val member: Member?
    get() = null

  /**
   * The first declared parameter type is the declaring class, followed by the method's parameter
   * types. args[0] is the receiver and the
   * remaining args go to the method.
   */
  class UnboundMethodCaller(
    method: Method,
  ) : MethodCaller(method, listOf<Type>(method.declaringClass) + method.genericParameterTypes) {

    override fun call(args: Array<Any?>): Any? {
      checkArguments(args)
      val receiver = args[0]
      // With only a receiver, the method is invoked with no arguments.
      val subArgs = if (args.size <= 1) {
        arrayOfNulls<Any>(0)
      } else {
        args.copyOfRange(1, args.size)
      }
      return method.invoke(receiver, *subArgs)
    }
  }

  class BoundMethodCaller(
    method: Method,
    val receiver: Any?,
  ) : MethodCaller(method, method.genericParameterTypes.toList()), BoundCaller {

    /**
     * The receiver is fixed, so every element of args is passed to the method.
     */
    override fun call(args: Array<Any?>): Any? {
      checkArguments(args)
      return method.invoke(receiver, *args)
    }
  }
}
