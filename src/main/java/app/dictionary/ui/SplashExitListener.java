/*
 * Animates the system splash screen away when it exits: its view slides up by its own height over
 * 5000 ms. AnimatorListener, built with the activity, variant 1 and the view, receives the
 * animation's events.
 */
package app.dictionary.ui;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.window.SplashScreen;
import android.window.SplashScreenView;

import welrario.Medicine.dictionary.SplashActivity;

import animation.AnimatorListener;

public final class SplashExitListener implements SplashScreen.OnExitAnimationListener {
    public final SplashActivity activity;

    public SplashExitListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSplashScreenExit(SplashScreenView view) {
        SplashActivity activity = this.activity;
        // A view 2000 px tall moves from translationY 0 to -2000; the anticipate interpolator
        // first dips slightly downward before rising.
        ObjectAnimator slide = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -view.getHeight());
        slide.setInterpolator(new AnticipateInterpolator());
        slide.setDuration(5000L);
        slide.addListener(new AnimatorListener(activity, 1, view));
        slide.start();
    }
}
