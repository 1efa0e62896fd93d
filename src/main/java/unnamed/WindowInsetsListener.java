package unnamed;

import android.view.View;

public interface WindowInsetsListener {
    InsetsHolder onApplyWindowInsets(View view, InsetsHolder insetsHolder);
}
