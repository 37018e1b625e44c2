/*
 * Collects five protocol photos for a work order that was cached beforehand, filling each slot
 * from the camera or the album and uploading each image once picked. initViews reads the cached
 * request, seeds one PhotoItem per merProtocolNUrl field and builds a three-column grid. initData
 * attaches the tap handler to that adapter, so it needs initViews to have run first. A tap stores
 * the slot and opens a source dialog, and onActivityResult writes the local path to that slot. The
 * upload response later replaces the slot's URL, and the button returns the whole list as the
 * "result_data" extra.
 */
package com.jalberen.jkgj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.lifecycle.ViewModelProviders;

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
import app.config2.R;
import app.databinding3.PaperProtocolBinding;
import app.merchant.onboard.MerchantFormBuilder;
import app.core.merchant.repository.MerchantRepository;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/jkgj/PaperProtocolActivity")
public class PaperProtocolActivity extends BaseActivity<MerchantRepository, PaperProtocolBinding> implements View.OnClickListener {

    /**
     * Slot order is fixed: index i holds merProtocol(i+1)Url, and the list goes back to the caller
     * as the result extra.
     */
    public final ArrayList<PhotoItem> photoItems = new ArrayList<>();
    public PhotoAdapter photoAdapter;
    /**
     * Set on each item tap and read in onActivityResult; the upload callback keeps the slot
     * captured when the result arrived.
     */
    public int selectedIndex;

    /**
     * Must be cached under "workOrderAddBean" before this screen opens, because initViews
     * dereferences it without a check.
     */
    public RequestModel.WorkOrderAddBean workOrderAddBean;
    public RequestModel.WorkOrderAddBean.WorkOrderPictureSaveParam pictureSaveParam;
    public MerchantViewModel merchantViewModel;


    /**
     * Compared against the option value the bottom list dialog passes back for the chosen source.
     */
    public static final int OPTION_TAKE_PHOTO = 0;
    public static final int OPTION_ALBUM = 1;


    /**
     * Request codes that onActivityResult switches on to tell a camera result from an album
     * result.
     */
    public static final int REQUEST_TAKE_PHOTO2 = 100 + 1;
    public static final int REQUEST_ALBUM = 100 + 2;
    /**
     * Target file for the most recent camera capture; onActivityResult reads the photo's path from
     * it.
     */
    public PhotoBean currentPhoto = new PhotoBean();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paper_protocol);
        baseBinding.setTitleBean(new TitleBean("三联协议"));
    }

    @Override
    public void initViews() {
        workOrderAddBean = (RequestModel.WorkOrderAddBean) App.getInstance().getCachedValue("workOrderAddBean");
        pictureSaveParam = workOrderAddBean.getParam().workOrderPictureSaveParam;
        merchantViewModel = ViewModelProviders.of(this).get(MerchantViewModel.class);
        merchantViewModel.attach(this);

        // Seeding from the saved URLs shows photos from an earlier visit, and slots with nothing
        // saved start from whatever the field holds.
        photoItems.add(new PhotoItem(pictureSaveParam.merProtocol1Url));
        photoItems.add(new PhotoItem(pictureSaveParam.merProtocol2Url));
        photoItems.add(new PhotoItem(pictureSaveParam.merProtocol3Url));
        photoItems.add(new PhotoItem(pictureSaveParam.merProtocol4Url));
        photoItems.add(new PhotoItem(pictureSaveParam.merProtocol5Url));


        // With three columns, the five slots lay out as a row of three and a row of two.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        contentBinding.recyclerView.setLayoutManager(manager);
        photoAdapter = new PhotoAdapter(this, contentBinding.button, photoItems);
        contentBinding.recyclerView.setAdapter(photoAdapter);
        photoAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);

    }

    @Override
    public void initData() {

        contentBinding.button.setOnClickListener(this);
        photoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The slot is saved before the dialog opens because the camera or album answer only
            // arrives later, in onActivityResult.
            selectedIndex = position;
            //打开图片
            MerchantFormBuilder builder = new MerchantFormBuilder(this);
            List<TypeModel> sourceTypes = builder.getPhotoSourceTypes();
            DialogManager.getInstance().showBottomListDialogNoTitle(PaperProtocolActivity.this, sourceTypes, (option) -> {
                if (option == OPTION_TAKE_PHOTO) {
                    takePhoto(selectedIndex);
                } else if (option == OPTION_ALBUM) {
                    openAlbum();
                }
            });
        });
    }

    private void takePhoto(int zDir) {
        // The file name carries the slot index, so slot 2 gets "electronic_protocol2" and each
        // slot writes to its own file.
        currentPhoto = PhotoUtils.createPhotoBean(this, "electronic_protocol"+zDir);
        PhotoUtils.openCamera(this, currentPhoto.getUri(), REQUEST_TAKE_PHOTO2);
    }

    private void openAlbum() {
        PhotoUtils.openAlbum(this, REQUEST_ALBUM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the slot keeps its previous image and URL.
        if (resultCode == RESULT_OK) {

            String path;
            switch (requestCode) {

                case REQUEST_TAKE_PHOTO2:
                    path = PhotoUtils.getPhotoPath(currentPhoto);
                    if (!TextUtils.isEmpty(path)) {
                        // The local path goes into both url and data so the grid can show the new
                        // image before the upload finishes; only url is overwritten later.
                        photoItems.get(selectedIndex).setUrl(path);
                        photoItems.get(selectedIndex).setData(path);
                        final int slot = selectedIndex;
                        // Observing with this activity as lifecycle owner ties the callback to the
                        // screen, so it stops being delivered once the activity is destroyed.
                        merchantViewModel.uploadFileFromPath(path).observe(this,(response->{
                            // The upload response code is appended to AppParams.fileViewUrl to
                            // form the stored URL, in the slot the photo was taken for.
                            photoItems.get(slot).setUrl(AppParams.fileViewUrl+response.code);
                            photoAdapter.notifyItemChanged(slot);

                        }));

                    } else {
                        ToastUtil.showShort("操作失败请重新拍照识别");

                    }
                    break;
                case REQUEST_ALBUM:
                    // Album picks carry their location in the result intent rather than in a file
                    // prepared in advance, as the camera case does.
                    path = PhotoUtils.getPathFromIntent(this, data);
                    if (!TextUtils.isEmpty(path)) {
                        photoItems.get(selectedIndex).setUrl(path);
                        photoItems.get(selectedIndex).setData(path);
                        final int slot = selectedIndex;
                        merchantViewModel.uploadFileFromPath(path).observe(this,(response->{
                            photoItems.get(slot).setUrl(AppParams.fileViewUrl+response.code);
                            photoAdapter.notifyItemChanged(slot);

                        }));
                    } else {
                        ToastUtil.showShort("操作失败请重新拍照识别");
                    }
                    break;
            }
        }

    }

    @Override
    public void onClick(View view) {
        // Only the button with this id finishes the screen. The list goes out as a Serializable
        // extra, so each PhotoItem must be serializable too.
        if (view.getId() == R.id.btn_electronic_action) {
            Intent intent = new Intent();
            intent.putExtra("result_data", photoItems);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
