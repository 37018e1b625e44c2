package app.ui.handler;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.activity.MainActivity;

import app.util.Logger;
import app.util.PreferenceStore;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

/**
 * Glide listener that caches an advertisement bitmap for MainActivity: on success it stores the
 * bitmap under "ad_bitmap" and the hash of the first ad's trimmed image URL under "saved_url"; on
 * failure it clears the stored bitmap.
 */
public class AdImageLoadListener implements RequestListener<Bitmap> {

    public final MainActivity activity;
    public final List adList;

    public AdImageLoadListener(MainActivity activity, List adList) {
        this.activity = activity;
        this.adList = adList;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        PreferenceStore.saveBitmap(MainActivity.getActivityContext(activity), "ad_bitmap", resource);
        // Throws unless adList is non-empty with a ListBean first; trimming makes URLs that differ
        // only in surrounding spaces hash the same.
        PreferenceStore.putInt("saved_url", ((ResponseModel.ADList.ListBean) adList.get(0)).getImgUrl().trim().hashCode());
        Logger.logInfo("bitmap>>onResourceReady");
        // Returning false lets Glide still hand the bitmap on to the target.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        PreferenceStore.saveBitmap(MainActivity.getActivityContext(activity), "ad_bitmap", null);
        // Returning true marks the failure as handled, so Glide does not pass it on to the target.
        return true;
    }
}
