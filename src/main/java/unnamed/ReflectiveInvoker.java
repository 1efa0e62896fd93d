/*
 * A BaseStyle that calls a static method reflectively, passing targetClass and flags as its two
 * arguments. toString gives the target class name.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvoker extends BaseStyle {
  public final int flags;
  public final Class targetClass;

  public final Method method;

  public ReflectiveInvoker(Method method, Class targetClass, int flags) {
    super();
    this.method = method;
    this.targetClass = targetClass;
    this.flags = flags;
  }

  @Override
  public String toString() {
    return targetClass.getName();
  }

  @Override
  public Object invokeMethod() throws InvocationTargetException, IllegalAccessException {
    // The null receiver means the method must be static. An exception thrown inside the method
    // comes back wrapped in InvocationTargetException.
    return method.invoke(null, targetClass, flags);
  }
}
