/*
 * Creates one shared account-event holder on first use and hands the same object to every later
 * caller. Construction builds an event-flow use case and two synchronized lazy values, and it
 * subscribes an AccountObserver to the "ACCOUNT_EVENT" string channel. getMmkv forces the first
 * lazy value and casts it to MMKV.
 */
package unnamed;

import com.hihonor.servicecore.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

// observes ACCOUNT_EVENT and provides the MMKV instance
public final class AccountEventManager {
    public static final Companion Companion = new Companion();
    /**
     * Volatile, so a thread that reads a non-null reference outside the lock also sees the object
     * fully constructed.
     */
    public static volatile AccountEventManager instance;
    public final Lazy mmKvInstance$delegate;
    public final Lazy mmKvLazy$delegate;
    public final RemoteDeviceTokenUseCase eventFlow;

    public static final class Companion {
        public final AccountEventManager getInstance() {
            AccountEventManager accountEventManager = AccountEventManager.instance;
            if (accountEventManager == null) {
                synchronized (this) {
                    // Reads the field again under the lock, so that when two threads both saw null
                    // only the first one constructs.
                    accountEventManager = AccountEventManager.instance;
                    if (accountEventManager == null) {
                        accountEventManager = new AccountEventManager();
                        AccountEventManager.instance = accountEventManager;
                    }
                }
            }
            return accountEventManager;
        }
    }

    public AccountEventManager() {
        this.eventFlow = new RemoteDeviceTokenUseCase(
                ExpressTrackerHolder.DEFAULT);
        this.mmKvInstance$delegate = (Lazy) LazyExtendsKt.createSynchronizedLazy(ExpressAuthStoreProvider.INSTANCE);
        this.mmKvLazy$delegate = (Lazy) LazyExtendsKt.createSynchronizedLazy(new MmKvFactory(this));
        // observeForever takes no lifecycle owner, so the observer stays registered until it is
        // explicitly removed.
        LiveEventBus.INSTANCE.get("ACCOUNT_EVENT", String.class).observeForever(new AccountObserver(this, 1));
    }

    public final MMKV getMmkv() {
        Object value = this.mmKvInstance$delegate.getValue();
        // Throws if the lazy value turns out null, instead of returning a null MMKV.
        Intrinsics.checkNotNullExpressionValue(value, "<get-mmKvInstance>(...)");
        return (MMKV) value;
    }
}
