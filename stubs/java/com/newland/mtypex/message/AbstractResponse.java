// Stand-in for the Newland SDK's answer base under its other name (not served by any registry).
package com.newland.mtypex.message;

import com.newland.mtypex.core.CommandResponse;

public abstract class AbstractResponse extends CommandResponse {
}
