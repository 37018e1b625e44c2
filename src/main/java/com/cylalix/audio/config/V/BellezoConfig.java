/*
 * Loads audio device settings from XML (packaged assets or a supplied string) and pushes them into
 * BellezoApi for one of two device types. A SAX ConfigStore handler turns the XML into a
 * DovilaDeviceConfig, which is cached per type in static fields. The config is then applied
 * setting by setting through setters that call BellezoApi directly or, after setReflectTarget,
 * methods looked up by name on another class. initFromAssets probes the 14700 type before 3675,
 * while autoConfig and autoCheckConfig apply a chosen type. The outcome is stored in lastStatus
 * and activeType, which getConfigValues reads. Small helpers build the 7-byte command frames sent
 * through transCommand. All state is static and shared by every caller.
 */
package com.cylalix.audio.config.V;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.util.Log;

import sdk.audio.core.config.xml.ConfigStore;
import sdk.audio.core.config.xml.DovilaDeviceConfig;
import bellezo.api2.BellezoApi;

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

public class BellezoConfig extends Activity {
    /**
     * Return codes: applying a config yields RESULT_OK or ERR_FAILED, RESULT_NO_CONFIG means
     * nothing was applied, and ERR_BAD_TYPE means the type was neither TYPE_3675 nor TYPE_14700.
     */
    public static final int RESULT_OK = 1;
    public static final int RESULT_NO_CONFIG = 2;
    /**
     * Device type selectors; each one picks an asset path in loadConfig and a cache field, and is
     * passed to BellezoApi.initSDKWithSampleRate and changeBaudrate7.
     */
    public static final int TYPE_3675 = 0;
    public static final int TYPE_14700 = 3;
    public static final int ERR_FAILED = -1;
    public static final int ERR_BAD_TYPE = -2;
    /**
     * Because this constant is true, the repeat block at the end of applyAllConfig always runs.
     */
    public static final boolean FLAG_ENABLED = true;
    public static final boolean FLAG_DISABLED = false;
    public static final String CONFIG_3675_PATH = "V/mobileConfig3675.xml";
    public static final String CONFIG_14700_PATH = "V/mobileConfig14700.xml";
    /**
     * Starts as ERR_FAILED; every applied config stores its result here, and getConfigValues
     * returns null while it holds ERR_FAILED.
     */
    public static int lastStatus = ERR_FAILED;
    /**
     * Set by initFromAssets, autoConfig, autoCheckConfig and applyXmlConfig, and read by
     * getConfigValues. It starts as the int default 0, which equals TYPE_3675.
     */
    public static int activeType;
    /**
     * When true, every setter calls methods on reflectTarget instead of BellezoApi;
     * setReflectTarget and reset switch it.
     */
    public static boolean useReflection;
    public static Class reflectTarget;
    /**
     * Filled by loadConfig and applyXmlConfig; autoConfig and autoCheckConfig use these before
     * falling back to parsing the asset.
     */
    public static DovilaDeviceConfig cachedConfig3675;
    public static DovilaDeviceConfig cachedConfig14700;

    /**
     * Every setter follows this pattern: it calls BellezoApi directly, or invokes the method by
     * name on reflectTarget when useReflection is set. Any exception, including a missing method,
     * is printed and returns false.
     */
    public static boolean applyPreLength(int length) {
        try {
            if (!useReflection) {
                BellezoApi.applyPreLength(length);
            } else if (useReflection) {
                // The reflective method names are the plain ones (setPreLength here,
                // applyPreLength's direct call is BellezoApi.applyPreLength). getDeclaredMethod
                // finds only methods declared on reflectTarget itself, not inherited ones. Passing
                // the class as receiver works for static methods, since Method.invoke ignores the
                // receiver for them.
                Method m = reflectTarget.getDeclaredMethod("setPreLength", int.class);
                m.invoke(reflectTarget, length);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    public static boolean applyEndLength(int length) {
        try {
            if (!useReflection) {
                // The direct call carries a 7 suffix, while a reflect target must declare
                // setEndLength(int).
                BellezoApi.setEndLength7(length);
            } else if (useReflection) {
                Method m = reflectTarget.getDeclaredMethod("setEndLength", int.class);
                m.invoke(reflectTarget, length);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Sends the pre-length frame from buildPreLengthCommand through transCommand and reports
     * success when the reply length is above zero. An exception or a reply length of 0 returns
     * false. The 260-byte buffer receives the reply.
     */
    public static boolean sendResponsePreLength(int length) {
        System.out.println("call setResponsePreLength(" + length + ")");
        int resultLen = 0;
        byte[] resultData = new byte[260];
        byte[] cmd = buildPreLengthCommand(length);
        boolean result = false;
        try {
            if (!useReflection) {
                resultLen = BellezoApi.transCommand8(cmd, cmd.length, resultData);
            } else if (useReflection) {
                Method m = reflectTarget.getDeclaredMethod("transCommand", byte[].class, int.class, byte[].class);
                Object r = m.invoke(reflectTarget, cmd, cmd.length, resultData);
                // The unboxing cast assumes the target's transCommand returns an int; any other
                // return type throws, and the catch turns that into false.
                resultLen = (Integer) r;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        result = resultLen > 0;
        return result;
    }


    /**
     * Tries the 14700 config first. If its asset parses, the SDK is initialised at its sample
     * rate, and the config is applied only if the baud-rate switch succeeds. The 3675 type is
     * tried only when a 14700 config exists with mode "s", that switch failed, and the 3675 sample
     * rate is not "n". Otherwise the SDK is left at 14700/44100 and RESULT_NO_CONFIG is returned.
     * Parse and asset errors propagate to the caller.
     */
    public static int initFromAssets(Context context) throws IOException, ParserConfigurationException, SAXException {
        String deviceModel = Build.MODEL;

        DovilaDeviceConfig config14700 = loadConfig(TYPE_14700, context);

        boolean config14700Valid = false;
        if (config14700 != null) {
            // Mode is compared case-insensitively, so "S" and "s" both mark the 14700 config as
            // valid for the later 3675 attempt.
            config14700Valid = "s".equals(config14700.getMode().toLowerCase());

            String sameprateStr1 = config14700.getSampleRate();
            // A sample rate of "n" means unset, so 44100 is used; any other non-numeric text makes
            // Integer.valueOf throw NumberFormatException out of this method.
            if ("n".equals(sameprateStr1))
                sameprateStr1 = "44100";
            BellezoApi.initSDKWithSampleRate(TYPE_14700, Integer.valueOf(sameprateStr1));
            if (BellezoApi.changeBaudrate7(TYPE_14700)) {
                activeType = TYPE_14700;
                return lastStatus = applyAllConfig(config14700);
            }
        }

        // Parsed even when the 14700 branch is skipped; loadConfig throws IOException if the asset
        // cannot be opened, ending the probe before the fallback runs.
        DovilaDeviceConfig config3675 = loadConfig(TYPE_3675, context);
        //如果需要检测3675，则必须是有效的14700设备
        if (config14700Valid && config3675 != null && !"n".equals(config3675.getSampleRate())) {
            String sameprateStr1 = config3675.getSampleRate();
            BellezoApi.initSDKWithSampleRate(TYPE_3675, Integer.valueOf(sameprateStr1));
            if (BellezoApi.changeBaudrate7(TYPE_3675)) {
                activeType = TYPE_3675;
                return lastStatus = applyAllConfig(config3675);
            }
        }


        // Fallback: the SDK is still initialised, at 14700 and 44100, so later calls have a
        // configured SDK even though no config was applied.
        BellezoApi.initSDKWithSampleRate(TYPE_14700, 44100);
        lastStatus = ERR_FAILED;
        return RESULT_NO_CONFIG;

    }

    /**
     * Same sequence as applyAllConfig but without the response-delay command and the repeat block.
     * Each value equal to "n" is skipped. The first setter that returns false stops the run with
     * ERR_FAILED, leaving earlier settings applied. A non-numeric value throws
     * NumberFormatException instead.
     */
    public static int applyConfig(DovilaDeviceConfig config) {
        if (!config.getMinAvailableAmplitude().equals("n") && !applyMinAmplitude(Integer.valueOf(config.getMinAvailableAmplitude())))
            return ERR_FAILED;
        if (!config.getInitBufferArgs().equals("n") && !applyInitBufferArgs(Integer.valueOf(config.getInitBufferArgs())))
            return ERR_FAILED;
        if (!config.getSampleRate().equals("n") && !applySampleRate(Integer.valueOf(config.getSampleRate())))
            return ERR_FAILED;
        if (!config.getTimeOut().equals("n") && !applyTimeOut(Integer.valueOf(config.getTimeOut())))
            return ERR_FAILED;
        if (!config.getPlayDelay().equals("n") && !applyPlayDelay(Integer.valueOf(config.getPlayDelay())))
            return ERR_FAILED;
        if (!config.getInitTrackBufferArgs().equals("n") && !applyInitTrackBufferArgs(Integer.valueOf(config.getInitTrackBufferArgs())))
            return ERR_FAILED;
        if (!config.getMaxAmplitude().equals("n") && !applyMaxAmplitude(Integer.valueOf(config.getMaxAmplitude())))
            return ERR_FAILED;
        if (!config.getPreLength().equals("n") && !applyPreLength(Integer.valueOf(config.getPreLength())))
            return ERR_FAILED;
        if (!config.getEndLength().equals("n") && !applyEndLength(Integer.valueOf(config.getEndLength())))
            return ERR_FAILED;

        return RESULT_OK;
    }

    /**
     * Picks the cached config for the type, or parses the asset if the cache is empty, then
     * applies it with applyAllConfig. The timeout is 1000 during the apply and 3000 afterwards. An
     * unknown type returns ERR_BAD_TYPE without touching activeType. Asset or parse errors from
     * loadConfig occur before the try block and propagate.
     */
    public static int autoConfig(int type, Context context) throws IOException, ParserConfigurationException, SAXException {
        DovilaDeviceConfig config = null;
        if (type == TYPE_3675) {
            Log.d("BellezoConfig", "autoConfig 3675!");
            config = cachedConfig3675;
            if (config == null) {
                config = loadConfig(type, context);
            }
        } else if (type == TYPE_14700) {
            Log.d("BellezoConfig", "autoConfig 14700!");
            config = cachedConfig14700;
            if (config == null) {
                config = loadConfig(type, context);
            }
        } else {
            lastStatus = ERR_FAILED;
            return ERR_BAD_TYPE;
        }

        activeType = type;
        // The timeout is shortened before applying; the finally block restores 3000 on every exit,
        // including the return inside try and a thrown NumberFormatException.
        applyTimeOut(1000);
        try {
            if (config != null) {
                return lastStatus = applyAllConfig(config);
            }
        } catch (Exception e) {
            // A caught exception falls through to the RESULT_NO_CONFIG path below, so lastStatus
            // becomes ERR_FAILED.
            e.printStackTrace();
        } finally {
            applyTimeOut(3000);
        }
        lastStatus = ERR_FAILED;
        return RESULT_NO_CONFIG;
    }

    /**
     * Identical to autoConfig except that it applies through applyConfig, so no response-delay or
     * repeat commands are sent to the device.
     */
    public static int autoCheckConfig(int type, Context context) throws IOException, ParserConfigurationException, SAXException {
        DovilaDeviceConfig config = null;
        if (type == TYPE_3675) {
            Log.d("BellezoConfig", "autoConfig 3675!");
            config = cachedConfig3675;
            if (config == null) {
                config = loadConfig(type, context);
            }
        } else if (type == TYPE_14700) {
            Log.d("BellezoConfig", "autoConfig 14700!");
            config = cachedConfig14700;
            if (config == null) {
                config = loadConfig(type, context);
            }
        } else {
            lastStatus = ERR_FAILED;
            return ERR_BAD_TYPE;
        }

        activeType = type;
        applyTimeOut(1000);
        try {
            if (config != null) {
                return lastStatus = applyConfig(config);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            applyTimeOut(3000);
        }
        lastStatus = ERR_FAILED;
        return RESULT_NO_CONFIG;
    }

    public static boolean applyPlayDelay(int delay) {
        try {
            if (!useReflection) {
                BellezoApi.setPlayDelay(delay);
            } else if (useReflection) {
                Method m = reflectTarget.getDeclaredMethod("setPlayDelay", int.class);
                m.invoke(reflectTarget, delay);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    public static boolean applyMinAmplitude(int value) {
        try {
            if (!useReflection) {
                BellezoApi.setMinAvailableAmplitude7(value);
            } else if (useReflection) {
                Method m = reflectTarget.getDeclaredMethod("setMinAvailableAmplitude", int.class);
                m.invoke(reflectTarget, value);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean applyTimeOut(int timeout) {
        try {
            if (!useReflection) {
                BellezoApi.setTimeout(timeout);
            } else if (useReflection) {
                Method m = reflectTarget.getDeclaredMethod("setTimeOut", int.class);
                m.invoke(reflectTarget, timeout);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean applySampleRate(int timeout) {
        try {
            if (!useReflection) {
                BellezoApi.changeSampleRate7(timeout);
            } else if (useReflection) {
                Method m = reflectTarget.getDeclaredMethod("changeSampleRate", int.class);
                m.invoke(reflectTarget, timeout);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * After storing the value, audio is uninitialised and initialised again, so every call
     * rebuilds the audio path. The reflection branch looks up the same three steps by name in the
     * same order.
     */
    public static boolean applyInitBufferArgs(int value) {
        try {
            if (!useReflection) {
                BellezoApi.setInitBufferArgs7(value);
                BellezoApi.uninitAudio7();
                BellezoApi.initAudio7();
            } else if (useReflection) {
                Method m = reflectTarget.getDeclaredMethod("setInitBufferArgs", int.class);
                m.invoke(reflectTarget, value);

                m = reflectTarget.getDeclaredMethod("uninitAudio");
                m.invoke(reflectTarget);

                m = reflectTarget.getDeclaredMethod("initAudio");
                m.invoke(reflectTarget);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Same uninit-then-init sequence as applyInitBufferArgs, with the track buffer value set
     * first.
     */
    public static boolean applyInitTrackBufferArgs(int value) {
        try {
            if (!useReflection) {
                BellezoApi.setInitTrackBufferArgs7(value);
                BellezoApi.uninitAudio7();
                BellezoApi.initAudio7();
            } else if (useReflection) {
                Method m = reflectTarget.getDeclaredMethod("setInitTrackBufferArgs", int.class);
                m.invoke(reflectTarget, value);

                m = reflectTarget.getDeclaredMethod("uninitAudio");
                m.invoke(reflectTarget);

                m = reflectTarget.getDeclaredMethod("initAudio");
                m.invoke(reflectTarget);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean applyMaxAmplitude(int value) {
        try {
            if (!useReflection) {
                BellezoApi.setMaxAmplitude7(value);
            } else if (useReflection) {
                Method m = reflectTarget.getDeclaredMethod("setMaxAmplitude", int.class);
                m.invoke(reflectTarget, value);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Each call builds a new SAX parser, parses the asset for the type and overwrites that type's
     * cache with the result, so values set by applyXmlConfig are replaced by the asset's values.
     * Any other type logs and returns null without parsing.
     */
    public static DovilaDeviceConfig loadConfig(int type, Context context) throws IOException, ParserConfigurationException, SAXException {
        AssetManager asset = context.getAssets();
        if (type == TYPE_3675) {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser saxParser = factory.newSAXParser();
            XMLReader  xmlReader = saxParser.getXMLReader();
            ConfigStore configStore = new ConfigStore();
            xmlReader.setContentHandler(configStore);
            xmlReader.parse(new InputSource(asset.open(CONFIG_3675_PATH)));
            cachedConfig3675 = configStore.getConfig();
            return cachedConfig3675;
        }
        if (type ==TYPE_14700) {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser saxParser = factory.newSAXParser();
            XMLReader  xmlReader = saxParser.getXMLReader();
            ConfigStore configStore = new ConfigStore();
            xmlReader.setContentHandler(configStore);
            xmlReader.parse(new InputSource(asset.open(CONFIG_14700_PATH)));
            cachedConfig14700 = configStore.getConfig();
            return cachedConfig14700;

        } else {
            Log.d("BellezoConfig", "getConfigInfo finish...");
            return null;
        }
    }

    /**
     * Parses the same assets as loadConfig but returns ConfigStore's list and leaves both caches
     * untouched.
     */
    public static List readConfigInfo(int type, Context context) throws IOException, ParserConfigurationException, SAXException {
        AssetManager asset = context.getAssets();
        if (type == TYPE_3675) {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser saxParser = factory.newSAXParser();
            XMLReader  xmlReader = saxParser.getXMLReader();
            ConfigStore configStore = new ConfigStore();
            xmlReader.setContentHandler(configStore);
            xmlReader.parse(new InputSource(asset.open(CONFIG_3675_PATH)));
            return configStore.getConfigList();
        }
        if (type ==TYPE_14700) {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser saxParser = factory.newSAXParser();
            XMLReader  xmlReader = saxParser.getXMLReader();
            ConfigStore configStore = new ConfigStore();
            xmlReader.setContentHandler(configStore);
            xmlReader.parse(new InputSource(asset.open(CONFIG_14700_PATH)));
            return configStore.getConfigList();

        } else {
            Log.d("BellezoConfig", "getConfigInfo finish...");
            return null;
        }
    }

    /**
     * Returns null until some config has been applied. Otherwise the active type's asset is parsed
     * again through loadConfig, replacing its cache. The result is eight strings in this order:
     * min amplitude, init buffer args, sample rate, response delay, timeout, play delay, track
     * buffer args, max amplitude. Any activeType other than TYPE_3675 reads the 14700 asset.
     */
    public static String[] getConfigValues(Context context) throws IOException, ParserConfigurationException, SAXException {
        if (lastStatus == ERR_FAILED) {
            return null;
        }

        if (activeType == TYPE_3675) {
            DovilaDeviceConfig config = loadConfig(TYPE_3675, context);
            return new String[]{
                    config.getMinAvailableAmplitude(),
                    config.getInitBufferArgs(),
                    config.getSampleRate(),
                    config.getResponseDelay(),
                    config.getTimeOut(),
                    config.getPlayDelay(),
                    config.getInitTrackBufferArgs(),
                    config.getMaxAmplitude()};
        }
        {
            DovilaDeviceConfig config = loadConfig(TYPE_14700, context);
            return new String[]{
                    config.getMinAvailableAmplitude(),
                    config.getInitBufferArgs(),
                    config.getSampleRate(),
                    config.getResponseDelay(),
                    config.getTimeOut(),
                    config.getPlayDelay(),
                    config.getInitTrackBufferArgs(),
                    config.getMaxAmplitude()};
        }
    }

    /**
     * The version is always read from the 3675 asset, whatever the active type; concatenating with
     * an empty string converts the value to a String.
     */
    public static String readVersion(Context context) throws IOException, ParserConfigurationException, SAXException {
        AssetManager asset = context.getAssets();
        SAXParserFactory factory = SAXParserFactory.newInstance();
        SAXParser saxParser = factory.newSAXParser();
        XMLReader xmlReader = saxParser.getXMLReader();
        ConfigStore configStore = new ConfigStore();
        xmlReader.setContentHandler(configStore);
        xmlReader.parse(new InputSource(asset.open(BellezoConfig.CONFIG_3675_PATH)));
        return configStore.getVersion() + "";
    }

    /**
     * Fixed string compiled into the class, independent of the XML version returned by
     * readVersion.
     */
    public static String getVersion() {
        String version = "V1.00.00.B1172";
        return version;
    }

    /**
     * Builds the 7-byte frame on channel 0; byte 4 is 2, the count of length bytes. Length is
     * written big-endian into bytes 5 and 6: 100 gives 0x00,0x64, and 300 (0x012C) gives
     * 0x01,0x2C. The two branches agree at 255, giving 0x00,0xFF, and bits above 16 are dropped.
     */
    public static byte[] buildDelayCommand(int length) {
        byte[] cmd = new byte[7];
        cmd[0] = (byte) 0xf0;
        cmd[1] = (byte) 0xc6;
        cmd[2] = (byte) 0;
        cmd[3] = (byte) 0;
        cmd[4] = 2;
        if (length < 0xff) {
            cmd[5] = (byte) 0;
            cmd[6] = (byte) length;
        } else {
            cmd[5] = (byte) ((length >> 8) & 0xff);
            cmd[6] = (byte) (length & 0xff);
        }
        return cmd;
    }

    /**
     * Same layout and length encoding as buildDelayCommand, differing only in byte 1.
     */
    public static byte[] buildPreLengthCommand(int length) {
        byte[] cmd = new byte[7];
        cmd[0] = (byte) 0xf0;
        cmd[1] = (byte) 0xc7;
        cmd[2] = (byte) 0;
        cmd[3] = (byte) 0;
        cmd[4] = 2;
        if (length < 0xff) {
            cmd[5] = (byte) 0;
            cmd[6] = (byte) length;
        } else {
            cmd[5] = (byte) ((length >> 8) & 0xff);
            cmd[6] = (byte) (length & 0xff);
        }
        return cmd;
    }

    /**
     * Writes into the caller's array, which needs at least 7 bytes or an
     * ArrayIndexOutOfBoundsException is thrown. With channel 0 the bytes equal buildDelayCommand's
     * output.
     */
    public static void fillDelayCommand(byte[] cmd, int channel, int length) {
        cmd[0] = (byte) 0xf0;
        cmd[1] = (byte) 0xc6;
        cmd[2] = (byte) 0;
        cmd[3] = (byte) channel;//channel
        cmd[4] = 2;
        if (length < 0xff) {
            cmd[5] = (byte) 0;
            cmd[6] = (byte) length;
        } else {
            cmd[5] = (byte) ((length >> 8) & 0xff);
            cmd[6] = (byte) (length & 0xff);
        }
    }


    /**
     * Prefixes the payload with a 5-byte header whose byte 4 holds the payload length. A 3-byte
     * payload gives an 8-byte array with wrapped[4] = 3, while an empty payload gives just the
     * header. Only the low eight bits of the length are stored.
     */
    public static byte[] wrapCommand(byte[] cmd) {
        byte[] wrapped = new byte[5 + cmd.length];
        wrapped[0] = (byte) 0xf0;
        wrapped[1] = (byte) 0xc3;
        wrapped[2] = (byte) 0;
        wrapped[3] = (byte) 0;
        wrapped[4] = (byte) cmd.length;
        for (int i = 0; i < cmd.length; i++) {
            wrapped[5 + i] = cmd[i];
        }
        return wrapped;
    }

    /**
     * Makes every setter call BellezoApi directly again.
     */
    public static void reset() {
        useReflection = false;
        reflectTarget = null;
    }

    /**
     * From now on, every setter and transCommand call goes to methods declared on target; a null
     * target makes each of them catch an exception and return false.
     */
    public static void setReflectTarget(Class target) {
        useReflection = true;
        reflectTarget = target;
    }

    // Parses the given XML as the configuration of the given type and runs autoConfig when it asks for it
    public static void applyXmlConfig(String xml, int type, Context context) throws IOException, ParserConfigurationException, SAXException {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        SAXParser saxParser = factory.newSAXParser();
        XMLReader xmlReader = saxParser.getXMLReader();
        ConfigStore configStore = new ConfigStore();
        xmlReader.setContentHandler(configStore);
        StringReader reader = new StringReader(xml);
        xmlReader.parse(new InputSource(reader));
        // activeType changes even for an unknown type, which then returns without applying
        // anything.
        activeType = type;
        if (type == TYPE_3675) {
            cachedConfig3675 = configStore.getConfig();
            // The parsed config is cached even when it is not applied, so a later autoConfig for
            // this type uses it. Application happens only when autoConfig is exactly "true", which
            // is case-sensitive.
            if (cachedConfig3675 == null || !cachedConfig3675.getAutoConfig().equals("true")) {
                return;
            }
        } else if (type == TYPE_14700) {
            cachedConfig14700 = configStore.getConfig();
            if (cachedConfig14700 == null || !cachedConfig14700.getAutoConfig().equals("true")) {
                return;
            }
        } else {
            return;
        }
        autoConfig(type, context);
    }

    public static void main(String[] argv) {
        System.out.print(0);
    }

    /**
     * Applies settings in a fixed order, each skipped when its value is "n". The first failing
     * setter returns ERR_FAILED, leaving the earlier settings in place. On success it sends the
     * repeat response delay and response pre-length twice each, and their results are ignored. A
     * non-numeric value throws NumberFormatException out of this method.
     */
    public static int applyAllConfig(DovilaDeviceConfig config) {
        if (!config.getMinAvailableAmplitude().equals("n") && !applyMinAmplitude(Integer.valueOf(config.getMinAvailableAmplitude())))
            return ERR_FAILED;
        if (!config.getInitBufferArgs().equals("n") && !applyInitBufferArgs(Integer.valueOf(config.getInitBufferArgs())))
            return ERR_FAILED;
        if (!config.getSampleRate().equals("n") && !applySampleRate(Integer.valueOf(config.getSampleRate())))
            return ERR_FAILED;
        if (!config.getResponseDelay().equals("n") && !sendResponseDelay(Integer.valueOf(config.getResponseDelay())))
            return ERR_FAILED;
        if (!config.getTimeOut().equals("n") && !applyTimeOut(Integer.valueOf(config.getTimeOut())))
            return ERR_FAILED;
        if (!config.getPlayDelay().equals("n") && !applyPlayDelay(Integer.valueOf(config.getPlayDelay())))
            return ERR_FAILED;
        if (!config.getInitTrackBufferArgs().equals("n") && !applyInitTrackBufferArgs(Integer.valueOf(config.getInitTrackBufferArgs())))
            return ERR_FAILED;
        if (!config.getMaxAmplitude().equals("n") && !applyMaxAmplitude(Integer.valueOf(config.getMaxAmplitude())))
            return ERR_FAILED;
        if (!config.getPreLength().equals("n") && !applyPreLength(Integer.valueOf(config.getPreLength())))
            return ERR_FAILED;
        if (!config.getEndLength().equals("n") && !applyEndLength(Integer.valueOf(config.getEndLength())))
            return ERR_FAILED;
        if (FLAG_ENABLED) {

            byte[] cmd = wrapCommand(new byte[0]);
            // The loop runs exactly twice. Failures in these sends do not change the RESULT_OK
            // returned below.
            for (int i = 0; i < 2; i++) {
                if (!config.getRepeatResponseDelay().equals("n"))
                    sendResponseDelay(Integer.valueOf(config.getRepeatResponseDelay()));
                if (!config.getResponsePreLength().equals("n"))
                    sendResponsePreLength(Integer.valueOf(config.getResponsePreLength()));
            }

        }

        return RESULT_OK;
    }

    /**
     * Frames the delay with fillDelayCommand on channel 0 and sends it through transCommand with a
     * 7-byte reply buffer. A positive reply length means success, while zero, a negative length or
     * any exception gives false.
     */
    public static boolean sendResponseDelay(int delay) {
        System.out.println("call setResponseDelay(" + delay + ")");
        int resultLen = 0;
        byte[] cmd = new byte[7];
        byte[] resultData = new byte[7];
        fillDelayCommand(cmd, 0, delay);
        boolean result = false;
        try {
            if (!useReflection) {
                resultLen = BellezoApi.transCommand8(cmd, cmd.length, resultData);
            } else if (useReflection) {
                Method m = reflectTarget.getDeclaredMethod("transCommand", byte[].class, int.class, byte[].class);
                Object r = m.invoke(reflectTarget, cmd, cmd.length, resultData);
                resultLen = (Integer) r;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        result = resultLen > 0;
        return result;
    }
}
