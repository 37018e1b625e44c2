// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the PIN pad. Its commands and the reader's answers
// (each answer starts with a status byte, 00 for success):
// - CMD_DEVICE_UPDATE_WORKING_KEY: the master key index, the key count, then per key its type
//   (00 data, 01 PIN, 02 MAC), algorithm, length, the key under the master key, the check
//   value's length and the check value; answered with the status only.
// - CMD_DEVICE_CALCULATION_MAC: the key index, the MAC type, a BCD length and the data; answered
//   with the 8-byte MAC.
// - CMD_PERIPHERAL_INPUT_PIN: the timeout, the tries, the key index, a BCD length and the card
//   number; answered with the PIN block (status 01 bypassed, 02 cancelled, 03 timed out, 04 no PIN
//   key).
// - CMD_GET_TWENTYONE_INFO: a BCD length and the factor; answered with field 21's data (ASCII).
package com.dorvovan.oaf.api;

import com.dorvovan.common.AutoIncreaseBuffer;
import com.dorvovan.common.ByteUtils;
import com.dorvovan.oaf.api.pinpad.CaclMacFailEnum;
import com.dorvovan.oaf.api.pinpad.CalculationMacEntity;
import com.dorvovan.oaf.api.pinpad.DeviceTwentyOneEntity;
import com.dorvovan.oaf.api.pinpad.InputPinEntity;
import com.dorvovan.oaf.api.pinpad.InputPinFailEnum;
import com.dorvovan.oaf.api.pinpad.MacTypeEnum;
import com.dorvovan.oaf.api.pinpad.OnCalculatMACListener;
import com.dorvovan.oaf.api.pinpad.OnGetDeviceKSNListener;
import com.dorvovan.oaf.api.pinpad.OnInputPinListener;
import com.dorvovan.oaf.api.pinpad.OnLoadKeyResultEnum;
import com.dorvovan.oaf.api.pinpad.OnPinPadListener;
import com.dorvovan.oaf.api.pinpad.PinPad;
import com.dorvovan.oaf.api.pinpad.PinPadEntity;
import com.dorvovan.oaf.api.pinpad.WorkingKeyEntity;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import de.greenrobot.event.EventBus;

import oaf.datahub.protocol.PackageUtils;
import oaf.datahub.protocol.RequestData;
import oaf.datahub.protocol.ResponseData;

public class PinPadImpl implements PinPad {

    private OnPinPadListener pinPadListener;
    private OnCalculatMACListener macListener;
    private OnInputPinListener inputPinListener;
    private OnGetDeviceKSNListener twentyOneListener;

    public PinPadImpl() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void loadWorkingKey(int mainKeyIndex, List<WorkingKeyEntity> keys, OnPinPadListener listener) {
        pinPadListener = listener;
        AutoIncreaseBuffer buffer = new AutoIncreaseBuffer();
        buffer.write(new byte[]{(byte) mainKeyIndex, (byte) keys.size()});
        for (WorkingKeyEntity key : keys) {
            buffer.write(new byte[]{(byte) key.getKeyType().ordinal(), (byte) key.getAlgorithm().ordinal(), (byte) key.getKey().length});
            buffer.write(key.getKey());
            buffer.write(new byte[]{(byte) key.getCheckValue().length});
            buffer.write(key.getCheckValue());
        }
        send(PackageUtils.CMD_DEVICE_UPDATE_WORKING_KEY, buffer.toByteArray());
    }

    @Override
    public void calculateMAC(int mainKeyIndex, MacTypeEnum macType, byte[] data, OnCalculatMACListener listener) {
        macListener = listener;
        send(PackageUtils.CMD_DEVICE_CALCULATION_MAC, ByteUtils.mergeByteArray(
                new byte[]{(byte) mainKeyIndex, (byte) macType.ordinal()}, ByteUtils.int2BCDByteArray(data.length), data));
    }

    @Override
    public void inputPin(PinPadEntity entity, int mainKeyIndex, String cardNo, OnInputPinListener listener) {
        inputPinListener = listener;
        byte[] pan = cardNo == null ? new byte[0] : cardNo.getBytes(StandardCharsets.US_ASCII);
        send(PackageUtils.CMD_PERIPHERAL_INPUT_PIN, ByteUtils.mergeByteArray(
                new byte[]{(byte) entity.getTimeout(), (byte) entity.getMaxTimes(), (byte) mainKeyIndex},
                ByteUtils.int2BCDByteArray(pan.length), pan));
    }

    @Override
    public void getDeviceTwentyOneInfo(String factor, OnGetDeviceKSNListener listener) {
        twentyOneListener = listener;
        byte[] f = factor.getBytes(StandardCharsets.US_ASCII);
        send(PackageUtils.CMD_GET_TWENTYONE_INFO, ByteUtils.mergeByteArray(ByteUtils.int2BCDByteArray(f.length), f));
    }

    private void send(byte[] command, byte[] params) {
        EventBus.getDefault().post(new RequestData(command, params));
    }

    public void onEventBackgroundThread(ResponseData response) {
        byte[] d = response.getData();
        int status = d.length == 0 ? -1 : d[0];
        byte[] body = d.length == 0 ? d : Arrays.copyOfRange(d, 1, d.length);
        if (response.isFor(PackageUtils.CMD_DEVICE_UPDATE_WORKING_KEY) && pinPadListener != null) {
            pinPadListener.onLoadWorkingKey(status == 0 ? OnLoadKeyResultEnum.SUCCESS : OnLoadKeyResultEnum.FAIL);
        } else if (response.isFor(PackageUtils.CMD_DEVICE_CALCULATION_MAC) && macListener != null) {
            if (status == 0) {
                macListener.onCalculatMACSuccess(new CalculationMacEntity(body));
            } else {
                macListener.onCalculationMacFail(CaclMacFailEnum.OTHER_ERROR);
            }
        } else if (response.isFor(PackageUtils.CMD_PERIPHERAL_INPUT_PIN) && inputPinListener != null) {
            if (status == 0) {
                inputPinListener.onInputPinSuccess(new InputPinEntity(body));
            } else if (status >= 1 && status <= 4) {
                inputPinListener.onInputPinFail(InputPinFailEnum.values()[status - 1]);
            } else {
                inputPinListener.onInputPinFail(InputPinFailEnum.OTHER_ERROR);
            }
        } else if (response.isFor(PackageUtils.CMD_GET_TWENTYONE_INFO) && twentyOneListener != null && status == 0) {
            twentyOneListener.onReceiveTwentyOneInfo(new DeviceTwentyOneEntity(new String(body, StandardCharsets.US_ASCII)));
        }
    }
}
