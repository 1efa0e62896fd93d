// Stand-in for an unserved vendor SDK/library (system extensions): ResourcesEx on a plain device: icons are not reshaped, the bitmap comes back as it is.
package com.hihonor.android.content.res;

public class ResourcesEx {
    public static android.graphics.Bitmap getOptimizationIcon(android.content.res.Resources resources, android.graphics.Bitmap icon) { return icon; }
}
