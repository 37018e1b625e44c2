package adi.plugin;

import android.content.Context;
import android.content.DialogInterface;

/** "取消" on the retry dialog: no new try. */
public class CancelClickListener implements DialogInterface.OnClickListener {
	public Context context;

	public CancelClickListener(Context context) {
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		AdiPluginUtil.dialogConfirmed = false;
		AdiPluginUtil.dialogAnswered = true;
		dialog.dismiss();
	}
}
