package app.util;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * The local address the request envelope carries as host.
 */
public class MerchantUtils {

    /** The card number without the spaces that group its digits. */
    public static String trimBankCard(String cardNo) {
        return cardNo == null ? null : cardNo.replace(" ", "");
    }

    public static String getLocalIpAddress(Context context) {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces != null && interfaces.hasMoreElements()) {
                Enumeration<InetAddress> addresses = interfaces.nextElement().getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return null;
    }

    /** The product category a recharge order carries: the stored customer type, "" when none. */
    public static String getProductCategory(String customerType) {
        return customerType == null ? "" : customerType;
    }
}
