/*
 * Drives a login form from three values: phone text, password text and an agree flag. Edits in the
 * two text fields and checkbox taps flow back through inverse listeners into the setters, each of
 * which sets a dirty bit and requests a rebind. executeBindings then checks whether the phone has
 * exactly 11 characters, the password exactly 6, and the agree flag is true. It uses these to
 * colour and enable the tip text and to pick the submit button background. The listeners are
 * attached during the full-refresh pass that the constructor triggers.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalberen.common.widget.CancelEditText;
import com.jalberen.common.widget.PhoneEditText;
import com.jalberen.xbft.R;

public class LoginBinding extends LoginRegBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Copies the edited phone text back into phone through setPhone, which marks bit 0x4 and
     * schedules a rebind.
     */
    public InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(LoginBinding.this.phoneEdit);
            LoginBinding binding = LoginBinding.this;
            String lPhone = binding.phone;
            if (binding != null) {
                binding.setPhone(callbackArg0);
            }
        }
    };
    /**
     * Copies the edited password text into password through setPassword, which marks bit 0x2 and
     * schedules a rebind.
     */
    public InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(LoginBinding.this.passwordEdit);
            LoginBinding binding = LoginBinding.this;
            String lPassword = binding.password;
            if (binding != null) {
                binding.setPassword(callbackArg0);
            }
        }
    };
    /**
     * Copies the checkbox state into agreeChecked through setAgreeChecked, which marks bit 0x1 and
     * schedules a rebind.
     */
    public InverseBindingListener agreeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = LoginBinding.agreeCheckBoxOf(LoginBinding.this).isChecked();
            LoginBinding binding = LoginBinding.this;
            Boolean lAgreed = binding.agreeChecked;
            if (binding != null) {
                binding.setAgreeChecked(isChecked);
            }
        }
    };
    /**
     * Bits 0x1 agree, 0x2 password, 0x4 phone and 0x8 full refresh. Higher bits from 0x10 to 0x800
     * are added only to the local copy in executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final CheckBox agreeCheckBox;

    static {
        sViewsWithIds.put(R.id.sum_view, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.rl_log_reg, 8);
        sViewsWithIds.put(R.id.tv_welcome, 9);
        sViewsWithIds.put(R.id.ll_phone, 10);
        sViewsWithIds.put(R.id.ll_protocol, 11);
        sViewsWithIds.put(R.id.tv_user_protocol, 12);
        sViewsWithIds.put(R.id.tv_private_protocol, 13);
        sViewsWithIds.put(R.id.rl_pattern_log, 14);
        sViewsWithIds.put(R.id.tv_pattern_log_title, 15);
        sViewsWithIds.put(R.id.tv_account, 16);
        sViewsWithIds.put(R.id.tv_hint, 17);
        sViewsWithIds.put(R.id.gesture_container, 18);
        sViewsWithIds.put(R.id.tv_msg, 19);
        sViewsWithIds.put(R.id.tv_switch, 20);
    }

    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: 0 to 5 hold the root and the bound views, and 6 to 20 hold the ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    // Accessor used by the checkbox inverse-binding listener
    public static CheckBox agreeCheckBoxOf(LoginBinding binding) {
        return binding.agreeCheckBox;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Null is accepted for every id here. A value of the wrong type for a known id throws
        // ClassCastException.
        if (43 == variableId) {
            setAgreeChecked((Boolean) variable);
        }
        else if (682 == variableId) {
            setPassword((String) variable);
        }
        else if (520 == variableId) {
            setPhone((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask below, so the next pass writes all views and attaches
                // the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean agreed = this.agreeChecked;
        String password1 = this.password;
        String phone = this.phone;
        boolean agreedChecked;
        // The agree value is read here only when it changed or a full refresh is pending.
        // Otherwise it stays false until the re-read below.
        if ((dirtyFlags & 0x9L) != 0) {
            agreedChecked = ViewDataBinding.safeUnbox(agreed);
        } else {
            agreedChecked = false;
        }
        long phoneFlags = dirtyFlags & 0xfL;
        boolean phoneLengthEqual11;
        int tipTextColor;
        if (phoneFlags != 0) {
            // A null phone counts as length 0, so it never matches 11.
            phoneLengthEqual11 = (phone != null ? phone.length() : 0) == 11;
            if (phoneFlags != 0) {
                if (phoneLengthEqual11) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // Bits 0x80 and 0x40 are not read later in this method.
                dirtyFlags |= phoneLengthEqual11 ? 0x80L : 0x40L;
            }
            // The tip colour is resolved only when the phone changed or on a full refresh,
            // matching the 0xc mask under which the tip text is written.
            if ((dirtyFlags & 0xcL) != 0) {
                tipTextColor = phoneLengthEqual11 ? ViewDataBinding.getColorFromResource(tipText, R.color.color_2F3541) : ViewDataBinding.getColorFromResource(tipText, R.color.color_C1C6D1);
            } else {
                tipTextColor = 0;
            }
        } else {
            phoneLengthEqual11 = false;
            tipTextColor = 0;
        }
        // Bit 0x20 was set above only for an 11-character phone, so this needs both that and a
        // 6-character password. A null password counts as length 0.
        boolean inputComplete = (dirtyFlags & 0x20L) != 0 && (password1 != null ? password1.length() : 0) == 6;
        long inputFlags = dirtyFlags & 0xfL;
        if (inputFlags != 0) {
            if (!phoneLengthEqual11) {
                inputComplete = false;
            }
            if (inputFlags != 0) {
                if (inputComplete) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
        } else {
            inputComplete = false;
        }
        // Needed because the first read of the agree value was skipped when only the phone or
        // password changed. Example: with an 11-character phone, a 6-character password and agree
        // true, setPassword alone gives flags 0x2. Bits 0x20 and 0x200 are added, agree is read as
        // true, canSubmit is true and btn_finish is used.
        if ((dirtyFlags & 0x200L) != 0) {
            agreedChecked = ViewDataBinding.safeUnbox(agreed);
        }
        long buttonFlags = dirtyFlags & 0xfL;
        Drawable submitButtonBackground;
        if (buttonFlags != 0) {
            boolean canSubmit = inputComplete ? agreedChecked : false;
            if (buttonFlags != 0) {
                dirtyFlags |= canSubmit ? 0x800L : 0x400L;
            }
            // Recomputed on any change to the three inputs, always from all three current values.
            submitButtonBackground = AppCompatResources.getDrawable(submitButton.getContext(), canSubmit ? R.drawable.btn_finish : R.drawable.btn_wait);
        } else {
            submitButtonBackground = null;
        }
        if ((dirtyFlags & 0xfL) != 0) {
                ViewBindingAdapter.setBackground(this.submitButton, submitButtonBackground);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // TextViewBindingAdapter.setText leaves the view alone when its text already
                // matches. So writing back the value the phone listener just stored does not start
                // another edit.
                TextViewBindingAdapter.setText(this.phoneEdit, phone);
                this.tipText.setEnabled(phoneLengthEqual11);
                this.tipText.setTextColor(tipTextColor);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Attached only on the full-refresh pass, so each view gets its listener once
                // rather than on every change.
                TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneListener);
                TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordListener);
                CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, agreeListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                TextViewBindingAdapter.setText(this.passwordEdit, password1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, agreedChecked);
        }
    }

    @Override
    public void setAgreeChecked(@Nullable Boolean Agreed) {
        this.agreeChecked = Agreed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setPassword(@Nullable String Password) {
        this.password = Password;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(682);
        super.requestRebind();
    }

    @Override
    public void setPhone(@Nullable String Phone) {
        this.phone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(520);
        super.requestRebind();
    }

    public LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local slot count 0: none of the three values is observed, so onFieldChange never
        // receives a change.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (PhoneEditText) bindings[1]
            , (CancelEditText) bindings[3]
            , (FrameLayout) bindings[18]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[14]
            , (View) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[20]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            );
        this.submitButton.setTag(null);
        this.phoneEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.agreeCheckBox = (CheckBox) bindings[4];
        this.agreeCheckBox.setTag(null);
        // Like the other bound views, tipText has its tag cleared once mapBindings has found it.
        this.tipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
