package app.merchant.onboard;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows the typed letters in capitals (an ID or card number's X) while the text itself stays as typed.
 */
public class AllCapsTransformation extends ReplacementTransformationMethod {
    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
    private final boolean enabled;

    public AllCapsTransformation(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    protected char[] getOriginal() {
        return enabled ? LOWER : new char[0];
    }

    @Override
    protected char[] getReplacement() {
        return enabled ? UPPER : new char[0];
    }
}
