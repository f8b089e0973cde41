/*
 * Converts dp to pixels using the system display density.
 */
package com.callalia.yuandiyoupin.utils;

import android.content.res.Resources;

/**
 * 尺寸换算
 */
public class DimeUtils {

    public static int dip2px(int dp) {
        // Adding 0.5 before the cast rounds to nearest, so at density 2.75, 10 dp gives 27.5 +
        // 0.5, which is 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
