/*
 * The start command's host, not a test: it asserts nothing. It runs the app in Robolectric as Android starts it
 * (the Application named by the manifest first, then the manifest's launcher activity) and goes the way a new user
 * goes (privacy dialog, agree, home tab, mine tab, login by SMS code), with the backend
 * stand-in of stubs/host (app.backend.GatewayStandIn) on a free port of this machine and the app's API base setting (xbft.api.base)
 * pointed at it, and writes under target/start/ what each screen it reaches shows: the texts of the visible
 * views (NN-Screen.txt) and a PNG of the window with its dialogs (NN-Screen.png).
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import app.backend.GatewayStandIn;

import com.jalberen.xbft.activity.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class StartApp {
    private final File out = new File("target/start");
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int screens;

    @Before
    public void startBackend() throws Exception {
        // on a free port; it points the app's API base (xbft.api.base) and the analytics base (xbft.dc.base) at itself
        // and keeps a notice for the home tab's notice board
        GatewayStandIn.start().addNotice("系统升级通知", "本周六凌晨 2:00-4:00 系统升级，期间暂停交易。", "2026-12-10 09:00:00", "0");
        // Android starts the manifest's providers (WorkManager's start-up) with the process; Robolectric leaves them
        Robolectric.setupContentProvider(InitializationProvider.class, "com.jalberen.xbft.androidx-startup");
    }

    @Test
    public void start() throws Exception {
        out.mkdirs();
        for (File f : out.listFiles()) f.delete();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        launch(launch);
        // the user's part of the way: agree to the privacy policy, then open the mine tab (login)
        if (click("tv_confirm")) {
            settle(4000);
            record();
        }
        if (click("tv_main_mine")) {
            settle(2000);
            record();
        }
        Activity top = stack.get(stack.size() - 1).get();
        if (top.getClass().getSimpleName().equals("LoginRegActivity")) {
            logIn(top, "13800138000");
        }
    }

    /** Logs in by SMS code as a user does: phone, captcha slider, the code the backend sent, agreement, login. */
    private void logIn(Activity login, String phone) throws Exception {
        Object form = field(login, "bindingView");
        form.getClass().getMethod("setPhone", String.class).invoke(form, phone);
        Screens.tap((View) field(form, "tipText"));
        settle(1000);
        record();
        for (View root : roots()) {
            SeekBar slider = root.findViewById(login.getResources().getIdentifier("sb_captcha", "id", login.getPackageName()));
            if (slider != null && slider.isShown()) {
                slider.setProgress(slider.getMax());
                shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
            }
        }
        settle(3000);
        form.getClass().getMethod("setPassword", String.class).invoke(form, GatewayStandIn.start().smsCodeOf(phone));
        form.getClass().getMethod("setAgreeChecked", Boolean.class).invoke(form, true);
        record();
        Screens.tap((View) field(form, "submitButton"));
        settle(6000);
        record();
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // declared higher up
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** Starts the activity of the intent as the system would, and follows the activities it starts. */
    private void launch(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.add(Robolectric.buildActivity(cls, intent).setup());
        settle(4000);
        record();
    }

    /** Runs the main looper and the clock for the given time, starting each activity that is asked for. */
    private void settle(long millis) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                    if (c.get().isFinishing()) {
                        c.pause().stop().destroy();
                        stack.remove(c);
                    }
                }
                if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
                launch(next);
                return;
            }
        }
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (c.get().isFinishing() && stack.size() > 1) {
                c.pause().stop().destroy();
                stack.remove(c);
                stack.get(stack.size() - 1).start().resume();
                // the screen below shows again: let it run what its resume asks for
                settle(2000);
                return;
            }
        }
    }

    /** Taps the view of this id name that a user could tap (shown, with an area inside its window), in a dialog or the screen in front. */
    private boolean click(String idName) {
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0 && id != 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null && Screens.tappable(v)) {
                v.performClick();
                return true;
            }
        }
        return false;
    }

    /** Writes the texts of the visible views and a PNG of the window in front with its dialogs. */
    private void record() throws Exception {
        Activity top = stack.get(stack.size() - 1).get();
        String name = String.format("%02d-%s", ++screens, top.getClass().getSimpleName());
        View decor = top.getWindow().getDecorView();
        List<View> windows = new ArrayList<>();
        windows.add(decor);
        for (View root : roots()) {
            if (root != decor && root.getLayoutParams() instanceof WindowManager.LayoutParams
                    && ((WindowManager.LayoutParams) root.getLayoutParams()).token == top.getWindow().getAttributes().token) {
                windows.add(root);
            }
        }
        StringBuilder texts = new StringBuilder();
        for (View root : windows) {
            texts.append(root == decor ? "== screen " + top.getClass().getName() : "== dialog").append('\n');
            texts(root, texts);
        }
        Files.write(new File(out, name + ".txt").toPath(), texts.toString().getBytes(StandardCharsets.UTF_8));
        int w = decor.getWidth(), h = decor.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        for (View root : windows.subList(1, windows.size())) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (255 * lp.dimAmount), 0, 0, 0));
            }
            int vertical = lp.gravity & Gravity.VERTICAL_GRAVITY_MASK;
            float x = (w - root.getWidth()) / 2f;
            float y = vertical == Gravity.BOTTOM ? h - root.getHeight() : vertical == Gravity.TOP ? 0 : (h - root.getHeight()) / 2f;
            canvas.save();
            canvas.translate(x, y);
            root.draw(canvas);
            canvas.restore();
        }
        try (OutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    private static void texts(View v, StringBuilder sb) {
        // a view off the window (a pager's other pages, a row scrolled away) is not shown to the user
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            if (text != null && text.length() > 0) {
                sb.append(text).append('\n');
            } else if (v instanceof EditText && ((EditText) v).getHint() != null) {
                sb.append('[').append(((EditText) v).getHint()).append("]\n");
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), sb);
        }
    }

    /** The root views of the open windows, oldest first (the activity, then its dialogs). */
    @SuppressWarnings("unchecked")
    private static List<View> roots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
