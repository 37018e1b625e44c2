package com.newland.audio.codec.api;

import com.newland.audio.codec.impl.model.DecodeResult;

/**
 * Stand-in for the Newland audio codec's listener (the vendor SDK is not served): the frames the
 * codec decoded from the microphone, the send chunk size and errors.
 */
public interface AudioDecodeListener {
    void onStep(int step);

    void onError(int code, String error);

    void onResponse(DecodeResult result);
}
