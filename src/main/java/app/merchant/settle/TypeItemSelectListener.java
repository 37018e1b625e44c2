/*
 * Fills the current item of a SettleInfoFragment with the value of a picked type. It reads the
 * picked TypeModel's dvalue into that item's input content, then refreshes the whole merchant
 * adapter.
 */
package app.merchant.settle;

import com.jalberen.common.bean.TypeModel;

import app.core.common.callback.ItemSelectCallback;

import java.util.List;

public class TypeItemSelectListener implements ItemSelectCallback {
    public final SettleInfoFragment owner;
    public final List items;

    public TypeItemSelectListener(SettleInfoFragment owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void onItemSelected(int index) {
        // Every element of items must be a TypeModel; the callback's index picks the element.
        SettleInfoFragment.getCurrentItem(owner).setInputContent(((TypeModel) items.get(index)).getDvalue());
        SettleInfoFragment.getMerchantAdapter(owner).notifyDataSetChanged();
    }
}
