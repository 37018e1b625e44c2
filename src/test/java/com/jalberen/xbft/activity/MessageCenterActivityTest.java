package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import app.backend.GatewayStandIn;
import app.business.product.HomeFragment2;
import app.business.product.MineFragment;
import app.ui.binding.FragmentHomeBinding;
import app.ui.binding.MessageDetailBindingImpl;
import app.ui.binding.MessageItemBinding;

import com.google.gson.JsonObject;
import com.jalberen.common.bean.RxBean;
import com.jalberen.common.viewholder.ViewHolder;
import com.jalberen.xbft.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.util.RxBus;

/** The message centre from the main screen: its categories, a category's messages, a message read, all read; the notices. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterActivityTest {
    private static final int FINANCE = 3;
    private GatewayStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = GatewayStandIn.start();
    }

    @Test
    public void aMessageOpenedFromTheCentreIsShownAndMarkedRead() throws Exception {
        String phone = "13700002401";
        JsonObject settled = backend.addMessage(phone, "4", "结算到账通知", "您的结算款1000.00元已到账", "2026-12-10 09:00:00");
        backend.addMessage(phone, "2", "新春活动", "新春刷卡有礼", "2026-12-11 10:00:00");
        ActivityController<MessageCenterActivity> centre = openCentre(phone);
        MessageItemBinding finance = row(centre.get().contentBinding.view2, FINANCE);
        assertEquals("财务", finance.messageTypeView.getText().toString());
        assertEquals("结算到账通知", finance.latestTitleView.getText().toString());
        assertEquals("1", finance.contentText.getText().toString());
        assertEquals(View.VISIBLE, finance.contentText.getVisibility());

        Screens.tap(finance.getRoot());
        Intent listIntent = Screens.next(3000);
        assertTrue(Screens.isOf(listIntent, MessageListActivity.class));
        centre.pause().stop();
        ActivityController<MessageListActivity> list = Robolectric.buildActivity(MessageListActivity.class, listIntent).setup();
        RecyclerView messages = list.get().bindingView.recyclerView;
        assertTrue(Screens.until(5000, () -> row(messages, 0) != null));
        MessageDetailBindingImpl item = row(messages, 0);
        assertEquals("结算到账通知", item.titleText.getText().toString());

        Screens.tap(item.getRoot());
        Intent detailIntent = Screens.next(3000);
        assertTrue(Screens.isOf(detailIntent, MessageDetialActivity.class));
        list.pause().stop();
        MessageDetialActivity detail = Robolectric.buildActivity(MessageDetialActivity.class, detailIntent).setup().get();
        assertTrue(Screens.until(5000, () -> "2".equals(settled.get("status").getAsString())));
        assertEquals("结算到账通知", detail.contentBinding.titleText.getText().toString());
        assertEquals("您的结算款1000.00元已到账", detail.contentBinding.contentText.getText().toString());
    }

    @Test
    public void allReadFromTheCentreClearsTheUnreadCounts() throws Exception {
        String phone = "13700002402";
        JsonObject first = backend.addMessage(phone, "1", "终端绑定成功", "终端已绑定", "2026-12-10 09:00:00");
        JsonObject second = backend.addMessage(phone, "5", "提现成功", "提现已到账", "2026-12-11 09:00:00");
        ActivityController<MessageCenterActivity> centre = openCentre(phone);
        MessageItemBinding finance = row(centre.get().contentBinding.view2, FINANCE);
        assertEquals(View.VISIBLE, finance.contentText.getVisibility());

        Screens.tap(centre.get().baseBinding.rightText);
        assertTrue(Screens.until(5000, () -> "2".equals(first.get("status").getAsString()) && "2".equals(second.get("status").getAsString())));
        assertTrue(Screens.until(5000, () -> row(centre.get().contentBinding.view2, FINANCE) != null
                && ((MessageItemBinding) row(centre.get().contentBinding.view2, FINANCE)).contentText.getVisibility() != View.VISIBLE));
    }

    @Test
    public void aCategoryWithoutMessagesShowsAnEmptyList() throws Exception {
        ActivityController<MessageCenterActivity> centre = openCentre("13700002403");
        Screens.tap(((MessageItemBinding) row(centre.get().contentBinding.view2, FINANCE)).getRoot());
        Intent listIntent = Screens.next(3000);
        centre.pause().stop();
        ActivityController<MessageListActivity> list = Robolectric.buildActivity(MessageListActivity.class, listIntent).setup();
        RecyclerView messages = list.get().bindingView.recyclerView;
        Screens.next(2000);
        // the list's one row is its empty view
        assertEquals(0, ((com.jalberen.xbft.adapter.MessageManagerAdapter) messages.getAdapter()).getData().size());
        assertTrue(messages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_empty) != null);
    }

    @Test
    public void anUnknownMessageShowsTheGatewaysRefusal() throws Exception {
        Screens.logInFromStart(backend, "13700002404");
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/xjgj/MessageDetial").withString("DATA_ID", "999999").navigation();
        Intent detailIntent = Screens.next(3000);
        MessageDetialActivity detail = Robolectric.buildActivity(MessageDetialActivity.class, detailIntent).setup().get();
        assertTrue(Screens.until(5000, () -> "消息不存在".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("", detail.contentBinding.titleText.getText().toString());
    }

    @Test
    public void aPushedMessageShowsItsUnreadCountOnTheHomeTab() throws Exception {
        String phone = "13700002405";
        backend.verifyCustomer(phone, "张三", "110101199001011234");
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, phone);
        FragmentHomeBinding home = (FragmentHomeBinding) ((HomeFragment2) main.get().homeTab).binding;
        backend.addMessage(phone, "2", "新品上线", "新品已上线", "2026-12-12 09:00:00");
        backend.addMessage(phone, "1", "商户审核通过", "商户已审核通过", "2026-12-12 10:00:00");
        // the push service tells the app that a message came
        RxBus.getDefault().post(new RxBean(RxBean.JPUSH_NOTIFICATION_RECEIVED, ""));
        assertTrue(Screens.until(5000, () -> "2".equals(home.label5.getText().toString())));
        assertEquals(View.VISIBLE, home.label5.getVisibility());

        // the home tab's message icon opens the centre with the same counts
        Screens.tap(main.get().findViewById(R.id.tv_main_index));
        Screens.tap(home.badgeImage);
        Intent centreIntent = Screens.next(3000);
        assertTrue(Screens.isOf(centreIntent, MessageCenterActivity.class));
        main.pause().stop();
        RecyclerView rows = Robolectric.buildActivity(MessageCenterActivity.class, centreIntent).setup().get().contentBinding.view2;
        assertTrue(Screens.until(5000, () -> row(rows, 2) != null));
        assertEquals("1", ((MessageItemBinding) row(rows, 1)).contentText.getText().toString());
        assertEquals("商户审核通过", ((MessageItemBinding) row(rows, 2)).latestTitleView.getText().toString());
    }

    @Test
    public void aCategoryListsItsMessagesNewestFirstAPageAtATime() throws Exception {
        String phone = "13700002407";
        for (int i = 1; i <= 21; i++) {
            backend.addMessage(phone, "2", "营销活动" + i, "活动内容" + i, String.format("2026-12-%02d 09:00:00", i));
        }
        backend.addMessage(phone, "1", "终端绑定成功", "终端已绑定", "2026-12-22 09:00:00");
        ActivityController<MessageCenterActivity> centre = openCentre(phone);
        Screens.tap(((MessageItemBinding) row(centre.get().contentBinding.view2, 1)).getRoot());
        Intent listIntent = Screens.next(3000);
        centre.pause().stop();
        ActivityController<MessageListActivity> list = Robolectric.buildActivity(MessageListActivity.class, listIntent).setup();
        com.jalberen.xbft.adapter.MessageManagerAdapter adapter = (com.jalberen.xbft.adapter.MessageManagerAdapter) list.get().bindingView.recyclerView.getAdapter();
        assertTrue(Screens.until(5000, () -> adapter.getData().size() == 20));
        assertEquals("营销活动21", adapter.getData().get(0).getTitle());
        // scrolled to its end, the list asks for the next page
        list.get().bindingView.recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        assertTrue(Screens.until(5000, () -> adapter.getData().size() == 21));
        assertEquals("营销活动1", adapter.getData().get(20).getTitle());
    }

    @Test
    public void theHomeTabsNoticeOpensWithItsText() throws Exception {
        backend.addNotice("系统维护通知", "<p>周日凌晨维护</p>", "2026-11-28 08:00:00", "0");
        backend.addNotice("费率调整通知", "<p>费率不变</p>", "2026-11-29 08:00:00", "0");
        // the third notice stands on the marquee's second page
        backend.addNotice("国庆放假通知", "<p>国庆期间结算顺延</p>", "2026-12-01 08:00:00", "0");
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, "13700002406");
        Screens.tap(main.get().findViewById(R.id.tv_main_index));
        FragmentHomeBinding home = (FragmentHomeBinding) ((HomeFragment2) main.get().homeTab).binding;
        // the tab loads its notices when it starts and again when it resumes, laying the marquee out anew each time
        assertTrue(Screens.until(5000, () -> home.noticeFlipper.getChildCount() > 0));
        Screens.next(1000);
        // the marquee turns its pages (two notices a page) and the user waits for the one that shows the notice; here the
        // test turns them, as Robolectric's windows stay hidden from their views, which keeps a ViewFlipper from flipping
        TextView[] notice = new TextView[1];
        assertTrue(Screens.until(5000, () -> {
            notice[0] = shownNotice(home.noticeFlipper, "国庆放假通知");
            if (notice[0] == null) home.noticeFlipper.showNext();
            return notice[0] != null && Screens.tappable(notice[0]);
        }));
        Screens.tap(notice[0]);
        Intent detailIntent = Screens.next(3000);
        assertTrue(Screens.isOf(detailIntent, NoticeDetialActivity.class));
        main.pause().stop();
        NoticeDetialActivity detail = Robolectric.buildActivity(NoticeDetialActivity.class, detailIntent).setup().get();
        assertTrue(Screens.until(5000, () -> shadowOf(detail.contentBinding.webView).getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf(detail.contentBinding.webView).getLastLoadDataWithBaseURL().data.contains("<p>国庆期间结算顺延</p>"));
        assertEquals("国庆放假通知", detail.contentBinding.sourceView.getText().toString());
    }

    @Test
    public void theCentresNoticeRowListsTheNotices() throws Exception {
        backend.addNotice("春节放假通知", "<p>春节期间结算顺延</p>", "2026-12-05 08:00:00", "0");
        ActivityController<MessageCenterActivity> centre = openCentre("13700002408");
        MessageItemBinding notices = row(centre.get().contentBinding.view2, 0);
        assertEquals("春节放假通知", notices.latestTitleView.getText().toString());

        Screens.tap(notices.getRoot());
        Intent listIntent = Screens.next(3000);
        assertTrue(Screens.isOf(listIntent, NoticeListActivity.class));
        centre.pause().stop();
        ActivityController<NoticeListActivity> list = Robolectric.buildActivity(NoticeListActivity.class, listIntent).setup();
        RecyclerView rows = list.get().contentBinding.noticeList;
        assertTrue(Screens.until(5000, () -> list.get().noticeAdapter.getData().size() > 0));
        int position = 0;
        while (!"春节放假通知".equals(list.get().noticeAdapter.getData().get(position).getTitle())) position++;
        int at = position;
        Screens.tapRow(rows, at, 0);
        Intent detailIntent = Screens.next(3000);
        assertTrue(Screens.isOf(detailIntent, NoticeDetialActivity.class));
        list.pause().stop();
        NoticeDetialActivity detail = Robolectric.buildActivity(NoticeDetialActivity.class, detailIntent).setup().get();
        assertTrue(Screens.until(5000, () -> "春节放假通知".equals(detail.contentBinding.sourceView.getText().toString())));
    }

    /** The line of the marquee's page now shown that names the notice, or null. */
    private static TextView shownNotice(ViewFlipper marquee, String title) {
        if (marquee.getCurrentView() == null) return null;
        for (int id : new int[]{R.id.tv_marqueeview_first, R.id.tv_marqueeview_second}) {
            TextView line = marquee.getCurrentView().findViewById(id);
            if (line.getText().toString().startsWith(title)) return line;
        }
        return null;
    }

    /** From the app's start to the mine tab's message centre, logged in as the phone, its categories shown. */
    private ActivityController<MessageCenterActivity> openCentre(String phone) throws Exception {
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, phone);
        Screens.tap(((MineFragment) main.get().mineTab).binding.badgeImage);
        Intent intent = Screens.next(3000);
        assertTrue(Screens.isOf(intent, MessageCenterActivity.class));
        main.pause().stop();
        ActivityController<MessageCenterActivity> centre = Robolectric.buildActivity(MessageCenterActivity.class, intent).setup();
        RecyclerView rows = centre.get().contentBinding.view2;
        assertTrue(Screens.until(5000, () -> rows.getAdapter().getItemCount() == 5 && row(rows, FINANCE) != null));
        return centre;
    }

    @SuppressWarnings("unchecked")
    static <B> B row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // null also while the list shows its empty view
        return holder instanceof ViewHolder ? (B) ((ViewHolder<?>) holder).binding : null;
    }
}
