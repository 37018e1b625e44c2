package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Who the user is, from the session and the stored role flags, and what that lets them do. */
@RunWith(RobolectricTestRunner.class)
public class UserIdentityTest {

    @Test
    public void theIdentityFollowsLoginCertificationAndRoleFlags() {
        Application context = RuntimeEnvironment.getApplication();
        assertEquals(UserIdentity.notLoggedInType, UserIdentity.INSTANCE.getIdentityType());
        assertTrue(UserIdentity.INSTANCE.checkMerchantAccess(false, context));

        PreferenceStore.putEncryptedString("token", "t1");
        PreferenceStore.putEncryptedString("customer_id", "C1");
        PreferenceStore.putEncryptedString("auth_flag", "00");
        assertEquals(UserIdentity.notCertificationType, UserIdentity.INSTANCE.getIdentityType());

        PreferenceStore.putEncryptedString("auth_flag", "01");
        PreferenceStore.putBoolean("is_merchant", true);
        assertEquals(UserIdentity.merchantType, UserIdentity.INSTANCE.getIdentityType());
        assertFalse(UserIdentity.INSTANCE.checkAgentAccess(false, context));
        assertFalse(UserIdentity.INSTANCE.checkMerchantAccess(false, context));

        // The agent flag outranks the merchant flag, and the one-level flag outranks both.
        PreferenceStore.putBoolean("is_agent", true);
        assertEquals(UserIdentity.agentMerchantType, UserIdentity.INSTANCE.getIdentityType());
        assertTrue(UserIdentity.INSTANCE.checkAgentAccess(false, context));
        PreferenceStore.putBoolean("is_one_level_agent", true);
        assertEquals(UserIdentity.oneLevelAgentType, UserIdentity.INSTANCE.getIdentityType());
        assertTrue(UserIdentity.INSTANCE.checkMerchantAccess(false, context));
        assertTrue(UserIdentity.INSTANCE.blockMerchantForOneLevelAgent(false, context));
    }
}
