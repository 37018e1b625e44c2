package standin.jni;

import com.jalberen.common.utils.JniUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native key library (libnative-lib, not in the tree) behind the analytics
 * module's com.jalberen.dc.utils.JniUtils, on Robolectric (robolectric.properties names it): its
 * native methods hand out the keys of the settings file jni-keys.properties, as the app's own key
 * stand-in (com.jalberen.common.utils.JniUtils) does. The RSA-1024 keys are not in that file.
 */
@Implements(com.jalberen.dc.utils.JniUtils.class)
public class ShadowDcJniUtils {

    @Implementation
    protected static String getRequestPublicKey() {
        return "";
    }

    @Implementation
    protected static String getResponsePrivateKey() {
        return "";
    }

    @Implementation
    protected static String getRsa2048RequestSecurityPublicKey() {
        return JniUtils.getRsa2048RequestSecurityPublicKey();
    }

    /** What the module decrypts replies with (Rsa2048Util): the response private key. */
    @Implementation
    protected static String getRsa2048ResponseSecurityPublicKey() {
        return JniUtils.getRsa2048ResponseSecurityPrivateKey();
    }
}
