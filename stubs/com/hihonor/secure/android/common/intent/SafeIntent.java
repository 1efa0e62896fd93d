// Stand-in for an unserved vendor SDK/library (secure intent helpers): SafeIntent is a copy of the given Intent whose extra
// readers answer the default instead of throwing on a malformed bundle.
package com.hihonor.secure.android.common.intent;

import android.content.Intent;
import android.os.Bundle;

public class SafeIntent extends Intent {
    public SafeIntent(Intent intent) { super(intent == null ? new Intent() : intent); }
    /** Whether the extras cannot be read (an intent bomb). */
    public boolean d() {
        try { super.getExtras(); return false; } catch (Throwable t) { return true; }
    }
    /** Checks that the extras can be read; drops them when they cannot. */
    public void c() {
        try { super.getExtras(); } catch (Throwable t) { replaceExtras((Bundle) null); }
    }
    @Override public Bundle getExtras() { try { return super.getExtras(); } catch (Throwable t) { return null; } }
    @Override public String getStringExtra(String name) { try { return super.getStringExtra(name); } catch (Throwable t) { return null; } }
    @Override public boolean getBooleanExtra(String name, boolean def) { try { return super.getBooleanExtra(name, def); } catch (Throwable t) { return def; } }
    @Override public int getIntExtra(String name, int def) { try { return super.getIntExtra(name, def); } catch (Throwable t) { return def; } }
    @Override public long getLongExtra(String name, long def) { try { return super.getLongExtra(name, def); } catch (Throwable t) { return def; } }
    @Override public Bundle getBundleExtra(String name) { try { return super.getBundleExtra(name); } catch (Throwable t) { return null; } }
    @Override public boolean hasExtra(String name) { try { return super.hasExtra(name); } catch (Throwable t) { return false; } }
}
