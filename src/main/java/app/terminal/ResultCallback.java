package app.terminal;

import android.os.Bundle;

/**
 * The outcome of one of TerminalClient's calls: started, then succeeded or failed, each with its
 * data ("code" and "message" on a failure).
 */
public interface ResultCallback {

    void onStart();

    void onSuccess(Bundle data);

    void onFailure(Bundle data);
}
