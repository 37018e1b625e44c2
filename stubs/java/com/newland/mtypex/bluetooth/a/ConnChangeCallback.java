// Stand-in for the Newland SDK's link-state callback (not served by any registry): the link was
// closed by the phone, or it dropped and is being connected again.
package com.newland.mtypex.bluetooth.a;

public interface ConnChangeCallback {
    void onClosed();

    void onReconnecting();
}
