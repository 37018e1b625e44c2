/*
 * Feeds a ViewPager from a list of ready-made views and reports which index was clicked. setItems
 * replaces the list and notifies the pager. instantiateItem attaches the view for a position and
 * gives it a click listener bound to that index. The view itself serves as the page key, which
 * isViewFromObject, getItemPosition and destroyItem all rely on.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    public final List<View> views = new ArrayList<>();

    public Context context;

    public ItemClickListener listener;
    public  void  setItems(Context context,List<View>  list){
        this.context = context;
        // Clearing first makes the list equal the given list rather than growing it; notifying
        // afterwards lets the pager read the new count.
        views.clear();
        views.addAll(list);
        notifyDataSetChanged();
    }
    public void setOnItemClickListener( ItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // A page whose view is no longer in the list is rebuilt from the current list.
        int index = views.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // wrap the position so it maps onto the item list
        int pos = position%views.size();
        View view = views.get(pos);
        // A view can have only one parent, so it is detached before being added again, which would
        // otherwise throw.
        if (view.getParent() == container){
            container.removeView(view);
        }
        view.setOnClickListener(new PositionClickListener(pos));
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }


    public class PositionClickListener implements View.OnClickListener {

        public final int position;
        public Context context;
        public PositionClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The outer listener is read at click time, so one set after pages were built still
            // gets clicks, and with none set clicks are ignored.
            if (null != listener){
                listener.onItemClick(v, position);
            }
        }
    }
    public interface ItemClickListener{
        void onItemClick(View view, int position);
    }


}
