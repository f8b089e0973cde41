/*
 * Stands in for the JPush Android client (not served by any registry): setting the push alias
 * does nothing.
 */
package com.callalia.yuandiyoupin.jpush;

import android.content.Context;

public class JpushUtil {

    public static void setAlias(Context context, String alias) {
    }
}
