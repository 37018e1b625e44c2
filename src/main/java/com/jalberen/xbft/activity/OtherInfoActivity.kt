/*
 * Shows and edits a user's sex, occupation, nationality and location, then submits them. initData
 * sets up commonViewModel and fetches the occupation list. Once that arrives it loads the saved
 * info and fills the views. Each picker dialog, the address picker and the location lookup write
 * keys or codes into viewModel.updateOtherParam and put readable text into a view. Submitting
 * sends that shared parameter object, reloads customer info, then closes the screen.
 * commonViewModel is lateinit and must be assigned in initData before getLocation or updateOther
 * run, or access throws UninitializedPropertyAccessException.
 */
package com.jalberen.xbft.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import com.jalberen.jkgj.bean.ResponseModel
import com.jalberen.common.bean.TitleBean
import com.jalberen.common.bean.TypeModel
import app.util.ButtonEnableUtils
import app.core.common.util.DialogManager
import app.util.AccountSession
import app.util.ToastUtil
import app.api.callback.CommonViewModel
import com.jalberen.common.widget.dialog.AddressPickerDialog
import com.jalberen.xbft.R
import app.ui.binding.BaseOtherUpdateBinding
import app.viewmodel.OtherInfoViewModel
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

@Route(path = "/xjgj/OtherInfoActivity")
class OtherInfoActivity : BaseActivity<OtherInfoViewModel, BaseOtherUpdateBinding>() {

    /**
     * Each dkey is the code stored in updateOtherParam.sex, and dvalue is the text shown in tvSex.
     */
    private val sexList = listOf(
        TypeModel("0", "女"),
        TypeModel("1", "男"),
    )
    /**
     * Holds a single option, so the nationality dialog always offers one choice, with key "00".
     */
    private val nationList = listOf(
        TypeModel("00", "中国")
    )

    /**
     * Empty until the server list arrives in getProfessionList, which appends each time its
     * observer fires. While it is empty, the occupation dialog does not open and getProfessionText
     * returns "".
     */
    private val professionList = arrayListOf<TypeModel>()
    /**
     * Assigned in initData. Any use before that throws.
     */
    private lateinit var commonViewModel: CommonViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_other_info)
        baseBinding.setTitleBean(TitleBean("其他信息"))
    }

    private fun getProfessionList() {
        commonViewModel.queryProfessionInfo().observe(this) { item ->
            item.list?.also { list->
                for (bean:ResponseModel.ProfessionInfoResp.ListItem in list) {
                    val typeModel = TypeModel(bean.paramKey, bean.paramValue)
                    professionList.add(typeModel)
                }
            }
            // Saved info is loaded inside the occupation callback so that the occupation key
            // lookup at 58 runs after professionList is filled. Run earlier, it would find no
            // match and show an empty string.
            viewModel.loadOtherInfo().observe(this) { micOtherInfoResp ->
                bindingView.setParam(viewModel.updateOtherParam)
                if (!TextUtils.isEmpty(micOtherInfoResp.sex)) {
                    bindingView.tvSex.text = getSexText(micOtherInfoResp.sex)
                }
                if (!TextUtils.isEmpty(micOtherInfoResp.occupation)) {
                    bindingView.tvPrefession.text = getProfessionText(micOtherInfoResp.occupation)
                }
                if (!TextUtils.isEmpty(micOtherInfoResp.national)) {
                    bindingView.tvNation.text = getNationText(micOtherInfoResp.national)
                }
                // The location text comes from the names already held in updateOtherParam, not
                // from fields of the response.
                bindingView.tvLocation.text = AccountSession.joinWithDash(viewModel.updateOtherParam.personInfoUpdateAppParam.provinceName,viewModel.updateOtherParam.personInfoUpdateAppParam.cityName,viewModel.updateOtherParam.personInfoUpdateAppParam.areaName)
            }
        }
    }

    /**
     * Scans the list for the first entry whose dkey equals key and returns its dvalue. A null key,
     * an empty list or no match gives "". getNationText and getSexText follow the same rule, so
     * getSexText("1") returns the second sexList entry's text.
     */
    private fun getProfessionText(key: String?): String {
        var value = ""
        if (professionList.size > 0) {
            for (typeModel in professionList) {
                if (typeModel.dkey == key) {
                    value = typeModel.dvalue
                    break
                }
            }
        }
        return value
    }

    private fun getNationText(key: String?): String {
        var value = ""
        for (typeModel in nationList) {
            if (typeModel.dkey == key) {
                value = typeModel.dvalue
                break
            }
        }
        return value
    }

    private fun getSexText(key: String?): String {
        var value = ""
        for (typeModel in sexList) {
            if (typeModel.dkey == key) {
                value = typeModel.dvalue
                break
            }
        }
        return value
    }

    @SuppressLint("CheckResult")
    override fun initListener() {

        // throttleFirst lets the first click through and drops further clicks for one second, so a
        // double tap cannot open two dialogs or send two submits.
        RxView.clicks(bindingView.tvSex).throttleFirst(1, TimeUnit.SECONDS).subscribe { showSexDialog() }

        RxView.clicks(bindingView.tvPrefession).throttleFirst(1, TimeUnit.SECONDS).subscribe { showProfessionDialog() }

        RxView.clicks(bindingView.tvNation).throttleFirst(1, TimeUnit.SECONDS).subscribe { showNationDialog() }

        RxView.clicks(bindingView.tvLocation).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            AddressPickerDialog(this, false) { onCityPicked(it) }
        }

        RxView.clicks(bindingView.ivLocation).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            getLocation()
        }

        RxView.clicks(bindingView.btnSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            updateOther()
        }

        ButtonEnableUtils.setupEnableCheck(bindingView.btnSubmit, listOf(bindingView.tvSex, bindingView.tvPrefession, bindingView.tvNation, bindingView.tvLocation,bindingView.addressEdit))
    }

    private fun showNationDialog() {
        // The position is an index into the same list given to the dialog. The key goes into the
        // submit parameters and the value goes on screen.
        DialogManager.getInstance().showBottomListDialog(context, "选择国籍", nationList){ position ->
            val dkey = nationList[position].dkey
            val dvalue = nationList[position].dvalue
            viewModel.updateOtherParam.national = dkey
            bindingView.tvNation.text = dvalue
        }
    }

    private fun showProfessionDialog() {
        // With no occupations loaded yet, a tap does nothing.
        if (professionList.size > 0) {
            DialogManager.getInstance().showBottomListDialog(context, "选择职业",  professionList ) { position ->
                val dkey: String = professionList[position].dkey
                val dvalue: String = professionList[position].dvalue
                viewModel.updateOtherParam.occupation = dkey
                bindingView.tvPrefession.text = dvalue
            }
        }
    }

    private fun showSexDialog() {
        DialogManager.getInstance().showBottomListDialog(context, "选择性别", sexList) { position ->
            val dkey: String = sexList[position].dkey
            val dvalue: String = sexList[position].dvalue
            viewModel.updateOtherParam.sex = dkey
            bindingView.tvSex.text = dvalue
        }
    }

    private fun updateOther(){
        // Steps are chained: customer info is reloaded only after the update emits, and the toast
        // and finish happen only after that reload emits. If either never emits, the screen stays
        // open.
        viewModel.updateOther().observe(this) {
            commonViewModel.loadCustomerInfo(true, null).observe(this) {
                ToastUtil.showShort("保存成功")
                finish()
            }
        }
    }

    // name and addCode both have the form "province-city-area"
    private fun onCityPicked(cityName: ResponseModel.AreaSelectResp.ChildrenBean) {
        // Both strings must split into exactly three parts, or nothing changes. For example, "A-B"
        // gives two parts and is ignored. "A-B-" gives ["A","B",""], so its empty area part falls
        // back to the city, making areaName "B", and the code does the same.
        val split: List<String> = cityName.name.split("-")
        val addCode: List<String> = cityName.addCode.split("-")
        if (split.size == 3 && addCode.size == 3) {
            viewModel.updateOtherParam.personInfoUpdateAppParam.provinceName = split[0]
            viewModel.updateOtherParam.personInfoUpdateAppParam.cityName = split[1]
            if (TextUtils.isEmpty(split[2])) {
                viewModel.updateOtherParam.personInfoUpdateAppParam.areaName = split[1]
            } else {
                viewModel.updateOtherParam.personInfoUpdateAppParam.areaName = split[2]
            }
            viewModel.updateOtherParam.personInfoUpdateAppParam.provinceCode = addCode[0]
            viewModel.updateOtherParam.personInfoUpdateAppParam.cityCode = addCode[1]
            if (TextUtils.isEmpty(addCode[2])) {
                viewModel.updateOtherParam.personInfoUpdateAppParam.areaCode = addCode[1]
            } else {
                viewModel.updateOtherParam.personInfoUpdateAppParam.areaCode = addCode[2]
            }
            viewModel.updateOtherParam.personInfoUpdateAppParam.domain32 = cityName.domain32
            // The text is built from the raw split parts, so an empty third part is passed as is
            // rather than replaced by the city.
            bindingView.tvLocation.text = AccountSession.joinWithDash(split[0], split[1], split[2])
        }
    }


    private fun getLocation() {
        commonViewModel.requestLocationWithTip("为了帮您自动完成位置内容填充，星汇通需要获取您的位置权限；", true, true).observe(this) { location ->
            var pro = location.province
            val city = location.city
            val district = location.district
            // A lookup runs only when both province and city are non-empty. The district may be
            // empty and is passed on unchanged.
            if (!TextUtils.isEmpty(pro) && !TextUtils.isEmpty(city)) {
                // A province ending in 市 loses that last character before the name lookup, so "X市"
                // is queried as "X".
                if (pro.endsWith("市")) {
                    pro = pro.substring(0, pro.length - 1)
                }
                commonViewModel.queryAreaByName(pro, city, district).observe(this) {
                    applyAreaSearchResult(it)
                }
            }
        }
    }

    private fun applyAreaSearchResult(resp: ResponseModel.AreaSearchResp) {
        // Only the first match is used. A null or empty list, or a null first element, leaves
        // every location field unchanged.
        if (resp.list != null && resp.list.size > 0) {
            val bean: ResponseModel.AreaSearchResp.ListBean? = resp.list[0]
            if (bean != null) {
                // Unlike onCityPicked, this takes names and ids straight from the search result,
                // with no fallback for an empty area.
                viewModel.updateOtherParam.personInfoUpdateAppParam.provinceName = bean.provinceName
                viewModel.updateOtherParam.personInfoUpdateAppParam.provinceCode = bean.provinceId
                viewModel.updateOtherParam.personInfoUpdateAppParam.cityName = bean.cityName
                viewModel.updateOtherParam.personInfoUpdateAppParam.cityCode = bean.cityId
                viewModel.updateOtherParam.personInfoUpdateAppParam.areaName = bean.name
                viewModel.updateOtherParam.personInfoUpdateAppParam.areaCode = bean.id
                viewModel.updateOtherParam.personInfoUpdateAppParam.domain32 = bean.domain32
                bindingView.tvLocation.text =
                    AccountSession.joinWithDash(bean.provinceName, bean.cityName, bean.name)
            }
        }
    }

    override fun initData() {
        // Must be assigned before getProfessionList, which calls commonViewModel immediately.
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel::class.java)
        commonViewModel.attach(this)
        getProfessionList()
    }
}
