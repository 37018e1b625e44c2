package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import app.util.JsonUtils;
import app.util.PreferenceStore;

import com.google.gson.reflect.TypeToken;
import com.jalberen.common.App;
import com.jalberen.common.bean.ItemModel;
import com.jalberen.xbft.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonMenuEditActivityTest {

    @Test
    public void theShortcutsHoldNineBesideTheCustomTileAndAreSavedForTheCustomer() throws Exception {
        App.appContext = RuntimeEnvironment.getApplication();
        PreferenceStore.putEncryptedString("token", "T1");
        PreferenceStore.putEncryptedString("customer_id", "C1");
        PreferenceStore.putBoolean("GUIDE_COMMON_MENU_EDIT", true);
        try (ActivityController<CommonMenuEditActivity> controller = Robolectric.buildActivity(CommonMenuEditActivity.class).setup()) {
            CommonMenuEditActivity activity = controller.get();
            ShadowLooper.idleMainLooper();
            RecyclerView shortcuts = activity.bindingView.rvOtherApplication;
            RecyclerView others = activity.bindingView.rvMyApplication;
            assertEquals(7, shortcuts.getAdapter().getItemCount());
            assertEquals(5, others.getAdapter().getItemCount());

            // Three more fit (ten with the custom tile); the fourth is refused and stays where it was.
            for (int i = 0; i < 4; i++) {
                Screens.tapRow(others, 0, R.id.iv_menu_edit);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(10, shortcuts.getAdapter().getItemCount());
            assertEquals(2, others.getAdapter().getItemCount());
            assertEquals("您至多只能添加9个快捷入口", ShadowToast.getTextOfLatestToast());

            Screens.tap(activity.baseBinding.rightText);
            assertTrue(activity.isFinishing());
        }
        List<ItemModel> saved = JsonUtils.fromJson(PreferenceStore.getString2("COMMON_MENU_C1"), new TypeToken<List<ItemModel>>() {}.getType());
        assertEquals(10, saved.size());
        assertEquals("700", saved.get(0).getCode());
        assertTrue(PreferenceStore.getBoolean("COMMON_MENU_EDITED_C1"));
    }
}
