// Stand-in for an unserved vendor SDK/library (system extensions): ConfigurationEx on a plain device: no simple-UI mode.
package com.hihonor.android.content.res;

public class ConfigurationEx {
    public ConfigurationEx(android.content.res.Configuration configuration) { }
    public int getSimpleuiMode() { return 0; }
}
