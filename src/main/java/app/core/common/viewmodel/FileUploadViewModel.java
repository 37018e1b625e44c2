package app.core.common.viewmodel;

import android.app.Application;

import app.api.callback.CommonViewModel;

/**
 * The upload screens' view model: the image upload of the common view model.
 */
public class FileUploadViewModel extends CommonViewModel {

    public FileUploadViewModel(Application application) {
        super(application);
    }
}
