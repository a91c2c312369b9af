/*
 * Returns a drawable resource painted over in one colour.
 */
package com.fennolor.eminicechecmical.utils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * A drawable resource tinted with a colour.
 */
public class VectorDrawableUtils {
    public static Drawable getDrawable(Context context, int drawableResId, int color) {
        // mutate gives this copy its own state, so the tint does not reach other uses of the same
        // resource. SRC_IN then takes the shape from the drawable and the colour from color.
        Drawable drawable = ContextCompat.getDrawable(context, drawableResId).mutate();
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }
}
