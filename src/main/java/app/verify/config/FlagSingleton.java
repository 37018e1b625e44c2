/*
 * getInstance returns one shared instance held in a static nested holder, created when that holder
 * class is first loaded. Its boolean starts false; enable() sets it true, and no method here sets
 * it back to false.
 */
package app.verify.config;

/**
 * 持有一个只能置为 true 的标志的单例
 */
public class FlagSingleton {

    /**
     * 标志，初始为 false
     */
    public boolean enabled = false;

    public FlagSingleton() {
    }

    /**
     * 获取唯一实例
     */
    public static FlagSingleton getInstance() {
        return FlagSingleton.InstanceHolder.getInstance();
    }


    public boolean getEnabled() {
        return enabled;
    }

    public void enable() {
        this.enabled = true;
    }


    /**
     * 静态内部类，利用类的加载机制延迟创建实例
     */
    public static class InstanceHolder {
        public static final FlagSingleton INSTANCE = new FlagSingleton();

        public static FlagSingleton getInstance() {
            return INSTANCE;
        }
    }
}
