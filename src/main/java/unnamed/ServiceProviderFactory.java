/*
 * Client builder that returns a ServiceContext built from the context, looper, auth request and
 * both connection listeners.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ServiceProviderFactory extends ClientBuilder {
    @Override
    public final Client buildClient(Context context, Looper looper, AuthRequest settings,
                                    Object optionsHolder,
                                    ConnectionCallbacks2 callback, OnFailedListener connectionFailedListener) {
        // The options argument is cast to ApiOptions.OptionsHolder, so an argument of any other
        // type throws ClassCastException.
        ApiOptions.OptionsHolder holder = (ApiOptions.OptionsHolder) optionsHolder;
        return new ServiceContext(context, looper, settings, callback,
                connectionFailedListener);
    }
}
