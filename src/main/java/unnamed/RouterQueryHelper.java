/*
 * Queries a content provider through a URI rewritten by RouterUriBuilder.build. Before querying it
 * checks, in turn, the context, the URI, the built URI and the ContentResolver. Every failed check
 * or caught exception is logged under the "Router" tag and becomes a null return, so callers get
 * either a Cursor, which they must close, or null. queryWithSelection passes a selection string,
 * while queryWithProjection passes a column projection and runs only on API 26 or later.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

public final class RouterQueryHelper {
    public static Cursor queryWithSelection(Context context, Uri uri, String selection) {
        String message;
        if (context == null) {
            message = "Invalid context for querying. ";
        } else if (uri == null) {
            message = "Invalid uri for querying. ";
        } else {
            Uri queryUri = RouterUriBuilder.build(uri);
            if (queryUri == null) {
                message = "Unable to build valid uri for querying. ";
            } else {
                ContentResolver contentResolver = context.getContentResolver();
                if (contentResolver == null) {
                    message = "Unable to get valid ContentResolver. ";
                } else {
                    try {
                        // This six-argument overload takes projection, selection, selection
                        // arguments, sort order and a cancellation signal, and only the selection
                        // is supplied. The call can itself return null if the provider yields no
                        // cursor.
                        return contentResolver.query(queryUri, null, selection, null, null, null);
                    } catch (IllegalArgumentException e) {
                        message = "Unable to find RouterContentProvider. ";
                    } catch (Exception e) {
                        message = "Unexpected error occurred when querying. ";
                    }
                }
            }
        }
        Log.e("Router", message);
        return null;
    }

    public static Cursor queryWithProjection(Context context, Uri uri, String[] projection) {
        String tag;
        String message;
        // The four-argument query that takes a Bundle of query arguments exists only from API 26,
        // so older devices get a warning and null.
        if (Build.VERSION.SDK_INT < 26) {
            Log.w("Router", "Sdk version lower than O. Unable to invoke this query. ");
            return null;
        } else if (context == null) {
            Log.e("Router", "Invalid context for querying. ");
            return null;
        } else if (uri == null) {
            Log.e("Router", "Invalid uri for querying. ");
            return null;
        } else {
            Uri queryUri = RouterUriBuilder.build(uri);
            if (queryUri == null) {
                Log.e("Router", "Unable to build valid uri for querying. ");
                return null;
            }
            ContentResolver contentResolver = context.getContentResolver();
            if (contentResolver == null) {
                Log.e("Router", "Unable to get valid ContentResolver. ");
                return null;
            }
            try {
                // With both the Bundle and the cancellation signal null, only the projection
                // shapes the result.
                return contentResolver.query(queryUri, projection, null, null);
            } catch (IllegalArgumentException e) {
                tag = "Router";
                message = "Unable to find RouterContentProvider. ";
                Log.e(tag, message);
                return null;
            } catch (Exception e) {
                tag = "Router";
                message = "Unexpected error occurred when querying. ";
                Log.e(tag, message);
                return null;
            }
        }
    }
}
