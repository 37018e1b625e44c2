// Stand-in for the Landi audio-channel parameters (not served by any registry); the audio
// channel has no stand-in, so this carries nothing.
package com.landicorp.robert.comm.setting;

public class AudioCommParam {
}
