/*
 * Pluggable resolver turning a host name into its addresses, or throwing UnknownHostException.
 */
package app.belrera;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public interface Dns {
    List<InetAddress> lookup(String hostname) throws UnknownHostException;
}
