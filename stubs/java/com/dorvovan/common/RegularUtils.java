// Stand-in for the XGD SDK's helper (vendor, not served): the masked form of a card number.
package com.dorvovan.common;

public class RegularUtils {

    /** The first six and last four digits, the rest as '*'; numbers of ten digits or fewer stay as they are. */
    public static String getHidenCardNumber(String cardNumber) {
        if (cardNumber == null || cardNumber.length() <= 10) {
            return cardNumber;
        }
        StringBuilder sb = new StringBuilder(cardNumber.substring(0, 6));
        for (int i = 10; i < cardNumber.length(); i++) {
            sb.append('*');
        }
        return sb.append(cardNumber.substring(cardNumber.length() - 4)).toString();
    }
}
