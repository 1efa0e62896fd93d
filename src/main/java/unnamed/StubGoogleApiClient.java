/*
 * Implements the API client and service connection interfaces with fixed answers: no required
 * scopes, no sign-in or deferred login, a minimum APK version of 0, an empty feature array and no
 * attribution tag. The account access and connection listener hooks do nothing.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public final class StubGoogleApiClient implements ApiSpec.ApiClient, ServiceConnection {
  @Override
  public final Set<Scope> getRequiredScopes() {
    // Returns the shared immutable empty set, so callers cannot add scopes to it.
    return Collections.emptySet();
  }

  @Override
  public final void applyAccountAccess(com.google.android.gms.common.internal.b accountAccessor, Set<Scope> set) {
  }

  @Override
  public final void disconnect(String reason) {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final String getServiceDescriptor() {
    Conditions.checkNotNull(null);
    throw null;
  }

  @Override
  public final void connectWithCallbacks(ServiceClient.ConnectionCallbacks client) {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final boolean requiresSignIn() {
    return false;
  }

  @Override
  public final int getMinApkVersion() {
    return 0;
  }

  @Override
  public final void setConnectionListener(ServiceClient.ConnectionListener listener) {
  }

  @Override
  public final Feature[] getAvailableFeatures() {
    // Returns a new zero-length array on each call.
    return new Feature[0];
  }

  @Override
  public final boolean isConnected() {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final boolean isConnecting() {
    Thread.currentThread();
    throw null;
  }

  @Override
  public final String getAttributionTag() {
    // Null here means there is no attribution tag.
    return null;
  }

  @Override
  public final boolean supportsDeferredLogin() {
    return false;
  }

  @Override
  public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    throw null;
  }

  @Override
  public final void onServiceDisconnected(ComponentName componentName) {
    throw null;
  }
}
