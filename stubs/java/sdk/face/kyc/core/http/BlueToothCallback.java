/*
 * Stand-in for a piece of the face verification SDK that WbFaceWillImpl (the SDK's will flow, in the
 * tree) is built on; the SDK can't be had. A request callback that only hears the answer or the
 * failure.
 */
package sdk.face.kyc.core.http;

public abstract class BlueToothCallback implements HttpRequest.Callback {
    @Override
    public void onStart(HttpRequest task) {
    }

    @Override
    public void onFinish() {
    }
}
