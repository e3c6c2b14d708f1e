package test.hcesdk.mpay.carousel;

import com.ralrevik.carouselanimation.main.CarouselAnimationViewContract;

/**
 * The carousel animation view's contract as the cards carousel implements it.
 */
public interface CarouselViewBinder extends CarouselAnimationViewContract {
}
