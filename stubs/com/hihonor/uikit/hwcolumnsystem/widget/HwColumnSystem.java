// Stand-in for an unserved vendor UI kit: HwColumnSystem, a plain column-grid calculator. The width is split into 4, 8 or 12
// columns (below 600dp, below 840dp, else) with side margins and gutters, or as a config string "c4m24g12-c8m24g12-c12m24g12"
// says (columns c, margin m dp, gutter g dp per width class).
package com.hihonor.uikit.hwcolumnsystem.widget;

import android.content.Context;
import android.util.DisplayMetrics;

public class HwColumnSystem {
    private String config = "c4m24g12-c8m24g24-c12m24g24";
    private int widthPx;
    private int heightPx;
    private float density = 1f;
    private int columnType;
    private int totalColumns = 4;
    private int marginPx;
    private int gutterPx;

    public HwColumnSystem(Context context) { updateConfigation(context); }
    public HwColumnSystem(Context context, int columnType) { this.columnType = columnType; updateConfigation(context); }
    public HwColumnSystem(Context context, String config) {
        if (config != null && !config.isEmpty()) this.config = config;
        updateConfigation(context);
    }
    public HwColumnSystem(Context context, String config, int widthPx, int heightPx, float density) {
        if (config != null && !config.isEmpty()) this.config = config;
        updateConfigation(context, widthPx, heightPx, density);
    }

    public void updateConfigation(Context context) {
        DisplayMetrics dm = context != null ? context.getResources().getDisplayMetrics() : android.content.res.Resources.getSystem().getDisplayMetrics();
        updateConfigation(context, dm.widthPixels, dm.heightPixels, dm.density);
    }
    public int updateConfigation(Context context, int widthPx, int heightPx, float density) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.density = density > 0 ? density : 1f;
        compute();
        return totalColumns;
    }
    public void setColumnType(int columnType) { this.columnType = columnType; }
    public int getColumnType() { return columnType; }

    private void compute() {
        String[] parts = config.split("-");
        float widthDp = widthPx / density;
        int index = widthDp < 600 ? 0 : (widthDp < 840 ? 1 : 2);
        String part = parts[Math.min(index, parts.length - 1)];
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("c(\\d+)m(\\d+)g(\\d+)").matcher(part);
        if (m.find()) {
            totalColumns = Integer.parseInt(m.group(1));
            marginPx = Math.round(Integer.parseInt(m.group(2)) * density);
            gutterPx = Math.round(Integer.parseInt(m.group(3)) * density);
        }
    }
    private float singleColumnWidth() {
        float content = widthPx - 2f * marginPx - (totalColumns - 1) * (float) gutterPx;
        return Math.max(0f, content / totalColumns);
    }
    public int getTotalColumnCount() { return totalColumns; }
    public int getGutter() { return gutterPx; }
    public int getMargin() { return marginPx; }
    public float getColumnWidth(int columns) {
        int n = Math.max(1, Math.min(columns, totalColumns));
        return n * singleColumnWidth() + (n - 1) * gutterPx;
    }
    public int getSuggestWidth() { return Math.round(getColumnWidth(totalColumns)); }
    /** Suggested content width for a column type; every type gets the full content width of the screen's grid. */
    public static int getSuggestWidth(Context context, int columnType) { return new HwColumnSystem(context, columnType).getSuggestWidth(); }
    public int getMinColumnWidth() { return Math.round(getColumnWidth(1)); }
    public int getMaxColumnWidth() { return Math.round(getColumnWidth(totalColumns)); }
}
