/*
 * Checks user input fields, each in a static method that returns true when the value passes. Most
 * checks look only at length; the password, email, phone and Hebrew checks use regular
 * expressions. The ID check pads short numbers to nine digits before a weighted check-digit sum.
 * The length checks call length() directly and so throw on null, while the mail and phone checks
 * return false for null.
 */
package com.zenbezo.cal4u.utils;

import android.annotation.SuppressLint;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CALValidationUtil {

    public static final int CREDIT_CARDS_4_DIGITS_LENGTH = 4;
    public static final int USER_NAME_LENGTH = 8;
    public static final int OTP_CODE_LENGTH = 6;
    public static final int PASSWORD_MAX_LENGTH = 10;
    public static final int PASSWORD_MIN_LENGTH = 8;
    /**
     * Accepts only characters in the Hebrew block and spaces; the * quantifier lets an empty
     * string match as well.
     */
    public static final String HEBREW_PATTERN = "^[\u0590-\u05fe ]*$";
    public static final int BANK_ACCOUNT_MIN_LENGTH = 2;
    public static final int ID_LENGTH = 9;



    /**
     * Only the number of characters is tested, not whether they are digits.
     */
    public static boolean isCreditCard4DigitsValid(String creditCardDigits) {

        return creditCardDigits.length() == CREDIT_CARDS_4_DIGITS_LENGTH;
    }

    public static boolean isUserNameValid (String userName) {
        //username length must be according to constant - USER_NAME_LENGTH.
       return (userName.length() == USER_NAME_LENGTH);
    }

    public static boolean isOtpValid (String otp){
        //otp length must be according to constant - OTP_CODE_LENGTH.
        return  (otp.length() == OTP_CODE_LENGTH);
    }

    public static boolean isCountryNameHebrewIsValid(String countryName){

        Matcher matcher = Pattern.compile(HEBREW_PATTERN).matcher(countryName);
        return matcher.matches();
    }

    public static boolean isUserPasswordValid(String password){

        // 8-10 characters that include at least: 1 letter, 1 digit.
        final String regexPattern = "^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{" + PASSWORD_MIN_LENGTH +"," + PASSWORD_MAX_LENGTH +"}$";
        Matcher matcher = Pattern.compile(regexPattern).matcher(password);

        // Example: abc12345 passes; abcdefgh fails the digit lookahead; abc-1234 fails because
        // only ASCII letters and digits are allowed.
        return ((password.length()<=PASSWORD_MAX_LENGTH && password.length()>=PASSWORD_MIN_LENGTH) && matcher.matches());
    }

    public static boolean isBankAccountNumValid(String bankAccount){

        return (bankAccount.length() >= BANK_ACCOUNT_MIN_LENGTH);
    }

    /**
     * Null or empty input fails. Shorter input is zero-padded to nine digits through parseInt, so
     * non-numeric text fails by NumberFormatException; for example 18 becomes 000000018.
     */
    @SuppressLint("DefaultLocale")
    public static boolean isIdentificationValid(String id) {
        boolean result = true;
        if (id == null || id.isEmpty()) {
            result = false;
        } else {
            try {
                if (id.length() < ID_LENGTH) {
                    id = String.format("%09d", Integer.parseInt(id));
                }
                result = checkIdNumber(id);
            } catch (NumberFormatException e) {
                result = false;
            }
        }
        return result;
    }

    /**
     * Weights the digits 1,2,1,2,... from the left, subtracts 9 from any two-digit product, and
     * requires the sum to be a non-zero multiple of ten; only the first nine characters are read.
     * Example 000000018: 1*2 plus 8*1 gives 10, so it is valid, while all zeros sums to 0 and
     * fails.
     */
    private static boolean checkIdNumber(String id) {
        boolean result = false;
        if (id.length() >= ID_LENGTH) {
            int correctSum = 0;
            for (int i = 0; i < ID_LENGTH; i++) {
                int val = Integer.parseInt(id.substring(i, i + 1)) * ((i % 2) + 1);
               if (val>9){
                   val -= 9;
               }
               correctSum += val;
            }
            if (correctSum != 0) result = (correctSum % 10 == 0);
        }
        return result;
    }

    public static boolean mailValidation(final String mail) {
        // The local part allows letters, digits and ._%#$*+=-; the domain needs one or more labels
        // of 1 to 63 characters, each followed by a dot, then a final label of 2 to 64 letters.
        final String regex = "^[A-Z0-9a-z\\._%#$*+=-]+@([A-Za-z0-9-]{1,63}\\.)+[A-Za-z]{2,64}$";
        final Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        if (mail == null)
            return false;
        return pattern.matcher(mail).matches();
    }

    public static boolean phoneNumberValidation(final String phoneNumber) {
        // Accepts +972 or 0, then 5, then exactly eight digits, such as 05 followed by eight
        // digits for ten characters in all; spaces or dashes fail.
        final String regex = "^(\\+972|0)5\\d{8}$";
        final Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        if (phoneNumber == null)
            return false;
        return pattern.matcher(phoneNumber).matches();
    }

    /**
     * Returns the nine-digit zero-padded form of a shorter numeric id; null, empty, already nine
     * or more characters, or non-numeric input comes back unchanged.
     */
    @SuppressLint("DefaultLocale")
    public static String getValidId(String id) {
        String result = id;
        if (id != null && !id.isEmpty()){
            if (id.length() < ID_LENGTH) {
                try {
                    result = String.format("%09d",Integer.parseInt(id));
                }catch (Throwable ignored){
                }
            }
        }
        return result;
    }
}
