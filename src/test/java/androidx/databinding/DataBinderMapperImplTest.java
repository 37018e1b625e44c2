package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import com.jalberen.xbft.R;

/**
 * DataBindingUtil goes through the merged mapper to the app's four mappers: a layout of each
 * inflates into the binding its mapper case names, with every view and included binding found.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void aLayoutOfEachMapperInflatesIntoItsBindingWithEveryView() throws Exception {
        assertBinds(R.layout.activity_about_us, app.ui.binding.SpannedInfoBinding.class);                // app.codes2
        assertBinds(R.layout.completion_details_item, app.databinding3.CompletionDetailsItemBindingImpl.class); // app.config2
        assertBinds(R.layout.activity_withdraw, app.databinding.CashWithdrawBinding.class);             // app.core.config, with an include
        assertBinds(R.layout.activity_common_web, app.binding.ActivityCommonWebBindingImpl.class);       // app.databinding2
    }

    private static void assertBinds(int layoutId, Class<?> bindingClass) throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
        assertEquals(bindingClass, binding.getClass());
        for (Class<?> c = bindingClass; c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    assertNotNull(c.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
