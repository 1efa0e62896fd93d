/*
 * Loads account data on call by passing the held source's params to
 * AccountRepository2.Companion.load; call throws NullPointerException when provider is null.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class AccountInfoCallable implements Callable {

    public final AccountSource provider;

    @Override
    public final Object call() {
        AccountSource source = this.provider;
        Objects.requireNonNull(source);
        return AccountRepository2.Companion.load(source.params);
    }

    public AccountInfoCallable(AccountSource provider) {
        this.provider = provider;
    }
}
