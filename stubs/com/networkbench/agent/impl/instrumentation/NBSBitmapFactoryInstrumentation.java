// Stand-in for an unserved vendor SDK/library (networkbench APM): NBSBitmapFactoryInstrumentation passes each call through to the plain BitmapFactory call.
package com.networkbench.agent.impl.instrumentation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class NBSBitmapFactoryInstrumentation {
    public static Bitmap decodeByteArray(byte[] data, int offset, int length) { return BitmapFactory.decodeByteArray(data, offset, length); }
    public static Bitmap decodeByteArray(byte[] data, int offset, int length, BitmapFactory.Options opts) { return BitmapFactory.decodeByteArray(data, offset, length, opts); }
    public static Bitmap decodeResource(android.content.res.Resources res, int id) { return BitmapFactory.decodeResource(res, id); }
    public static Bitmap decodeFile(String path) { return BitmapFactory.decodeFile(path); }
    public static Bitmap decodeStream(java.io.InputStream in) { return BitmapFactory.decodeStream(in); }
}
