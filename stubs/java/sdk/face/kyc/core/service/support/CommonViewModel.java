/*
 * Stand-in for a piece of the face verification SDK that WbFaceWillImpl (the SDK's will flow, in the
 * tree) is built on; the SDK can't be had. The key mode of the face server's answers: with key
 * load the answer comes in encryptBody, else in enMsg. The setting xbft.face.keyload (a system
 * property) turns it on.
 */
package sdk.face.kyc.core.service.support;

public class CommonViewModel {
    public static boolean isKeyload() {
        return Boolean.getBoolean("xbft.face.keyload");
    }
}
