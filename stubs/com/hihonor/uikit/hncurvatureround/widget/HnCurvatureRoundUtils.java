// Stand-in for an unserved vendor SDK/library (vendor UI kit): HnCurvatureRoundUtils, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.uikit.hncurvatureround.widget;

public class HnCurvatureRoundUtils {
    public static void clipCanvasWithType(android.content.Context p0, android.graphics.Canvas p1, android.graphics.Path p2, int p3, android.graphics.RectF p4, float p5) {  }
    public static java.lang.Object clipCanvasWithType(android.content.Context p0, android.graphics.Canvas p1, android.graphics.Path p2, int p3, android.graphics.RectF p4, float[] p5) { return null; }
    public static java.lang.Object clipCanvasWithType(android.content.Context p0, android.graphics.Canvas p1, android.graphics.Path p2, int p3, android.graphics.RectF p4, float[] p5, android.graphics.Region.Op p6) { return null; }
}
