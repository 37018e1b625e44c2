/*
 * Connects the app to an audio-jack device through the BellezoApi driver and keeps the connection
 * state in statics that every instance shares: the context, the list of device configurations, the
 * current session and a backup agent. process must run first, because it stores the context and
 * loads the configuration list, either from local storage or from the SDK's bundled raw configs.
 * connect, doConnect and connectDevice then settle on a device PN, either the one passed in or one
 * read over the line at baud-rate code 3 and then code 0. They look that PN up in the list, build
 * an AudioAgent and store it as the session. transfer and cancel act on that session, and
 * isAvailable shuts it down; updateConfigs replaces the list with one parsed from downloaded XML
 * and saves it.
 */
package app.audio.agent;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.util.Xml;

import app.audio.lib.agent.model.AudioConfig;
import app.audio.lib.agent.model.RawConfig;
import app.audio.lib.agent.util.AudioEnv;
import app.audio.lib.agent.util.ConfigRepository;
import app.audio.lib.agent.util.ConfigStorage;
import app.audio.lib.agent.util.ConfigXmlHandler;
import app.audio.lib.agent.util.DeviceLinker;
import app.audio.lib.agent.util.ReflectInvoker;
import app.audio.util.Config2;
import bellezo.api.BellezoApi;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xmlpull.v1.XmlPullParser;

/**
 * 初始化流程：
 * 获取上下文->执行init
 * <p/>
 * 调通讯：isAvailable 判断是否可用
 * 切换设备或者添加设备：isDeviceSupported 查询当前设备是否已添加，
 * 若没有添加则调用updateConfigs 更新参数
 */
public class AudioConnector<T, V, D> implements AgentBridge<Boolean, Context, Object> {
    /**
     * Passed as the second argument of DeviceLinker.createAgent in connectDevice, in the
     * other-driver fallback of doConnect and in the tryToConnect call made from that fallback.
     */
    public static final int TIMEOUT = 3000;
    public static String TAG = "AudioManager";
    public static String CONFIG_FILE = "config.xml";
    public static String CONFIG_KEY = "mobileConfigs";
    /**
     * Null until process, connectDevice or updateConfigs assigns it; doConnect and tryToConnect
     * read it without reloading, so a connection attempt made before process finds no
     * configuration.
     */
    public static List<AudioConfig> configs; //所有设备配置参数列表
    /**
     * Replaced by each successful connect path and set to null by isAvailable after a successful
     * shutdown; transfer and cancel do nothing useful while it is null.
     */
    public static AudioAgent session;  //当前通讯交互实体
    /**
     * Assigned only in process; isDeviceSupported and updateConfigs return false while it is still
     * null.
     */
    public static Context context; //上下文
    /**
     * Written only by the doConnect fallback, when the PN read through the first configuration's
     * agent differs from that configuration's own PN.
     */
    public static AudioAgent backupSession; //临时备份的交互实体

    /**
     * Compared case-insensitively against PNs in buildConfig and parseConfigs, together with
     * DEVICE_MODEL_SHORT.
     */
    public static final String DEVICE_MODEL_LONG = "A100071142";
    public static final String DEVICE_MODEL_SHORT = "A10071623";

    /**
     * 查询设备信息：PN设备编号
     *
     * @return String[]  [0]:设备PN [1]:波特率
     */
    private String[] queryDeviceInfo() {
        // The minimum amplitude is set before either probe, so both baud-rate attempts use the
        // same threshold.
        BellezoApi.setMinAvailableAmplitude3(3000);
        // Stays {null, null} when both probes fail; callers treat a null or blank result[0] as
        // failure.
        String[] result = new String[2];

        //14700波特率查询
        if (BellezoApi.changeBaudrate3(3)) {
            Log.e(TAG, "准备进行14700通讯:");
            // A PN counts only if it is non-blank after trimming; a blank read falls through to
            // the code-0 attempt.
            String pn = DeviceLinker.readDeviceNumber();
            if (pn != null && pn.trim().length() != 0) {
                result[0] = pn;
                // The baud-rate code is kept as text ("3" or "0"), and connectDevice turns it back
                // into an int with Integer.valueOf.
                result[1] = "3";
                return result;
            }
            Log.d(TAG, "14700查询设备PN失败，准备进行3675波特率查询");
        }

        //3675波特率查询
        if (BellezoApi.changeBaudrate3(0)) {
            Log.e(TAG, "准备进行3675通讯:");
            String pn = DeviceLinker.readDeviceNumber();
            if (pn != null && pn.trim().length() != 0) {
                result[0] = pn;
                result[1] = "0";
                return result;
            }
            Log.d(TAG, "3675查询设备PN失败");
        }
        // Reached when neither changeBaudrate3 call succeeds or neither read returns a usable PN.
        return result;
    }

    /**
     * 构建配置参数
     */
    private AudioConfig buildConfig(String pn, int baudRate) {
        // Returns null while no list has been loaded, and connectDevice then reports that the
        // configuration could not be built.
        if (configs == null) return null;
        AudioConfig config = new AudioConfig();
        config.pn = pn;
        config.manufacturer = Build.MANUFACTURER;
        config.model = Build.MODEL;
        // Every descriptive info field gets the placeholder "n"; only pn, manufacturer and model
        // carry real values.
        config.driverInfo = "n";
        config.deviceInfo = "n";
        config.firmwareInfo = "n";
        config.serialInfo = "n";
        config.hardwareInfo = "n";
        config.bootInfo = "n";
        config.authInfo = "n";
        config.keyInfo = "n";
        config.flagInfo = "n";
        config.modeInfo = "n";
        config.levelInfo = "n";
        config.pathInfo = "n";
        config.extraInfo = "n";
        config.remarkInfo = "n";
        // The baud-rate code found while probing (3 or 0) is stored as the config's index.
        config.setIndex(baudRate);
        // Starts disabled. Each listed PN branch sets the same three class names and leaves it
        // disabled, and only the final else enables it: "D100" stays disabled, while an unlisted
        // PN such as "X1" becomes enabled.
        config.setEnabled(false);

        // pn must be non-null here; connectDevice rejects a null or empty PN before calling.
        if (pn.equalsIgnoreCase("D20063240")) {
            config.setDriverClass("bellezo.sdk.BellezoSDKInterface");
            config.setConfigClass("com.cylalix.audio.config.III.BellezoConfig");
            config.setMobileConfigClass("vendor.audio.core.config.xml.AudioConfig");
        } else if (pn.equalsIgnoreCase(DEVICE_MODEL_SHORT)) {
            config.setDriverClass("bellezo.sdk.BellezoSDKInterface");
            config.setConfigClass("com.cylalix.audio.config.III.BellezoConfig");
            config.setMobileConfigClass("vendor.audio.core.config.xml.AudioConfig");
        } else if (pn.equalsIgnoreCase("P20071220")) {
            config.setDriverClass("bellezo.sdk.BellezoSDKInterface");
            config.setConfigClass("com.cylalix.audio.config.III.BellezoConfig");
            config.setMobileConfigClass("vendor.audio.core.config.xml.AudioConfig");
        } else if (pn.equalsIgnoreCase(DEVICE_MODEL_LONG)) {
            config.setDriverClass("bellezo.sdk.BellezoSDKInterface");
            config.setConfigClass("com.cylalix.audio.config.III.BellezoConfig");
            config.setMobileConfigClass("vendor.audio.core.config.xml.AudioConfig");
        } else if (pn.equalsIgnoreCase("D60063314")) {
            config.setDriverClass("bellezo.sdk.BellezoSDKInterface");
            config.setConfigClass("com.cylalix.audio.config.III.BellezoConfig");
            config.setMobileConfigClass("vendor.audio.core.config.xml.AudioConfig");
        } else if (pn.equalsIgnoreCase("D100")) {
            config.setDriverClass("bellezo.sdk.BellezoSDKInterface");
            config.setConfigClass("com.cylalix.audio.config.III.BellezoConfig");
            config.setMobileConfigClass("vendor.audio.core.config.xml.AudioConfig");
        } else {
            config.setDriverClass("bellezo.sdk.BellezoSDKInterface");
            config.setConfigClass("com.cylalix.audio.config.III.BellezoConfig");
            config.setMobileConfigClass("vendor.audio.core.config.xml.AudioConfig");
            config.setEnabled(true);
        }
        return config;
    }

    /**
     * 解析出手机的PN号
     */
    public static List<AudioConfig> parseMobileXml(InputStream is) throws Exception {
        List<Map<String, String>> info = new ArrayList<Map<String, String>>();
        Map map = null;
        //1.获取XmlPullParser解析器
        XmlPullParser parser = Xml.newPullParser();
        //2.给parser对象设置要解析的xml数据
        parser.setInput(is, "utf-8");
        //3.获取当前解析光标所在代码的类型
        int eventType = parser.getEventType();
        // Walks the pull events until END_DOCUMENT; each START_TAG named "mobile" starts a new
        // map.
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT: {
                    Log.d("pullParse", "开始解析文件");
                    break;
                }
                case XmlPullParser.START_TAG: {
                    if ("mobile".equals(parser.getName())) {
                        map = new HashMap();
                    }
                    if (map != null) {
                        // nextText reads the element's text and leaves the parser on its end tag,
                        // so the following parser.next() moves past that element.
                        if ("Name".equals(parser.getName())) {
                            String name = parser.nextText();
                            map.put("Name", name);
                        }
                        if ("PhoneNo".equals(parser.getName())) {
                            String phoneNo = parser.nextText();
                            map.put("PhoneNo", phoneNo);
                        }
                    }
                    break;
                }
                case XmlPullParser.END_TAG: {
                    //判断当前结束的标签是否是Person,如果是,说明上面获取到的信息已存储到map里面了
                    if ("Person".equals(parser.getName())) {
                        info.add(map);
                        map = null;
                    }
                    break;
                }
            }
            eventType = parser.next();
        }
        Log.d("pullParse", "文件解析完毕");
        return null;
    }

    /**
     * 向当前通讯交互实体注册类
     */
    public static void registerClass(Class<?> clazz) {
        // The shared session is read once into a local, so the null check and the call see the
        // same reference even if another thread replaces the field.
        AudioAgent current = session;
        if (current != null) {
            current.registerFileUtils(clazz);
        }
    }

    /**
     * 读取所有配置项目
     */
    private List<AudioConfig> loadConfigs(Context context) {
        // A saved list takes priority. The SDK's raw configs are converted, merged and saved only
        // when storage has nothing under CONFIG_KEY.
        List<AudioConfig> configs = null;
        //获取保存参数句柄，没有则读取SDK内的配置文件。
        Object obj = ConfigStorage.load(context, CONFIG_KEY);
        if (obj != null) {
            // The stored object is assumed to be a List<AudioConfig>; a different stored type
            // fails later, when its elements are used.
            configs = (List<AudioConfig>) obj;
            Log.d(TAG, "已从本地库读取参数配置列表");
        } else {
            Log.d(TAG, "从sdk配置文件加载配置参数列表");
            List<RawConfig> mobileConfigs = ConfigRepository.readRawConfigs(context);
            configs = ConfigRepository.toAudioConfigs(context, mobileConfigs);
            // mergeConfigs fills the converted list in place from the raw entries before anything
            // is saved.
            ConfigRepository.mergeConfigs(context, mobileConfigs, configs); //补充所有相关联的信息到参数列表
            //保存读取到的参数列表
            if (ConfigStorage.isStorageReady(context)) {
                ConfigStorage.save(context, configs, CONFIG_KEY); //如果存储器已准备好，则保存
            }
        }
        return configs;
    }

    /**
     * 设置是否加入命令头
     *
     * @param enabled
     */
    public static void setSessionEnabled(boolean enabled) {
        // The same read-once pattern as registerClass; with no session the call does nothing.
        AudioAgent current = session;
        if (current != null) {
            current.setCmdPrefix(enabled);
        }
    }

    /**
     * 给当前通讯交互实体设置整型选项
     */
    public static void setSessionOption(int option) {
        // Forwards the option to the session's setFileSaveMode; does nothing when no session
        // exists.
        AudioAgent current = session;
        if (current != null) {
            current.setFileSaveMode(option);
        }
    }

    @Override
    public synchronized boolean isAvailable() {
        // No session counts as available. Otherwise the session is reset to defaults with
        // auto-check on and then shut down, and it is cleared only if shutdown reports success.
        if (session != null) {
            session.applyDefaults();
            session.setAutoCheck(true);
            if (session.shutdown(context)) {
                try {
                    // A 10 ms pause follows a successful shutdown before the session is dropped;
                    // an interrupt is only printed.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                session = null;
                return true;
            } else {
                // The session is kept when shutdown fails, so later transfer calls still go
                // through it.
                return false;
            }
        }
        return true;
    }

    @Override
    public synchronized int transfer(byte[] req, int reqLen, byte[] res, long timeout) {
        if (session != null) {
            // Returns whatever transCommand returns, usually a response length, since callers such
            // as cancel treat 2 or more as a reply.
            return session.transCommand(req, reqLen, res, timeout);
        } else {
            Log.d(TAG, "音频未初始化");
            // -11 is returned when there is no session, so callers can tell this case apart from a
            // result produced by the driver.
            return -11;
        }
    }

    @Override
    public boolean cancel() {
        // Not synchronized, unlike transfer and isAvailable, so it can run while another thread
        // holds the connector's lock.
        if (session == null) {
            Log.d(TAG, "音频未初始化");
            return false;
        }
        try {
            // Amplitude decoding and the timeouts are zeroed before the audio is torn down and set
            // up again, with pauses of 200, 500 and 300 ms between the steps.
            session.setEnableAmpDecode(false);
            session.setMaxAmpDecodeTime(0);
            session.setTimeOut(0);
            Thread.sleep(200);
            session.uninitAudio();
            Thread.sleep(500);
            session.initAudio();
            Thread.sleep(300);

            byte[] readCmd = new byte[]{(byte) 0xF0, (byte) 0xBF, (byte) 0x00, (byte) 0x00, (byte) 0x00};
            byte[] resData = new byte[300];
            // With a count of 1 the loop sends the probe command once, with a 300 ms timeout.
            int testCount = 1;
            while (testCount > 0) {
                int retNum = session.transCommand(readCmd, readCmd.length, resData, 300);
                // A reply of at least two bytes counts as a device response and ends cancel with
                // true.
                if (retNum >= 2) {
                    return true;
                }
                testCount--;
            }

            // The second attempt sends the same command without the command prefix and waits up to
            // 1000 ms.
            session.setCmdPrefix(false);
            int retNum = session.transCommand(readCmd, readCmd.length, resData, 1000);
            if (retNum >= 2) {
                return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Runs on every exit after the null check, including the early returns, so the prefix
            // is always switched back on.
            session.setCmdPrefix(true);
        }
        return false;
    }

    @Override
    public Object execute(Object[] params) {
        /**
         * 执行java反射方法
         * 参数0：String 类名
         * 参数1：Object 类的实例
         * 参数2：Object[] 传入参数数组
         * 参数3：Class[] 传入的参数类型数组
         */
        if (params == null || params.length != 4) return null;
        // Exactly four parameters are required. A cast that does not match the documented types
        // throws, and the exception is printed before null is returned.
        try {
            return ReflectInvoker.invoke((String) params[0], params[1], (Object[]) params[2], (Class[]) params[3]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    @Override
    public synchronized boolean connect(Object obj) {
        Log.d(TAG, "STEP connect");
        // The audio environment is prepared and any current session shut down before a new
        // connection is attempted; isAvailable's result is not checked.
        AudioEnv.prepare(context);

        isAvailable(); //确定当前音频可用
        // The active agent is cleared so that a doConnect fallback can set a new one.
        DeviceLinker.setActiveAgent(null);

        // 连接音频设备服务
        boolean result = false;
        // Null or the empty string means no PN was given, and doConnect then probes the line for
        // one; any other object is used through toString.
        if (obj == null || obj.equals("")) {
            result = doConnect(null);
        } else {
            result = doConnect(obj.toString());
        }

        return result;
    }

    /**
     * 连接设备
     *
     * @param params 设备PN，未指定时通过通讯查询
     */
    public boolean connectDevice(Object... params) {
        String[] paramResult = null;
        String pn = null;
        try {
            // Shuts down any existing session first; the result is ignored.
            isAvailable();

            // Without a PN argument the device is probed, and paramResult keeps the PN and baud
            // code for reuse further down.
            if (params == null || params.length < 1) { //未指定PN值，读取设备信息，并给PN赋值
                Log.d(TAG, "未指定设备PN,准备尝试发送指令获取设备PN");
                paramResult = queryDeviceInfo();
                if (paramResult == null || paramResult.length != 2 || paramResult[0] == null || paramResult[0].trim().length() <= 0) {
                    Log.d(TAG, "获取设备PN失败，连接失败");
                    return false;
                }
                pn = paramResult[0];
            } else {
                if (params.length < 1) {
                    Log.d(TAG, "接口调用入参不正确,连接失败");
                    return false;
                }
                // A non-String first argument throws ClassCastException, which the outer catch
                // turns into false.
                pn = (String) params[0]; //设备编号
                Log.d(TAG, "传入的PN:" + pn);
            }

            /** 读取当前音频配置参数 */
            configs = loadConfigs(context);

            if (configs != null) {
                // Known PN: the driver is reset and a session built from the stored config.
                // Unknown PN: a new config is built from probed values.
                AudioConfig config = ConfigRepository.findConfig(configs, pn);
                if (config == null) {
                    Log.d(TAG, "没有找到本机参数");
                    String iParamPn = "";
                    int iParamBaudRate = -1;
                    // When the caller supplied the PN, nothing has been probed yet, so the device
                    // is queried now, and the probed PN, not the caller's, goes into the new
                    // config.
                    if (paramResult == null) {
                        Log.d(TAG, "准备通讯获取设备参数");
                        paramResult = queryDeviceInfo();
                        if (paramResult == null || paramResult.length != 2 || paramResult[0] == null || paramResult[0].trim().length() <= 0) {
                            Log.d(TAG, "查询设备信息失败");
                            return false;
                        }
                        iParamPn = paramResult[0];
                        // The text code from queryDeviceInfo becomes the int index, for example
                        // "3" to 3.
                        iParamBaudRate = Integer.valueOf(paramResult[1]);
                        Log.d(TAG, "查询设备信息成功");
                    } else {
                        Log.d(TAG, "准备设置查询PN成功时的参数");
                        iParamPn = paramResult[0];
                        iParamBaudRate = Integer.valueOf(paramResult[1]);
                    }

                    /** 重置驱动 */
                    BellezoApi.uninitAudio3();

                    // iParamPn is non-blank on both branches above, so this mainly guards later
                    // edits.
                    if (iParamPn == null || iParamPn.equals("")) {
                        return false;
                    }
                    Log.d(TAG, "准备保存配置");

                    // 构建配置参数
                    AudioConfig cfg = buildConfig(iParamPn, iParamBaudRate);
                    // Null only when the shared list is null, which the surrounding check already
                    // excludes.
                    if (cfg != null) {
                        // 加入配置列表
                        configs.add(cfg);
                        // 保存配置
                        if (ConfigStorage.isStorageReady(context)) {
                            // The whole list is saved, including the new entry, so later
                            // loadConfigs calls find this PN.
                            ConfigStorage.save(context, configs, CONFIG_KEY);
                            Log.d(TAG, "配置保存成功");
                        } else {
                            Log.d(TAG, "配置保存失败");
                        }

                        // The agent is only created and registered here; unlike tryToConnect, no
                        // connectAgent call is made before returning true.
                        session = DeviceLinker.createAgent(cfg, TIMEOUT);
                        DeviceLinker.setCurrentAgent(session);
                        return true;
                    } else {
                        Log.d(TAG, "配置信息生成失败");
                        return false;
                    }
                } else {
                    /** 重置驱动 */
                    BellezoApi.uninitAudio3();
                    // A known PN skips probing and uses the stored config as it is.
                    session = DeviceLinker.createAgent(config, TIMEOUT);
                    DeviceLinker.setCurrentAgent(session);
                    return true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * 检查设备是否已添加
     */
    public boolean isDeviceSupported(String pn) {
        try {
            // Requires process to have stored a context.
            if (context == null) {
                Log.d(TAG, "音频未初始化");
                return false;
            }
            // Reads the list through loadConfigs on every call rather than using the shared field,
            // so it reflects what is saved.
            List<AudioConfig> configs = loadConfigs(context);
            if (configs != null && configs.size() != 0) {
                for (int i = 0; i < configs.size(); i++) {
                    AudioConfig config = configs.get(i);
                    // A null entry ends the search with false, even when a later entry has a
                    // matching PN.
                    if (config == null) {
                        Log.d(TAG, "当前配置项为空");
                        return false;
                    }
                    // The PN match ignores case, and entries with no PN are skipped.
                    if (config.getPn() != null && config.getPn().equalsIgnoreCase(pn)) {
                        return true;
                    }
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 执行连接
     *
     * @param connPN 连接PN
     * @return
     */
    public boolean doConnect(String connPN) {
        // A null PN leads to a three-stage search: baud code 3, then baud code 0, then the first
        // stored configuration. A given PN goes straight to tryToConnect.
        Log.d(TAG, "STEP doConnect");

        if (connPN == null) {
            try {
                Log.d(TAG, "STEP 标准库查询");
                /** 标准库号查询 */
                BellezoApi.setMinAvailableAmplitude3(3000);
                //14700波特率查询
                int queryBaudrate = 3;

                if (BellezoApi.changeBaudrate3(queryBaudrate)) {
                    Log.e(TAG, "STEP 14700:");
                    // The PN read at code 3 may be null or blank; tryToConnect rejects such values
                    // at once.
                    String standardPN = DeviceLinker.readDeviceNumber();

                    // The driver is released before tryToConnect builds an agent of its own.
                    BellezoApi.uninitAudio3();

                    // The driver's current minimum-amplitude value is passed as tryToConnect's
                    // second argument, which goes on to createAgent.
                    int sdkNativeStatus = Config2.minAvailableAmplitude;

                    // Needs an exact config match for the PN and a successful connectAgent.
                    if (tryToConnect(standardPN, sdkNativeStatus)) {
                        return true;
                    }

                    if (standardPN != null && !standardPN.equals("")) {
                        // Fallback when tryToConnect fails: matchConfig looks for an entry, and
                        // the agent is built and initialised directly without connectAgent or
                        // setCurrentAgent.
                        AudioConfig config = ConfigRepository.matchConfig(configs, standardPN);
                        if (config != null) {
                            AudioAgent agent = new AudioAgent(config);
                            agent.initBellezoSdk();
                            agent.initAudio();
                            session = agent;
                            return true;
                        }
                    }
                }
                // Also reached when code 3 could not be selected or gave no usable PN.
                if (BellezoApi.changeBaudrate3(0)) {
                    String standardPN = null;

                    //3675波特率查询
                    Log.e(TAG, "STEP 3675:");
                    standardPN = DeviceLinker.readDeviceNumber();

                    BellezoApi.uninitAudio3();
                    int sdkNativeStatus = Config2.minAvailableAmplitude;

                    if (tryToConnect(standardPN, sdkNativeStatus)) {
                        return true;
                    }
                    if (standardPN != null && (!standardPN.equals(""))) {
                        AudioConfig config = ConfigRepository.matchConfig(configs, standardPN);

                        if (config != null) {
                            AudioAgent agent = new AudioAgent(config);
                            agent.initBellezoSdk();
                            agent.initAudio();
                            session = agent;
                            return true;
                        }
                    }
                }
                Log.d(TAG, "STEP 其他库查询");
                /** 重置原生SDK */
                BellezoApi.uninitAudio3();

                Log.d(TAG, "采用其他驱动..");

                // This stage needs at least two entries and always uses the first one.
                if (configs != null && configs.size() >= 2) {
                    AudioConfig config = configs.get(0);
                    // A null or blocked first entry ends the search with false.
                    if (config == null || config.isBlocked()) {
                        return false;
                    }
                    AudioAgent agent = DeviceLinker.createAgent(config, TIMEOUT);
                    // The PN is read through the newly created agent, not through BellezoApi.
                    String pn = DeviceLinker.queryPn(agent);
                    Log.d(TAG, "其他驱动查询设备信息:" + pn);

                    Log.d(TAG, "当前驱动的设备信息:" + config.getPn());

                    // If the config PN is "A" and the device reports "B", which is listed, the
                    // agent becomes the backup and tryToConnect("B") decides. A null PN also takes
                    // this branch and fails. "A", or an unlisted "C", keeps this agent as the
                    // session.
                    if (!config.getPn().equals(pn) && (pn == null || pn.equals("") || ConfigRepository.findConfig(configs, pn) != null)) {
                        DeviceLinker.setActiveAgent(agent);
                        agent.uninitAudio();
                        backupSession = agent;
                        return tryToConnect(pn, TIMEOUT);
                    } else {
                        session = agent;
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With a given PN the line is not probed; 3000 is passed as tryToConnect's second
            // argument.
            int toUse = 3000;
            AudioEnv.prepare(context);
            return tryToConnect(connPN, toUse);
        }
        return false;
    }

    /**
     * 接口调用：传入下载的配置数据字符串
     *
     * @param configStr 下载的配置数据字符串
     * @return
     */
    public boolean updateConfigs(String configStr) {
        try {
            // Requires process to have stored a context.
            if (context == null) {
                Log.d(TAG, "音频SDK未初始化");
                return false;
            }
            //查询本机参数配置
            if (configs != null && configs.size() != 0) {
                Log.d(TAG, "当前已有配置信息,准备更新成网络下载的参数");
            } else {
                Log.d(TAG, "当前无配置信息,准备保存网络下载的参数");
            }
            // A null or blank download changes nothing and returns false.
            if (configStr == null || configStr.trim().length() == 0) {
                Log.d(TAG, "网络下载的参数为空，更新配置失败");
                return false;
            }
            //外层增加节点
            configStr = "<allConfigs>" + configStr + "</allConfigs>";
            Log.d(TAG, "准备获取所有参数数据");
            //解析数据，获取参数列表
            InputStream inputStream = new ByteArrayInputStream(configStr.getBytes()); //获取xml文本流
            List<AudioConfig> configs = parseConfigs(inputStream); //解析配置
            // On a successful parse the shared list is replaced in memory, including the default
            // entry that parseConfigs appends.
            if (configs != null) {
                Log.d(TAG, "总共有" + configs.size() + "个配置");
                for (int i = 0; i < configs.size(); i++) {
                    Log.d(TAG, "配置" + i + ":" + configs.get(i));
                }
                /** 更新参数列表 */
                AudioConnector.configs = configs;
            }
            //保存解析到的参数列表
            if (configs != null && ConfigStorage.isStorageReady(context)) {
                // Returns true only after saving. If storage is not ready, the new list is still
                // in use in memory but false is returned.
                ConfigStorage.save(context, configs, CONFIG_KEY); //如果存储器已准备好，则保存
                return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Returns null on any parse error, or when the handler produces no list; otherwise the
     * handler's entries followed by one extra default entry.
     */
    public List<AudioConfig> parseConfigs(InputStream inputStream) {
        try {
            //1.创建SAXParserFactory对象
            SAXParserFactory factory = SAXParserFactory.newInstance();
            //2.获取SAX解析器,并从SAX解析器中获取XmlReader
            XMLReader xmlReader = factory.newSAXParser().getXMLReader();
            // 禁止解析外部实体
            try {
                // External general and parameter entities are switched off before parsing; a
                // reader that does not support these features throws SAXException, which is
                // ignored.
                xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
                xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (SAXException ignored) {
            }
            //3.创建contenthandler对象，并将其传入到xmlreader中，用于处理xml数据流
            ConfigXmlHandler handler = new ConfigXmlHandler();
            // ConfigXmlHandler builds the AudioConfig objects while the SAX events arrive, and
            // getConfigs is read only after parse returns.
            xmlReader.setContentHandler(handler);
            //4.正式解析
            xmlReader.parse(new InputSource(inputStream));
            //5.拿到解析后的数据
            List<AudioConfig> configs = handler.getConfigs();
            if (configs != null) {
                for (int i = 0; i < configs.size(); i++) {
                    AudioConfig config = configs.get(i);

                    // An entry with no PN throws here, and the whole parse then returns null.
                    // Listed PNs get the fixed class names, while others keep whatever the handler
                    // set.
                    if (config.getPn().equalsIgnoreCase("D20063240")) {
                        config.setDriverClass("bellezo.sdk.BellezoSDKInterface");
                        config.setConfigClass("com.cylalix.audio.config.III.BellezoConfig");
                        config.setMobileConfigClass("vendor.audio.core.config.xml.AudioConfig");
                    } else if (config.getPn().equalsIgnoreCase(DEVICE_MODEL_SHORT)) {
                        config.setDriverClass("bellezo.sdk.BellezoSDKInterface");
                        config.setConfigClass("com.cylalix.audio.config.III.BellezoConfig");
                        config.setMobileConfigClass("vendor.audio.core.config.xml.AudioConfig");
                    } else if (config.getPn().equalsIgnoreCase("P20071220")) {
                        config.setDriverClass("bellezo.sdk.BellezoSDKInterface");
                        config.setConfigClass("com.cylalix.audio.config.III.BellezoConfig");
                        config.setMobileConfigClass("vendor.audio.core.config.xml.AudioConfig");
                    } else if (config.getPn().equalsIgnoreCase(DEVICE_MODEL_LONG)) {
                        config.setDriverClass("bellezo.sdk.BellezoSDKInterface");
                        config.setConfigClass("com.cylalix.audio.config.III.BellezoConfig");
                        config.setMobileConfigClass("vendor.audio.core.config.xml.AudioConfig");
                    } else if (config.getPn().equalsIgnoreCase("D60063314")) {
                        config.setDriverClass("bellezo.sdk.BellezoSDKInterface");
                        config.setConfigClass("com.cylalix.audio.config.III.BellezoConfig");
                        config.setMobileConfigClass("vendor.audio.core.config.xml.AudioConfig");
                    } else if (config.getPn().equalsIgnoreCase("D100")) {
                        config.setDriverClass("bellezo.sdk.BellezoSDKInterface");
                        config.setConfigClass("com.cylalix.audio.config.III.BellezoConfig");
                        config.setMobileConfigClass("vendor.audio.core.config.xml.AudioConfig");
                    }
                }

                String defaultClassName = "bellezo.sdk.BellezoSDKInterface";
                String defaultConfigClass = "com.cylalix.audio.config.III.BellezoConfig";
                String defaultMobileConfigClass = "vendor.audio.core.config.xml.AudioConfig";

                // 默认库
                AudioConfig cfg = new AudioConfig();
                cfg.setDriverClass(defaultClassName);
                cfg.setConfigClass(defaultConfigClass);
                cfg.setEnabled(true);
                cfg.setMobileConfigClass(defaultMobileConfigClass);
                configs.add(cfg);
            }
            return configs;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Boolean process(Context context, Object... params) {
        // The context is kept in a static field, so every instance and every later call uses the
        // one passed here.
        AudioConnector.context = context; //保存上下文
        //获取保存参数句柄，没有则读取SDK内的配置文件。
        configs = loadConfigs(context);

        if (configs != null) {
            // Only logs the loaded entries; the result is true even when no list could be loaded,
            // and params are ignored.
            Log.d(TAG, "总共有" + configs.size() + "个配置");
            for (int i = 0; i < configs.size(); i++) {
                Log.d(TAG, "配置" + i + ":" + configs.get(i));
            }
        }

        return true;
    }


    /**
     * 初始化音频资源
     */
    public boolean initResources() {
        try {
            Log.d(TAG, "准备初始化音频资源");
            // The environment is prepared and any session shut down before the driver settings are
            // applied.
            AudioEnv.prepare(context);
            isAvailable();

            // The save mode, a 3000 ms timeout and the command prefix are set directly on the
            // driver, and then the driver is reset.
            BellezoApi.setFileSaveMode3(0);
            BellezoApi.setTimeOut(3000);
            BellezoApi.setCmdPrefix3(true);

            /** 重置原生SDK */
            BellezoApi.uninitAudio3();

            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }


    /**
     * The second argument is passed unchanged to DeviceLinker.createAgent; callers pass 3000,
     * TIMEOUT or the driver's current minimum amplitude.
     */
    public boolean tryToConnect(String connectPN, int sdkNativeStatu) {
        Log.d(TAG, "STEP tryToConnect");
        // A null or empty PN fails at once, which is what happens when a probe read nothing.
        if (connectPN == null || connectPN.equals("")) {
            return false;
        }
        AudioAgent connAgent = null;
        // The shared list is read once, so the lookup and the agent creation both use the same
        // list.
        List<AudioConfig> currentConfigs = configs;
        if (currentConfigs != null) {
            /** 读取当前音频配置参数 */
            AudioConfig config = ConfigRepository.findConfig(currentConfigs, connectPN);

            // 配置列表中无此PN的参数时拒绝连接
            if (config == null) {
                Log.d(TAG, "没有找到本机参数");
                return false;
            }
            // Runs only when the PN has an exact entry in the list; a PN with no entry ends the
            // attempt with false.
            connAgent = DeviceLinker.createAgent(config, sdkNativeStatu);
        }

        // connAgent stays null when no list is loaded, and the method then returns false.
        if (connAgent != null) {
            boolean result = DeviceLinker.connectAgent(connAgent);
            Log.d(TAG, "连接结果:" + result);
            // Only a successful connect replaces the session and registers the agent; a failure
            // leaves the previous session in place.
            if (result) {
                session = connAgent;
                DeviceLinker.setCurrentAgent(connAgent);
            }
            return result;
        }
        return false;
    }

}
