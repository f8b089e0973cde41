/*
 * Stand-in for RxTool's RxActivityTool, which no registry serves.
 */
package com.vondear.rxtool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class RxActivityTool {

    /** Starts the activity and finishes the current one. */
    public static void skipActivityAndFinish(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
        ((Activity) context).finish();
    }
}
