package app.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalberen.common.bean.BannerDataModel;

import java.util.List;

/**
 * The discover tab's banner: one full-size image a page, loaded from the ad's image URL.
 */
public class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<BannerDataModel, BannerAdapter.ImageHolder> {

    public BannerAdapter(List<BannerDataModel> data) {
        super(data);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, BannerDataModel data, int position, int size) {
        Glide.with(holder.imageView).load(data.imageUrl).into(holder.imageView);
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ImageHolder(ImageView view) {
            super(view);
            imageView = view;
        }
    }
}
