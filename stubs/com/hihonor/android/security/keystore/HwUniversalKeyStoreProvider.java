// Stand-in for an unserved vendor SDK/library (system extensions): HwUniversalKeyStoreProvider offers the services of the platform's AndroidKeyStore provider.
package com.hihonor.android.security.keystore;

public class HwUniversalKeyStoreProvider extends java.security.Provider {
    @SuppressWarnings("deprecation")
    public HwUniversalKeyStoreProvider() {
        super("HwUniversalKeyStore", 1.0, "AndroidKeyStore services");
        java.security.Provider p = java.security.Security.getProvider("AndroidKeyStore");
        if (p != null) putAll(p);
    }
    public static void install() { }
}
