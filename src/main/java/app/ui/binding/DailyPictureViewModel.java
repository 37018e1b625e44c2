package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bm.library.PhotoView;

/**
 * Base binding of the activity_daily_picture layout: the picture shown full screen.
 */
public abstract class DailyPictureViewModel extends ViewDataBinding {

    @NonNull
    public final PhotoView imageView;

    protected DailyPictureViewModel(Object _bindingComponent, View _root, int _localFieldCount, PhotoView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
