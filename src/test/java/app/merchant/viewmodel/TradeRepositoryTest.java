package app.merchant.viewmodel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.util.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The swipe's PIN and signature rule (MposXServiceViewModel to the card screens): a merchant on the
 * double-free list skips them up to the limits the home tab stored; amounts are in fen, the limits in yuan.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeRepositoryTest {

    @Test
    public void aDoubleFreeMerchantSkipsPinAndSignatureUpToItsLimitsOnly() {
        TradeRepository trade = new TradeRepository(RuntimeEnvironment.getApplication());
        assertTrue(trade.isBelowNoPinLimit("100"));

        PreferenceStore.putBoolean("supper_doublefree_trade_status", true);
        PreferenceStore.putEncryptedString("supper_doublefree_no_pin_amount", "300.00");
        PreferenceStore.putEncryptedString("supper_doublefree_no_signature_amount", "100.00");
        assertFalse(trade.isBelowNoPinLimit("30000"));
        assertTrue(trade.isBelowNoPinLimit("30001"));
        assertFalse(trade.isBelowNoSignatureLimit("10000", null));
        assertTrue(trade.isBelowNoSignatureLimit("10001", null));
    }
}
