/*
 * Configures a Play services client that binds to the module install service. The superclass uses
 * the descriptor and start action given here to bind. It also checks the minimum APK version and
 * the feature list. When the connection is made, `createServiceInterface` turns the raw binder
 * into a typed stub for later calls.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class ModuleInstallClientImpl extends GmsClient {
  public ModuleInstallClientImpl(Context context, Looper looper, AuthRequest authRequest, ConnectionCallbacks2 connectionCallbacks2, ConnectionFailedListener connectionFailedListener) {
    super(context, looper, 308, authRequest, connectionCallbacks2, connectionFailedListener);
  }

  @Override
  public final int getMinApkVersion() {
    return 17895000;
  }

  @Override
  public final IInterface createServiceInterface(IBinder binder) {
    ServiceStubImpl stub;
    // A null binder yields a null interface instead of a stub.
    if (binder == null) {
      stub = null;
    } else {
      // A local implementation is found only when the service lives in the same process. It is
      // reused if it is already a `ServiceStubImpl`; otherwise the remote binder is wrapped in a
      // new stub.
      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
      if (localInterface instanceof ServiceStubImpl) {
        stub = (ServiceStubImpl) localInterface;
      } else {
        stub = new ServiceStubImpl(binder);
      }
    }

    return stub;
  }

  @Override
  public final Feature[] getApiFeatures() {
    return ModuleInstallFeatures.FEATURES;
  }

  @Override
  public final String getServiceDescriptor() {
    // This must match the descriptor string queried in `createServiceInterface`.
    return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
  }

  @Override
  public final String getStartServiceAction() {
    return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
  }

  @Override
  public final boolean usesDynamicLostConnection() {
    return true;
  }
}
