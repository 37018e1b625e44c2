/*
 * Collects five protocol photos for a work order being added. initData seeds five slots from the
 * picture param of the cached WorkOrderAddBean and shows them in a three-column grid. Tapping a
 * slot records selectedIndex and offers camera or scanner. onActivityResult writes the local path
 * into that slot, uploads the file, then points the slot's url at the uploaded copy. selectedIndex
 * and currentPhoto carry state from the tap handler to onActivityResult. The action button returns
 * the whole list to the host activity and finishes it.
 */
package app.merchant.settle;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalberen.common.App;
import com.jalberen.common.bean.PhotoBean;
import com.jalberen.jkgj.adapter.PhotoAdapter;
import com.jalberen.jkgj.bean.PhotoItem;
import com.jalberen.jkgj.bean.RequestModel;

import app.base.BaseFragment;
import app.util.ToastUtil;
import app.util.PhotoUtils;
import app.core.common.util.DialogManager;
import app.util.AppParams;
import app.api.callback.MerchantViewModel;
import app.config2.R;
import app.merchant.onboard.MerchantFormBuilder;
import app.core.merchant.repository.MerchantRepository;
import app.databinding3.FragmentElectronicProtocolBinding;

import java.util.ArrayList;
import java.util.List;

public class ElectronicProtocolFragment extends BaseFragment<MerchantRepository, FragmentElectronicProtocolBinding> implements View.OnClickListener {
    /**
     * These request codes tell the camera and scan results apart in onActivityResult.
     */
    public static final int REQUEST_PHOTO = 101;
    public static final int REQUEST_SCAN = 102;
    /**
     * These match positions in the source dialog: 0 leads to takePhoto, 1 to openScanner.
     */
    public static final int OPTION_CAMERA = 0;
    public static final int OPTION_ALBUM = 1;
    public final ArrayList<PhotoItem> photoItems = new ArrayList<>();
    /**
     * Replaced on each takePhoto; onActivityResult reads the camera image path from it.
     */
    public PhotoBean currentPhoto = new PhotoBean();
    /**
     * The slot of the last tap, from 0 to 4, since there are five items.
     */
    public int selectedIndex;
    public RequestModel.WorkOrderAddBean workOrderAddBean;
    public PhotoAdapter photoAdapter;
    public RequestModel.WorkOrderAddBean.WorkOrderPictureSaveParam pictureSaveParam;
    public MerchantViewModel uploadViewModel;

    private void openScanner() {
        PhotoUtils.startScan(this, REQUEST_SCAN);
    }

    private void takePhoto(int index) {
        // The slot index is appended to the name, so the third slot uses "electronic_protocol2"
        // and each slot gets its own photo name.
        String photoName = "electronic_protocol" + index;
        currentPhoto = PhotoUtils.createPhotoBean(getActivity(), photoName);
        PhotoUtils.startCamera(this, currentPhoto.getUri(), REQUEST_PHOTO);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_electronic_protocol;
    }

    @Override
    public void initData() {
        workOrderAddBean = (RequestModel.WorkOrderAddBean) App.getInstance().getCachedValue("workOrderAddBean");
        // The cast assumes the cached bean's param is a WorkOrderAddParam.
        pictureSaveParam = ((RequestModel.WorkOrderAddBean.WorkOrderAddParam) workOrderAddBean.getParam()).workOrderPictureSaveParam;
        // The view model is scoped to this fragment but attached to the host activity.
        uploadViewModel = ViewModelProviders.of(this).get(MerchantViewModel.class);
        uploadViewModel.attach(activity);
        // The order is fixed: grid position 0 holds merProtocol1Url and position 4 holds
        // merProtocol5Url.
        photoItems.add(new PhotoItem(pictureSaveParam.merProtocol1Url));
        photoItems.add(new PhotoItem(pictureSaveParam.merProtocol2Url));
        photoItems.add(new PhotoItem(pictureSaveParam.merProtocol3Url));
        photoItems.add(new PhotoItem(pictureSaveParam.merProtocol4Url));
        photoItems.add(new PhotoItem(pictureSaveParam.merProtocol5Url));
        // With three columns, the five slots fill the first row and two cells of the second.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        binding.rvPhotosList.setLayoutManager(layoutManager);
        // The adapter shares the same list, so later edits to photoItems show once the adapter is
        // notified.
        photoAdapter = new PhotoAdapter(getContext(), binding.btnElectronicAction, photoItems);
        binding.rvPhotosList.setAdapter(photoAdapter);
        photoAdapter.openLoadAnimation(2);
    }

    @Override
    public void initListener() {
        binding.btnElectronicAction.setOnClickListener(this);
        photoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Stored before the dialog opens, because the result comes back later in
            // onActivityResult, which needs to know the slot.
            selectedIndex = position;
            List types = new MerchantFormBuilder(getActivity()).getPhotoSourceTypes();
            // itemType is the chosen row; any value other than the two options does nothing.
            DialogManager.getInstance().showBottomListDialogNoTitle(getActivity(), types, (itemType) -> {
                if (itemType == OPTION_CAMERA) {
                    takePhoto(selectedIndex);
                } else if (itemType == OPTION_ALBUM) {
                    openScanner();
                }
            });
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result leaves every slot unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_PHOTO) {
                String imagePath = PhotoUtils.getPhotoPath(currentPhoto);
                if (!TextUtils.isEmpty(imagePath)) {
                    // The local path is shown at once as the url and kept as data; after upload
                    // only the url is replaced, so data keeps the local path.
                    photoItems.get(selectedIndex).setUrl(imagePath);
                    photoItems.get(selectedIndex).setData(imagePath);
                    final int slot = selectedIndex;
                    // When the upload answers, the slot's url becomes AppParams.fileViewUrl
                    // followed by the response code.
                    uploadViewModel.uploadFileFromPath(imagePath).observe(this, resp -> {
                        // The slot index is taken before the upload starts, so the result lands in
                        // that slot even if another slot was chosen in the meantime.
                        photoItems.get(slot).setUrl(AppParams.fileViewUrl + resp.code);
                        photoAdapter.notifyItemChanged(slot);
                    });
                } else {
                    // An empty path leaves the slot as it was and asks the user to retry.
                    ToastUtil.showShort("操作失败请重新拍照识别");
                }
            } else if (requestCode == REQUEST_SCAN) {
                // The scanner's path comes from the result intent; after that the flow is the same
                // as for the camera.
                String imagePath = PhotoUtils.getScanResult(getActivity(), data);
                if (!TextUtils.isEmpty(imagePath)) {
                    photoItems.get(selectedIndex).setUrl(imagePath);
                    photoItems.get(selectedIndex).setData(imagePath);
                    final int slot = selectedIndex;
                    uploadViewModel.uploadFileFromPath(imagePath).observe(this, resp -> {
                        photoItems.get(slot).setUrl(AppParams.fileViewUrl + resp.code);
                        photoAdapter.notifyItemChanged(slot);
                    });
                } else {
                    // An empty scan result leaves the slot as it was and asks the user to retry.
                    ToastUtil.showShort("操作失败请重新拍照识别");
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_electronic_action) {
            Intent intent = new Intent();
            // Slots the user never changed still hold the values seeded from the cached param.
            intent.putExtra("result_data", photoItems);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }
}
