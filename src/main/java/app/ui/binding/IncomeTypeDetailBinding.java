/*
 * Fills a row of income-detail text views from one list item and shows or hides them by the row's
 * position. Each of the two setters stores its value, sets its own dirty bit (0x1 for the item,
 * 0x2 for the position) and requests a rebind; invalidateAll sets 0x4. executeBindings snapshots
 * and clears the bits under the lock. It rewrites texts when 0x1 or 0x4 is set and visibilities
 * when 0x2 or 0x4 is set, so a position change alone leaves the texts untouched.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberen.jkgj.bean.ResponseModel;

public class IncomeTypeDetailBinding extends IncomeTypeDetailBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public IncomeTypeDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so all nine slots (root at 0 and eight children) come from the
        // layout's binding tags rather than an id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public IncomeTypeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[3]
        );
        // The root is kept in its own field because the parent constructor receives only the eight
        // children.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Each view's mapping tag is cleared once the view is held in a field, together with the
        // root's.
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.divider.setTag(null);
        this.nameText.setTag(null);
        this.orgText.setTag(null);
        this.profitText.setTag(null);
        this.rateText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id routes to its setter. Any other id returns false, so the caller learns the
        // variable does not belong to this layout.
        if (373 == variableId) {
            setIncomeDetail((ResponseModel.FqsIncomeTypeDetailResp.ListBean) variable);
        }
        else if (249 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIncomeDetail(@Nullable ResponseModel.FqsIncomeTypeDetailResp.ListBean IncomeDetail) {
        // The field is written before the bit is set, so the pass scheduled by requestRebind reads
        // the new item. The item is never registered with updateRegistration, so later edits
        // inside it do not trigger a rebind.
        this.mIncomeDetail = IncomeDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(373);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // Bit 0x2 marks only the visibilities for recompute. A null position is later treated as
        // 0.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The bits are copied and reset under the lock. A setter running during this pass
        // therefore sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResponseModel.FqsIncomeTypeDetailResp.ListBean incomeDetail = mIncomeDetail;
        java.lang.String incomeDetailOrgNo = null;
        java.lang.String incomeDetailRightBottomLabelText = null;
        java.lang.String incomeDetailLeftTopLabelText = null;
        java.lang.String incomeDetailRightTopLabelText = null;
        java.lang.String incomeDetailLeftBottomLabelText = null;
        java.lang.Integer position = mPosition;
        boolean integerTitleStringContent = false;
        int integerTitleStringContentViewGONE = 0;
        int integerTitleStringContentViewVISIBLE = 0;
        int integerTitleStringContentViewVISIBLE1 = 0;
        int integerTitleStringContentViewGONE3 = 0;
        int integerTitleStringContentViewVISIBLE2 = 0;
        int integerTitleStringContentViewGONE4 = 0;

        // Mask 0x5 means item changed or full refresh. With a null item all five strings stay
        // null, and every text view below is given null text.
        if ((dirtyFlags & 0x5L) != 0) {


                if (incomeDetail != null) {
                    // read incomeDetail.orgNo
                    incomeDetailOrgNo = incomeDetail.getOrgNo();
                    // read incomeDetail.rightBottomLabelText
                    incomeDetailRightBottomLabelText = incomeDetail.getRightBottomLabelText();
                    // read incomeDetail.leftTopLabelText
                    incomeDetailLeftTopLabelText = incomeDetail.getLeftTopLabelText();
                    // read incomeDetail.rightTopLabelText
                    incomeDetailRightTopLabelText = incomeDetail.getRightTopLabelText();
                    // read incomeDetail.leftBottomLabelText
                    incomeDetailLeftBottomLabelText = incomeDetail.getLeftBottomLabelText();
                }
        }
        // Mask 0x6 means position changed or full refresh. Example: at position 6, dateText is
        // VISIBLE while nameText, orgText and rateText are GONE. statusText is VISIBLE only at 0
        // and amountText only at 1, so at 6 both are GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(position), null counts as 0
                int positionValue = ViewDataBinding.safeUnbox(position);
                // read 6 == position
                integerTitleStringContent = 6 == positionValue;
                // read 0 == position
                boolean positionIsZero = positionValue == 0;
                // read 1 == position
                boolean integerTitleStringContent1 = positionValue == 1;
                // The bits OR'd in these blocks go only into the local copy, never back into
                // mDirtyFlags. Later steps test only masks 0x5 and 0x6, so the visibilities depend
                // on the three booleans alone.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (integerTitleStringContent) {
                            dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (positionIsZero) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (integerTitleStringContent1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read 6 == position ? View.VISIBLE : View.GONE
                integerTitleStringContentViewVISIBLE = ((integerTitleStringContent) ? (View.VISIBLE) : (View.GONE));
                // read 6 == position ? View.GONE : View.VISIBLE
                integerTitleStringContentViewGONE = ((integerTitleStringContent) ? (View.GONE) : (View.VISIBLE));
                // read 0 == position ? View.VISIBLE : View.GONE
                integerTitleStringContentViewVISIBLE2 = ((positionIsZero) ? (View.VISIBLE) : (View.GONE));
                // read 6 == position ? View.GONE : View.VISIBLE
                integerTitleStringContentViewGONE3 = ((integerTitleStringContent) ? (View.GONE) : (View.VISIBLE));
                // read 6 == position ? View.GONE : View.VISIBLE
                integerTitleStringContentViewGONE4 = ((integerTitleStringContent) ? (View.GONE) : (View.VISIBLE));
            // read 1 == position ? View.VISIBLE : View.GONE
            integerTitleStringContentViewVISIBLE1 = ((integerTitleStringContent1) ? (View.VISIBLE) : (View.GONE));
        }

        // Several views share a label: dateText, nameText and statusText all receive
        // leftTopLabelText, while amountText receives orgNo and divider receives
        // rightTopLabelText.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.amountText, incomeDetailOrgNo);
            TextViewBindingAdapter.setText(this.dateText, incomeDetailLeftTopLabelText);
            TextViewBindingAdapter.setText(this.divider, incomeDetailRightTopLabelText);
            TextViewBindingAdapter.setText(this.nameText, incomeDetailLeftTopLabelText);
            TextViewBindingAdapter.setText(this.orgText, incomeDetailLeftBottomLabelText);
            TextViewBindingAdapter.setText(this.profitText, incomeDetailRightBottomLabelText);
            TextViewBindingAdapter.setText(this.statusText, incomeDetailLeftTopLabelText);
        }
        // rateText is written only here, so it gets a visibility but no text in this pass. With a
        // null position (read as 0), dateText and amountText are GONE while nameText, orgText,
        // rateText and statusText are VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

            this.amountText.setVisibility(integerTitleStringContentViewVISIBLE1);
            this.dateText.setVisibility(integerTitleStringContentViewVISIBLE);
            this.nameText.setVisibility(integerTitleStringContentViewGONE);
            this.orgText.setVisibility(integerTitleStringContentViewGONE3);
            this.rateText.setVisibility(integerTitleStringContentViewGONE4);
            this.statusText.setVisibility(integerTitleStringContentViewVISIBLE2);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed, so there is no field to route and the result is always
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone falls inside both masks 0x5 and 0x6. A full refresh therefore
                // recomputes texts and visibilities without claiming that either variable changed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
