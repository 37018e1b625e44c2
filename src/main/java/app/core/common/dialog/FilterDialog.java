package app.core.common.dialog;

import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalberen.common.R;
import com.jalberen.common.adapter.QueryAdapter;
import com.jalberen.common.bean.QueryBean;
import com.jalberen.common.bean.QueryItemBean;

import app.ui.dialog.TypeSelectDialog;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

import java.util.List;

/**
 * The query filters in a bottom dialog: confirm hands the picks on and closes it, reset clears the
 * picks and tells the listener.
 */
public class FilterDialog {

    public static DialogLayer dialog;

    /**
     * A custom time range with nothing picked yet is today's, so the picks always carry a range.
     */
    public static void show(AppCompatActivity activity, boolean cancelable, List<QueryBean> filters,
                            TypeSelectDialog.OnTypeSelectListener listener) {
        long now = System.currentTimeMillis();
        for (QueryBean filter : filters) {
            if (filter.getQueryType() == QueryAdapter.TYPE_TIME && (filter.getList() == null || filter.getList().size() < 2)) {
                QueryAdapter.setTimeRange(filter, 1, now, now, now, now);
            }
        }
        QueryAdapter adapter = new QueryAdapter(activity, filters);
        (dialog = AnyLayer.dialog(activity))
                .contentView(R.layout.layout_dialog_query_type)
                .gravity(Gravity.BOTTOM)
                .backgroundColorRes(R.color.dialog_dark_bg)
                .cancelableOnTouchOutside(cancelable)
                .cancelableOnClickKeyBack(cancelable)
                .onClick((layer, v) -> {
                    for (QueryBean filter : filters) {
                        if (filter.getQueryType() == QueryAdapter.TYPE_TIME) {
                            QueryAdapter.setTimeRange(filter, 1, now, now, now, now);
                        } else if (filter.getList() != null) {
                            for (QueryItemBean option : filter.getList()) {
                                option.setSelect(false);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    listener.onReset();
                }, R.id.btnRemake)
                .onClick((layer, v) -> {
                    layer.dismiss();
                    listener.onTypeChosen(adapter.getSelectedJson());
                }, R.id.btnConfirm)
                .show();
        RecyclerView list = dialog.getView(R.id.rvList);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
    }
}
