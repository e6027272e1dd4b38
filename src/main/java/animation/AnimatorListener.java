package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.window.SplashScreenView;

import welrario.Medicine.dictionary.SplashActivity;

/**
 * Listens to the splash screen's exit animation and removes the splash view when it ends.
 */
public final class AnimatorListener extends AnimatorListenerAdapter {
    public final SplashActivity activity;
    public final int kind;
    public final SplashScreenView view;

    public AnimatorListener(SplashActivity activity, int kind, SplashScreenView view) {
        this.activity = activity;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.remove();
    }
}
