// Stand-in for the Newland SDK's answer base (not served by any registry): an answer's fields,
// decoded by BasicCommand from the reader's bytes.
package com.newland.mtypex.core;

import java.io.Serializable;

public abstract class CommandResponse implements Serializable {
}
