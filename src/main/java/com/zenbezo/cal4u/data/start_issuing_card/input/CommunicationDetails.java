/*
 * Contact details: an email, and a cellular number split into area code and number.
 */
package com.zenbezo.cal4u.data.start_issuing_card.input;

public class CommunicationDetails {
    private String Email;
    private String CellularAreaCode;
    private String CellularNumber;

}
