// Stand-in for an unserved vendor SDK/library (support/feedback kit): FindDevicesInfoTask, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.android.support.task.basic;

public class FindDevicesInfoTask extends android.os.AsyncTask<java.lang.Object, java.lang.Object, java.lang.Object> {
    public FindDevicesInfoTask(java.lang.Object p0, java.util.List<com.hihonor.android.support.bean.Device> p1) {  }
    public FindDevicesInfoTask(android.app.Activity p0, java.util.List<com.hihonor.android.support.bean.Device> p1) {  }
    @Override protected java.lang.Object doInBackground(java.lang.Object... p0) { return null; }
}
