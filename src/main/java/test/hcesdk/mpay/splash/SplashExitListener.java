package test.hcesdk.mpay.splash;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;

import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;

/**
 * Fades out the splash screen view and removes it.
 */
public final class SplashExitListener implements SplashScreen.OnExitAnimationListener
{
  private static final long duration = 300L; // 300ms

  @Override
  public void onSplashScreenExit(SplashScreenViewProvider provider)
  {
    View animated = provider.getView();

    LinearInterpolator interpolator = new LinearInterpolator();
    ViewPropertyAnimator opacityAnimator = animated.animate();
    // The view fades linearly to zero over 300 ms. It is removed only in the end action, so it
    // stays visible until the fade finishes.
    opacityAnimator.alpha(0.0f)
	   .setDuration(SplashExitListener.duration)
	   .setInterpolator(interpolator)
	   .withEndAction(() -> {
		/**
		 * Remove the animation view from the view
		 * hierarchy.
		 */
		provider.remove();
	      });
  }
}
