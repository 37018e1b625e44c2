// Stand-in for the Newland SDK's request base under its other name (not served by any registry).
package com.newland.mtypex.request;

import com.newland.mtypex.command.BasicCommand;

public abstract class AbstractRequest extends BasicCommand {
}
