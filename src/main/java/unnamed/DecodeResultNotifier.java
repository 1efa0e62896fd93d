/*
 * Fans a QR decode result out to every registered callback. callbackObservers is itself an
 * IDecodeCallback, so a decoder needs only that one object. Each registered observer then gets the
 * same string in the order it was added. One shared instance is created lazily on the first
 * Companion.getInstance() call.
 */
package unnamed;

import kotlin.LazyKt;

import android.database.Observable;

import com.hihonor.express.qrcode.callback.IDecodeCallback;

import java.util.Iterator;
import kotlin.Lazy;

public final class DecodeResultNotifier {
    public static final Companion Companion = new Companion();
    public static final Lazy instanceLazy = LazyKt.lazy(InstanceInit.INSTANCE);
    public final DecodeCallbackObservable callbackObservers = new DecodeCallbackObservable();

    public final class DecodeCallbackObservable extends Observable implements IDecodeCallback {
        @Override // com.hihonor.express.qrcode.callback.IDecodeCallback
        public final void onDecodeResult(String str) {
            // mObservers is the list kept by Android's Observable base class, in the order
            // callbacks were registered.
            Iterator iterator = mObservers.iterator();
            while (iterator.hasNext()) {
                ((IDecodeCallback) iterator.next()).onDecodeResult(str);
            }
        }

        public final void registerCallback(IDecodeCallback iDecodeCallback) {
            // The base Observable throws IllegalStateException when a callback is registered
            // twice, so this check turns a repeat registration into a no-op.
            if (mObservers.contains(iDecodeCallback)) {
                return;
            }
            super.registerObserver(iDecodeCallback);
        }

        @Override // android.database.Observable
        public final void registerObserver(Object obj) {
            // Both registration paths, this override and registerCallback, apply the same
            // duplicate check, so callers may use either.
            IDecodeCallback iDecodeCallback = (IDecodeCallback) obj;
            if (mObservers.contains(iDecodeCallback)) {
                return;
            }
            super.registerObserver(iDecodeCallback);
        }

        public final void unregisterCallback(IDecodeCallback iDecodeCallback) {
            // The base class throws IllegalStateException when removing a callback that was never
            // registered; returning early makes that case a no-op.
            if (!mObservers.contains(iDecodeCallback)) {
                return;
            }
            super.unregisterObserver(iDecodeCallback);
        }

        @Override // android.database.Observable
        public final void unregisterObserver(Object obj) {
            IDecodeCallback iDecodeCallback = (IDecodeCallback) obj;
            if (mObservers.contains(iDecodeCallback)) {
                super.unregisterObserver(iDecodeCallback);
            }
        }
    }

    public static final class Companion {
        public final DecodeResultNotifier getInstance() {
            // The Lazy builds the instance with InstanceInit on first access and returns the same
            // object on every later call.
            return (DecodeResultNotifier) instanceLazy.getValue();
        }
    }
}
