/*
 * Binds a member-center screen to two observable response objects. Merchant-center data fills the
 * membership header, the upgrade panels and the product texts, and VIP bonus data fills five limit
 * and rate texts. Each setter registers its object as an observed local field, sets that group's
 * dirty bit and requests a rebind; a whole-object change on either object sets the same bit.
 * executeBindings snapshots the bits, derives strings, drawables and visibilities only for a dirty
 * group, and then writes only that group's views. A full invalidation sets 0x4, which both groups'
 * masks contain, so the first pass writes every view.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

public class MemberCenterBinding extends ActivityVipBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RelativeLayout upgradeContainer;
    @NonNull
    public final TextView memberTextView;
    @NonNull
    public final TextView vipEndDateView;


    static {
        sIncludes = null;
        // Only the back icon and the upgrade text are mapped by id, into slots 15 and 16 of the
        // 17-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 15);
        sViewsWithIds.put(R.id.tv_upgrade, 16);
    }

    public long mDirtyFlags = -1L;

    public MemberCenterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public MemberCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: 0 for the merchant center and 1 for the VIP bonus, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
                , (ImageView) bindings[15]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
        );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.upgradeContainer = (RelativeLayout) bindings[4];
        this.upgradeContainer.setTag(null);
        this.memberTextView = (TextView) bindings[5];
        this.memberTextView.setTag(null);
        this.vipEndDateView = (TextView) bindings[8];
        this.vipEndDateView.setTag(null);
        this.levelPanel.setTag(null);
        this.bonusPanel.setTag(null);
        this.nameText.setTag(null);
        this.levelText.setTag(null);
        this.pointsText.setTag(null);
        this.rewardText.setTag(null);
        this.balanceText.setTag(null);
        this.bonusText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.limitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both masks 0x5 and 0x6, so a full pass rebuilds both groups.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
        // Ids 710 and 99 pick the merchant-center and VIP bonus setters; any other id returns
        // false and changes nothing. A value of the wrong type throws ClassCastException at the
        // cast.
        if (710 == variableId) {
            setMerchantCenter((com.jalberen.jkgj.bean.ResponseModel.MerchantCenterResp) variable);
        }
        else if (99 == variableId) {
            setVipBonus((ResponseModel.VipBonusResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipBonus(@Nullable ResponseModel.VipBonusResp VipBonus) {
        // Registration comes first, so later field changes on the new object are routed to
        // onChangeVipBonus; the previous object stops being observed, and null simply drops the
        // observation.
        updateRegistration(1, VipBonus);
        this.vipBonus = VipBonus;
        synchronized(this) {
            // Bit 0x2 is only in mask 0x6, so only the five bonus texts are rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setMerchantCenter(@Nullable com.jalberen.jkgj.bean.ResponseModel.MerchantCenterResp MerchantCenter) {
        updateRegistration(0, MerchantCenter);
        this.merchantCenter = MerchantCenter;
        synchronized(this) {
            // Bit 0x1 is only in mask 0x5, so only the header, panel and product views are
            // rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(710);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true from either handler tells the framework to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMerchantCenter((com.jalberen.jkgj.bean.ResponseModel.MerchantCenterResp) object, fieldId);
            case 1 :
                return onChangeVipBonus((ResponseModel.VipBonusResp) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMerchantCenter(com.jalberen.jkgj.bean.ResponseModel.MerchantCenterResp MerchantCenter, int fieldId) {
        // Only field id 0, a change of the whole object, is acted on; a change reported for a
        // single field returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVipBonus(ResponseModel.VipBonusResp VipBonus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock, so bits set while the views below
        // are updated trigger a fresh pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalberen.jkgj.bean.ResponseModel.MerchantCenterResp merchantCenter = this.merchantCenter;
        ResponseModel.VipBonusResp vipBonus = this.vipBonus;
        // 0x5 is the merchant-center bit 0x1 plus the full-pass bit 0x4.
        long merchantCenterDirty = dirtyFlags & 0x5L;
        String productName;
        String merchantNameNo;
        String upgradingHint;
        String memberText;
        Drawable memberBgDrawable;
        Drawable memberIconDrawable;
        String upgradingTitle;
        String vipEndDate;
        int upgradingVisibility;
        int memberUpgradeVisibility;
        if (merchantCenterDirty != 0) {
            com.jalberen.jkgj.bean.ResponseModel.MerchantCenterResp.MemberInfo merQuotaAndWithdrawal;
            boolean upgrading;
            boolean memberUpgradeVisible;
            // A null merchant center gives false flags and null texts, so both panels are hidden
            // and the texts are cleared.
            if (merchantCenter != null) {
                merQuotaAndWithdrawal = merchantCenter.merQuotaAndWithdrawal;
                upgrading = merchantCenter.isUpgrading();
                productName = merchantCenter.getProductName();
                merchantNameNo = merchantCenter.getMerchantNameNo();
                memberUpgradeVisible = merchantCenter.getMemberUpgradeVisible();
            } else {
                memberUpgradeVisible = false;
                merQuotaAndWithdrawal = null;
                upgrading = false;
                productName = null;
                merchantNameNo = null;
            }
            if (merchantCenterDirty != 0) {
                dirtyFlags |= upgrading ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= memberUpgradeVisible ? 0x10L : 0x8L;
            }
            int memberBg;
            int memberIcon;
            // When member info is missing, every header text is null and both drawable ids are 0.
            if (merQuotaAndWithdrawal != null) {
                upgradingHint = merQuotaAndWithdrawal.getUpgradingHint();
                upgradingTitle = merQuotaAndWithdrawal.getUpgradingTitle();
                memberBg = merQuotaAndWithdrawal.getMemberBg();
                vipEndDate = merQuotaAndWithdrawal.getVipEndDate();
                memberIcon = merQuotaAndWithdrawal.getMemberIcon();
                memberText = merQuotaAndWithdrawal.getMemberText();
            } else {
                memberText = null;
                // Zero marks that there is no drawable when member info is missing.
                memberBg = 0;
                memberIcon = 0;
                upgradingHint = null;
                upgradingTitle = null;
                vipEndDate = null;
            }
            // GONE rather than INVISIBLE, so a hidden panel takes no layout space.
            upgradingVisibility = upgrading ? View.VISIBLE : View.GONE;
            memberUpgradeVisibility = memberUpgradeVisible ? View.VISIBLE : View.GONE;
            // A resource id of 0 skips the lookup and yields a null drawable, so setBackground and
            // setDrawableStart below clear the background and the start icon.
            memberBgDrawable = memberBg != 0 ? ContextCompat.getDrawable(getRoot().getContext(), memberBg) : null;
            memberIconDrawable = memberIcon != 0 ? ContextCompat.getDrawable(getRoot().getContext(), memberIcon) : null;
        } else {
            // These defaults never reach a view, because every write below is guarded by the same
            // 0x5 test that chose this branch.
            memberBgDrawable = null;
            memberText = null;
            memberUpgradeVisibility = 0;
            upgradingVisibility = 0;
            memberIconDrawable = null;
            upgradingHint = null;
            productName = null;
            merchantNameNo = null;
            upgradingTitle = null;
            vipEndDate = null;
        }
        // 0x6 is the bonus bit 0x2 plus the full-pass bit 0x4. Example: after setVipBonus alone
        // the flags are 0x2, so this group is rebuilt, while 0x2 & 0x5 is zero and the header
        // views are left untouched.
        long vipBonusDirty = dirtyFlags & 0x6L;
        Spannable rate;
        Spannable monthLimit;
        Spannable dayLimit;
        Spannable t1Percent;
        Spannable s0Percent;
        // When the group is dirty but vipBonus is null, every value stays null and the five texts
        // below are cleared.
        if (vipBonusDirty != 0 && vipBonus != null) {
            monthLimit = vipBonus.getMonthLimit();
            dayLimit = vipBonus.getDayLimit();
            t1Percent = vipBonus.getT1Percent();
            s0Percent = vipBonus.getS0Percent();
            rate = vipBonus.getRate();
        } else {
            dayLimit = null;
            monthLimit = null;
            rate = null;
            s0Percent = null;
            t1Percent = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // levelPanel follows the member-upgrade flag and bonusPanel follows the upgrading
            // flag. The texts pair as follows: levelText with the upgrading hint, pointsText with
            // the title, rewardText with the merchant name number and bonusText with the product
            // name.
            ViewBindingAdapter.setBackground(this.upgradeContainer, memberBgDrawable);
            TextViewBindingAdapter.setDrawableStart(this.memberTextView, memberIconDrawable);
            TextViewBindingAdapter.setText(this.memberTextView, memberText);
            TextViewBindingAdapter.setText(this.vipEndDateView, vipEndDate);
            this.levelPanel.setVisibility(memberUpgradeVisibility);
            this.bonusPanel.setVisibility(upgradingVisibility);
            TextViewBindingAdapter.setText(this.levelText, upgradingHint);
            TextViewBindingAdapter.setText(this.pointsText, upgradingTitle);
            TextViewBindingAdapter.setText(this.rewardText, merchantNameNo);
            TextViewBindingAdapter.setText(this.bonusText, productName);
        }
        if (vipBonusDirty != 0) {
            // The Spannable values keep any spans the bonus object built. The day limit goes to
            // nameText, the month limit to balanceText, the rate to dateText, s0Percent to
            // statusText and t1Percent to limitText.
            TextViewBindingAdapter.setText(this.nameText, dayLimit);
            TextViewBindingAdapter.setText(this.balanceText, monthLimit);
            TextViewBindingAdapter.setText(this.dateText, rate);
            TextViewBindingAdapter.setText(this.statusText, s0Percent);
            TextViewBindingAdapter.setText(this.limitText, t1Percent);
        }
    }
}
