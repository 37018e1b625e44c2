/*
 * Shows one of a fixed set of default images full screen and closes when tapped. The image is
 * chosen by the string imageId, received under IMAGE_ID_KEY. onCreate sets the layout, makes the
 * status bar transparent and hides the header bar. initData maps the id to a drawable, and
 * initListener wires up the closing tap.
 */
package com.jalberen.xbft.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding2.view.RxView
import com.jalberen.common.base.BaseBindingActivity as BaseActivity
import app.api.callback.BaseViewModel
import com.jalberen.xbft.R
import app.ui.binding.ActivityImageBinding
import java.util.concurrent.TimeUnit

@Route(path = "/xjgj/ImageDefaultActivity")
class ImageDefaultActivity : BaseActivity<BaseViewModel,ActivityImageBinding>() {



    /**
     * Read in initData; if it was never assigned, Kotlin throws on that first read.
     */
    @Autowired(name = IMAGE_ID_KEY)
    lateinit var imageId: String


    companion object{
        const val IMAGE_ID_KEY = "IMAGE_ID"
    }


    override fun initData() {
        // The ids "2016" through "2022" each map to one drawable. Any other id yields 0, and
        // setBackgroundResource(0) leaves photoView with no background.
        val resourceId = when(imageId){
            "2016"->R.drawable.icon_kjzf_default

            "2017"->R.drawable.icon_xyzf_default

            "2018"-> R.drawable.icon_rzzf_default

            "2019"-> R.drawable.icon_wyzf_default

            "2020"-> R.drawable.icon_wxzfbzf_default

            "2021"-> R.drawable.icon_fz_default

            "2022"-> R.drawable.icon_sywtzf_default
            else->0
        }
        bindingView.photoView.setBackgroundResource(resourceId)
    }

    override fun initListener() {
        // throttleFirst passes only the first click in each one-second window, so quick repeated
        // taps call finish once.
        RxView.clicks(bindingView.imageView).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_default)
        setTransparentStatusBar()
        hideHeaderBar()
    }
}
