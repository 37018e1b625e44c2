/*
 * Host binding of the certificate SDK's native methods (NativeApiConnection, HKEServer) to the
 * native core stand-in (stubs/java NativeCoreStandIn), for Robolectric: use with
 * @Config(instrumentedPackages = "cn.com.lorvatix.sdk.hke", shadows = {ShadowNativeApiConnection.class,
 * ShadowNativeApiConnection.ShadowHKEServer.class}).
 */
package cn.com.lorvatix.sdk.hke;

import android.content.Context;

import cn.com.lorvatix.sdk.hke.data.CFCACertificate;
import cn.com.lorvatix.sdk.hke.data.JniResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;

@Implements(NativeApiConnection.class)
public class ShadowNativeApiConnection {

    @Implementation
    public static int _38d00a8ff6fd19f9c0304357300c18e275c19aed() {
        return NativeCoreStandIn.VERSION;
    }

    @Implementation
    public static String _3f32cb1c89cb01654f5962d058221784eaf79212() {
        return "stand-in";
    }

    @Implementation
    protected void _4728f278b1371bfd6c3804c60f121bb5b72b9089(Context context, String appKey, String deviceKey,
            String deviceData, String key1, String key2, String key3, int productId, int language, int systemVersion) {
        NativeCoreStandIn.get().init(appKey);
    }

    @Implementation
    public JniResult<Void> _99c5d95484dd7ba525dad56e29880c6b5a3a3bfb(String pwdSignature, String biometryState) {
        return NativeCoreStandIn.get().setPassword(pwdSignature);
    }

    @Implementation
    public JniResult<List<CFCACertificate>> _ff7843ed0406a818f5ab78a9e1b7cab861a06180(String uniqueId) {
        return NativeCoreStandIn.get().certificates(uniqueId);
    }

    /** DataTask hands over the message, the business message, the password and the key algorithm. */
    @Implementation
    public JniResult<String> _9bad4d692d1839fa582f5c060b5e1fb44f0770f1(String message, String businessMessage,
            String password, String keyAlgorithm) {
        return NativeCoreStandIn.get().sign(message, password);
    }

    @Implements(HKEServer.class)
    public static class ShadowHKEServer {
        @Implementation
        public void _0d60f0a73b5d67e30fa58ed57a4d63cf38852818(String config) {
            NativeCoreStandIn.get().configure(config);
        }
    }
}
