package adi.plugin;

import android.content.Context;
import android.content.DialogInterface;

/** "确定" on the retry dialog: the audio connection is tried again. */
public class ConfirmClickListener implements DialogInterface.OnClickListener {
	public Context context;

	public ConfirmClickListener(Context context) {
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		AdiPluginUtil.dialogConfirmed = true;
		AdiPluginUtil.dialogAnswered = true;
		dialog.dismiss();
	}
}
