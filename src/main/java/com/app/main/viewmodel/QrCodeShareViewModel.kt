package com.app.main.viewmodel

import android.app.Application
import app.api.callback.BaseViewModel

/**
 * 二维码分享VM
 */
class QrCodeShareViewModel(application: Application) : BaseViewModel(application)
