/*
 * Builds, but does not start, a translationY animator from fromY to toY over duration ms; callers
 * must call start() on the result.
 */
package com.application.freadom.utils;

import android.animation.ObjectAnimator;
import android.view.View;

public class AnimationUtils {

    public static ObjectAnimator translateY(View view, float fromY, float toY, int duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, fromY, toY);
        animator.setDuration(duration);
        return animator;
    }
}
