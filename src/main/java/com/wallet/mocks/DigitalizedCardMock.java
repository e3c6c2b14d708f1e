/*
 * Implements the SDK's DigitalizedCard interface with fixed answers. isDefault, getCardDetails and
 * getCardState return a token whose single method builds a new, successful result with error code
 * 0 on each call. The handler argument is never called in any method, so a caller must read the
 * answer from the returned token rather than wait for a callback. Every other operation returns
 * null or does nothing.
 */
package com.wallet.mocks;

import com.welrotec.mfs.mwsdk.dcm.Aid;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCard;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardAdditionalPaymentData;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardDetails;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardStatus;
import com.welrotec.mfs.mwsdk.dcm.PaymentType;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.utils.async.AbstractAsyncHandler;
import com.welrotec.mfs.mwsdk.utils.async.AsyncResult;
import com.welrotec.mfs.mwsdk.utils.async.AsyncToken;

import java.util.HashMap;
import java.util.List;

public class DigitalizedCardMock implements DigitalizedCard {

  @Override
  public AsyncToken<Void> clearAdditionalPaymentDataSet(PaymentType paymentType, AbstractAsyncHandler<Void> abstractAsyncHandler) {
    // Returns no token and clears nothing.
    return null;
  }

  @Override
  public AsyncToken<Boolean> isDefault(PaymentType paymentType, AbstractAsyncHandler<Boolean> abstractAsyncHandler) {
    // Answers true for any payment type, even after setDefault has been called on another card.
    return () -> new AsyncResult<Boolean>() {
      @Override
      public Boolean getResult() {
        return true;
      }

      @Override
      public HashMap<String, Object> getAdditionalInformation() {
        return null;
      }

      @Override
      public Throwable getCausingException() {
        return null;
      }

      @Override
      public int getErrorCode() {
        return 0;
      }

      @Override
      public String getErrorMessage() {
        return null;
      }

      @Override
      public boolean isSuccessful() {
        return true;
      }
    };
  }

  @Override
  public AsyncToken<DigitalizedCardAdditionalPaymentData> getAdditionalPaymentDataSet(PaymentType paymentType, AbstractAsyncHandler<DigitalizedCardAdditionalPaymentData> abstractAsyncHandler) {
    return null;
  }

  @Override
  public AsyncToken<DigitalizedCardDetails> getCardDetails(AbstractAsyncHandler<DigitalizedCardDetails> abstractAsyncHandler) {
    // Each call builds a new details object whose values are constants and do not depend on any
    // stored state.
    return () -> new AsyncResult<DigitalizedCardDetails>() {
      @Override
      public DigitalizedCardDetails getResult() {
        return new DigitalizedCardDetails() {
          @Override
          public int getCVMResetTimeout() {
            // Both reset timeouts return 10; the unit is whatever the SDK interface defines.
            return 10;
          }

          @Override
          public int getDualTapResetTimeout() {
            return 10;
          }

          @Override
          public String getLastFourDigits() {
            // Last four digits are the fixed "9999".
            return "9999";
          }

          @Override
          public String getLastFourDigitsOfDPAN() {
            // This and several other string fields return the four-letter text "null", not a null
            // reference, so a null check treats them as present.
            return "null";
          }

          @Override
          public String getPanExpiry() {
            return "null";
          }

          @Override
          public String getProductID() {
            return "null";
          }

          @Override
          public List<String> getQrAIDs() {
            // A null reference here, unlike the text "null" used by the string getters.
            return null;
          }

          @Override
          public String getScheme() {
            return "null";
          }

          @Override
          public String getTokenizedCardID() {
            return "null";
          }

          @Override
          public String getValue(String key) {
            return "null";
          }

          @Override
          public boolean isPaymentTypeSupported(PaymentType paymentType) {
            // Answers true for any type, while paymentTypeSupported below lists none, so code
            // asking in one way or the other gets different answers.
            return true;
          }

          @Override
          public boolean isVisaODACertificateExpired() {
            // Reports Visa ODA as supported and its certificate as expired at the same time.
            return true;
          }

          @Override
          public boolean isVisaODASupported() {
            return true;
          }

          @Override
          public PaymentType[] paymentTypeSupported() {
            return new PaymentType[0];
          }
        };
      }

      @Override
      public HashMap<String, Object> getAdditionalInformation() {
        return null;
      }

      @Override
      public Throwable getCausingException() {
        return null;
      }

      @Override
      public int getErrorCode() {
        return 0;
      }

      @Override
      public String getErrorMessage() {
        // The error message is the text "null", while the isDefault and getCardState results
        // return a null reference.
        return "null";
      }

      @Override
      public boolean isSuccessful() {
        return true;
      }
    };
  }

  @Override
  public AsyncToken<DigitalizedCardStatus> getCardState(AbstractAsyncHandler<DigitalizedCardStatus> abstractAsyncHandler) {
    return () -> new AsyncResult<DigitalizedCardStatus>() {
      @Override
      public DigitalizedCardStatus getResult() {
        // Reports an ACTIVE card with 5 payments left and no need for replenishment.
        return new DigitalizedCardStatus() {
          @Override
          public DigitalizedCardState getState() {
            return DigitalizedCardState.ACTIVE;
          }

          @Override
          public String getExpiryDate() {
            // Expiry is a null reference, so a caller formatting it must handle null.
            return null;
          }

          @Override
          public int getNumberOfPaymentsLeft() {
            return 5;
          }

          @Override
          public boolean needsReplenishment() {
            return false;
          }
        };
      }

      @Override
      public HashMap<String, Object> getAdditionalInformation() {
        return null;
      }

      @Override
      public Throwable getCausingException() {
        return null;
      }

      @Override
      public int getErrorCode() {
        return 0;
      }

      @Override
      public String getErrorMessage() {
        return null;
      }

      @Override
      public boolean isSuccessful() {
        return true;
      }
    };
  }

  @Override
  public List<Aid> getAllAids() throws InternalComponentException {
    // Returns null rather than an empty list; together with isMultiAids returning false, the card
    // presents no AIDs.
    return null;
  }

  @Override
  public String getTokenizedCardID() {
    // A null reference, whereas getCardDetails reports the tokenized card id as the text "null".
    return null;
  }

  @Override
  public boolean isMultiAids() {
    return false;
  }

  @Override
  public AsyncToken<Void> setAdditionalPaymentData(PaymentType paymentType, AbstractAsyncHandler<Void> abstractAsyncHandler, String key, byte[] bytes) {
    // Stores nothing and returns no token, so later reads of additional payment data are not
    // affected.
    return null;
  }

  @Override
  public AsyncToken<Void> setDefault(PaymentType paymentType, AbstractAsyncHandler<Void> abstractAsyncHandler) {
    return null;
  }

  /**
   * Ignores the given list; getAllAids still returns null afterwards.
   */
  @Override
  public void updateAidList(List<Aid> list) throws InternalComponentException {

  }
}
