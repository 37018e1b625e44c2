package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InputValidator2Test {

    private EditText edit(String text, String hint) {
        EditText e = new EditText(RuntimeEnvironment.getApplication());
        e.setText(text);
        e.setHint(hint);
        return e;
    }

    @Test
    public void checksCardIdNamePhoneAndToastsWhatIsWrong() {
        assertTrue(InputValidator2.checkBankCard("6222 0212 3456 7890 128"));
        assertTrue(InputValidator2.checkIdCard("11010519491231002X"));
        assertTrue(InputValidator2.checkName("张三"));
        assertTrue(InputValidator2.checkPhone("13800138000"));

        assertFalse(InputValidator2.checkBankCard("6222021234567890127"));
        assertEquals("请输入正确的银行卡号", ShadowToast.getTextOfLatestToast());
        assertFalse(InputValidator2.checkIdCard("110105194912310021"));
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        assertFalse(InputValidator2.checkName("Zhang"));
        assertFalse(InputValidator2.checkPhone("12800138000"));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notEmptyStopsAtTheFirstEmptyFieldAndShowsItsHint() {
        assertFalse(InputValidator2.validateNotEmpty(edit("a", "姓名"), edit("", "请输入手机号"), edit("", "请输入验证码")));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(InputValidator2.validateNotEmpty(edit("a", "x"), edit("b", "y")));
    }

    @Test
    public void phoneFilterKeepsElevenDigitsAndDropsOtherCharacters() {
        EditText phone = edit("", "");
        InputValidator2.addPhoneLengthFilter(phone);
        phone.getText().append("1380013800099");
        assertEquals("13800138000", phone.getText().toString());
        phone.setText("");
        phone.getText().append("a");
        assertEquals("", phone.getText().toString());
    }

    @Test
    public void specialCharacterFilterRejectsTheWholeChunk() {
        EditText name = edit("", "");
        InputValidator2.addNoSpecialCharFilter(name, false);
        name.getText().append("ab#c");
        name.getText().append(" ");
        name.getText().append("de");
        assertEquals("de", name.getText().toString());
    }
}
