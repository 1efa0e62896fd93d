/*
 * Stores a reflected Method, a receiver and a Class, so the call can be made later through
 * invokeMethod. toString returns the class name.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvokeCallback extends BaseStyle {
    public final Method method;
    public final Object receiver;
    public final Class targetClass;

    public MethodInvokeCallback(Method method, Object obj, Class cls) {
        this.method = method;
        this.receiver = obj;
        this.targetClass = cls;
    }

    @Override
    public final String toString() {
        return this.targetClass.getName();
    }

    @Override
    public final Object invokeMethod() throws InvocationTargetException, IllegalAccessException {
        // The stored class is passed as the single argument. Reflection failures propagate to the
        // caller as the declared exceptions.
        return this.method.invoke(this.receiver, this.targetClass);
    }
}
