package app.ui.handler;

import android.graphics.Bitmap;

import b.b.o0;

import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.xbft.activity.MainActivity;

import app.util.Logger;
import app.util.PreferenceStore;
import d.j.a.s.a_2;
import d.j.a.s.o.q;
import d.j.a.w.g_2;
import d.j.a.w.l.p;

import java.util.List;

/**
 * Remembers which advertisement image was cached so the next launch can check whether the saved
 * bitmap is still current.
 */
public class AdImageLoadListener implements g_2<Bitmap> {

    public final MainActivity activity;
    public final List adList;

    public AdImageLoadListener(MainActivity activity, List adList) {
        this.activity = activity;
        this.adList = adList;
    }

    @Override
    public boolean c(Bitmap resource, Object model, p<Bitmap> target, a_2 dataSource, boolean isFirstResource) {
        // Only the first entry of the list is recorded. An empty list makes get(0) throw after the
        // bitmap has already been saved.
        PreferenceStore.saveBitmap(MainActivity.getActivityContextAlt(activity), "ad_bitmap", resource);
        // The stored value is the hash of the trimmed URL, so a later comparison must hash the
        // trimmed URL the same way.
        PreferenceStore.putInt("saved_url", ((ResponseModel.ADList.ListBean) adList.get(0)).getImgUrl().trim().hashCode());
        Logger.logInfo("bitmap>>onResourceReady");
        // Returning false lets the load go on to deliver the bitmap to its target.
        return false;
    }

    @Override
    public boolean b(@o0 q e, Object model, p<Bitmap> target, boolean isFirstResource) {
        // On failure the cached bitmap is cleared, but the saved URL hash is left unchanged.
        PreferenceStore.saveBitmap(MainActivity.getActivityContext(activity), "ad_bitmap", null);
        return true;
    }
}
