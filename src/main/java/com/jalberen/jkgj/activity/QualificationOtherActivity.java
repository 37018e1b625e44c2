/*
 * Lets the user fill five extra qualification photo slots for a work order and hands the resulting
 * list back to the caller. initViews seeds the slots from the otherPho1Url to otherPho5Url fields
 * of the cached work order bean and shows them in a three-column grid. Tapping a cell stores its
 * position in currentPhotoIndex and opens a bottom list dialog. The dialog launches either the
 * camera or the album. onActivityResult then writes the chosen local path into that slot, starts
 * an upload, and swaps in the remote URL when the response arrives. currentPhotoIndex and
 * photoBean carry state from the tap to the result callback, so a tap must come before each
 * result.
 */
package com.jalberen.jkgj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalberen.common.App;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.PhotoBean;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.jkgj.adapter.PhotoAdapter;
import com.jalberen.common.bean.TypeModel;
import com.jalberen.jkgj.bean.PhotoItem;
import com.jalberen.jkgj.bean.RequestModel;

import app.util.AppParams;
import app.core.common.util.DialogManager;
import app.util.PhotoUtils;
import app.util.ToastUtil;
import app.api.callback.MerchantViewModel;
import app.modules.merchant.R;
import app.databinding3.ActivityQualificationOtherBinding;
import app.merchant.onboard.MerchantFormBuilder;
import app.core.merchant.repository.MerchantRepository;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/jkgj/QualificationOtherActivity")
public class QualificationOtherActivity extends BaseActivity<MerchantRepository, ActivityQualificationOtherBinding> implements View.OnClickListener {
    /**
     * The two request codes tell onActivityResult which path to take: reading a camera capture
     * from photoBean, or resolving an album pick from the result intent.
     */
    public static final int REQUEST_CODE_PROTOCOL_PHOTO = 101;
    public static final int REQUEST_CODE_CAMERA = 102;

    /**
     * Values the dialog callback passes as mType. 0 opens camera capture through
     * takeProtocolPhoto, 1 opens the album through openCamera, and any other value does nothing.
     */
    public static final int OPTION_PROTOCOL = 0;
    public static final int OPTION_CAMERA = 1;

    public PhotoAdapter photoAdapter;
    /**
     * Slot i holds otherPho(i+1)Url, so the order is fixed at five. The adapter is built on this
     * same list, so setUrl changes appear after a notify call.
     */
    public final ArrayList<PhotoItem> photoItems = new ArrayList<>();
    public RequestModel.WorkOrderAddBean workOrderAddBean;
    public RequestModel.WorkOrderAddBean.WorkOrderPictureSaveParam workOrderPictureSaveParam;
    /**
     * Position of the cell tapped last. The result handlers read it to decide which slot receives
     * the new image.
     */
    public int currentPhotoIndex;
    /**
     * Holds the target created for the pending camera capture, so its file path can be read when
     * the result comes back.
     */
    public PhotoBean photoBean = new PhotoBean();
    public MerchantViewModel merchantViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qualification_other);
        getBaseBinding().setTitleBean(new TitleBean(getString(R.string.title_qualification_other)));

    }

    @Override
    public void initViews() {
        // A WorkOrderAddBean must already be cached under "workOrderAddBean". If it is not, the
        // cast yields null and getParam throws a NullPointerException.
        workOrderAddBean = (RequestModel.WorkOrderAddBean) App.getInstance().getCachedValue("workOrderAddBean");
        workOrderPictureSaveParam = workOrderAddBean.getParam().workOrderPictureSaveParam;
        merchantViewModel = ViewModelProviders.of(this).get(MerchantViewModel.class);
        merchantViewModel.init(context);

        // Existing URLs from the bean seed the slots, so photos saved earlier appear again when
        // the screen reopens.
        photoItems.add(new PhotoItem(workOrderPictureSaveParam.otherPho1Url));
        photoItems.add(new PhotoItem(workOrderPictureSaveParam.otherPho2Url));
        photoItems.add(new PhotoItem(workOrderPictureSaveParam.otherPho3Url));
        photoItems.add(new PhotoItem(workOrderPictureSaveParam.otherPho4Url));
        photoItems.add(new PhotoItem(workOrderPictureSaveParam.otherPho5Url));

        // With three columns, the five slots lay out as a row of three and a row of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        contentBinding.rvPhotosList.setLayoutManager(gridLayoutManager);
        //把数据传给自定义的Adapter
        photoAdapter = new PhotoAdapter(this, contentBinding.btnElectronicAction, photoItems);

        contentBinding.rvPhotosList.setAdapter(photoAdapter);
        photoAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
    }

    @Override
    public void initData() {
        contentBinding.btnElectronicAction.setOnClickListener(this);

        // The position is saved before the dialog opens, because the image arrives later in
        // onActivityResult, not in this callback.
        photoAdapter.setOnItemClickListener((adapter, view, position) -> {
            currentPhotoIndex = position;
            MerchantFormBuilder merchantForm = new MerchantFormBuilder(QualificationOtherActivity.this);
            List<TypeModel> options = merchantForm.getPhotoSourceTypes();
            DialogManager.getInstance().showBottomListDialogNoTitle(this, options, mType -> {
                switch (mType) {

                    case OPTION_PROTOCOL:
                        takeProtocolPhoto(currentPhotoIndex);
                        break;

                    case OPTION_CAMERA:
                        openCamera();
                        break;
                }
            });
        });
    }

    private void takeProtocolPhoto(int position) {
        // The file name carries the slot position, so slot 2 uses "electronic_protocol2" and each
        // slot writes its own file.
        photoBean = PhotoUtils.createPhotoBean(this, "electronic_protocol" + position);
        PhotoUtils.openCamera(this, photoBean.getUri(), REQUEST_CODE_PROTOCOL_PHOTO);
    }


    /**
     * Starts the album picker. Its result arrives under REQUEST_CODE_CAMERA.
     */
    private void openCamera() {
        PhotoUtils.openAlbum(this, REQUEST_CODE_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or pick returns here and leaves every slot unchanged.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_CODE_PROTOCOL_PHOTO:
                String protocolPhotoPath = PhotoUtils.getPhotoPath(photoBean);
                if (!TextUtils.isEmpty(protocolPhotoPath)) {
                    // The local path goes in first so the grid can show the image before the
                    // upload ends. Only url is replaced later, so data keeps the local path.
                    photoItems.get(currentPhotoIndex).setUrl(protocolPhotoPath);
                    photoItems.get(currentPhotoIndex).setData(protocolPhotoPath);
                    final int slot = currentPhotoIndex;
                    // When the upload responds, the slot's url becomes AppParams.fileViewUrl
                    // followed by the response code.
                    merchantViewModel.uploadFileFromPath(protocolPhotoPath).observe(this, (rsp) -> {
                        // The slot is taken when the upload starts, so a slot tapped in between
                        // does not receive this url.
                        photoItems.get(slot).setUrl(AppParams.fileViewUrl + rsp.code);
                        photoAdapter.notifyItemChanged(slot);
                    });
                } else {
                    ToastUtil.showShort("操作失败请重新拍照识别");
                }
                break;

            case REQUEST_CODE_CAMERA:
                // For an album pick, the path comes from the returned intent, not from photoBean.
                String idFacePhotoPath = PhotoUtils.getPathFromIntent(this, data);
                if (!TextUtils.isEmpty(idFacePhotoPath)) {
                    photoItems.get(currentPhotoIndex).setUrl(idFacePhotoPath);
                    photoItems.get(currentPhotoIndex).setData(idFacePhotoPath);
                    final int slot = currentPhotoIndex;
                    merchantViewModel.uploadFileFromPath(idFacePhotoPath).observe(this, (rsp) -> {
                        photoItems.get(slot).setUrl(AppParams.fileViewUrl + rsp.code);
                        photoAdapter.notifyItemChanged(slot);
                    });
                } else {
                    ToastUtil.showShort("操作失败请重新拍照识别");
                }
                break;

        }
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btn_electronic_action) {
                Intent intentRet = new Intent();
                // All five slots are returned, including ones the user never changed, which keep
                // the URLs seeded from the bean.
                intentRet.putExtra("result_data", photoItems);
                setResult(RESULT_OK, intentRet);
                finish();
        }
    }
}
