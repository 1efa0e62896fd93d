/*
 * At class load, builds the list of device-specific components that apply to the current device.
 * Each is chosen by manufacturer, brand, model, device code or OS level. They are wrapped in one
 * ComponentStore, and create looks components up there by class.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ModelFactory {
    public static final ComponentStore providerFactory;

    static {
        ArrayList arrayList = new ArrayList();
        // The first component is added only for two exact model strings from one manufacturer, and
        // only on SDK 26 or later.
        boolean isAffectedPixel = true;
        if ("Google".equals(Build.MANUFACTURER) && "Pixel 2".equals(Build.MODEL) || ("Google".equals(Build.MANUFACTURER) && "Pixel 3".equals(Build.MODEL))) {
            if (Build.VERSION.SDK_INT < 26) {
                isAffectedPixel = false;
            }
        } else {
            isAffectedPixel = false;
        }
        if (isAffectedPixel) {
            arrayList.add(new PixelDeviceFilter());
        }
        List<String> unsupportedModels = UnsupportedDeviceModels.unsupportedModels;
        // The brand is upper-cased before the check and the model is upper-cased before the list
        // lookup, so the list entries must be upper case.
        if ("SAMSUNG".equals(Build.BRAND.toUpperCase()) && UnsupportedDeviceModels.unsupportedModels.contains(Build.MODEL.toUpperCase())) {
            arrayList.add(new UnsupportedDeviceModels());
        }
        List<String> googleModels = GoogleModelList.models;
        "GOOGLE".equals(Build.BRAND.toUpperCase());
        if (ExcludedDeviceChecker.matchesFirst() || ExcludedDeviceChecker.matchesSecond()) {
            arrayList.add(new ExcludedDeviceChecker());
        }
        if ("SAMSUNG".equals(Build.MANUFACTURER.toUpperCase()) && Build.MODEL.toUpperCase().startsWith("")) {
            arrayList.add(new PlaceholderImpl());
        }
        ArrayList deviceCodes = DeviceCodeList.codes;
        // The device code is lower-cased with the default locale before the lookup, so the list
        // entries must be lower case.
        if ("Google".equals(Build.MANUFACTURER) && DeviceCodeList.codes.contains(Build.DEVICE.toLowerCase(Locale.getDefault()))) {
            arrayList.add(new DeviceCodeList());
        }
        if ("SAMSUNG".equals(Build.MANUFACTURER.toUpperCase(Locale.US)) && Build.MODEL.toUpperCase(Locale.US).startsWith("")) {
            arrayList.add(new DefaultImpl());
        }
        providerFactory = new ComponentStore(arrayList);
    }

    /**
     * The lookup goes to the store built once at class load; device checks are not run again.
     */
    public static <T extends Component> T create(Class<T> cls) {
        return (T) providerFactory.getComponent(cls);
    }
}
