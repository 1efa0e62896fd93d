package unnamed;

import android.os.IInterface;

/**
 * Callback binder that IAppGalleryTransport.send passes to the app store; the proxy only sends its binder.
 */
public interface TransportCallback extends IInterface {
}
