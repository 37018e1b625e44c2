package com.jalberen.xbft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.jalberen.common.activity.CommonOcrActivity;
import com.jalberen.xbft.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import app.backend.GatewayStandIn;
import app.business.product.MineFragment;
import app.ui.binding.CustomerInfoBindingImpl;
import app.ui.binding.CreateCustomerBinding;

@RunWith(RobolectricTestRunner.class)
public class VerifyActivityTest {

    /** A picture the capture screen saved, as the recognition names it. */
    static String picture(String name, int seed) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(8, 5, java.awt.image.BufferedImage.TYPE_INT_RGB);
        image.setRGB(seed, seed, 0xff0000);
        javax.imageio.ImageIO.write(image, "jpg", file);
        return file.getAbsolutePath();
    }

    /** The capture screen the app opened answers with the recognition handed to it, and the result goes back. */
    static void capture(Activity caller, String recognition) throws Exception {
        Intent intent = Screens.next(2000);
        assertTrue(Screens.isOf(intent, CommonOcrActivity.class));
        CommonOcrActivity.giveResult(recognition);
        Activity ocr = Robolectric.buildActivity(CommonOcrActivity.class, intent).setup().get();
        shadowOf(caller).receiveResult(intent, shadowOf(ocr).getResultCode(), shadowOf(ocr).getResultIntent());
    }

    /** The shown dialog that holds the view, the latest first. */
    public static View inDialog(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View view = dialogs.get(i).isShowing() ? dialogs.get(i).findViewById(id) : null;
            if (view != null) return view;
        }
        return null;
    }

    /** Picks the names, level by level, in the area picker's lists. */
    public static void pickArea(String... names) throws Exception {
        for (String name : names) {
            ListView[] list = new ListView[1];
            assertTrue(name, Screens.until(5000, () -> (list[0] = listWith(name)) != null));
            int at = indexOf(list[0], name);
            Screens.tapRow(list[0], at, 0);
        }
    }

    /** The list of the shown picker dialog that offers the name, or null. */
    private static ListView listWith(String name) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog instanceof androidx.appcompat.app.AlertDialog) {
                ListView list = ((androidx.appcompat.app.AlertDialog) dialog).getListView();
                if (list != null && indexOf(list, name) >= 0) return list;
            }
        }
        return null;
    }

    private static int indexOf(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(String.valueOf(list.getAdapter().getItem(i)))) return i;
        }
        return -1;
    }

    static void addAreas(GatewayStandIn backend) {
        backend.addArea(16100, 0, "浙江省", "330000");
        backend.addArea(16101, 16100, "杭州市", "330100");
        backend.addArea(16102, 16101, "西湖区", "330106");
    }

    static MineFragment mineOf(ActivityController<MainActivity> main) {
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return (MineFragment) f;
        }
        throw new AssertionError("no mine tab");
    }

    /**
     * The ID card (both sides recognized and uploaded) through UploadIDCardActivity, from the screen that opened it;
     * back on the caller with the upload's result.
     */
    /** Logs in from the start with the camera allowed and opens the verification from the mine tab. */
    static ActivityController<VerifyActivity> openVerify(GatewayStandIn backend, String phone) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, phone);
        Screens.tap(mineOf(main).binding.orderRow);
        Intent verifyIntent = Screens.next(3000);
        main.pause().stop();
        return Robolectric.buildActivity(VerifyActivity.class, verifyIntent).setup();
    }

    static void uploadIdCard(Activity caller, String name, String number, String validEnd) throws Exception {
        Intent uploadIntent = Screens.next(3000);
        assertTrue(Screens.isOf(uploadIntent, UploadIDCardActivity.class));
        ActivityController<UploadIDCardActivity> upload = Robolectric.buildActivity(UploadIDCardActivity.class, uploadIntent).setup();
        UploadIDCardActivity screen = upload.get();
        Screens.tap(screen.contentBinding.backImage);
        Screens.next(100);
        Screens.tap(inDialog(R.id.btn_action));
        capture(screen, "{\"name\":\"" + name + "\",\"idNumber\":\"" + number + "\",\"imagePath\":\"" + picture(number + "Front.jpg", 1) + "\"}");
        Screens.tap(screen.contentBinding.frontImage);
        Screens.next(1100);
        Screens.tap(inDialog(R.id.btn_action));
        capture(screen, "{\"validStart\":\"20200101\",\"validEnd\":\"" + validEnd + "\",\"imagePath\":\"" + picture(number + "Back.jpg", 2) + "\"}");
        Screens.tap(screen.contentBinding.submitButton);
        assertTrue(Screens.until(8000, screen::isFinishing));
        shadowOf(caller).receiveResult(uploadIntent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        upload.pause().stop().destroy();
    }

    @Test
    public void aNewCustomerVerifiesWithTheIdCardAndTheMineTabShowsIt() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        addAreas(backend);
        String phone = "13900016001";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, phone);
        MineFragment mine = mineOf(main);
        assertEquals("未认证", ((CustomerInfoBindingImpl) mine.binding).mBasicStatus.getText().toString());

        Screens.tap(mine.binding.orderRow);
        Intent verifyIntent = Screens.next(3000);
        assertTrue(Screens.isOf(verifyIntent, VerifyActivity.class));
        main.pause().stop();
        ActivityController<VerifyActivity> verify = Robolectric.buildActivity(VerifyActivity.class, verifyIntent).setup();
        CreateCustomerBinding form = (CreateCustomerBinding) verify.get().contentBinding;
        Screens.next(500);

        Screens.tap(form.tvIdcardOcr);
        uploadIdCard(verify.get(), "张三", "330106199001011234", "20400101");
        Screens.next(200);
        assertEquals("张三", form.numberEdit.getText().toString());
        assertEquals("330106199001011234", form.nameEdit.getText().toString());
        assertEquals("2020-01-01 - 2040-01-01", form.tvIdcardExpire.getText().toString());

        Screens.tap(form.tvLocation);
        pickArea("浙江省", "杭州市", "西湖区");
        assertEquals("浙江省-杭州市-西湖区", form.tvLocation.getText().toString());

        Screens.tap(form.agreeCheckBox);
        Screens.tap(form.btnAction);
        assertTrue(Screens.until(8000, () -> inDialog(R.id.tv_dialog_yes) != null));
        assertEquals("资料提交成功", ((TextView) inDialog(R.id.tv_dialog_content)).getText().toString());
        Screens.tap(inDialog(R.id.tv_dialog_yes));
        Intent next = Screens.next(3000);
        assertEquals("com.jalberen.business.activity.OpenTheProductActivity", next.getComponent().getClassName());
        assertTrue(verify.get().isFinishing());

        JsonObject person = backend.customerOfPhone(phone).getAsJsonObject("personData");
        assertEquals("01", person.get("authFlag").getAsString());
        assertEquals("1", person.get("auditStatus").getAsString());
        assertEquals("330106199001011234", person.get("idCardNo").getAsString());
        assertEquals("2040-01-01", person.get("cardValidEndDate").getAsString());
        assertEquals("330106", person.get("areaCode").getAsString());
        assertNotNull(backend.fileOf(person.get("idCardUrlFront").getAsString()));
        assertNotNull(backend.fileOf(person.get("idCardUrlBack").getAsString()));

        verify.pause().stop().destroy();
        main.start().resume();
        Screens.next(1000);
        assertEquals("已认证", ((CustomerInfoBindingImpl) mine.binding).mBasicStatus.getText().toString());
    }

    @Test
    public void aSideScannedAgainButNotRecognisedKeepsTheFirstRecognition() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        String phone = "13900016003";
        ActivityController<VerifyActivity> verify = openVerify(backend, phone);
        CreateCustomerBinding form = (CreateCustomerBinding) verify.get().contentBinding;
        Screens.next(500);
        Screens.tap(form.tvIdcardOcr);
        Intent uploadIntent = Screens.next(3000);
        ActivityController<UploadIDCardActivity> upload = Robolectric.buildActivity(UploadIDCardActivity.class, uploadIntent).setup();
        UploadIDCardActivity screen = upload.get();
        Screens.tap(screen.contentBinding.backImage);
        Screens.next(100);
        Screens.tap(inDialog(R.id.btn_action));
        capture(screen, "{\"name\":\"王五\",\"idNumber\":\"330106199202021234\",\"imagePath\":\"" + picture("330106199202021234Front.jpg", 1) + "\"}");
        // the front taken again, blurred: the name is not recognised and the first recognition stays
        Screens.next(1100);
        Screens.tap(screen.contentBinding.backImage);
        capture(screen, "{\"idNumber\":\"330106199202021234\",\"imagePath\":\"" + picture("blurredFront.jpg", 3) + "\"}");
        Screens.tap(screen.contentBinding.frontImage);
        Screens.next(1100);
        Screens.tap(inDialog(R.id.btn_action));
        capture(screen, "{\"validStart\":\"20200101\",\"validEnd\":\"20400101\",\"imagePath\":\"" + picture("330106199202021234Back.jpg", 2) + "\"}");
        Screens.tap(screen.contentBinding.submitButton);
        assertTrue(Screens.until(8000, screen::isFinishing));
        shadowOf(verify.get()).receiveResult(uploadIntent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Screens.next(200);
        assertEquals("王五", form.numberEdit.getText().toString());
        assertEquals("330106199202021234", form.nameEdit.getText().toString());
        upload.pause().stop().destroy();
        verify.pause().stop().destroy();
    }

    @Test
    public void theValidityDatePickerComesBackWithItsTitleWhenTheScreenTurns() throws Exception {
        ActivityController<MainActivity> main = Screens.logInFromStart(GatewayStandIn.start(), "13900016004");
        Screens.tap(mineOf(main).binding.orderRow);
        Intent verifyIntent = Screens.next(3000);
        main.pause().stop();
        ActivityController<VerifyActivity> verify = Robolectric.buildActivity(VerifyActivity.class, verifyIntent).setup();
        Screens.next(500);
        Screens.tap(((CreateCustomerBinding) verify.get().contentBinding).tvIdcardExpire);
        Screens.next(200);
        verify.recreate();
        Screens.next(200);
        assertEquals("开始日期", ((TextView) inDialog(androidx.appcompat.R.id.alertTitle)).getText().toString());
        verify.pause().stop().destroy();
        // the main screen goes too, so that it takes no later test's login
        main.destroy();
    }

    @Test
    public void anIdCardWhoseValidityIsOverIsRefusedAndTheCustomerStaysUnverified() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        addAreas(backend);
        String phone = "13900016002";
        ActivityController<VerifyActivity> verify = openVerify(backend, phone);
        CreateCustomerBinding form = (CreateCustomerBinding) verify.get().contentBinding;
        Screens.next(500);
        Screens.tap(form.tvIdcardOcr);
        uploadIdCard(verify.get(), "李四", "330106198001011234", "20200101");
        // the address is required: no submission without it
        Screens.next(200);
        assertFalse(form.btnAction.isEnabled());
        Screens.tap(form.tvLocation);
        pickArea("浙江省", "杭州市", "西湖区");

        // no consent yet: nothing is sent
        Screens.tap(form.btnAction);
        Screens.next(1100);
        assertEquals("请同意个人信息授权及保护协议", ShadowToast.getTextOfLatestToast());

        Screens.tap(form.agreeCheckBox);
        Screens.tap(form.btnAction);
        assertTrue(Screens.until(8000, () -> "身份证已过期,请更换有效证件".equals(ShadowToast.getTextOfLatestToast())));
        View said = inDialog(R.id.tv_dialog_content);
        assertTrue(said == null || !((TextView) said).getText().toString().startsWith("资料提交成功"));
        assertEquals("00", backend.customerOfPhone(phone).getAsJsonObject("personData").get("authFlag").getAsString());
        verify.pause().stop().destroy();
    }
}
