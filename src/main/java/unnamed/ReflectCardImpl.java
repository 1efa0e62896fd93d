/*
 * Adapts a card object that can only be reached through reflection to the Card interface. Each
 * wrapper looks up the matching declared method on targetClass the first time it is used, makes it
 * accessible, caches it in its own field and invokes it on target. Reflection errors are logged
 * under the CardImplClass tag, and the wrapper then returns null, false or nothing. The listener
 * setters work the other way round: they load the listener interface through targetClass's class
 * loader, build a dynamic proxy for it, and route proxy calls through the nested handlers to the
 * caller's listener.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.brivirel.card.api.Card;
import org.brivirel.card.api.CardLifecycleCallback;
import org.brivirel.card.api.CardMessageCallback;
import org.brivirel.card.api.ICardListener;
import org.brivirel.card.api.IRenderListener;
import org.brivirel.card.api.PackageListener;

/**
 * Card that forwards every call by reflection to a card object, possibly loaded by another class loader.
 */
public final class ReflectCardImpl implements Card {
    /**
     * getDeclaredMethod searches only the methods declared on this exact class, not inherited
     * ones, so this must be the class that declares the card methods.
     */
    public final Class<?> targetClass;
    /**
     * Receiver for every reflective invoke.
     */
    public final Object target;
    /**
     * Method cache fields. Each one stays null until its wrapper first looks up the method
     * successfully. A failed lookup leaves the field null, so the next call tries the lookup
     * again.
     */
    public Method setCardListenerMethod;
    public Method setLifecycleCallbackMethod;
    public Method setMessageCallbackMethod;
    public Method setPackageListenerMethod;
    public Method setRenderListenerMethod;
    public Method changeVisibilityManuallyMethod;
    public Method destroyMethod;
    public Method foldMethod;
    public Method getEditableInfosMethod;
    public Method getJsThreadIdMethod;
    public Method getUriMethod;
    public Method getViewMethod;
    public Method isDestroyedMethod;
    public Method isEditableMethod;
    public Method loadMethod;
    public Method loadUrlMethod;
    public Method loadWithPackageMethod;
    public Method onHideMethod;
    public Method onShowMethod;
    public Method refreshStylesMethod;
    public Method reloadMethod;
    public Method reloadCurrentPageMethod;
    public Method sendMessageMethod;
    public Method setAutoDestroyMethod;
    public Method setVisibleMethod;
    public Method applyEditInfosMethod;
    public Method startEditActivityMethod;
    public Method updateElementEditValueMethod;
    public Method onCardScrollChangedMethod;
    public Method updateAutoScrollConfigMethod;

    /**
     * Uses target's runtime class. A null target throws NullPointerException from getClass()
     * before anything is stored.
     */
    public ReflectCardImpl(Object target) {
        targetClass = target.getClass();
        this.target = target;
    }

    /**
     * Lets the lookups use a class other than target's runtime class, for example a superclass
     * that declares the methods, because inherited methods are not found by getDeclaredMethod.
     */
    public ReflectCardImpl(Class<?> targetClass, Object target) {
        this.targetClass = targetClass;
        this.target = target;
    }

    /**
     * Boxes the flag into a one-element argument array. If the target throws, its exception
     * arrives wrapped in InvocationTargetException and is logged, not rethrown.
     */
    @Override
    public final void changeVisibilityManually(boolean isVisible) {
        try {
            if (changeVisibilityManuallyMethod == null) {
                changeVisibilityManuallyMethod = targetClass.getDeclaredMethod("changeVisibilityManually", new Class[]{boolean.class});
                changeVisibilityManuallyMethod.setAccessible(true);
            }

            changeVisibilityManuallyMethod.invoke(target, new Object[]{isVisible});
        }
        catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e("CardImplClass", "changeVisibilityManually", e);
        }

    }

    /**
     * If the target declares no no-argument destroy, this only logs and does nothing. A later
     * isDestroyed() reports whatever the target says, or false if that lookup fails too.
     */
    @Override
    public final void destroy() {
        try {
            if (destroyMethod == null) {
                destroyMethod = targetClass.getDeclaredMethod("destroy", new Class[0]);
                destroyMethod.setAccessible(true);
            }

            destroyMethod.invoke(target);
        }
        catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e("CardImplClass", "destroy", e);
        }

    }

    /**
     * Same lookup-cache-invoke pattern, with a single boolean parameter.
     */
    @Override
    public final void fold(boolean isFolded) {
        try {
            if (foldMethod == null) {
                foldMethod = targetClass.getDeclaredMethod("fold", new Class[]{boolean.class});
                foldMethod.setAccessible(true);
            }

            foldMethod.invoke(target, new Object[]{isFolded});
        }
        catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e("CardImplClass", "fold", e);
        }

    }

    /**
     * Unlike the neighbouring getters, this one catches every Exception, so a result that is not a
     * String also produces null instead of a ClassCastException.
     */
    @Override
    public final String getEditableInfos() {
        try {
            if (getEditableInfosMethod == null) {
                getEditableInfosMethod = targetClass.getDeclaredMethod("getEditableInfos", new Class[0]);
                getEditableInfosMethod.setAccessible(true);
            }

            return (String) getEditableInfosMethod.invoke(target);
        }
        catch (Exception e) {
            Log.e("CardImplClass", "getEditableInfos", e);
            return null;
        }
    }

    /**
     * Only the three reflection exceptions are caught and turned into null; any other exception,
     * such as a failed String cast, reaches the caller.
     */
    @Override
    public final String getJsThreadId() {
        try {
            if (getJsThreadIdMethod == null) {
                getJsThreadIdMethod = targetClass.getDeclaredMethod("getJsThreadId", new Class[0]);
                getJsThreadIdMethod.setAccessible(true);
            }

            return (String) getJsThreadIdMethod.invoke(target);
        }
        catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e("CardImplClass", "getJsThreadId", e);
            return null;
        }
    }

    /**
     * A null return from the target and a failed lookup both reach the caller as null, so a null
     * result cannot tell them apart.
     */
    @Override
    public final String getUri() {
        try {
            if (getUriMethod == null) {
                getUriMethod = targetClass.getDeclaredMethod("getUri", new Class[0]);
                getUriMethod.setAccessible(true);
            }

            return (String) getUriMethod.invoke(target);
        }
        catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e("CardImplClass", "getUri", e);
            return null;
        }
    }

    /**
     * Returns the target's view as an android View. A failed lookup or call gives null, so callers
     * must handle a missing view.
     */
    @Override
    public final View getView() {
        try {
            if (getViewMethod == null) {
                getViewMethod = targetClass.getDeclaredMethod("getView", new Class[0]);
                getViewMethod.setAccessible(true);
            }

            return (View) getViewMethod.invoke(target);
        }
        catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e("CardImplClass", "getView", e);
            return null;
        }
    }

    /**
     * Reflection errors report false, the same answer as a live card. Any other exception is not
     * caught here and reaches the caller.
     */
    @Override
    public final boolean isDestroyed() {
        try {
            if (isDestroyedMethod == null) {
                isDestroyedMethod = targetClass.getDeclaredMethod("isDestroyed", new Class[0]);
                isDestroyedMethod.setAccessible(true);
            }

            return (Boolean) isDestroyedMethod.invoke(target);
        }
        catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e("CardImplClass", "isDestroyed", e);
            return false;
        }
    }

    /**
     * Catches every Exception, so a null or non-Boolean result also turns into false.
     */
    @Override
    public final boolean isEditable() {
        try {
            if (isEditableMethod == null) {
                isEditableMethod = targetClass.getDeclaredMethod("isEditable", new Class[0]);
                isEditableMethod.setAccessible(true);
            }

            return (Boolean) isEditableMethod.invoke(target);
        }
        catch (Exception e) {
            Log.e("CardImplClass", "isEditable", e);
            return false;
        }
    }

    /**
     * The load overloads use separate cache fields because each one resolves a different
     * signature. This field holds only the no-argument form.
     */
    @Override
    public final void load() {
        try {
            if (loadMethod == null) {
                loadMethod = targetClass.getDeclaredMethod("load", new Class[0]);
                loadMethod.setAccessible(true);
            }

            loadMethod.invoke(target);
        }
        catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e("CardImplClass", "load", e);
        }

    }

    /**
     * Resolves load(String) into loadUrlMethod. A null uri is passed through as a null argument.
     */
    @Override
    public final void load(String uri) {
        try {
            if (loadUrlMethod == null) {
                loadUrlMethod = targetClass.getDeclaredMethod("load", new Class[]{String.class});
                loadUrlMethod.setAccessible(true);
            }

            loadUrlMethod.invoke(target, new Object[]{uri});
        }
        catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e("CardImplClass", "load", e);
        }
    }

    /**
     * Resolves load(String, String) into loadWithPackageMethod and passes both strings unchanged.
     * Errors are logged under the same "load" message as the other two overloads.
     */
    @Override
    public final void load(String uri, String source) {
        try {
            if (loadWithPackageMethod == null) {
                loadWithPackageMethod = targetClass.getDeclaredMethod("load", new Class[]{String.class, String.class});
                loadWithPackageMethod.setAccessible(true);
            }

            loadWithPackageMethod.invoke(target, new Object[]{uri, source});
        }
        catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e("CardImplClass", "load", e);
        }

    }

    /**
     * Same pattern with no arguments; paired with onShow below.
     */
    @Override
    public final void onHide() {
        try {
            if (onHideMethod == null) {
                onHideMethod = targetClass.getDeclaredMethod("onHide", new Class[0]);
                onHideMethod.setAccessible(true);
            }

            onHideMethod.invoke(target);
        }
        catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e("CardImplClass", "onHide", e);
        }

    }

    /**
     * Same pattern with no arguments; paired with onHide above.
     */
    @Override
    public final void onShow() {
        try {
            if (onShowMethod == null) {
                onShowMethod = targetClass.getDeclaredMethod("onShow", new Class[0]);
                onShowMethod.setAccessible(true);
            }

            onShowMethod.invoke(target);
        }
        catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e("CardImplClass", "onShow", e);
        }

    }

    /**
     * Same lazy lookup, written through a local: the found Method goes into both the local and the
     * field, and the call then goes through the field.
     */
    @Override
    public final void refreshStyles() {
        try {
            Method method;
            if ((method = this.refreshStylesMethod) == null) {
                this.refreshStylesMethod = method = this.targetClass.getDeclaredMethod("refreshStyles", new Class[0]);
                method.setAccessible(true);
            }

            this.refreshStylesMethod.invoke(this.target);
        }
        catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e("CardImplClass", "refreshStyles", e);
        }

    }

    /**
     * Calls the target's no-argument reload, which is resolved separately from reloadCurrentPage.
     */
    @Override
    public final void reload() {
        try {
            Method method;
            if ((method = this.reloadMethod) == null) {
                this.reloadMethod = method = this.targetClass.getDeclaredMethod("reload", new Class[0]);
                method.setAccessible(true);
            }

            this.reloadMethod.invoke(this.target);
        }
        catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e("CardImplClass", "reload", e);
        }

    }

    /**
     * Errors here are logged with the text reloadCurrentPageMethod, not with the method name.
     */
    @Override
    public final void reloadCurrentPage() {
        try {
            Method method;
            if ((method = this.reloadCurrentPageMethod) == null) {
                this.reloadCurrentPageMethod = method = this.targetClass.getDeclaredMethod("reloadCurrentPage", new Class[0]);
                method.setAccessible(true);
            }

            this.reloadCurrentPageMethod.invoke(this.target);
        }
        catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e("CardImplClass", "reloadCurrentPageMethod", e);
        }

    }

    /**
     * Integer.TYPE matches a primitive int parameter, and invoke unboxes the boxed code again. For
     * example, sendMessage(3, "x") ends up calling the target's sendMessage(3, "x").
     */
    @Override
    public final void sendMessage(int code, String message) {
        try {
            Method method;
            if ((method = this.sendMessageMethod) == null) {
                this.sendMessageMethod = method = this.targetClass.getDeclaredMethod("sendMessage", new Class[]{Integer.TYPE, String.class});
                method.setAccessible(true);
            }

            this.sendMessageMethod.invoke(this.target, new Object[]{code, message});
        }
        catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e("CardImplClass", "sendMessage", e);
        }

    }

    /**
     * Boolean.TYPE matches a primitive boolean parameter; the flag is boxed for invoke.
     */
    @Override
    public final void setAutoDestroy(boolean autoDestroy) {
        try {
            Method method;
            if ((method = this.setAutoDestroyMethod) == null) {
                this.setAutoDestroyMethod = method = this.targetClass.getDeclaredMethod("setAutoDestroy", new Class[]{Boolean.TYPE});
                method.setAccessible(true);
            }

            this.setAutoDestroyMethod.invoke(this.target, new Object[]{autoDestroy});
        }
        catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e("CardImplClass", "setAutoDestroy", e);
        }

    }

    /**
     * A null listener returns at once and leaves any listener already set on the target in place.
     * ICardListener is loaded through targetClass's loader because the target's setCardListener
     * takes that loader's copy of the interface, which may differ from the one visible here; a
     * proxy of the caller's own type would not match the parameter.
     */
    @Override
    public final void setCardListener(final ICardListener listener) {
        if (listener == null) {
            return;
        }

        try {
            ClassLoader loader = this.targetClass.getClassLoader();
            // Resolved on every call, even once the Method is cached, because the proxy below
            // needs it too. Passing true initializes the interface class.
            Class<?> cardListenerCls = Class.forName("org.brivirel.card.api.ICardListener", true, loader);
            if (this.setCardListenerMethod == null) {
                this.setCardListenerMethod = this.targetClass.getDeclaredMethod("setCardListener", cardListenerCls);
                this.setCardListenerMethod.setAccessible(true);
            }

            // Every call builds a new proxy. The CardListenerHandler inside it holds the caller's
            // listener and translates calls from the target into calls on that listener.
            this.setCardListenerMethod.invoke(this.target, Proxy.newProxyInstance(loader, new Class[]{cardListenerCls}, new CardListenerHandler(listener)));
        }
        catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | ClassNotFoundException e) {
            Log.e("CardImplClass", "setCardListener", e);
        }

    }

    /**
     * Same cross-loader proxy pattern for CardLifecycleCallback. A null callback is ignored
     * instead of clearing the target's callback.
     */
    @Override
    public final void setLifecycleCallback(final CardLifecycleCallback lifecycleCallback) {
        if (lifecycleCallback == null) {
            return;
        }

        try {
            ClassLoader loader = this.targetClass.getClassLoader();
            Class<?> lifecycleCls = Class.forName("org.brivirel.card.api.CardLifecycleCallback", true, loader);
            if (this.setLifecycleCallbackMethod == null) {
                this.setLifecycleCallbackMethod = this.targetClass.getDeclaredMethod("setLifecycleCallback", lifecycleCls);
                this.setLifecycleCallbackMethod.setAccessible(true);
            }

            // The target receives a proxy whose onCreateFinish and onDestroy calls reach
            // lifecycleCallback through LifecycleCallbackHandler.
            this.setLifecycleCallbackMethod.invoke(this.target, Proxy.newProxyInstance(loader, new Class[]{lifecycleCls}, new LifecycleCallbackHandler(lifecycleCallback)));
        }
        catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | ClassNotFoundException e) {
            Log.e("CardImplClass", "setLifecycleCallback", e);
        }

    }

    /**
     * Same cross-loader proxy pattern for CardMessageCallback. A null callback returns early, and
     * ClassNotFoundException is logged if the target's loader has no such interface.
     */
    @Override
    public final void setMessageCallback(final CardMessageCallback messageCallback) {
        if (messageCallback == null) {
            return;
        }

        try {
            ClassLoader loader = this.targetClass.getClassLoader();
            Class<?> messageCallbackCls = Class.forName("org.brivirel.card.api.CardMessageCallback", true, loader);
            if (this.setMessageCallbackMethod == null) {
                this.setMessageCallbackMethod = this.targetClass.getDeclaredMethod("setMessageCallback", messageCallbackCls);
                this.setMessageCallbackMethod.setAccessible(true);
            }

            // MessageCallbackHandler forwards only well-typed onMessage calls from the target to
            // messageCallback.
            this.setMessageCallbackMethod.invoke(this.target, Proxy.newProxyInstance(loader, new Class[]{messageCallbackCls}, new MessageCallbackHandler(messageCallback)));
        }
        catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | ClassNotFoundException e) {
            Log.e("CardImplClass", "setMessageCallback", e);
        }

    }

    /**
     * Same cross-loader proxy pattern for PackageListener. Card objects that the target passes
     * back are wrapped in new ReflectCardImpl instances by the handler.
     */
    @Override
    public final void setPackageListener(final PackageListener packageListener) {
        if (packageListener == null) {
            return;
        }

        try {
            ClassLoader loader = this.targetClass.getClassLoader();
            Class<?> packageListenerCls = Class.forName("org.brivirel.card.api.PackageListener", true, loader);
            if (this.setPackageListenerMethod == null) {
                this.setPackageListenerMethod = this.targetClass.getDeclaredMethod("setPackageListener", packageListenerCls);
                this.setPackageListenerMethod.setAccessible(true);
            }

            this.setPackageListenerMethod.invoke(this.target, Proxy.newProxyInstance(loader, new Class[]{packageListenerCls}, new PackageListenerHandler(packageListener)));
        }
        catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | ClassNotFoundException e) {
            Log.e("CardImplClass", "setPackageListener", e);
        }

    }

    /**
     * Same cross-loader proxy pattern for IRenderListener, whose handler can return values to the
     * target.
     */
    @Override
    public final void setRenderListener(final IRenderListener renderListener) {
        if (renderListener == null) {
            return;
        }

        try {
            ClassLoader loader = this.targetClass.getClassLoader();
            Class<?> renderListenerCls = Class.forName("org.brivirel.card.api.IRenderListener", true, loader);
            if (this.setRenderListenerMethod == null) {
                this.setRenderListenerMethod = this.targetClass.getDeclaredMethod("setRenderListener", renderListenerCls);
                this.setRenderListenerMethod.setAccessible(true);
            }

            this.setRenderListenerMethod.invoke(this.target, Proxy.newProxyInstance(loader, new Class[]{renderListenerCls}, new RenderListenerHandler(renderListener)));
        }
        catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | ClassNotFoundException e) {
            Log.e("CardImplClass", "setRenderListener", e);
        }

    }

    /**
     * Boolean.TYPE matches a primitive boolean parameter; this is resolved independently of
     * changeVisibilityManually.
     */
    @Override
    public final void setVisible(boolean isVisible) {
        try {
            Method method;
            if ((method = this.setVisibleMethod) == null) {
                this.setVisibleMethod = method = this.targetClass.getDeclaredMethod("setVisible", new Class[]{Boolean.TYPE});
                method.setAccessible(true);
            }

            this.setVisibleMethod.invoke(this.target, new Object[]{isVisible});
        }
        catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e("CardImplClass", "setVisible", e);
        }

    }

    /**
     * Logs both arguments before the call. Any Exception, including a null or non-Boolean result,
     * gives false.
     */
    @Override
    public final boolean applyEditInfos(String targetPackage, String targetAction) {
        Log.i("CardImplClass", "applyEditInfos targetPackage:" + targetPackage + "----targetAction: " + targetAction);

        try {
            Method method;
            if ((method = this.applyEditInfosMethod) == null) {
                this.applyEditInfosMethod = method = this.targetClass.getDeclaredMethod("applyEditInfos", new Class[]{String.class, String.class});
                method.setAccessible(true);
            }

            return (Boolean) this.applyEditInfosMethod.invoke(this.target, new Object[]{targetPackage, targetAction});
        }
        catch (Exception e) {
            // The log message names applyEditInfosMethod, not applyEditInfos.
            Log.e("CardImplClass", "applyEditInfosMethod", e);
            return false;
        }
    }

    /**
     * Returns the target's Boolean answer. Any Exception, including a failed lookup or a null
     * result, gives false.
     */
    @Override
    public final boolean startEditActivity(String targetPackage, String callerPackage) {
        try {
            Method method;
            if ((method = this.startEditActivityMethod) == null) {
                this.startEditActivityMethod = method = this.targetClass.getDeclaredMethod("startEditActivity", new Class[]{String.class, String.class});
                this.startEditActivityMethod.setAccessible(true);
            }

            return (Boolean) this.startEditActivityMethod.invoke(this.target, new Object[]{targetPackage, callerPackage});
        }
        catch (Exception e) {
            Log.e("CardImplClass", "startEditActivity", e);
            return false;
        }
    }

    /**
     * Any Exception gives false, and the failure is logged under the text updateEditValue.
     */
    @Override
    public final boolean updateElementEditValue(String value) {
        try {
            Method method;
            if ((method = this.updateElementEditValueMethod) == null) {
                this.updateElementEditValueMethod = method = this.targetClass.getDeclaredMethod("updateElementEditValue", new Class[]{String.class});
                this.updateElementEditValueMethod.setAccessible(true);
            }

            return (Boolean) this.updateElementEditValueMethod.invoke(this.target, new Object[]{value});
        }
        catch (Exception e) {
            Log.e("CardImplClass", "updateEditValue", e);
            return false;
        }
    }

    /**
     * Only scrollState is logged on entry. Failures log just the exception message without the
     * stack trace, unlike most wrappers here.
     */
    @Override
    public final void onCardScrollChanged(int scrollState, int overScrollMode) {
        Log.i("CardImplClass", "onCardScrollChanged--scrollState: " + scrollState);

        try {
            Method method;
            if ((method = this.onCardScrollChangedMethod) == null) {
                this.onCardScrollChangedMethod = method = this.targetClass.getDeclaredMethod("onCardScrollChanged", new Class[]{Integer.TYPE, Integer.TYPE});
                this.onCardScrollChangedMethod.setAccessible(true);
            }

            // The varargs form of invoke boxes both ints to match the two Integer.TYPE parameters.
            this.onCardScrollChangedMethod.invoke(this.target, scrollState, overScrollMode);
        }
        catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e("CardImplClass", "onCardScrollChanged, e: " + e.getMessage());
        }

    }

    /**
     * Logs the type first. Failures log only the exception's message, and a missing method leaves
     * the call with no effect.
     */
    @Override
    public final  void updateAutoScrollConfig(int type) {
        Log.i("CardImplClass", "updateAutoScrollConfig--scrollConfig: " + type);

        try {
            Method method;
            if ((method = this.updateAutoScrollConfigMethod) == null) {
                this.updateAutoScrollConfigMethod = method = this.targetClass.getDeclaredMethod("updateAutoScrollConfig", new Class[]{Integer.TYPE});
                this.updateAutoScrollConfigMethod.setAccessible(true);
            }

            this.updateAutoScrollConfigMethod.invoke(this.target, type);
        }
        catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e("CardImplClass", "updateAutoScrollConfig, e: " + e.getMessage());
        }

    }

    /**
     * Handler behind the ICardListener proxy. It forwards onCardInvalid only when that call has
     * exactly one non-null argument, wrapping the argument in a new ReflectCardImpl built from the
     * argument's runtime class. Any other method name is ignored, and null is returned every time.
     */
    public static final class CardListenerHandler implements InvocationHandler {
        public final ICardListener listener;

        public CardListenerHandler(ICardListener listener) {
            this.listener = listener;
        }

        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (this.listener != null && "onCardInvalid".equals(method.getName()) && args != null && args.length == 1 && args[0] != null) {
                this.listener.onCardInvalid(new ReflectCardImpl(args[0]));
            }

            return null;
        }
    }

    /**
     * Dispatches by method name alone and never looks at the arguments. onCreateFinish and
     * onDestroy reach the callback, every other name is dropped, and null is returned every time.
     */
    public static final class LifecycleCallbackHandler implements InvocationHandler {
        public final CardLifecycleCallback callback;

        public LifecycleCallbackHandler(CardLifecycleCallback callback) {
            this.callback = callback;
        }

        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (this.callback != null) {
                if ("onCreateFinish".equals(method.getName())) {
                    this.callback.onCreateFinish();
                } else if ("onDestroy".equals(method.getName())) {
                    this.callback.onDestroy();
                }
            }

            return null;
        }
    }

    /**
     * Forwards onMessage only when there are exactly two arguments, an Integer and a String or
     * null. For example, (5, null) reaches callback.onMessage(5, null), but a Long code is dropped
     * because it is not an Integer.
     */
    public static final class MessageCallbackHandler implements InvocationHandler {
        public final CardMessageCallback callback;

        public MessageCallbackHandler(CardMessageCallback callback) {
            this.callback = callback;
        }

        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (this.callback != null && "onMessage".equals(method.getName()) && args != null && args.length == 2 && args[0] instanceof Integer && (args[1] == null || args[1] instanceof String)) {
                this.callback.onMessage((Integer) args[0], (String) args[1]);
            }

            return null;
        }
    }

    /**
     * Both callbacks require exactly two arguments: a package name that is a String or null, and a
     * non-null card object, which is wrapped in a new ReflectCardImpl. Calls that fail these
     * checks are ignored and return null.
     */
    public static final class PackageListenerHandler implements InvocationHandler {
        public final PackageListener listener;

        public PackageListenerHandler(PackageListener listener) {
            this.listener = listener;
        }

        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (this.listener != null) {
                if ("onPackageUpdated".equals(method.getName()) && args != null && args.length == 2 && (args[0] == null || args[0] instanceof String) && args[1] != null) {
                    this.listener.onPackageUpdated((String) args[0], new ReflectCardImpl(args[1]));
                } else if ("onPackageRemoved".equals(method.getName()) && args != null && args.length == 2 && (args[0] == null || args[0] instanceof String) && args[1] != null) {
                    this.listener.onPackageRemoved((String) args[0], new ReflectCardImpl(args[1]));
                }
            }

            return null;
        }
    }

    /**
     * onRenderSuccess and onRenderException return null to the target, while onRenderFailed,
     * onRenderFailedEx and onRenderProgress hand the listener's return value back through the
     * proxy. An onRenderException call with bad arguments falls into the later name checks,
     * matches none of them and returns null.
     */
    public static final class RenderListenerHandler implements InvocationHandler {
        public final IRenderListener listener;

        public RenderListenerHandler(IRenderListener listener) {
            this.listener = listener;
        }

        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (this.listener != null) {
                if ("onRenderSuccess".equals(method.getName())) {
                    this.listener.onRenderSuccess();
                } else if ("onRenderException".equals(method.getName()) && args != null && args.length == 2 && args[0] instanceof Integer && (args[1] == null || args[1] instanceof String)) {
                    this.listener.onRenderException((Integer) args[0], (String) args[1]);
                } else {
                    // Reached for every name other than onRenderSuccess and a well-formed
                    // onRenderException, so each remaining case checks the name again.
                    if ("onRenderFailed".equals(method.getName()) && args != null && args.length == 2 && args[0] instanceof Integer && (args[1] == null || args[1] instanceof String)) {
                        return this.listener.onRenderFailed((Integer) args[0], (String) args[1]);
                    }

                    if ("onRenderFailedEx".equals(method.getName()) && args != null && args.length == 2 && args[0] instanceof Integer && (args[1] == null || args[1] instanceof String)) {
                        return this.listener.onRenderFailedEx((Integer) args[0], (String) args[1]);
                    }

                    if ("onRenderProgress".equals(method.getName())) {
                        return this.listener.onRenderProgress();
                    }
                }
            }

            return null;
        }
    }
}
