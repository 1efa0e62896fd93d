/*
 * Holds the shared sign-in client key and client builder; its static initializer creates the
 * "profile" and "email" Scope objects.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public final class Scopes {
    public static final SignInClientKey clientKey = new SignInClientKey();
    public static final SignInClientBuilder clientBuilder = new SignInClientBuilder();

    static {
        new Scope("profile");
        new Scope("email");
    }
}
