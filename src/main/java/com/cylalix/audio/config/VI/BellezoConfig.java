/*
 * Loads device audio configs from XML, either asset files or a string, parsed through ConfigStore,
 * and pushes their values to the BellezoApi SDK or, after setDelegate, to same-named static
 * methods on a delegate class found by reflection. autoConfigure tries level14700 first and can
 * fall back to level3675, while autoConfigLevel and autoConfigAudioLevel apply one chosen level,
 * reusing a cached config when present. All state is static and shared: the delegate switch, the
 * per-level config cache, currentLevel and lastResult, which getConfigSummary reads. Every setter
 * catches exceptions and returns false, and the apply methods stop with failure at the first
 * checked setter that returns false.
 */
package com.cylalix.audio.config.VI;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.util.Log;

import sdk.audio.core.config.xml.ConfigStore;
import sdk.audio.core.config.xml.DovilaDeviceConfig;

import bellezo.api3.BellezoApi;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * All members are static, so every caller shares one set of delegate, cache and result state.
 */
public class BellezoConfig extends Activity {
    /**
     * Result codes from the configure methods: unsupportedLevel for a level other than level3675
     * or level14700, failure when a setter fails, success after a full apply, noConfig when
     * nothing could be applied.
     */
    public static final int unsupportedLevel = -2;
    public static final int failure = -1;
    public static final int success = 1;
    public static final int noConfig = 2;
    /**
     * A compile-time false, so the block guarded by it in applyConfig always runs.
     */
    public static final boolean disabled = false;
    public static final boolean enabled = true;//配置功能开启
    /**
     * When true, every setter resolves a same-named static method on delegateClass by reflection
     * instead of calling BellezoApi. setDelegate must run before any setter; if this is true while
     * delegateClass is null, the setter fails and returns false.
     */
    public static boolean useDelegate = false;
    /**
     * Level selectors accepted by loadConfig, loadConfigList, autoConfigLevel and
     * autoConfigAudioLevel; any other value loads nothing or yields unsupportedLevel.
     */
    public static final int level3675 = 0;
    public static final int level14700 = 3;
    /**
     * Its declared methods are looked up by name on every setter call, so it must declare static
     * setPreLength, setPlayDelay, setMaxAmplitude, setEndLength, setTimeOut,
     * setMinAvailableAmplitude, setInitBufferArgs, setInitTrackBufferArgs and changeSampleRate
     * taking int, plus initAudio, uninitAudio and transCommand, for the matching setter to
     * succeed.
     */
    public static Class delegateClass = null;
    /**
     * Reset to failure on every path that finds no usable config. getConfigSummary returns null
     * while it holds failure. Every applied config stores its result here.
     */
    public static int lastResult = failure;
    /**
     * As an int it starts at 0, which equals level3675, so getConfigSummary reads the 3675 asset
     * when no level has been set.
     */
    public static int currentLevel;
    /**
     * Per-level cache filled by loadConfig and loadConfigFromString; autoConfigLevel and
     * autoConfigAudioLevel reuse it instead of reparsing the asset.
     */
    public static DovilaDeviceConfig config3675 = null;
    public static DovilaDeviceConfig config14700 = null;

    /**
     * Switches the setters back to BellezoApi and drops the delegate.
     */
    public static void reset() {
        useDelegate = false;
        delegateClass = null;
    }

    /**
     * Passing null still sets useDelegate, after which every setter hits a caught
     * NullPointerException and returns false.
     */
    public static void setDelegate(Class dc) {
        useDelegate = true;
        delegateClass = dc;
    }

    /**
     * @discussion 优先匹配14700，失败降级到3675，成功以后开始同步配置
     * @param context
     * @return 返回配置同步结果
     */
    public static int autoConfigure(Context context) throws IOException, ParserConfigurationException, SAXException {
        // Asset parsing errors propagate to the caller. The 14700 asset is parsed first, its
        // sample rate defaults to 44100 when the field is "n", and the SDK is initialised at that
        // rate before isValidConfig decides whether this level is used.
        int res = failure;
        String deviceModel = Build.MODEL;
        //try to load  the most level
        //加载最优配置
        DovilaDeviceConfig config = loadConfig(level14700, context);
        boolean isOutsideBrand;
        if (config != null) {
            //尝试最优等级
            isOutsideBrand = "s".equals(config.getDeviceType().toLowerCase());
            String sR = config.getSampleRate();
            int sampleRate = 44100;
            if (!"n".equals(sR)) {
                // Integer.valueOf throws NumberFormatException on a non-numeric value, which is
                // not caught and leaves autoConfigure.
                sampleRate = Integer.valueOf(sR);
            }
            BellezoApi.initSDKWithSampleRate(level14700, sampleRate);
            if (BellezoApi.isValidConfig(level14700)) {
                currentLevel = level14700;
                // Returns applyConfig's result (success or failure) and records it in lastResult.
                res = applyConfig(config);
                lastResult = res;
                return res;
            }
        } else {
            isOutsideBrand = false;
        }
        //try to load the lower level
        //加载较低配置
        config = loadConfig(level3675, context);
        if (isOutsideBrand) {
            // Unlike the 14700 path, a "n" sample rate gets no 44100 default; it skips the
            // fallback entirely.
            if (config != null && !"n".equals(config.getSampleRate())) {
                BellezoApi.initSDKWithSampleRate(level3675, Integer.valueOf(config.getSampleRate()));
                if (BellezoApi.isValidConfig(level3675)) {
                    currentLevel = level3675;
                    res = applyConfig(config);
                    lastResult = res;
                    return res;
                }
            }
        }
        //config failure
        BellezoApi.initSDKWithSampleRate(level14700, 44100);
        res = noConfig;
        lastResult = failure;
        return res;
    }

    /**
     * 选择指定级别等级加载，验证配置
     * @param context
     * @return 返回配置同步结果
     */
    public static int autoConfigLevel(int level, Context context) throws IOException, ParserConfigurationException, SAXException {
        // Uses the cached config for the level when present, so a config set by
        // loadConfigFromString is applied instead of the asset; otherwise it parses the asset,
        // which also fills the cache.
        int res = failure;
        DovilaDeviceConfig config = null;
        if (level == level3675) {
            Log.d("BellezoConfig", "autoConfig 3675!");
            config = config3675;
            if (config == null) {
                config = loadConfig(level, context);
            }
        } else if (level == level14700) {
            Log.d("BellezoConfig", "autoConfig 14700!");
            config = config14700;
            if (config == null) {
                config = loadConfig(level, context);
            }
        } else {
            lastResult = failure;
            res = unsupportedLevel;
            return res;
        }
        // Set before applying, so currentLevel changes even when no config ends up applied.
        currentLevel = level;
        //同步配置期间超时设为1000，结束后设为3000
        setTimeOut(1000);
        try {
            if (config != null) {
                try {
                    res = applyConfig(config);
                    lastResult = res;
                    return res;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } finally {
            setTimeOut(3000);
        }
        // Reached when the config is null or applyConfig threw: returns noConfig while lastResult
        // records failure.
        res = noConfig;
        lastResult = failure;
        return res;
    }

    /**
     * 选择指定级别等级加载，只同步音频参数，不发送命令
     * @param context
     * @return 返回配置同步结果
     */
    public static int autoConfigAudioLevel(int level, Context context) throws IOException, ParserConfigurationException, SAXException {
        // Follows autoConfigLevel step for step except that it calls applyAudioConfig, so the
        // response delay and the two rounds of response commands are not sent.
        int res = failure;
        DovilaDeviceConfig config = null;
        if (level == level3675) {
            Log.d("BellezoConfig", "autoConfig 3675!");
            config = config3675;
            if (config == null) {
                config = loadConfig(level, context);
            }
        } else if (level == level14700) {
            Log.d("BellezoConfig", "autoConfig 14700!");
            config = config14700;
            if (config == null) {
                config = loadConfig(level, context);
            }
        } else {
            lastResult = failure;
            res = unsupportedLevel;
            return res;
        }
        currentLevel = level;
        //同步配置期间超时设为1000，结束后设为3000
        setTimeOut(1000);
        try {
            if (config != null) {
                try {
                    res = applyAudioConfig(config);
                    lastResult = res;
                    return res;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } finally {
            // As in autoConfigLevel, this overwrites any TimeOut from the config with 3000 after
            // the apply.
            setTimeOut(3000);
        }
        res = noConfig;
        lastResult = failure;
        return res;
    }

    /**
     * Writes seven bytes into the caller's array, which must hold at least 7; the first five are
     * fixed apart from cardNo at index 3, and the last two carry delay high byte first. Example:
     * delay 1000 gives 0x03, 0xE8; delay 100 gives 0x00, 0x64.
     */
    public static void fillDelayCommand(byte[] command, int cardNo, int delay) {
        command[0] = (byte) 0xF0;
        command[1] = (byte) 0xC6;
        command[2] = (byte) 0x00;
        command[3] = (byte) cardNo;
        command[4] = (byte) 0x02;

        // Both branches give the same two bytes for values from 0 to 255; for larger values only
        // the low 16 bits are kept.
        if (delay < 255) {
            //低字节
            command[5] = (byte) 0x00;
            command[6] = (byte) delay;
        } else {
            command[5] = (byte) ((delay >> 8) & 0xFF);
            command[6] = (byte) (delay & 0xFF);
        }
    }

    public static void main(String[] args) {
        System.out.print(0);
    }

    /**
     * Builds a fresh 7-byte command laid out like fillDelayCommand with card 0 but with 0xC7 as
     * the second byte; millis goes high byte first in the last two bytes, e.g. 300 gives 0x01,
     * 0x2C.
     */
    public static byte[] buildPreLengthCommand(int millis) {
        byte[] command = new byte[7];
        command[0] = (byte) 0xF0;
        //F0 C7 00 00 02 0064
        command[1] = (byte) 0xC7;
        command[2] = (byte) 0x00;
        command[3] = (byte) 0x00;
        command[4] = (byte) 0x02;

        if (millis < 255) {
            //低字节
            command[5] = (byte) 0x00;
            command[6] = (byte) millis;
        } else {
            command[5] = (byte) ((millis >> 8) & 0xFF);
            command[6] = (byte) (millis & 0xFF);
        }

        return command;
    }


    /**
     * Produces the same bytes fillDelayCommand writes for cardNo 0, in a new array.
     */
    public static byte[] buildEndLengthCommand(int millis) {
        byte[] command = new byte[7];
        command[0] = (byte) 0xF0;
        //F0 C6 00 00 02 0064
        command[1] = (byte) 0xC6;
        command[2] = (byte) 0x00;
        command[3] = (byte) 0x00;
        command[4] = (byte) 0x02;

        if (millis < 255) {
            //低字节
            command[5] = (byte) 0x00;
            command[6] = (byte) millis;
        } else {
            command[5] = (byte) ((millis >> 8) & 0xFF);
            command[6] = (byte) (millis & 0xFF);
        }

        return command;
    }

    /**
     * Prefixes data with a five-byte header whose last byte is data.length cast to a byte; an
     * empty array, as passed in applyConfig, yields just the header.
     */
    public static byte[] wrapCommand(byte[] data) {
        byte[] finalCommand = new byte[data.length + 5];
        finalCommand[0] = (byte) 0xF0;
        finalCommand[1] = (byte) 0xC3;
        finalCommand[2] = (byte) 0x00;
        finalCommand[3] = (byte) 0x00;
        finalCommand[4] = (byte) data.length;
        for (int i = 0; i < data.length; i++) {
            finalCommand[i + 5] = data[i];
        }

        return finalCommand;
    }

    /**
     * Returns true once the call completes without throwing; an exception from BellezoApi, a
     * missing delegate method or reflection is printed and turned into false. The delegate method
     * is invoked with delegateClass as the receiver, which Method.invoke ignores for static
     * methods.
     */
    public static boolean setPreLength(int millis) {
        try {
            if (!useDelegate) {
                BellezoApi.setPreLength7(millis);
            } else {
                if (useDelegate) {
                    Method m = delegateClass.getDeclaredMethod("setPreLength", Integer.TYPE);
                    m.invoke(delegateClass, millis);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
        return true;
    }


    /**
     * Same dispatch and error handling as setPreLength, forwarding the value to the play-delay
     * call.
     */
    public static boolean setPlayDelay(int millis) {
        try {
            if (!useDelegate) {
                BellezoApi.setPlayDelay8(millis);
            } else {
                if (useDelegate) {
                    Method m = delegateClass.getDeclaredMethod("setPlayDelay", Integer.TYPE);
                    m.invoke(delegateClass, millis);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Same dispatch and error handling as setPreLength, forwarding the maximum amplitude.
     */
    public static boolean setMaxAmplitude(int maxAmplitude) {
        try {
            if (!useDelegate) {
                BellezoApi.setMaxAmplitude8(maxAmplitude);
            } else {
                if (useDelegate) {
                    Method m = delegateClass.getDeclaredMethod("setMaxAmplitude", Integer.TYPE);
                    m.invoke(delegateClass, maxAmplitude);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
        return true;
    }


    /**
     * Same dispatch and error handling as setPreLength, forwarding the end length.
     */
    public static boolean setEndLength(int millis) {
        try {
            if (!useDelegate) {
                BellezoApi.setEndLength8(millis);
            } else {
                if (useDelegate) {
                    Method m = delegateClass.getDeclaredMethod("setEndLength", Integer.TYPE);
                    m.invoke(delegateClass, millis);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Unlike the plain setters, it sends a 7-byte command from fillDelayCommand for card 0 through
     * transCommand9 or the delegate's transCommand, with a 7-byte response buffer, and succeeds
     * only when the returned response length is positive.
     */
    public static boolean setResponseDelay4(int millis) {
        System.out.println("call setResponseDelay(" + millis + ")");
        byte[] re = new byte[7];
        int rl = 0;

        try {
            byte[] e = new byte[7];
            fillDelayCommand(e, 0, millis);
            if (!useDelegate) {
                rl = BellezoApi.transCommand9(e, 7, re);
            } else {
                if (useDelegate) {
                    Method m = delegateClass.getDeclaredMethod("transCommand", byte[].class, Integer.TYPE, byte[].class);
                    // The delegate's transCommand must return an int; a null or non-integer result
                    // throws, and the catch turns that into false.
                    rl = ((Integer) m.invoke(delegateClass, e, 7, re));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
        return rl > 0;
    }


    /**
     * Called by autoConfigLevel and autoConfigAudioLevel around each apply, and also from a
     * config's TimeOut field; returns false only if the call throws.
     */
    public static boolean setTimeOut(int millis) {
        try {
            if (!useDelegate) {
                BellezoApi.setTimeOut7(millis);
            } else {
                if (useDelegate) {
                    Method e = delegateClass.getDeclaredMethod("setTimeOut", Integer.TYPE);
                    e.invoke(delegateClass, millis);
                }
            }
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public static boolean setMinAvailableAmplitude(int avData) {
        try {
            if (!useDelegate) {
                BellezoApi.setMinAvailableAmplitude8(avData);
            } else {
                if (useDelegate) {
                    Method m = delegateClass.getDeclaredMethod("setMinAvailableAmplitude", Integer.TYPE);
                    m.invoke(delegateClass, avData);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Stores the value, then runs uninitAudio and initAudio in that order, on the SDK or the
     * delegate; if any step throws, the rest are skipped and false is returned.
     */
    public static boolean setInitBufferArgs(int initBufferArgs) {
        try {
            if (!useDelegate) {
                BellezoApi.setInitBufferArgs8(initBufferArgs);
                BellezoApi.uninitAudio8();
                BellezoApi.initAudio8();
            } else {
                if (useDelegate) {
                    Method e = delegateClass.getDeclaredMethod("setInitBufferArgs", Integer.TYPE);
                    e.invoke(delegateClass, initBufferArgs);
                    e = delegateClass.getDeclaredMethod("uninitAudio");
                    e.invoke(delegateClass);
                    e = delegateClass.getDeclaredMethod("initAudio");
                    e.invoke(delegateClass);
                }
            }
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Applies each field whose text is not "n" in a fixed order and returns failure at the first
     * setter that returns false, leaving earlier settings in place. Fields go through
     * Integer.valueOf, so a non-numeric value throws NumberFormatException and a null field throws
     * NullPointerException, neither caught here.
     */
    public static int applyConfig(DovilaDeviceConfig config) {
        int res = success;
        if (!disabled) {
            if (!config.getMinAvailableAmplitude().equals("n")) {
                if (!setMinAvailableAmplitude(Integer.valueOf(config.getMinAvailableAmplitude()))) {
                    res = failure;
                    return res;
                }
            }

            // This and setInitTrackBufferArgs further down each restart the audio layer, so one
            // apply can restart it twice.
            if (!config.getInitBufferArgs().equals("n")) {
                if (!setInitBufferArgs(Integer.valueOf(config.getInitBufferArgs()))) {
                    res = failure;
                    return res;
                }
            }

            if (!config.getSampleRate().equals("n")) {
                if (!changeSampleRate(Integer.valueOf(config.getSampleRate()))) {
                    res = failure;
                    return res;
                }
            }

            // The response delay is sent as a device command and its result counts toward success;
            // applyAudioConfig leaves this step out.
            if (!config.getResponseDelay().equals("n")) {
                if (!setResponseDelay4(Integer.valueOf(config.getResponseDelay()))) {
                    res = failure;
                    return res;
                }
            }
            if (!config.getTimeOut().equals("n")) {
                if (!setTimeOut(Integer.valueOf(config.getTimeOut()))) {
                    res = failure;
                    return res;
                }
            }


            if (!config.getPlayDelay().equals("n")) {
                if (!setPlayDelay(Integer.valueOf(config.getPlayDelay()))) {
                    res = failure;
                    return res;
                }
            }

            if (!config.getInitTrackBufferArgs().equals("n")) {
                if (!setInitTrackBufferArgs(Integer.valueOf(config.getInitTrackBufferArgs()))) {
                    res = failure;
                    return res;
                }
            }

            if (!config.getMaxAmplitude().equals("n")) {
                if (!setMaxAmplitude(Integer.valueOf(config.getMaxAmplitude()))) {
                    res = failure;
                    return res;
                }
            }

            if (!config.getPreLength().equals("n")) {
                if (!setPreLength(Integer.valueOf(config.getPreLength()))) {
                    res = failure;
                    return res;
                }
            }

            if (!config.getEndLength().equals("n")) {
                if (!setEndLength(Integer.valueOf(config.getEndLength()))) {
                    res = failure;
                    return res;
                }
            }
            byte[] doOnce = new byte[]{};
            byte[] cmd = wrapCommand(doOnce);
            int i = 0;
            // RepeatResponseDelay and ResponsePreLength are each sent in both rounds, alternating,
            // and their results are ignored, so a failing command here still leaves res at
            // success.
            while (i < 2) { // 执行两次
                if (!config.getRepeatResponseDelay().equals("n")) {
                    setResponseDelay4(Integer.valueOf(config.getRepeatResponseDelay()));
                }
                if (!config.getResponsePreLength().equals("n")) {
                    setResponsePreLength4(Integer.valueOf(config.getResponsePreLength()));
                }
                i++;
            }
        }
        return res;
    }

    /**
     * 同步配置中的音频参数，不发送响应延时与响应前置长度命令
     *
     * @param config
     * @return 返回配置同步结果
     */
    public static int applyAudioConfig(DovilaDeviceConfig config) {
        // Runs the same steps as applyConfig without the response delay and the repeated command
        // rounds, with the same stop-at-first-failure rule; it has no disabled check.
        int res = success;
        if (!config.getMinAvailableAmplitude().equals("n")) {
            if (!setMinAvailableAmplitude(Integer.valueOf(config.getMinAvailableAmplitude()))) {
                res = failure;
                return res;
            }
        }

        if (!config.getInitBufferArgs().equals("n")) {
            if (!setInitBufferArgs(Integer.valueOf(config.getInitBufferArgs()))) {
                res = failure;
                return res;
            }
        }

        if (!config.getSampleRate().equals("n")) {
            if (!changeSampleRate(Integer.valueOf(config.getSampleRate()))) {
                res = failure;
                return res;
            }
        }

        if (!config.getTimeOut().equals("n")) {
            if (!setTimeOut(Integer.valueOf(config.getTimeOut()))) {
                res = failure;
                return res;
            }
        }

        if (!config.getPlayDelay().equals("n")) {
            if (!setPlayDelay(Integer.valueOf(config.getPlayDelay()))) {
                res = failure;
                return res;
            }
        }

        if (!config.getInitTrackBufferArgs().equals("n")) {
            if (!setInitTrackBufferArgs(Integer.valueOf(config.getInitTrackBufferArgs()))) {
                res = failure;
                return res;
            }
        }

        if (!config.getMaxAmplitude().equals("n")) {
            if (!setMaxAmplitude(Integer.valueOf(config.getMaxAmplitude()))) {
                res = failure;
                return res;
            }
        }

        if (!config.getPreLength().equals("n")) {
            if (!setPreLength(Integer.valueOf(config.getPreLength()))) {
                res = failure;
                return res;
            }
        }

        if (!config.getEndLength().equals("n")) {
            if (!setEndLength(Integer.valueOf(config.getEndLength()))) {
                res = failure;
                return res;
            }
        }
        return res;
    }

    /**
     * 根据底层类型加载配置
     *
     * @param level
     * @param context 上下文
     * @return 返回配置对象
     */
    public static DovilaDeviceConfig loadConfig(int level, Context context) throws IOException, ParserConfigurationException, SAXException {
        // Parses the level's asset with a fresh SAX parser and ConfigStore on each call and
        // overwrites that level's cache with the result, which may be null; other levels log and
        // return null without touching assets. A missing asset makes AssetManager.open throw
        // IOException.
        DovilaDeviceConfig config = null;
        //从assets读取配置
        AssetManager assetManager = context.getAssets();
        if (level == level3675) {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser = factory.newSAXParser();
            XMLReader configReader = parser.getXMLReader();
            ConfigStore store = new ConfigStore();
            configReader.setContentHandler(store);
            configReader.parse(new InputSource(assetManager.open(config3675Path)));
            config3675 = store.getConfig();
            config = config3675;
        } else if (level == level14700) {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser = factory.newSAXParser();
            XMLReader configReader = parser.getXMLReader();
            ConfigStore store = new ConfigStore();
            configReader.setContentHandler(store);
            configReader.parse(new InputSource(assetManager.open(config14700Path)));
            config14700 = store.getConfig();
            config = config14700;
        } else {
            Log.d("BellezoConfig", "getConfigInfo finish...");
        }
        return config;
    }

    /**
     * 根据底层类型加载配置列表
     *
     * @param level
     * @param context 上下文
     * @return 返回所有配置对象
     */
    public static List loadConfigList(int level, Context context) throws IOException, ParserConfigurationException, SAXException {
        // Parses the same asset files as loadConfig but returns the store's whole list and leaves
        // the per-level cache unchanged; an unknown level returns null.
        List list = null;
        //从assets读取配置
        AssetManager assetManager = context.getAssets();
        if (level == level3675) {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser = factory.newSAXParser();
            XMLReader configReader = parser.getXMLReader();
            ConfigStore store = new ConfigStore();
            configReader.setContentHandler(store);
            configReader.parse(new InputSource(assetManager.open(config3675Path)));
            list = store.getConfigList();
        } else if (level == level14700) {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser = factory.newSAXParser();
            XMLReader configReader = parser.getXMLReader();
            ConfigStore store = new ConfigStore();
            configReader.setContentHandler(store);
            configReader.parse(new InputSource(assetManager.open(config14700Path)));
            list = store.getConfigList();
        } else {
            Log.d("BellezoConfig", "getConfigInfo finish...");
        }
        return list;
    }

    /**
     * 获取配置上次执行的结果摘要
     *
     * @return 返回配置项数组
     */
    public static String[] getConfigSummary(Context context) throws IOException, ParserConfigurationException, SAXException {
        // Returns null while lastResult is failure. Otherwise it reparses the asset for
        // currentLevel, where any value other than level3675 reads the 14700 file, so the summary
        // reflects the asset file and refreshes the cache rather than reusing a config set from a
        // string.
        String[] propertys = null;
        DovilaDeviceConfig config = null;
        if (lastResult != failure) {
            if (currentLevel == level3675) {
                config = loadConfig(level3675, context);
            } else {
                config = loadConfig(level14700, context);
            }
            // Eight fields in fixed order: MinAvailableAmplitude, InitBufferArgs, SampleRate,
            // ResponseDelay, TimeOut, PlayDelay, InitTrackBufferArgs, MaxAmplitude; the pre, end
            // and response lengths are left out, and a null config from the store throws
            // NullPointerException here.
            propertys = new String[8];
            propertys[0] = config.getMinAvailableAmplitude();
            propertys[1] = config.getInitBufferArgs();
            propertys[2] = config.getSampleRate();
            propertys[3] = config.getResponseDelay();
            propertys[4] = config.getTimeOut();
            propertys[5] = config.getPlayDelay();
            propertys[6] = config.getInitTrackBufferArgs();
            propertys[7] = config.getMaxAmplitude();
        }
        return propertys;
    }

    /**
     * @discussion assets中配置文件的路径
     */
    public final static String config3675Path = "VI/mobileConfig3675.xml";
    public final static String config14700Path = "VI/mobileConfig14700.xml";

    public static String readConfigText(Context context) throws IOException, ParserConfigurationException, SAXException {
        // Always parses the 3675 asset whatever currentLevel holds and returns the store's summary
        // text; it does not touch the cache.
        String strValue = "";
        //从assets读取配置
        AssetManager assetManager = context.getAssets();
        SAXParserFactory factory = SAXParserFactory.newInstance();
        SAXParser parser = factory.newSAXParser();
        XMLReader configReader = parser.getXMLReader();
        ConfigStore store = new ConfigStore();
        configReader.setContentHandler(store);
        configReader.parse(new InputSource(assetManager.open(config3675Path)));
        strValue += store.getSummary();
        return strValue;
    }

    public static void loadConfigFromString(String xml, int level, Context context) throws IOException, ParserConfigurationException, SAXException {

        // Parses caller-supplied XML with external general and parameter entities turned off, then
        // replaces that level's cached config and, only when its Enabled field is exactly "true",
        // applies it through autoConfigLevel; that call's return value is dropped, so lastResult
        // holds the outcome.
        SAXParserFactory factory = SAXParserFactory.newInstance();
        SAXParser parser = factory.newSAXParser();
        XMLReader configReader = parser.getXMLReader();
        //不解析外部实体
        configReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        configReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        ConfigStore store = new ConfigStore();
        configReader.setContentHandler(store);
        StringReader sr = new StringReader(xml);
        configReader.parse(new InputSource(sr));
        // Set even for an unknown level, where nothing is cached or applied.
        currentLevel = level;
        if (level == level3675) {
            config3675 = store.getConfig();
            if (config3675 != null) {
                // Enabled must be non-null, or this equals call throws NullPointerException out of
                // the method.
                if (config3675.getEnabled().equals("true")) {
                    autoConfigLevel(level, context);
                }
            }
        } else if (level == level14700) {
            config14700 = store.getConfig();
            if (config14700 != null) {
                if (config14700.getEnabled().equals("true")) {
                    autoConfigLevel(level, context);
                }
            }

        }
    }

    public static String getVersion() {
        return "V1.00.00.B1172";
    }


    /**
     * Mirrors setInitBufferArgs for the track buffer value: store it, then uninitAudio and
     * initAudio, stopping at the first exception.
     */
    public static boolean setInitTrackBufferArgs(int initTrackBufferArgs) {
        try {
            if (!useDelegate) {
                BellezoApi.setInitTrackBufferArgs8(initTrackBufferArgs);
                BellezoApi.uninitAudio8();
                BellezoApi.initAudio8();
            } else {
                if (useDelegate) {
                    Method e = delegateClass.getDeclaredMethod("setInitTrackBufferArgs", Integer.TYPE);
                    e.invoke(delegateClass, initTrackBufferArgs);
                    e = delegateClass.getDeclaredMethod("uninitAudio");
                    e.invoke(delegateClass);
                    e = delegateClass.getDeclaredMethod("initAudio");
                    e.invoke(delegateClass);
                }
            }
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    //修改采样率
    public static boolean changeSampleRate(int sampleRate) {
        // Returns false only if the SDK or delegate call throws.
        try {
            if (!useDelegate) {
                BellezoApi.changeSampleRate8(sampleRate);
            } else {
                if (useDelegate) {
                    Method e = delegateClass.getDeclaredMethod("changeSampleRate", Integer.TYPE);
                    e.invoke(delegateClass, sampleRate);
                }
            }
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    //发送响应前置长度命令
    public static boolean setResponsePreLength4(int responsePreLength) {
        // Sends buildPreLengthCommand's 7 bytes through transCommand9 or the delegate with a
        // 260-byte response buffer and succeeds only when the reported response length is
        // positive; applyConfig ignores this result.
        System.out.println("call setResponsePreLength(" + responsePreLength + ")");
        byte[] re = new byte[260];
        int rl = 0;

        try {
            byte[] e = buildPreLengthCommand(responsePreLength);
            if (!useDelegate) {
                rl = BellezoApi.transCommand9(e, e.length, re);
            } else {
                if (useDelegate) {
                    Method m = delegateClass.getDeclaredMethod("transCommand", byte[].class, Integer.TYPE, byte[].class);
                    rl = ((Integer) m.invoke(delegateClass, e, e.length, re));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }

        return rl > 0;
    }
}
