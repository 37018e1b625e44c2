package adi.plugin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Shows the retry dialog when the connecting thread broadcasts "Dialog". */
public class DialogBroadcastReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		if ("Dialog".equals(intent.getAction())) {
			AdiPluginUtil.promptRetry(context);
		}
	}
}
