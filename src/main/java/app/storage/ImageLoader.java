package app.storage;

import android.content.Context;
import android.widget.ImageView;

import cn.cloudwalk.libproject.util.DisplayUtil;

import com.jalberen.xbft.R;

import app.util.RoundCornerTransform;
import d.j.a.s.o.j_2;
import d.j.a.w.h_2;

public class ImageLoader {

    /** 图片加载 */
    public static void loadImage(Context context, Object url, ImageView imageView, int resultId) {
        // Placeholder while loading is resultId and the error image is the default placeholder;
        // priority HIGH.
        h_2 requestOptions = new h_2()
                .i().B0(resultId).y(R.drawable.icon_default_placeholder).D0(d.j.a.j_2.HIGH).s(j_2.a);
        d.j.a.d_2.D(context).n(url).a(requestOptions).p1(imageView);
    }

    /** 带签名图片加载 */
    public static void loadImageWithSignature(Context context, Object url, ImageView imageView, int resultId) {
        // The time-based signature makes each call use a new cache key, so the image is fetched
        // again instead of served from cache.
        h_2 requestOptions = new h_2()
                .M0(true)
                .J0(new d.j.a.x.d_2(System.currentTimeMillis()))
                .i().B0(resultId).y(resultId).D0(d.j.a.j_2.HIGH).s(j_2.a);
        d.j.a.d_2.D(context).n(url).a(requestOptions).p1(imageView);
    }


    /** 圆角加载 */
    public void loadRoundedImage(Context context, Object url, ImageView imageView) {
        // FIT_XY stretches the image to fill the view so the rounded corners line up with the view
        // edges.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        h_2 requestOptions = new h_2()
                .B0(0).y(0).D0(d.j.a.j_2.HIGH).P0(new RoundCornerTransform(DisplayUtil.dip2px(context, 10), 0)).s(j_2.a);
        d.j.a.d_2.D(context).n(url).a(requestOptions).p1(imageView);
    }
}
