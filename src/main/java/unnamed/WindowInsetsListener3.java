/*
 * Callback interface that receives a view and its WindowInsetsCompat and returns a
 * WindowInsetsCompat.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface WindowInsetsListener3 {
    WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets);
}
