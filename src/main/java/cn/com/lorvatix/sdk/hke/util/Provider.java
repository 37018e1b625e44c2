/*
 * Supplies a value of type T on demand through its single get method.
 */
package cn.com.lorvatix.sdk.hke.util;

public interface Provider<T>
{
    T get();
}
