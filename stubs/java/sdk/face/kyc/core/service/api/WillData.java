/*
 * Stand-in for a piece of the face verification SDK that WbFaceWillImpl (the SDK's will flow, in the
 * tree) is built on; the SDK can't be had. The will page's data (question and answer), handed
 * through to the page.
 */
package sdk.face.kyc.core.service.api;

public class WillData {
}
