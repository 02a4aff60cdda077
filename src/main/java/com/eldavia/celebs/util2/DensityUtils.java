/*
 * Singleton helper that converts density-independent pixels to physical pixels, using the display
 * density of the given context.
 */
package com.eldavia.celebs.util2;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import kotlin.jvm.internal.Intrinsics;

public final class DensityUtils {
    public static final DensityUtils INSTANCE = new DensityUtils();

    public final float dpToPx(float dp, Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Scales by densityDpi over the 160 dpi baseline. For example, 10 dp at 480 dpi gives 10 *
        // (480 / 160) = 30 px.
        return dp * ((float) metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }

    private DensityUtils() {
    }
}
