package com.application.freadom.utils.helper;

import android.view.animation.Interpolator;

/**
 * Runs past the end value and settles back; tension sets how far it overshoots.
 */
public class CustomOverShootInterpolator implements Interpolator {

    private final float tension;

    public CustomOverShootInterpolator(float tension) {
        this.tension = tension;
    }

    @Override
    public float getInterpolation(float t) {
        t -= 1.0f;
        return t * t * ((tension + 1) * t + tension) + 1.0f;
    }
}
