/*
 * Provider contract that lists its keys, loads a resource entry per key and exposes a handle. Its
 * Factory builds one from a context, a threading provider and a camera chooser.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public interface CredentialProvider {

    public interface Factory {
        CredentialProvider create(Context context, ThreadingProvider threadingProvider, CameraChooser selector) throws WrappedException;
    }

    Set<String> getKeys();

    ResourceEntry loadComponent(String key) throws WrappedException2;

    Object getHandle();
}
