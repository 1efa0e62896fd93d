// Stand-in for an unserved vendor SDK/library (vendor UI kit): BottomInsetsHandler, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.uikit.hwbottomsheet.widget;

public class BottomInsetsHandler {
}
