/*
 * Starts Lottie animations on a view, either from a named animation through setAnimation or from a
 * URL through setAnimationFromUrl. The shorter overloads fill in endless looping and speed 1. Any
 * exception during setup is logged with its message, and the animation is then not played.
 */
package com.zenbezo.cal4u.utils;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

public class LottieUtils {


    public static void startAnimation(LottieAnimationView view, String url) {

        startAnimation(view, url, true);

    }

    public static void startAnimationFromUrl(LottieAnimationView view, String url) {

        startAnimationFromUrl(view, url, true);
    }

    public static void startAnimation(LottieAnimationView view, String url, boolean isRepeat) {

        startAnimation(view, url, isRepeat, 1f);
    }

    public static void startAnimationFromUrl(LottieAnimationView view, String url, boolean isRepeat) {

        startAnimationFromUrl(view, url, isRepeat, 1f);
    }


    public static void startAnimation(LottieAnimationView view, String url, boolean isRepeat, float speed) {


        try {
            view.setAnimation(url);
            // When isRepeat is false, the view keeps its current repeat count; it is not reset to
            // zero.
            if (isRepeat) {

                view.setRepeatCount(LottieDrawable.INFINITE);
            }

            view.setSpeed(speed);

            view.playAnimation();
        } catch (Exception e) {
            CALLog.e("startAnimation", e.getMessage());
        }
    }


    public static void startAnimationFromUrl(LottieAnimationView view, String url, boolean isRepeat, float speed) {

        try {
            view.setAnimationFromUrl(url);
            if (isRepeat) {

                view.setRepeatCount(LottieDrawable.INFINITE);
            }
            view.setSpeed(speed);

            view.playAnimation();
        } catch (Exception e) {
            CALLog.e("startAnimationFromUrl", e.getMessage());
        }
    }
}
