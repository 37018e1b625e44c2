package app.modules.common.ocr.bean;

/**
 * A bank card as the card recognition read it.
 */
public class BankCardBean {
    /** The card number as printed, possibly in groups separated by spaces. */
    public String cardNumber;
    /** The captured image of the card. */
    public String ocrPath;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getImagePath() {
        return ocrPath;
    }
}
