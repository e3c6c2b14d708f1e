/*
 * Implements the SDK's PendingCardActivation with a fixed state of WEB_3DS_NEEDED, plus
 * placeholder 3-D Secure and card art data. Every activate variant and invokeIdvSelection return
 * without calling the listener, so a flow that waits on it never gets a callback. Each call to
 * getThreeDSecure or getCardArt returns a new anonymous object.
 */
package com.wallet.mocks;

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.AppToAppData;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.CardArt;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.CardArtType;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.CardBitmap;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.PendingCardActivation;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.PendingCardActivationState;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.ThreeDSecure;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.MGDigitizationListener;
import com.welrotec.mfs.mwsdk.mobilegateway.utils.MGAbstractAsyncHandler;

public class PendingCardActivationMock implements PendingCardActivation {
  /**
   * Does nothing and never calls the listener; the same holds for the other activate variants and
   * invokeIdvSelection.
   */
  @Override
  public void activate(MGDigitizationListener mgDigitizationListener) {}

  @Override
  public void activate(int idvMethodIndex, MGDigitizationListener mgDigitizationListener) {}

  @Override
  public void activate(byte[] bytes, MGDigitizationListener mgDigitizationListener) {}

  @Override
  public void invokeIdvSelection(MGDigitizationListener mgDigitizationListener) {}

  @Override
  public AppToAppData getAppToAppData() {
    // No app-to-app data is offered.
    return null;
  }

  @Override
  public ThreeDSecure getThreeDSecure() {
    // ACS method, query and URL are all the text "null" rather than null references.
    return new ThreeDSecure() {
      @Override
      public String getAcsMethod() {
        return "null";
      }

      @Override
      public String getAcsQuery() {
        return "null";
      }

      @Override
      public String getAcsUrl() {
        return "null";
      }
    };
  }

  @Override
  public PendingCardActivationState getState() {
    // Fixed state, so any code that branches on the state always takes the WEB_3DS_NEEDED branch.
    return PendingCardActivationState.WEB_3DS_NEEDED;
  }

  @Override
  public CardArt getCardArt() {
    return new CardArt() {
      // Never calls the handler, so no bitmap is ever delivered.
      @Override
      public void getBitmap(CardArtType cardArtType, MGAbstractAsyncHandler<CardBitmap> mgAbstractAsyncHandler) {

      }

      @Override
      public byte[] getPANLastDigits() {
        // This and the other byte getters return empty arrays (length 0), not null.
        return new byte[0];
      }

      @Override
      public String getProductName() {
        // The product name is the text "null".
        return "null";
      }

      @Override
      public byte[] getTokenExpiryDate() {
        return new byte[0];
      }

      @Override
      public byte[] getTokenLastDigits() {
        return new byte[0];
      }
    };
  }
}
