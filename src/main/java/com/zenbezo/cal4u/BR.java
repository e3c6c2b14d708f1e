package com.zenbezo.cal4u;

/**
 * Ids of the bindable variables, as the data-binding compiler generates them. The app's layouts
 * declare no variables, so only _all is present.
 */
public class BR {
  /**
   * Id 0 stands for all properties at once when a change is notified.
   */
  public static final int _all = 0;
}
