// Stand-in for an unserved vendor SDK/library (account SDK; nobody signed in): DummyActivity, a plain Activity with the members the app calls.
package com.hihonor.cloudservice.common.apkimpl;

public class DummyActivity extends android.app.Activity {
}
