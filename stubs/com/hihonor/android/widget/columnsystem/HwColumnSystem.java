// Stand-in for an unserved vendor SDK/library (system widget extensions): the same plain column-grid calculator as the UI kit's.
package com.hihonor.android.widget.columnsystem;

public class HwColumnSystem extends com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem {
    public HwColumnSystem(android.content.Context context) { super(context); }
}
