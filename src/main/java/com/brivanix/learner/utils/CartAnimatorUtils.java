/*
 * Runs two view animations for an add-to-cart effect. addingAnim flies an image from its own spot
 * onto a target view, shrinking it to the target's size and fading it, then reports the end
 * through OnAnimatorListener. addedAnim makes the target shrink and bounce back. Neither method
 * keeps state between calls, so they can be called in any order.
 */
package com.brivanix.learner.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;

public class CartAnimatorUtils {

    public static void addingAnim(Activity activity, ImageView asImg, View cartImg, ViewGroup root, final OnAnimatorListener onEnd) {
        // If any argument is null the call does nothing, and onEnd is never invoked.
        if (activity == null || asImg == null || cartImg == null || root == null)
            return;
        final int[] rootLocation = new int[2];
        root.getLocationInWindow(rootLocation);

        final int[] startLocation = new int[2];
        asImg.getLocationInWindow(startLocation);

        final int[] endLocation = new int[2];
        cartImg.getLocationInWindow(endLocation);

        // 计算位移
        float endX = endLocation[0] - startLocation[0] - asImg.getWidth() / 2.0f + cartImg.getWidth() / 2.0f;
        // Translation moves the view's top-left corner, and scaling pivots on its centre, so
        // adding half the size difference lines up the centres. For example, with the image at x
        // 100 and width 80 and the target at x 500 and width 40, endX = 500 - 100 - 40 + 20 = 380,
        // which is exactly the gap between centres 140 and 520.
        float endY = endLocation[1] - startLocation[1] - asImg.getHeight() / 2.0f + cartImg.getHeight() / 2.0f;
        // 计算缩放比例
        float toXValue = cartImg.getWidth() / (float) asImg.getWidth();
        // For example, a 40 px target over an 80 px image gives 0.5. If asImg has not been laid
        // out yet (width or height 0), the ratio comes out infinite or NaN.
        float toYValue = cartImg.getHeight() / (float) asImg.getHeight();
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, toXValue);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, toYValue);
        // Alpha ends at 0.4, not 0, so the image stays faintly visible at the target when the
        // animation finishes.
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0.4f);
        PropertyValuesHolder translateY = PropertyValuesHolder.ofFloat("translationY", 0, endY);
        PropertyValuesHolder translateX = PropertyValuesHolder.ofFloat("translationX", 0, endX);

        // All five properties animate together over 500 ms with the default interpolator.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(asImg, scaleX, scaleY, alpha, translateY, translateX).setDuration(500);

        animator.start();
        // The listener is attached after start, but the end comes 500 ms later, so it is still
        // delivered; only the empty start callback could be missed.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Android also calls onAnimationEnd after a cancel, so onEnd fires whether the
                // flight finishes or is cancelled.
                if (onEnd != null) {
                    onEnd.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    public static void addedAnim(View cartImg) {
        // Each holder has a single value, so each animator runs from the view's current scale to
        // that value. If the call comes mid-pulse, the shrink starts from wherever the scale
        // currently is.
        PropertyValuesHolder pvhX1 = PropertyValuesHolder.ofFloat("scaleX", 0.8f);
        PropertyValuesHolder pvhY1 = PropertyValuesHolder.ofFloat("scaleY", 0.8f);
        PropertyValuesHolder pvhX2 = PropertyValuesHolder.ofFloat("scaleX", 1f);
        PropertyValuesHolder pvhY2 = PropertyValuesHolder.ofFloat("scaleY", 1f);
        ObjectAnimator addCartAnimator1 = ObjectAnimator.ofPropertyValuesHolder(cartImg, pvhX1,pvhY1).setDuration(200);
        addCartAnimator1.setInterpolator(new AccelerateDecelerateInterpolator());
        ObjectAnimator addCartAnimator2 = ObjectAnimator.ofPropertyValuesHolder(cartImg,pvhX2,pvhY2).setDuration(400);
        addCartAnimator2.setInterpolator(new BounceInterpolator());
        AnimatorSet mAnimatorSet = new AnimatorSet();
        // The view shrinks to 0.8 over 200 ms, then returns to 1 with a bounce over 400 ms, for
        // 600 ms in total.
        mAnimatorSet.playSequentially(addCartAnimator1, addCartAnimator2);
        mAnimatorSet.start();
    }

    /**
     * Single callback that addingAnim invokes when the flight animation ends.
     */
    public interface OnAnimatorListener {
        void onAnimationEnd(Animator animation);
    }
}
