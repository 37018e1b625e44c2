/*
 * Drives an audio agent whose classes are named in an AudioConfig and reached only by reflection.
 * The constructor resolves the config, agent and instance classes, then creates a device object
 * and binds the config to it. Every other method forwards to a named method through
 * ReflectInvoker. Most of them target agentClass, but applyConfig passes the device to
 * configClass. The timeout lives on the agent side: applyConfig and transCommand reset it to 3000
 * when they finish, and transCommand sets its own value first.
 */
package app.audio.agent;

import android.content.Context;
import android.util.Log;

import app.audio.lib.agent.model.AudioConfig;
import app.audio.lib.agent.util.ReflectBinder;
import app.audio.lib.agent.util.ReflectInvoker;

public class AudioAgent {
    public static final String TAG = "AudioAgent";

    /**
     * These fields are filled in declaration order by the constructor, and each one stays null if
     * an earlier lookup fails.
     */
    public Class<?> configClass = null;
    public Class<?> agentClass = null;
    public Class<?> instanceClass = null;
    public Object device = null;

    /**
     * Any lookup, instantiation or sleep failure is printed and swallowed, so a half-built agent
     * can come out of here; with a bad agent class name, instanceClass and device stay null.
     */
    public AudioAgent(AudioConfig config) {
        try {
            configClass = Class.forName(config.getConfigClassName());
            agentClass = Class.forName(config.getAgentClassName());
            instanceClass = Class.forName(config.getInstanceClassName());
            // The instance class is resolved a second time here, and its no-argument constructor
            // creates the device object that applyConfig later hands to the config class.
            device = Class.forName(config.getInstanceClassName()).newInstance();
            ReflectBinder.bind(device, config);
            Thread.sleep(100);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void setBaudRate(int mBaudRate) {
        // int.class and Integer.TYPE, used in other methods, both denote primitive int, so the
        // reflected method must take an int rather than an Integer.
        ReflectInvoker.invoke(
                "changeBaudrate",
                agentClass,
                new Object[]{mBaudRate},
                int.class
        );
    }

    public void setSampleRate(int rate) {
        ReflectInvoker.invoke(
                "changeSampleRate",
                agentClass,
                new Object[]{rate},
                Integer.TYPE
        );
    }

    public boolean shutdown(android.content.Context context) {
        Log.d(TAG, "call initBellezoSDK");
        this.uninitAudio();
        return true;
    }

    public boolean applyConfig() {
        boolean ret = false;
        try {
            // The device is passed with instanceClass as its declared parameter type, so the
            // config class must expose applyConfig taking that exact type.
            Object value = ReflectInvoker.invoke(
                    "applyConfig",
                    configClass,
                    new Object[]{device},
                    instanceClass
            );
            // A null result counts as failure, and ret stays false.
            if (value == null) {
                Log.d(TAG, "参数配置失败");
            } else {
                // The result is turned into text and then parsed, so an Integer 1 and a String "1"
                // both count as success; non-numeric text throws, is caught below, and yields
                // false.
                int res = Integer.valueOf(String.valueOf(value));
                if (res == 1){
                    Log.d(TAG, "参数配置成功");
                    Log.d(TAG, "参数:" + device.toString());
                    ret = true;
                } else {
                    Log.d(TAG, "参数配置失败");
                    ret = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The timeout returns to 3000 on every path, including after an exception.
            this.setTimeOut(3000);
        }
        return ret;
    }

    public boolean handleHeadset(android.content.Context context, boolean flag) {
        // The result is unboxed from Boolean, so the reflected method must return a non-null
        // boolean.
        return (Boolean) ReflectInvoker.invoke(
                "handleHeadSet",
                agentClass,
                new Object[]{context, flag},
                android.content.Context.class,
                boolean.class
        );
    }

    public void initAudio() {
        // Invokes the agent's releaseNative method with no arguments.
        ReflectInvoker.invoke("releaseNative", agentClass, new Object[]{});
    }

    public void initBellezoSdk(){
        Log.d(TAG, "call initBellezoSDK");
        ReflectInvoker.invoke("initBellezoSDK", agentClass, new Object[]{});
    }

    public void initSdk(int maxLength, int maxDistance){
        Log.d(TAG, "call initBellezoSDK");
        ReflectInvoker.invoke("initSDK", agentClass, new Object[]{maxLength, maxDistance}, Integer.TYPE, Integer.TYPE);
    }

    public void registerFileUtils(Class<?> fileUtilsClass) {
        ReflectInvoker.invoke(
                "registerFileUtils",
                agentClass,
                new Object[]{fileUtilsClass},
                Class.class
        );
    }

    /**
     * The order is pre length, then end length, then minimum amplitude.
     */
    public void applyDefaults() {
        // 设置前向偏长度
        setPreLength(100);
        // 设置后向偏长度
        setEndLength(100);
        // 设置频谱最小可用平均幅度
        setMinAvailableAmplitude(3000);
    }

    public void setAutoCheck(boolean autoCheck) {
        ReflectInvoker.invoke(
                "setAutoCheck",
                agentClass,
                new Object[]{autoCheck},
                Boolean.TYPE
        );
    }

    public void setCmdPrefix(boolean enabled) {
        ReflectInvoker.invoke(
                "setCmdPrefix",
                agentClass,
                new Object[]{enabled},
                Boolean.TYPE
        );
    }

    public void setEnableAmpDecode(boolean enabled) {
        // Unlike most setters here, any exception from the reflective call is printed and
        // swallowed instead of reaching the caller.
        try {
            ReflectInvoker.invoke(
                    "setEnableAmpDecode",
                    agentClass,
                    new Object[]{enabled},
                    boolean.class
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setEndLength(int length) {
        ReflectInvoker.invoke(
                "setEndLength",
                agentClass,
                new Object[]{length},
                Integer.TYPE
        );
    }

    public void setFileSaveMode(int type) {
        ReflectInvoker.invoke(
                "setFileSaveMode",
                agentClass,
                new Object[]{type},
                Integer.TYPE
        );
    }

    public void setMaxAmpDecodeTime(long ms) {
        try {
            ReflectInvoker.invoke(
                    "setMaxAmpDecodeTime",
                    agentClass,
                    new Object[]{ms},
                    long.class
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMinAvailableAmplitude(int amplitude) {
        ReflectInvoker.invoke(
                "setMinAvailableAmplitude",
                agentClass,
                new Object[]{amplitude},
                Integer.TYPE
        );
    }

    public void setPlayDelay(int delay) {
        ReflectInvoker.invoke(
                "setPlayDelay",
                agentClass,
                new Object[]{delay},
                Integer.TYPE
        );
    }

    public void setPreLength(int length) {
        ReflectInvoker.invoke(
                "setPreLength",
                agentClass,
                new Object[]{length},
                Integer.TYPE
        );
    }

    public void setTimeOut(int timeOut) {
        ReflectInvoker.invoke(
                "setTimeOut",
                agentClass,
                new Object[]{timeOut},
                Integer.TYPE
        );
    }

    public int transCommand(byte[] cmd, int cmdLen, byte[] resData, long timeOut) {
        // -3 is returned whenever the invocation or the cast below throws.
        int ret = -3;
        // Locking on this keeps the set-timeout, invoke and restore-timeout steps of concurrent
        // transCommand calls from interleaving.
        synchronized (this) {
            Log.d(TAG, "call transCommand");
            try {
                // The long is narrowed to int, which keeps only the low 32 bits: 5000 stays 5000,
                // but 4294967296 becomes 0.
                this.setTimeOut((int)timeOut);
                Object value = ReflectInvoker.invoke(
                        "transCommand",
                        agentClass,
                        new Object[]{cmd, cmdLen, resData},
                        byte[].class,
                        int.class,
                        byte[].class
                );
                // The cast needs a non-null Integer result; a null result or any other type
                // throws, is caught, and leaves ret at -3.
                ret = (int)value;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                this.setTimeOut(3000);
            }
        }
        return ret;
    }

    public void uninitAudio() {
        ReflectInvoker.invoke("resetSdk", agentClass, new Object[]{});
    }
}
