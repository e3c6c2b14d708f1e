/*
 * Personal details: birth date and gender as strings, and first and last names, each held in two
 * fields.
 */
package com.zenbezo.cal4u.data.start_issuing_card.input;

public class PersonalDetails {
    private String BirthDate;
    private String CustFirstName;
    private String CustLastName;
    private String EngCustFirstName;
    private String Gender;
    private String EngCustLastName;


}
