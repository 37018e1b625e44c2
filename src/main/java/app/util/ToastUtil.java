/*
 * Shows short or long toast messages through one shared Toast held in currentToast. Each show
 * method cancels the current toast and replaces it with a new one built on App.getInstance(), so a
 * new message cuts off the previous one instead of queueing behind it. cancelToast hides the
 * current toast and clears the field. Toast.makeText needs a thread with a Looper, so call these
 * from the main thread.
 */
package app.util;

import android.text.TextUtils;
import android.widget.Toast;

import com.jalberen.common.App;

public class ToastUtil
{
    /**
     * Shared by every method. Because it is public, code outside this class can also replace or
     * cancel it.
     */
    public static Toast currentToast = null;

    /**
     * Afterwards the field is null, so the next show call takes the creation branch.
     */
    public static void cancelToast()
    {
        if (currentToast != null)
        {
            currentToast.cancel();
            currentToast = null;
        }
    }

    /**
     * res is not checked. An id that is not a string resource makes makeText throw
     * Resources.NotFoundException.
     */
    public static void showLongRes(final int res)
    {
        if (currentToast == null)
        {
            currentToast = Toast.makeText(App.getInstance(), res, Toast.LENGTH_LONG);
        }
        else
        {
            currentToast.cancel();
            currentToast = Toast.makeText(App.getInstance(), res, Toast.LENGTH_LONG);
        }
        // Both calls set the same duration and text already given to makeText.
        currentToast.setDuration(Toast.LENGTH_LONG);
        currentToast.setText(res);
        currentToast.show();
    }

    public static void showLong(final String text)
    {
        // TextUtils.isEmpty is true for null and for "". Such text shows nothing and leaves any
        // current toast on screen.
        if (!TextUtils.isEmpty(text))
        {
            if (currentToast == null)
            {
                currentToast = Toast.makeText(App.getInstance(), text, Toast.LENGTH_LONG);
            }
            else
            {
                currentToast.cancel();
                currentToast = Toast.makeText(App.getInstance(), text, Toast.LENGTH_LONG);
            }
            currentToast.setDuration(Toast.LENGTH_LONG);
            currentToast.setText(text);
            currentToast.show();
        }
    }

    public static void showShortRes(final int res)
    {
        if (currentToast == null)
        {
            currentToast = Toast.makeText(App.getInstance(), res, Toast.LENGTH_SHORT);
        }
        else
        {
            currentToast.cancel();
            currentToast = Toast.makeText(App.getInstance(), res, Toast.LENGTH_SHORT);
        }
        currentToast.setDuration(Toast.LENGTH_SHORT);
        currentToast.setText(res);
        currentToast.show();
    }

    public static void showShort(final String text)
    {
        if (!TextUtils.isEmpty(text))
        {
            if (currentToast == null)
            {
                currentToast = Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT);
            }
            else
            {
                currentToast.cancel();
                currentToast = Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT);
            }
            currentToast.setDuration(Toast.LENGTH_SHORT);
            currentToast.setText(text);
            currentToast.show();
        }
    }

    /**
     * Follows the same replace-and-show steps as showShort, plus setGravity with zero x and y
     * offsets. The gravity applies only to the new toast, so later calls to other methods use the
     * default position.
     */
    public static void showShortWithGravity(final String text, int gravity)
    {
        if (!TextUtils.isEmpty(text))
        {
            if (currentToast == null)
            {
                currentToast = Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT);
            }
            else
            {
                currentToast.cancel();
                currentToast = Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT);
            }
            currentToast.setDuration(Toast.LENGTH_SHORT);
            currentToast.setGravity(gravity, 0, 0);
            currentToast.setText(text);
            currentToast.show();
        }
    }
}
