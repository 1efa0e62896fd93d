/*
 * Forwards debug calls to an object whose class supplies handleDebugMessage and setCardDebugHost.
 * The methods are found by reflection on first use and cached in fields. A failure to find or
 * invoke a method is logged and swallowed, so a missing method turns each call into a no-op with a
 * log line.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.brivirel.card.api.debug.CardDebugController;
import org.brivirel.card.api.debug.CardDebugHost;

/**
 * 通过反射将 CardDebugController 的调用转发给目标对象
 */
public final class ReflectiveCardDebugController implements CardDebugController {
    public final Class<?> targetClass;
    public final Object target;
    public Method setCardDebugHostMethod;
    public Method handleDebugMessageMethod;
    public ReflectiveCardDebugController(Object obj) {
        targetClass = obj.getClass();
        target = obj;
    }

    @Override
    public final void handleDebugMessage(Context context, Intent intent) {
        try {
            if (handleDebugMessageMethod == null) {
                // getDeclaredMethod finds only methods declared by the target's exact class, not
                // inherited ones; setAccessible lets a non-public method be called.
                handleDebugMessageMethod = targetClass.getDeclaredMethod("handleDebugMessage", Context.class, Intent.class);
                handleDebugMessageMethod.setAccessible(true);
            }
            handleDebugMessageMethod.invoke(target, context, intent);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e("et8", "handleDebugMessage", e);
        }
    }

    @Override
    public final void setCardDebugHost(CardDebugHost host) {
        // A null host is ignored without touching the target.
        if (host == null) {
            return;
        }
        try {
            ClassLoader loader = targetClass.getClassLoader();
            // The interface is loaded and initialized through the target's class loader, which may
            // hold a different copy of it than the one this class sees.
            Class classT = Class.forName("org.brivirel.card.api.debug.CardDebugHost", true, loader);
            if (setCardDebugHostMethod == null) {
                setCardDebugHostMethod = targetClass.getDeclaredMethod("setCardDebugHost", classT);
                setCardDebugHostMethod.setAccessible(true);
            }
            // the host interface is loaded by the target's class loader, so the host is wrapped in a proxy
            Object debugHost = Proxy.newProxyInstance(loader, new Class[]{classT}, new CardDebugHostHandler(host));
            setCardDebugHostMethod.invoke(target, debugHost);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | ClassNotFoundException e) {
            Log.e("et8", "setCardDebugHost", e);
        }
    }
}
