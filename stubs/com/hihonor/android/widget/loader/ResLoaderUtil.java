// Stand-in for an unserved vendor SDK/library (system extensions): ResLoaderUtil gives the context's own resources.
package com.hihonor.android.widget.loader;

public class ResLoaderUtil {
    public static android.content.res.Resources getResources(android.content.Context context) { return context.getResources(); }
}
