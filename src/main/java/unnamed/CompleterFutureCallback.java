/*
 * Bridges a FutureCallback to a CallbackToFutureAdapter completer. A success passes its result
 * through a mapper and completes the future with the output. An error, including one thrown by the
 * mapper, completes the future exceptionally.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import androidx.arch.core.util.Function;

public final class CompleterFutureCallback implements FutureCallback<Object> {
    public final CallbackToFutureAdapter.Completer completer;
    public final Function mapper;
    
    public CompleterFutureCallback(CallbackToFutureAdapter.Completer completer) {
        super();
        Function defaultMapper = MapperFunctions.DEFAULT_MAPPER;
        this.completer = completer;
        this.mapper = defaultMapper;
    }

    @Override
    public final void onError(Throwable error) {
        this.completer.setException(error);
    }
    
    @Override
    public final void onSuccess(Object result) {
        try {
            this.completer.set(this.mapper.apply(result));
        } catch (Throwable e) {
            this.completer.setException(e);
        }
    }
}
