package test.hcesdk.mpay.carousel;

import android.view.View;

/**
 * Supplies the carousel animation view with card views and hears when its first view moves.
 */
public interface CarouselViewBinder {
    View bindView(int modifiedPosition, View bindingView);

    void onFirstViewChangedPosition(int newPosition);
}
