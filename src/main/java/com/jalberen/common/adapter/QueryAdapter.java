package com.jalberen.common.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalberen.common.R;
import com.jalberen.common.bean.QueryBean;
import com.jalberen.common.bean.QueryItemBean;
import com.jalberen.common.bean.RxBean;
import com.jalberen.common.viewholder.MultiViewHolder;
import com.jalberen.common.viewholder.ViewHolder;

import app.binding.QueryProductItemContentBinding;
import app.binding.QuerySingleSelectItemContentBinding;
import app.binding.QuerySingleSelectTerminalItemContentBinding;
import app.binding.QuerySingleSelectTitleBinding;
import app.binding.QueryTerminalTitleBinding;
import app.binding.QueryTimeMonthBinding;
import app.ui.dialog.TimeQueryDialog;
import app.util.DateUtils;
import app.util.RxBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The query filters, one row per QueryBean by its queryType: a group of options to pick one of
 * (1001, 1008, 1010), a custom time range (1006), one option of a drop-down list (1007), a cell of
 * the filter bar (1009) and the reset and confirm buttons (1011).
 */
public class QueryAdapter extends BaseMultiAdapter<QueryBean> {

    public static final int TYPE_SINGLE_SELECT = 1001;
    public static final int TYPE_TIME = 1006;
    public static final int TYPE_OPTION = 1007;
    public static final int TYPE_TERMINAL = 1008;
    public static final int TYPE_FILTER_CELL = 1009;
    public static final int TYPE_PRODUCT = 1010;
    public static final int TYPE_BUTTONS = 1011;
    /** The keys of a custom time range in the selected JSON, as yyyy-MM-dd HH:mm. */
    public static final String START_TIME = "start_time";
    public static final String END_TIME = "end_time";

    public final AppCompatActivity activity;

    public QueryAdapter(AppCompatActivity activity, List<QueryBean> data) {
        super(data);
        this.activity = activity;
        addItemType(TYPE_SINGLE_SELECT, R.layout.layout_query_single_select_title);
        addItemType(TYPE_TIME, R.layout.layout_query_item_time_month);
        addItemType(TYPE_OPTION, R.layout.layout_query_single_select_item_content);
        addItemType(TYPE_TERMINAL, R.layout.layout_query_terminal_title);
        addItemType(TYPE_FILTER_CELL, R.layout.layout_query_single_select_item_content);
        addItemType(TYPE_PRODUCT, R.layout.layout_query_single_select_terminal_item_content);
        addItemType(TYPE_BUTTONS, R.layout.layout_query_terminal_filter_button);
    }

    @Override
    public void convert(@NonNull MultiViewHolder helper, QueryBean item) {
        switch (helper.getItemViewType()) {
            case TYPE_SINGLE_SELECT:
                QuerySingleSelectTitleBinding title = (QuerySingleSelectTitleBinding) helper.getBinding();
                title.setQuery(item);
                bindOptions(title.itemList, item, false);
                break;
            case TYPE_TIME:
                QueryTimeMonthBinding time = (QueryTimeMonthBinding) helper.getBinding();
                time.setQuery(item);
                time.nameText.setText(timeRangeText(item));
                helper.itemView.setOnClickListener(v -> TimeQueryDialog.showTimeQueryDialog(activity,
                        new TimeQueryDialog.TimeQueryCallback() {
                            @Override
                            public void onConfirm(long monthTime, long dayTime, int mode, long startTime, long endTime) {
                                setTimeRange(item, mode, monthTime, dayTime, startTime, endTime);
                                notifyDataSetChanged();
                            }

                            @Override
                            public void onCancel() {
                            }
                        }));
                break;
            case TYPE_OPTION:
            case TYPE_FILTER_CELL:
                ((QuerySingleSelectItemContentBinding) helper.getBinding()).setItem(item);
                break;
            case TYPE_TERMINAL:
                QueryTerminalTitleBinding terminal = (QueryTerminalTitleBinding) helper.getBinding();
                terminal.setQuery(item);
                bindOptions(terminal.queryList, item, false);
                break;
            case TYPE_PRODUCT:
                QuerySingleSelectTerminalItemContentBinding product = (QuerySingleSelectTerminalItemContentBinding) helper.getBinding();
                product.setQuery(item);
                bindOptions(product.itemList, item, true);
                break;
            case TYPE_BUTTONS:
                helper.addOnClickListener(R.id.btnRemake, R.id.btnConfirm);
                break;
        }
        helper.getBinding().executePendingBindings();
    }

    /**
     * The group's options, three a row; a tap selects that one only. A product pick is posted as
     * TERMINAL_FILTER_SELECT_PRODUCT, so the screen can list that product's terminals.
     */
    private void bindOptions(RecyclerView list, QueryBean group, boolean postProduct) {
        List<QueryItemBean> options = group.getList() == null ? new ArrayList<>() : group.getList();
        BaseAdapter<QueryItemBean, QueryProductItemContentBinding> adapter =
                new BaseAdapter<QueryItemBean, QueryProductItemContentBinding>(R.layout.layout_query_product_item_content, options) {
                    @Override
                    public void convert(@NonNull ViewHolder<QueryProductItemContentBinding> holder, QueryItemBean option) {
                        holder.binding.setItem(option);
                        holder.binding.executePendingBindings();
                    }
                };
        adapter.setOnItemClickListener((BaseQuickAdapter a, android.view.View view, int position) -> {
            for (int i = 0; i < options.size(); i++) {
                options.get(i).setSelect(i == position);
            }
            a.notifyDataSetChanged();
            if (postProduct) {
                RxBus.getInstance().post(new RxBean("TERMINAL_FILTER_SELECT_PRODUCT", options.get(position)));
            }
        });
        list.setLayoutManager(new GridLayoutManager(list.getContext(), 3));
        list.setAdapter(adapter);
    }

    /**
     * The group's chosen range as its first two options, start and end, in yyyy-MM-dd HH:mm: a
     * whole month (mode 0), a whole day (mode 1) or the range picked to the minute (mode 2).
     */
    public static void setTimeRange(QueryBean group, int mode, long monthTime, long dayTime, long startTime, long endTime) {
        String start;
        String end;
        if (mode == 0) {
            int year = Integer.parseInt(DateUtils.formatMillis(monthTime, "yyyy"));
            int month = Integer.parseInt(DateUtils.formatMillis(monthTime, "MM"));
            start = DateUtils.getFirstDayOfMonth(year, month, DateUtils.PATTERN_DAY) + " 00:00";
            end = DateUtils.getLastDayOfMonth(year, month, DateUtils.PATTERN_DAY) + " 23:59";
        } else if (mode == 1) {
            start = DateUtils.formatMillis(dayTime, DateUtils.PATTERN_DAY) + " 00:00";
            end = DateUtils.formatMillis(dayTime, DateUtils.PATTERN_DAY) + " 23:59";
        } else {
            start = DateUtils.formatMillis(startTime, DateUtils.PATTERN_MINUTE);
            end = DateUtils.formatMillis(endTime, DateUtils.PATTERN_MINUTE);
        }
        List<QueryItemBean> range = group.getList();
        if (range == null) {
            range = new ArrayList<>();
            group.setList(range);
        }
        range.clear();
        range.add(new QueryItemBean(START_TIME, start, true));
        range.add(new QueryItemBean(END_TIME, end, true));
    }

    private static String timeRangeText(QueryBean group) {
        List<QueryItemBean> range = group.getList();
        if (range == null || range.size() < 2) {
            return "";
        }
        return String.format("%s 至 %s", range.get(0).getCode(), range.get(1).getCode());
    }

    /**
     * What is picked, as JSON: each group's selected option code under the group's name, and a
     * custom time range as start_time and end_time. A group with nothing picked gives "", the code
     * of its "全部" option.
     */
    public String getSelectedJson() {
        JSONObject json = new JSONObject();
        try {
            for (QueryBean group : getData()) {
                List<QueryItemBean> options = group.getList();
                if (options == null) {
                    continue;
                }
                if (group.getQueryType() == TYPE_TIME) {
                    if (options.size() >= 2) {
                        json.put(START_TIME, options.get(0).getCode());
                        json.put(END_TIME, options.get(1).getCode());
                    }
                    continue;
                }
                String code = "";
                for (QueryItemBean option : options) {
                    if (option.getSelect()) {
                        code = option.getCode();
                    }
                }
                json.put(group.getName(), code);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
