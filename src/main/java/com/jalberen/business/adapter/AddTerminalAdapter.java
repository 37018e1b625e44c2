/*
 * Binds each terminal row to a TerminalBean: two serial-number fields, three clickable icons and a
 * checkbox. Typed text and checkbox changes are written straight back into the bean. Rows are
 * recycled, so each EditText keeps its current TextWatcher in its view tag. convert removes the
 * old watcher before adding a new one, and onViewRecycled removes it again, so a reused view does
 * not keep writing into the bean it showed before. A CommonViewModel given through setListener is
 * told after every text change or toggle, and may be null.
 */
package com.jalberen.business.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;

import app.modules.business.R;
import app.databinding.AddTerminalItemBinding;
import app.modules.common.listener.CommonViewModel;

import com.jalberen.business.model.TerminalBean;
import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.viewholder.ViewHolder;

import java.util.List;

public class AddTerminalAdapter extends BaseAdapter<TerminalBean, AddTerminalItemBinding> {
    /**
     * These hold the views and watchers of whichever row was bound last. Each convert call
     * overwrites them, so they do not belong to any particular row.
     */
    public EditText snEditText;
    public TextWatcher snTextWatcher;
    public EditText qrSnEditText;
    public TextWatcher qrSnTextWatcher;
    /**
     * May stay null; every callback below checks it before calling.
     */
    public CommonViewModel listener;

    public AddTerminalAdapter(List<TerminalBean> terminalBeanList) {
        super(R.layout.layout_add_terminal_item, terminalBeanList);
    }

    @Override
    public void convert(ViewHolder<AddTerminalItemBinding> helper, TerminalBean item) {
        // Only position 0 hides the delete control; every later row gets showDelete true.
        item.setShowDelete(helper.getAdapterPosition() != 0);

        snEditText = helper.getView(R.id.et_add_terminal_sn);
        // Without this removal, a recycled view would keep the previous row's watcher, and typing
        // would also overwrite that earlier bean.
        if (snEditText.getTag() instanceof TextWatcher) {
            snEditText.removeTextChangedListener((TextWatcher) snEditText.getTag());
        }
        snTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The bean is updated before the listener runs, so both arguments passed below
                // hold the same string.
                item.setTerminalSn(s.toString());
                if (null != listener) {
                    listener.onValueChanged(item.getTerminalSn(), s.toString());
                }
            }
        };
        snEditText.addTextChangedListener(snTextWatcher);
        // The tag is how the next bind or onViewRecycled finds this exact watcher to remove it.
        snEditText.setTag(snTextWatcher);

        qrSnEditText = helper.getView(R.id.et_report_qr_code_sn);
        if (qrSnEditText.getTag() instanceof TextWatcher) {
            qrSnEditText.removeTextChangedListener((TextWatcher) qrSnEditText.getTag());
        }
        qrSnTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setTerminalQrSn(s.toString());
                if (null != listener) {
                    listener.onValueChanged(item.getTerminalQrSn(), s.toString());
                }
            }
        };
        qrSnEditText.addTextChangedListener(qrSnTextWatcher);
        qrSnEditText.setTag(qrSnTextWatcher);

        helper.addOnClickListener(R.id.iv_add_terminal_sn_scan);
        helper.addOnClickListener(R.id.iv_add_terminal_sn_delete);
        helper.addOnClickListener(R.id.iv_report_qr_code_scan);
        CheckBox checkBox = helper.getView(R.id.rb_voice_broadcast);
        // setOnCheckedChangeListener replaces any earlier listener, so no tag bookkeeping is
        // needed here.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.setBindQRCode(isChecked);
            if (null != listener) {
                // The QR serial is passed twice and the checked state is not passed, so the
                // listener learns only that the row changed.
                listener.onValueChanged(item.getTerminalQrSn(), item.getTerminalQrSn());
            }
        });
        helper.binding.setTerminal(item);
        helper.binding.executePendingBindings();
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder<AddTerminalItemBinding> holder) {
        super.onViewRecycled(holder);
        EditText snView = holder.getView(R.id.et_add_terminal_sn);
        Object sntag = snView.getTag();
        if (sntag instanceof TextWatcher) {
            snView.removeTextChangedListener((TextWatcher) sntag);
        }


        EditText qrSnView = holder.getView(R.id.et_report_qr_code_sn);
        Object qrSntag = qrSnView.getTag();
        if (qrSntag instanceof TextWatcher) {
            qrSnView.removeTextChangedListener((TextWatcher) qrSntag);
        }


    }


    public void setListener(CommonViewModel listener) {
        this.listener = listener;
    }
}
