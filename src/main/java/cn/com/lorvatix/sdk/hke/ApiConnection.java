/*
 * Runs a Request against a connection and returns its Result.
 */
package cn.com.lorvatix.sdk.hke;

public interface ApiConnection {
    Result execute(Request request) throws HKEException;
}
