/*
 * Adapts an arbitrary object to the Inset interface by wrapping it in a ReflectCardImpl and
 * forwarding every Inset call to that wrapper. Each override passes its arguments through
 * unchanged and returns the wrapper's result as is, so behaviour, threading and failure handling
 * all come from ReflectCardImpl. The wrapper is built once and never replaced, so all calls on one
 * instance reach the same wrapped object.
 */
package unnamed;

import android.view.View;

import org.brivirel.card.api.CardLifecycleCallback;
import org.brivirel.card.api.CardMessageCallback;
import org.brivirel.card.api.ICardListener;
import org.brivirel.card.api.IRenderListener;
import org.brivirel.card.api.Inset;
import org.brivirel.card.api.PackageListener;

public final class CardInsetDelegate implements Inset {
    /**
     * Set once in the constructor and final; no method here checks it for null, because the
     * constructor always assigns it.
     */
    public final ReflectCardImpl delegate;

    public CardInsetDelegate(Object obj) {
        // Passes the superclass of the object's runtime class, not that class itself, together
        // with the object. A null obj fails here with a NullPointerException before any wrapper
        // exists, and an obj whose class is plain Object yields a null superclass.
        Class superclass = obj.getClass().getSuperclass();
        this.delegate = new ReflectCardImpl(superclass, obj);
    }

    @Override
    public final boolean applyEditInfos(String str, String str2) {
        // Boolean-returning calls such as this one and startEditActivity return the wrapper's
        // answer directly, with no defaulting or extra checks here.
        return this.delegate.applyEditInfos(str, str2);
    }

    @Override
    public final void changeVisibilityManually(boolean z) {
        this.delegate.changeVisibilityManually(z);
    }

    @Override
    public final void destroy() {
        this.delegate.destroy();
    }

    @Override
    public final void fold(boolean z) {
        this.delegate.fold(z);
    }

    @Override
    public final String getEditableInfos() {
        return this.delegate.getEditableInfos();
    }

    @Override
    public final String getJsThreadId() {
        return this.delegate.getJsThreadId();
    }

    @Override
    public final String getUri() {
        return this.delegate.getUri();
    }

    @Override
    public final View getView() {
        return this.delegate.getView();
    }

    @Override
    public final boolean isDestroyed() {
        // Reports the wrapper's state; this class keeps no destroyed flag of its own.
        return this.delegate.isDestroyed();
    }

    @Override
    public final boolean isEditable() {
        return this.delegate.isEditable();
    }

    @Override
    public final void load() {
        // The three load overloads map one to one onto the wrapper's overloads of the same arity,
        // so which variant runs is fixed at compile time.
        this.delegate.load();
    }

    @Override
    public final void load(String str) {
        this.delegate.load(str);
    }

    @Override
    public final void load(String str, String str2) {
        this.delegate.load(str, str2);
    }

    @Override
    public final void onCardScrollChanged(int i, int i2) {
        this.delegate.onCardScrollChanged(i, i2);
    }

    @Override
    public final void onHide() {
        this.delegate.onHide();
    }

    @Override
    public final void onShow() {
        this.delegate.onShow();
    }

    @Override
    public final void refreshStyles() {
        this.delegate.refreshStyles();
    }

    @Override
    public final void reload() {
        this.delegate.reload();
    }

    @Override
    public final void reloadCurrentPage() {
        this.delegate.reloadCurrentPage();
    }

    @Override
    public final void sendMessage(int i, String str) {
        this.delegate.sendMessage(i, str);
    }

    @Override
    public final void setAutoDestroy(boolean z) {
        this.delegate.setAutoDestroy(z);
    }

    @Override
    public final void setCardListener(ICardListener iCardListener) {
        // Listener and callback setters hand over the given reference as is, null included,
        // leaving registration and replacement rules to the wrapper.
        this.delegate.setCardListener(iCardListener);
    }

    @Override
    public final void setLifecycleCallback(CardLifecycleCallback cardLifecycleCallback) {
        this.delegate.setLifecycleCallback(cardLifecycleCallback);
    }

    @Override
    public final void setMessageCallback(CardMessageCallback cardMessageCallback) {
        this.delegate.setMessageCallback(cardMessageCallback);
    }

    @Override
    public final void setPackageListener(PackageListener packageListener) {
        this.delegate.setPackageListener(packageListener);
    }

    @Override
    public final void setRenderListener(IRenderListener iRenderListener) {
        this.delegate.setRenderListener(iRenderListener);
    }

    @Override
    public final void setVisible(boolean z) {
        this.delegate.setVisible(z);
    }

    @Override
    public final boolean startEditActivity(String str, String str2) {
        return this.delegate.startEditActivity(str, str2);
    }

    @Override
    public final void updateAutoScrollConfig(int i) {
        this.delegate.updateAutoScrollConfig(i);
    }

    @Override
    public final boolean updateElementEditValue(String str) {
        return this.delegate.updateElementEditValue(str);
    }
}
