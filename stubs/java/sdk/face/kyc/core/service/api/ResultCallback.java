/*
 * Stand-in for a piece of the face verification SDK that WbFaceWillImpl (the SDK's will flow, in the
 * tree) is built on; the SDK can't be had. The callback of one SDK request.
 */
package sdk.face.kyc.core.service.api;

public interface ResultCallback<T> {
    void onStart();

    void onFailed(FaceError error);

    void onSuccess(T result);
}
