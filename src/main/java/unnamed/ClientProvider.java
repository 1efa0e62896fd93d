/*
 * Supplies a new ContextClient on every get call, built from the stored context and a freshly
 * created j31.
 */
package unnamed;

import android.content.Context;

public final class ClientProvider implements InstanceProvider {
    public final Context context;

    public ClientProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        Context context = this.context;
        return new ContextClient(context, new j31());
    }
}
