package adi.plugin;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** The back key on the retry dialog answers it as "cancel". */
public class BackKeyListener implements DialogInterface.OnKeyListener {
	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return false;
		}
		AdiPluginUtil.dialogConfirmed = false;
		AdiPluginUtil.dialogAnswered = true;
		dialog.dismiss();
		return true;
	}
}
