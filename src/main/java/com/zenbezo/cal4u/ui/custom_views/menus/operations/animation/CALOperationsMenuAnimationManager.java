/*
 * Runs the menu's grow and shrink animations and reports the end of each to one
 * ScaleAnimationListener. Both directions use this object as the animator listener, so a shared
 * scaleIn flag, set before each start, tells onAnimationEnd which callback to fire.
 * playScaleOutAnimation reads the model stored by playScaleInAnimation, so a scale-in must run
 * first.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.operations.animation;

import android.animation.Animator;
import android.view.View;

import com.zenbezo.cal4u.ui.custom_views.menus.operations.animation.models.CALOperationsMenuScaleInAnimationModel;

public class CALOperationsMenuAnimationManager implements Animator.AnimatorListener {

    public interface ScaleAnimationListener {

        void onScaleInAnimationDone();
        void onScaleOutAnimationDone();
    }

    public CALOperationsMenuScaleInAnimationModel animationModel;
    public ScaleAnimationListener listener;
    /**
     * True after playScaleInAnimation and false after playScaleOutAnimation. It is read only when
     * an animation ends.
     */
    public boolean scaleIn;

    public CALOperationsMenuAnimationManager(ScaleAnimationListener listener) {
        this.listener = listener;
    }

    public void playScaleInAnimation(View view, CALOperationsMenuScaleInAnimationModel model) {
        scaleIn = true;
        animationModel = model;
        // The view grows to 40 times its size, whatever the model's sizes are. Only the model's
        // duration is used.
        float scaleX = 40;
        float scaleY = 40;

        view.animate()
                .scaleY(scaleY)
                .scaleX(scaleX)
                .setDuration(model.getDuration())
                .setListener(this)
                .start();
    }

    public void playScaleOutAnimation(View mainView, View menuTitle, View menuSubTitle) {
        scaleIn = false;

        float scaleX = 1;
        float scaleY = 1;

        // The title and subtitle fade over a tenth of the duration, so with the default 300 ms
        // they vanish in 30 ms, while the main view takes the full 300 ms.
        menuTitle.animate()
                .alpha(0.0f)
                .setDuration((long) (animationModel.getDuration() * 0.1))
                .start();

        menuSubTitle.animate()
                .alpha(0.0f)
                .setDuration((long) (animationModel.getDuration() * 0.1))
                .start();

        // Only the main view's animation has this listener, so one callback fires per scale-out.
        mainView.animate()
                .scaleY(scaleY)
                .scaleX(scaleX)
                .setDuration(animationModel.getDuration())
                .setListener(this)
                .start();
    }


    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

        // With no listener set, animations still run but nothing is reported.
        if (listener != null) {
            if (scaleIn) {
                listener.onScaleInAnimationDone();
            } else {
                listener.onScaleOutAnimationDone();
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

}
