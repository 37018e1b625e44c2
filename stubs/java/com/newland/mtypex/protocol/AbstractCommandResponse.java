// Stand-in for the Newland SDK's answer base under its other name (not served by any registry).
package com.newland.mtypex.protocol;

import com.newland.mtypex.core.CommandResponse;

public abstract class AbstractCommandResponse extends CommandResponse {
}
