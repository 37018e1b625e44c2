/*
 * Stand-in for a piece of the face verification SDK that WbFaceWillImpl (the SDK's will flow, in the
 * tree) is built on; the SDK can't be had. The will page's ResultListener, handed through to the page.
 */
package sdk.face.kyc.core.service.api;

public interface ResultListener {
}
