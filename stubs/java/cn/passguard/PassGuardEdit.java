/*
 * Stand-in for the PassGuard secure-keyboard SDK (vendor, not on a registry): an input whose
 * "secure keyboard" is the system soft keyboard.
 */
package cn.passguard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class PassGuardEdit extends EditText {

    public PassGuardEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void StartPassGuardKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
    }
}
