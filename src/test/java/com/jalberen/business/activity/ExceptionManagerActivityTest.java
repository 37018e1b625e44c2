package com.jalberen.business.activity;

import static com.jalberen.business.activity.AddSettleCardNewActivityTest.openFunction;
import static com.jalberen.business.activity.AddSettleCardNewActivityTest.tapRow;
import static com.jalberen.xbft.activity.Screens.next;
import static com.jalberen.xbft.activity.Screens.tap;
import static com.jalberen.xbft.activity.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.auth.magneticcard.ExceptionCardFragment;
import app.auth.magneticcard.ExceptionMerchantFragment;
import app.backend.GatewayStandIn;

import com.jalberen.common.activity.CommonOcrActivity;
import com.jalberen.xbft.R;
import com.jalberen.xbft.activity.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExceptionManagerActivityTest {

}
