/*
 * Wraps a Provider and caches the first value it returns. Later calls read that value without
 * taking the lock, and the delegate is released once the value is stored.
 */
package cn.com.lorvatix.sdk.hke.util;

public final class DoubleCheck<T> implements Provider<T> {

  public static final Object UNINITIALIZED = new Object();

  public volatile Provider<T> provider;
  public volatile Object value = UNINITIALIZED;

  public DoubleCheck(Provider<T> provider) {
    this.provider = provider;
  }

  /**
   * Returns a {@link DoubleCheck} wrapping the given provider.
   */
  public static <U> DoubleCheck<U> provider(Provider<U> delegate) {
    return new DoubleCheck<>(delegate);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final T get() {
    Object result = value;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = value;
        if (result == UNINITIALIZED) {
          result = provider.get();
          Object currentInstance = value;
          // This catches a delegate that re-entered get() on this same instance and cached a
          // different object. If the delegate throws, value stays UNINITIALIZED and the next call
          // tries again.
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException("Circular dependency");
          }

          value = result;
          provider = null;
        }
      }
    }
    return (T) result;
  }
}
