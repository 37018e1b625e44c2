package app.binding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.jalberen.common.bean.TitleBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.jalberen.xbft.R;

/** Every screen's title bar: the title that a screen sets on its base binding shows. */
@RunWith(RobolectricTestRunner.class)
public class TitleBarBindingTest {

    @Test
    public void titleSetOnTheBaseBindingShowsInTheBar() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        BaseActivityBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_base, null, false);
        TitleBean title = new TitleBean("Settings", "Save");

        binding.setTitleBean(title);
        binding.executePendingBindings();
        assertEquals("Settings", binding.titleText.getText().toString());
        assertEquals("Save", binding.rightText.getText().toString());

        title.setTitle("About");
        binding.executePendingBindings();
        assertEquals("About", binding.titleText.getText().toString());
    }
}
