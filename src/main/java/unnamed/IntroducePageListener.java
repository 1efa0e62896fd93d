/*
 * Listens to the introduce dialog's view pager and, on each page selection, records the page on
 * the dialog and hands it exposure parameters; scroll callbacks are ignored.
 */
package unnamed;

import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.hwviewpager.widget.HwViewPager;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class IntroducePageListener implements HwViewPager.OnPageChangeListener {
    public final IntroduceDialog dialog;

    public IntroducePageListener(IntroduceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        dialog.setCurrentPage(position);
        LinkedHashMap<String, String> paramsMap = new LinkedHashMap<>();
        // Only pages 0 and 1 get a dialog_name; other positions still report dialog_param without
        // a name.
        if (position == 0) {
            paramsMap.put("dialog_name", "custom_service_guide");
        } else if (position == 1) {
            paramsMap.put("dialog_name", "gesture_teach");
        }
        String jsonObject;
        try {
            jsonObject = new JSONObject().put("exist_dialog", true).toString();
        } catch (JSONException e) {
            // JSONException is checked; sneakyThrow rethrows it unwrapped, and the outer throw
            // only ends this branch so that jsonObject is definitely assigned.
            throw IntroducePageListener.<RuntimeException>sneakyThrow(e);
        }
        paramsMap.put("dialog_param", jsonObject);
        Logger.Companion.i("IntroduceDialog->", "onPageSelected = " + position);
        dialog.itemExposureParams(paramsMap);
    }

    // Rethrows the checked exception unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // exception propagates.
        throw (T) thrown;
    }
}
