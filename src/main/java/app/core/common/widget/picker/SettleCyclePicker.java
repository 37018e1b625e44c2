package app.core.common.widget.picker;

import android.content.Context;

import com.jalberen.common.bean.TypeModel;

import app.core.common.util.DialogManager;
import app.core.common.widget.picker.model.SettleCycleOption;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the list of settlement cycles at the bottom of the screen; the one picked goes to the
 * listener.
 */
public class SettleCyclePicker {

    public interface OnCyclePickedListener {
        void onPicked(SettleCycleOption option);
    }

    /** 结算周期：D1 T+1；D2 T+2；D5 T+5；D7 T+7 */
    private static final String[][] CYCLES = {{"D1", "T+1"}, {"D2", "T+2"}, {"D5", "T+5"}, {"D7", "T+7"}};

    public SettleCyclePicker(Context context, OnCyclePickedListener listener) {
        List<TypeModel> rows = new ArrayList<>();
        for (String[] cycle : CYCLES) {
            rows.add(new TypeModel(cycle[0], cycle[1]));
        }
        DialogManager.getInstance().showBottomListDialogNoTitle(context, rows,
                position -> listener.onPicked(new SettleCycleOption(CYCLES[position][0], CYCLES[position][1])));
    }
}
