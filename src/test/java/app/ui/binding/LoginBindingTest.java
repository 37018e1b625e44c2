package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.jalberen.xbft.R;

/** The login form's two-way bindings: what the user types and ticks is written back into the variables. */
@RunWith(RobolectricTestRunner.class)
public class LoginBindingTest {

    @Test
    public void phonePasswordAndAgreementWriteBackIntoTheVariables() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        LoginBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_login_reg, null, false);
        binding.executePendingBindings();

        binding.phoneEdit.setText("13800138000");
        binding.passwordEdit.setText("secret1");
        binding.agreeCheckBox.setChecked(true);

        // the phone field shows the number in groups; the variable gets the field's text
        assertEquals(binding.phoneEdit.getText().toString(), binding.phone);
        assertEquals("13800138000", binding.phone.replace(" ", ""));
        assertEquals("secret1", binding.password);
        assertTrue(binding.agreeChecked);
    }
}
