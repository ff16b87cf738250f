/*
 * Each animation frame interpolates between two pixel heights and resizes the given view to the
 * result.
 */
package com.application.freadom.utils.helper;

import android.animation.IntEvaluator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Evaluates the animated height and applies it to the view's layout params.
 */
public class HeightEvaluator extends IntEvaluator {

    private final View view;

    public HeightEvaluator(View view) {
        this.view = view;
    }

    @Override
    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
        int height = super.evaluate(fraction, startValue, endValue);
        // The view must already have layout params, which it has once it sits in a parent.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        // Setting the same params object again is what triggers a new layout pass. For example,
        // fraction 0.25 from 100 to 300 sets a height of 150.
        view.setLayoutParams(params);
        return height;
    }
}
