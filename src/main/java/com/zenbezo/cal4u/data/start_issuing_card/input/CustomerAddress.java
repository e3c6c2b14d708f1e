/*
 * Postal address fields: street and residence, each as a code plus a name; house and apartment
 * numbers as int; two zip code strings; a post box; and an address type.
 */
package com.zenbezo.cal4u.data.start_issuing_card.input;

public class CustomerAddress {
    private String StreetCode;
    private String ZipCode7;
    private int HouseNumber;
    private int AppartmentNumber;
    private String ResidenceCode;
    private String StreetName;
    private String ResidenceName;
    private String ZipCode;
    private String MailPostBox;
    private String AddressType;
}
