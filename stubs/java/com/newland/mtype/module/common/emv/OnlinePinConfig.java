// Stand-in for the Newland ME3x SDK's online PIN settings (not served by any registry); the app
// sets none, so it carries nothing.
package com.newland.mtype.module.common.emv;

public class OnlinePinConfig {
}
