/*
 * Lets the user fill five photo slots from the camera or gallery, uploads each picture and returns
 * the resulting upload codes to the caller. initData binds the slots to a three-column grid and
 * refills them from codes passed in through otherInfoList. A tap stores the slot in
 * mCurrentPosition and opens a source dialog. onActivityResult then writes the local path into
 * that slot, uploads the file through the view model and replaces it with the server view URL and
 * code. The upload button gathers the non-empty codes under "result_data" and finishes with
 * RESULT_OK.
 */
package com.jalberen.jkgj.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.common.bean.PhotoBean
import com.jalberen.common.bean.TitleBean
import app.util.AppParams
import app.core.common.util.DialogManager
import app.util.PhotoUtils
import app.util.ToastUtil
import app.api.callback.CommonViewModel
import com.jalberen.jkgj.R
import com.jalberen.jkgj.adapter.PhotoAdapter
import com.jalberen.jkgj.bean.PhotoItem
import app.databinding3.EnterpriseOtherInfoBinding
import app.merchant.onboard.MerchantFormBuilder
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

@Route(path = "/jkgj/EnterpriseOtherInfoActivity")
class EnterpriseOtherInfoActivity : BaseActivity<CommonViewModel, EnterpriseOtherInfoBinding>() {

    companion object {
        /**
         * Indices of the items in the photo-source dialog; the dialog callback passes the picked
         * index, which is matched against these.
         */
        const val CHOICE_CAMERA = 0
        const val CHOICE_GALLERY = 1

        /**
         * Request codes passed when launching the camera and the album, and matched again in
         * onActivityResult.
         */
        const val REQUEST_CAMERA = 101
        const val REQUEST_GALLERY = 102
    }

    /**
     * 当前点击的position
     */
    private var mCurrentPosition: Int = 0
    /**
     * Holds the target created by the last takePicture call; onActivityResult reads its path, so
     * it must not be replaced before the camera returns.
     */
    private var mPhotoBean: PhotoBean = PhotoBean()

    /**
     * Filled from the "otherInfoList" intent extra by the injector class; stays null when the
     * caller passes none.
     */
    @Autowired
    @JvmField
    var otherInfoList: ArrayList<String>? = null

    private lateinit var mAdapter: PhotoAdapter

    /**
     * 其他资料图片列表
     */
    val otherList: MutableList<PhotoItem> = mutableListOf()

    /**
     * Five empty items give the grid five fixed slots, and every position used later indexes one
     * of them.
     */
    init {
        otherList.add(PhotoItem())
        otherList.add(PhotoItem())
        otherList.add(PhotoItem())
        otherList.add(PhotoItem())
        otherList.add(PhotoItem())
    }

    private fun openPic() {
        PhotoUtils.openAlbum(this, REQUEST_GALLERY)
    }

    /**
     * 调用系统相机拍照获取图片
     */
    private fun takePicture(index: Int) {
        // The slot index goes into the file name, so each slot gets its own photo file.
        mPhotoBean = PhotoUtils.createPhotoBean(this, "enterprise_other_info_$index")
        PhotoUtils.openCamera(this, mPhotoBean.uri, REQUEST_CAMERA)
    }

    private fun initListView() {
        // 初始化线列表的相关设置
        val layoutManager = GridLayoutManager(this, 3)
        bindingView.recyclerView.layoutManager = layoutManager
        // The adapter gets the upload button along with the slot list it displays.
        mAdapter = PhotoAdapter(this, bindingView.uploadButton, otherList)
        bindingView.recyclerView.adapter = mAdapter
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN)
    }

    override fun initData() {
        initListView()

        // 回显已上传的其他资料图片
        otherInfoList?.takeIf { it.isNotEmpty() }?.let { list ->
            for (i in list.indices) {
                otherList[i].uploadCode = list[i]
                otherList[i].url = AppParams.fileViewUrl + list[i]
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // 设置点击事件
        mAdapter.setOnItemClickListener { _, _, position ->
            mCurrentPosition = position
            // Any choice other than camera or gallery does nothing.
            val dialogNoTitles = MerchantFormBuilder(this).photoSourceTypes
            DialogManager.getInstance().showBottomListDialogNoTitle(this, dialogNoTitles) { choice: Int ->
                when (choice) {
                    CHOICE_CAMERA -> takePicture(position)
                    CHOICE_GALLERY -> openPic()
                    else -> {}
                }
            }
        }
        // throttleFirst drops further taps within one second, so a double tap sets the result and
        // finishes only once.
        RxView.clicks(bindingView.uploadButton)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val data = ArrayList<String>()
                // Slots that were never uploaded have an empty code and are skipped, so the result
                // can hold fewer than five entries.
                otherList.forEach {
                    if (!TextUtils.isEmpty(it.uploadCode))
                        data.add(it.uploadCode)
                }
                val intent = Intent()
                intent.putStringArrayListExtra("result_data", data)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick is ignored and leaves the slot unchanged.
        if( resultCode == Activity.RESULT_OK){
            when (requestCode) {
                REQUEST_CAMERA -> {
                    val filePath = PhotoUtils.getPhotoPath(mPhotoBean)
                    if (!TextUtils.isEmpty(filePath)) {//判断是否拍到了照片
                        // The local path is shown at once, before the upload returns.
                        otherList[mCurrentPosition].url = filePath
                        otherList[mCurrentPosition].data = filePath
                        // The observer keeps the slot that was current when the upload started, so
                        // a tap on another slot before it returns does not move the code.
                        val position = mCurrentPosition
                        viewModel.uploadFileFromPath(filePath).observe(this) {
                            otherList[position].url = AppParams.fileViewUrl + it.code
                            mAdapter.notifyItemChanged(position)
                            otherList[position].uploadCode = it.code
                        }
                    } else {
                        // An empty path means the camera produced no usable file.
                        ToastUtil.showShort("操作失败请重新拍照识别")
                    }
                }
                REQUEST_GALLERY -> {
                    // Gallery picks follow the same steps as camera shots, except that the path is
                    // read from the returned intent.
                    val filePath = PhotoUtils.getPathFromIntent(this, data)
                    if (!TextUtils.isEmpty(filePath)) {//判断是否选择了照片
                        otherList[mCurrentPosition].url = filePath
                        otherList[mCurrentPosition].data = filePath
                        val position = mCurrentPosition
                        // The observer writes to the captured position, so the server code lands
                        // in the slot that was picked.
                        viewModel.uploadFileFromPath(filePath).observe(this) {
                            otherList[position].url = AppParams.fileViewUrl + it.code
                            otherList[position].uploadCode = it.code
                            mAdapter.notifyItemChanged(position)
                        }
                    } else {
                        ToastUtil.showShort("操作失败请重新拍照识别")
                    }
                }
                else -> {}
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enterprise_other_info)
        // The page title comes from a string resource and is set on the base binding.
        baseBinding.titleBean = TitleBean(getString(R.string.title_qualification_other))
    }
}
