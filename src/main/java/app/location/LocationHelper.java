package app.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Looper;

import app.util.PermissionUtils;

import com.jalberen.common.bean.Location;

import java.util.List;
import java.util.Locale;

/**
 * Locates the device once through the platform's LocationManager (the last known fix, else one
 * update of the network or GPS provider) and fills province, city and district from its Geocoder.
 * Where neither location permission is granted, it asks for them first.
 */
public class LocationHelper {

    public interface LocationListener<T> {
        void onSuccess(T location);

        void onFailure(int code, String info);
    }

    public interface LocationCallback {
        void onError(String msg);

        void onLocation(Location location);
    }

    private final Activity activity;
    private final LocationListener<Location> listener;

    public LocationHelper(Activity activity, LocationListener<Location> listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void locateWithTip(String tipMsg, Activity activity, boolean isCheckLocationOn, int timeout) {
        locate(activity, isCheckLocationOn, timeout, tipMsg, true);
    }

    public void locate(Activity activity, boolean isCheckLocationOn, int timeout) {
        locate(activity, isCheckLocationOn, timeout, "定位失败", true);
    }

    private void locate(Activity activity, boolean isCheckLocationOn, int timeout, String tipMsg, boolean ask) {
        if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (!ask) {
                listener.onFailure(1, tipMsg);
                return;
            }
            // asked as the app asks for its other permissions; whatever the answer, located with what the user allowed
            PermissionUtils.request(activity, PermissionUtils.PERMISSION_LOCATION, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    locate(activity, isCheckLocationOn, timeout, tipMsg, false);
                }

                @Override
                public void onRefused() {
                    locate(activity, isCheckLocationOn, timeout, tipMsg, false);
                }
            });
            return;
        }
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        String provider = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER
                : manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : null;
        if (provider == null) {
            listener.onFailure(2, isCheckLocationOn ? "请打开定位服务" : tipMsg);
            return;
        }
        android.location.Location last = manager.getLastKnownLocation(provider);
        if (last != null) {
            deliver(last);
        } else {
            manager.requestSingleUpdate(provider, this::deliver, Looper.getMainLooper());
        }
    }

    private void deliver(android.location.Location fix) {
        Location location = new Location();
        location.latitude = fix.getLatitude();
        location.longitude = fix.getLongitude();
        try {
            List<Address> addresses = new Geocoder(activity, Locale.CHINA).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                location.province = address.getAdminArea();
                location.city = address.getLocality();
                location.district = address.getSubLocality();
                location.street = address.getThoroughfare();
                location.addr = address.getAddressLine(0);
                location.areaCode = address.getPostalCode();
            }
        } catch (Exception ignored) {
            // the coordinates are delivered without an address
        }
        listener.onSuccess(location);
    }
}
