// Stand-in for the Newland SDK's hardware session (not served by any registry): told when a
// transport to the reader opens and when the phone closes it.
package com.newland.mtypex.c;

import com.newland.mtypex.d.Connection;

public interface ConfigLoader {
    void onOpened(Connection connection);

    void onClosing(Connection connection);
}
