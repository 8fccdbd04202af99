// Stands in for the Hyphenate chat SDK's EMConnectionListener.
package com.hyphenate;

public interface EMConnectionListener {

    /**
     * Called when a login opens the session.
     */
    void onConnected();

    void onDisconnected(int errorCode);
}
