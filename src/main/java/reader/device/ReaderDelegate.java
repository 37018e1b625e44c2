/*
 * Forwards reader operations to one KsnInfo implementation held in a static field, so every
 * ReaderDelegate instance shares it. Constructing a ReaderDelegate replaces that implementation
 * with a new HeadsetSwiperController wired to the given listener, and stop releases it. Each
 * forwarding method checks for null first and falls back to false or idle, so calls made before
 * construction or after stop do nothing instead of throwing. The nested interface and enums define
 * the callbacks, decode error codes and device states.
 */
package reader.device;

import android.content.Context;

import com.newland.swiper.HeadsetSwiperController;
import com.newland.swiper.KsnInfo;

/**
 * 刷卡器代理类，将所有调用转发给静态保存的具体实现
 */
public final class ReaderDelegate extends KsnInfo {

    /**
     * Because this is public and static, whichever ran last, the latest constructor or stop,
     * decides what every instance forwards to.
     */
    public static KsnInfo delegate;

    public ReaderDelegate(Context context, ReaderDelegate.ReaderListener listener) {
        // This replaces the shared implementation for all instances, including ones built earlier.
        delegate = new HeadsetSwiperController(context, listener);
    }

    /**
     * 刷卡器设备的监听接口
     */
    public interface ReaderListener {

        void onDeviceFound();

        void onDeviceNotFound();

        void onCardDetected();

        void onCardNotDetected();

        void onCardRemoved();

        void onStatusChanged(int state);

        void onDataReceived(byte[] data, int length);

        void onMessage(String message);

        /**
         * 解析刷卡数据错误回调
         */
        void onDecodeError(DecodeError error);

        void onError(int code, String message);
    }

    /**
     * 刷卡解析错误枚举类
     */
    public enum DecodeError {
        /**
         * 刷卡解析失败
         */
        DECODE_SWIPE_FAIL(1),

        /**
         * 刷卡解析CRC校验失败
         */
        DECODE_CRC_ERROR(2),

        /**
         * 刷卡解析通讯失败
         */
        DECODE_COMM_ERROR(3),

        /**
         * 刷卡解析未知错误
         */
        DECODE_UNKNOWN_ERROR(4);

        /**
         * Numeric codes run 1 to 4 in declaration order, and getCode returns this value.
         */
        public int code;
        DecodeError(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * 刷卡器当前状态枚举类
     */
    public enum DeviceStatus{
        /**
         * 空闲
         */
        STATUS_IDLE(1),
        /**
         * 等待设备
         */
        STATUS_WAIT_DEVICE(2),
        /**
         * 正在检测
         */
        STATUS_DETECTING(3),
        /**
         * 已就绪
         */
        STATUS_READY(4);

        public int code;
        DeviceStatus(int code){
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * 转发给具体实现后释放其引用
     */
    @Override
    public void stop() {
        if (delegate != null) {
            delegate.stop();
        }
        // The field is cleared even when already null, so stop may be called repeatedly. Later
        // calls hit the null fallbacks until a new ReaderDelegate is constructed.
        delegate = null;
    }

    @Override
    public void setTimeout(int timeout) {
        if (delegate != null) {
            delegate.setTimeout(timeout);
        }
    }

    @Override
    public boolean sendData(byte[] data) {
        if (delegate != null) {
            return delegate.sendData(data);
        }
        return false;
    }

    @Override
    public DeviceStatus getStatus() {
        // With no implementation set, this reports idle instead of throwing.
        if (delegate != null) {
            return delegate.getStatus();
        }
        return DeviceStatus.STATUS_IDLE;
    }

    @Override
    public void detect() {
        if (delegate != null) {
            delegate.detect();
        }
    }

    @Override
    public void reset() {
        if (delegate != null) {
            delegate.reset();
        }
    }

    @Override
    public boolean checkHeadset() {
        if (delegate != null) {
            return delegate.checkHeadset();
        }
        return false;
    }
}
