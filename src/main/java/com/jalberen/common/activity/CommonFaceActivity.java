/*
 * Runs a face liveness check through the liveness library, sends the best face image to the server
 * for checking, and reports the outcome to the caller. The button only requests permissions
 * through PermissionCallback. startLiveDetection opens the library's live screen, and its callback
 * saves the captured images under savePath, named by photoIndex. When the user comes back,
 * onRestart looks for that round's best face file, encodes it as Base64 and sends it with the
 * merchant number; handleCheckResult then shows a success dialog or a retry dialog. On success
 * with needUpload set, the image is uploaded and its URL is returned as well. Destroying the
 * activity deletes the image folder.
 */
package com.jalberen.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.cloudwalk.libproject.Bulider;
import cn.cloudwalk.libproject.LiveStartActivity;
import cn.cloudwalk.libproject.callback.FrontLiveCallback;
import cn.cloudwalk.libproject.util.FileUtil;
import cn.cloudwalk.libproject.util.ImgUtil;
import cn.cloudwalk.libproject.util.Util;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalberen.common.R;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.common.bean.UserInfoBean;
import com.jalberen.common.callback.PermissionCallback;
import app.binding.CommonFaceBinding;
import app.util.BitmapUtils;
import app.core.common.util.DialogManager;
import app.util.PermissionUtils;
import app.util.PreferenceStore;
import com.jalberen.common.viewmodel.LivingViewModel;

import java.io.File;
import java.util.ArrayList;

/**
 * 校验活体、上传真实性照片封装
 */
@Route (path = "/common/CommonFaceActivity")
public class CommonFaceActivity extends BaseActivity<LivingViewModel, CommonFaceBinding> {

    public static int LIVE_TIME = 8;// 有限活体时间
    public static int LIVE_MODE = 2;
    public static final String LICENCE = "YOUR_CLOUDWALK_LICENCE";
    public static int LIVE_TYPE = 3;

    // Folder under the app's files directory that holds each round's images; it is created in
    // initViews and deleted on destroy and before a retry.
    public String savePath;
    public String faceImgCode;
    public String bestFacePath;
    public File bestFaceFile;
    // Counts the rounds that produced images and prefixes their file names, so the latest round
    // can be found; e.g. the second round writes 2bestface.jpg.
    public int photoIndex;
    // Reused for every check; only mercId and faceImgCode are set before each send.
    public RequestModel.LivingCheckReq.Param livingCheckParam = new RequestModel.LivingCheckReq.Param();
    @Autowired public boolean needUpload; //是否需要上传照片

    @Override
    public void initViews() {
        savePath = getFilesDir().getAbsolutePath() + File.separator + "XiaoJinFace";
        FileUtil.mkDir(savePath);
    }

    @Override
    public void initData() {
        // 点击事件
        contentBinding.button.setOnClickListener(v -> {
            // Only requests permissions here; what happens next is left to PermissionCallback.
            PermissionUtils.requestPermission(CommonFaceActivity.this, PermissionUtils.PERMISSIONS, new PermissionCallback(CommonFaceActivity.this));

        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common_face);

        getBaseBinding().setTitleBean(new TitleBean("肖像认证"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        faceImgCode = null;
        FileUtil.deleteFolderFile(savePath, true);
        DialogManager.getInstance().dismissLoadingDialog();
    }

    @Override
    public void onRestart() { // 从下一页回退时候执行
        super.onRestart();
        // Looks only for the latest round's best face, e.g. savePath/2bestface.jpg when photoIndex
        // is 2; onRestart runs on every return from a stopped state, so the check is sent again
        // while that file exists.
        bestFacePath = savePath + "/" + photoIndex + "bestface.jpg";
        bestFaceFile = new File(bestFacePath);
        if (bestFaceFile.exists()) {
            faceImgCode = BitmapUtils.encodeToBase64(bestFacePath);
            faceImgCode = Util.replaceSpecialStr(faceImgCode);
            // The merchant number comes from stored preferences, not from the Intent.
            livingCheckParam.mercId = PreferenceStore.getString2("merchant_base_info_merno_in");
            livingCheckParam.faceImgCode = faceImgCode;
            ((LivingViewModel) viewModel).checkLiving(livingCheckParam).observe(CommonFaceActivity.this, resp -> {
                handleCheckResult(resp);
            });
        }
    }

    public void startLiveDetection() {
        // 活体动作类型
        ArrayList actions = new ArrayList();
        actions.add((int) 1005);
        actions.add((int) 1000);
        actions.add((int) 1001);
        actions.add((int) 1004);
        Bulider bulider = new Bulider();
        bulider.setLicence(LICENCE).setFrontLiveFace(new FrontLiveCallback() {
            @Override
            public void onFrontLivessFinished(byte[] bestFaceImage, String bestFaceImageCode, byte[] faceSave, String faceSaveCode, byte[] frontBestFace, boolean faceLiveResult) {
                // Missing images or codes report 5, as a passed result does, and save nothing, so
                // photoIndex is not advanced and nothing new is written for onRestart to read.
                if (bestFaceImage == null || bestFaceImageCode == null || TextUtils.isEmpty(bestFaceImageCode) || faceSave == null || faceSaveCode == null || TextUtils.isEmpty(faceSaveCode)) {
                    bulider.setFaceResult(context, 5, 0, "", "");

                } else {
                    if (faceLiveResult) {
                        bulider.setFaceResult(context, 5, 0, "", "");
                    } else {
                        // A failed live result passes 9 instead of 5, but this round's images are
                        // still saved below.
                        bulider.setFaceResult(context, 9, 0, "", "");
                    }

                    // Advanced before saving so this round's files carry the index that onRestart
                    // reads.
                    photoIndex++;
                    if (bestFaceImage != null && bestFaceImage.length > 0) {
                        String s = photoIndex + "bestface.jpg";
                        // Only this best face file is read back by onRestart; the clipped and
                        // next-face images are saved beside it.
                        ImgUtil.saveJpegToGallery(getApplicationContext(), bestFaceImage, savePath + File.separator + s);
                    }
                    if (frontBestFace != null && frontBestFace.length > 0) {
                        String s = photoIndex + "clipedbestface.jpg";
                        ImgUtil.saveJpegToGallery(context.getApplicationContext(), frontBestFace, savePath + File.separator + s);
                    }
                    if (faceSave != null && faceSave.length > 0) {
                        String s = photoIndex + "nextface.jpg";
                        ImgUtil.saveJpegToGallery(context.getApplicationContext(), faceSave, savePath + File.separator + s);
                    }
                }
            }
        }).isServerLive(false).isFrontHack(true).isResultPage(true).setPublicFilePath(savePath).setLives(actions, LIVE_TYPE, true, false, LIVE_MODE).setLiveTime(LIVE_TIME).startActivity(CommonFaceActivity.this, LiveStartActivity.class);
    }

    private void handleCheckResult(ResponseModel.LivingCheckResp livingCheckResp) {
        // 判断结果
        if ("00".equals(livingCheckResp.resCode)) {
            String message = needUpload ?"恭喜你，肖像认证成功！" : Util.getResourceString(context, R.string.face_success);
            DialogManager.getInstance().showConfirmActionDialog(context, "认证成功", message, new DialogManager.DialogClickListener() {
                @Override
                public void onCancel() {}

                @Override
                public void onConfirm(View view) {
                    // With upload, the result is set only after the upload responds, and the
                    // returned URL is added as "result_image".
                    if (needUpload) {
                        //上传照片
                        ((LivingViewModel) viewModel).uploadFileFromPath(bestFacePath).observe(CommonFaceActivity.this, resp -> {
                            Intent data = new Intent();
                            data.putExtra("result_data", livingCheckResp.resCode);
                            data.putExtra("result_image", resp.url);
                            setResult(RESULT_OK, data);
                            finish();
                        });

                    } else {
                        Intent data = new Intent();
                        data.putExtra("result_data", livingCheckResp.resCode);
                        setResult(RESULT_OK, data);
                        finish();
                    }
                }
            });

        } else {
            // 活体认证失败
            if (TextUtils.isEmpty(livingCheckResp.resMsg)) {
                livingCheckResp.resMsg = "肖像认证失败！";
            }
            DialogManager.getInstance().showDialogUnlessExiting(context, Util.getResourceString(context, R.string.face_warn), livingCheckResp.resMsg,
                    Util.getResourceString(context, R.string.face_fail_cancel), Util.getResourceString(context, R.string.face_fail_continue), new DialogManager.DialogClickListener() {
                        @Override
                        public void onCancel() {
                            //退出认证
                            Intent data = new Intent();
                            // Leaving after a failure still returns RESULT_OK, so callers must
                            // read result_data to tell success from failure.
                            data.putExtra("result_data", livingCheckResp.resCode);
                            setResult(RESULT_OK, data);
                            finish(); //退出认证后返回上页面
                        }

                        @Override
                        public void onConfirm(View view) {
                            //重新认证
                            resetAndStartLive();
                        }
                    });
        }
    }

    // 填充用户信息
    private void fillUserInfo(UserInfoBean userInfo) {
        // Fills the name and ID number into the check param; a null user leaves them as they were.
        if (userInfo == null) {
            return;
        }
        livingCheckParam.trueName = userInfo.getPerInfo().customerName;
        livingCheckParam.idCard = userInfo.getPerInfo().idCard;
    }

    // 重新启动活体认证
    private void resetAndStartLive() {
        // Old images are removed before the new round, while photoIndex keeps counting, so the
        // next round writes under a new index.
        FileUtil.deleteFolderFile(savePath, true);
        faceImgCode = null;
        startLiveDetection();
    }

}
