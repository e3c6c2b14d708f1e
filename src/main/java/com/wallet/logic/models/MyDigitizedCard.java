/*
 * Holds one digitized card as the wallet's own mutable record: the SDK card object together with
 * display, status and token fields, filled one by one through setters. Identity rests on
 * digitizedCardId alone. equals and hashCode both treat a null id as the empty string, so the
 * object works in hash-based sets and maps as long as the id is not changed while it is stored
 * there. toString prints only a few display fields.
 */
package com.wallet.logic.models;

import androidx.annotation.Nullable;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCard;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardStatus;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.KeyValues;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.PendingCardActivation;

import java.util.List;

public class MyDigitizedCard {
  private String productId;
  private String nickname;
  private String lastFourDigits;
  private DigitalizedCard digitalizedCard;
  private boolean isDefaultCard;

  private boolean isQRCodeSupported;

  private boolean isHCESupported;
  private DigitalizedCardStatus status;
  /**
   * The only field that takes part in equals and hashCode.
   */
  private String digitizedCardId;
  private String lastFourDigitsOfDPAN;
  private String scheme;
  private String panExpiryDate;
  private PendingCardActivation pendingCardActivation;

  private String issuerId;

  private List<KeyValues> keyValueList;

  private String accessToken;
  private String tokenId;

  /**
   * Leaves every reference field null and every flag false; callers fill it through the setters.
   */
  public MyDigitizedCard(){
  }

  /**
   * Only the SDK card is set here. digitizedCardId stays null, so until it is set this object
   * equals any other card whose id is null or empty.
   */
  public MyDigitizedCard(DigitalizedCard digitalizedCard) {
    this.digitalizedCard = digitalizedCard;
  }

  public String getProductId() {
    return productId;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public String getNickname() {
    return nickname;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public String getLastFourDigits() {
    return lastFourDigits;
  }

  public void setLastFourDigits(String lastFourDigits) {
    this.lastFourDigits = lastFourDigits;
  }

  public DigitalizedCard getDigitalizedCard() {
    return digitalizedCard;
  }

  public void setDigitalizedCard(DigitalizedCard digitalizedCard) {
    this.digitalizedCard = digitalizedCard;
  }

  public DigitalizedCardStatus getStatus() {
    return status;
  }

  public void setStatus(DigitalizedCardStatus status) {
    this.status = status;
  }

  public String getDigitizedCardId() {
    return digitizedCardId;
  }

  public void setDigitizedCardId(String digitizedCardId) {
    this.digitizedCardId = digitizedCardId;
  }

  public String getLastFourDigitsOfDPAN() {
    return lastFourDigitsOfDPAN;
  }

  public void setLastFourDigitsOfDPAN(String lastFourDigitsOfDPAN) {
    this.lastFourDigitsOfDPAN = lastFourDigitsOfDPAN;
  }

  public String getScheme() {
    return scheme;
  }

  public void setScheme(String scheme) {
    this.scheme = scheme;
  }

  public String getPanExpiryDate() {
    return panExpiryDate;
  }

  public void setPanExpiryDate(String panExpiryDate) {
    this.panExpiryDate = panExpiryDate;
  }

  public boolean isDefaultCard() {
    return isDefaultCard;
  }

  public void setDefaultCard(boolean defaultCard) {
    isDefaultCard = defaultCard;
  }

  public PendingCardActivation getPendingCardActivation() {
    return pendingCardActivation;
  }

  public void setPendingCardActivation(PendingCardActivation pendingCardActivation) {
    this.pendingCardActivation = pendingCardActivation;
  }

  public String getIssuerId() {
    return issuerId;
  }

  public void setIssuerId(String issuerId) {
    this.issuerId = issuerId;
  }

  public List<KeyValues> getKeyValueList() {
    return keyValueList;
  }

  public void setKeyValueList(List<KeyValues> keyValueList) {
    this.keyValueList = keyValueList;
  }

  public String getAccessToken() {
    return accessToken;
  }

  public void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }

  /**
   * Equal only when the other object is a MyDigitizedCard with the same digitizedCardId. A null
   * id on either side is compared as the empty string.
   */
  @Override
  public boolean equals(@Nullable Object obj) {
    if (obj == null) {
      return false;
    }

    // instanceof also accepts subclasses, so a subclass instance with the same id compares equal.
    if (!(obj instanceof MyDigitizedCard)) {
      return false;
    }

    // A null id on either side is replaced by the empty string so that equals can be called on it.
    String localItemId = digitizedCardId == null ? "" : digitizedCardId;
    // Example: ids null and "" both become "" and compare equal, while "A1" and "a1" differ
    // because String.equals is case-sensitive.
    String otherItemId = ((MyDigitizedCard) obj).getDigitizedCardId();
    otherItemId = otherItemId == null ? "" : otherItemId;
    return localItemId.equals(otherItemId);
  }

  @Override
  public String toString() {
    // Leaves out the id, the tokens and the access token, so only the last digits, the default
    // flag and the product id appear.
    return "MyDigitizedCard{" +
            "lastFourDigits='" + lastFourDigits + '\'' +
            "lastFourDigitsOfDPAN='" + lastFourDigitsOfDPAN + '\'' +
            "isDefaultCard='" + isDefaultCard + '\'' +
            "productId='" + productId + '\'' +
            '}';
  }

  @Override
  public int hashCode() {
    // Applies the same null-to-empty rule as equals, so any two cards that are equal also get
    // equal hash codes.
    return (digitizedCardId == null ? "" : digitizedCardId).hashCode();
  }

  public String getTokenId() {
    return tokenId;
  }

  public void setTokenId(String tokenId) {
    this.tokenId = tokenId;
  }

  public boolean isQRCodeSupported() {
    return isQRCodeSupported;
  }

  public void setQRCodeSupported(boolean QRCodeSupported) {
    isQRCodeSupported = QRCodeSupported;
  }

  public boolean isHCESupported() {
    return isHCESupported;
  }

  public void setHCESupported(boolean HCESupported) {
    isHCESupported = HCESupported;
  }
}
