/*
 * Holds configuration key names as public static final constants; nothing here is computed or
 * stored per instance. Each String constant's value is spelled exactly like its field name, so a
 * lookup keyed by the literal text and one keyed by the constant hit the same entry. Besides the
 * keys, the class carries two int constants next to uiType, plus several String constants, such as
 * idCard, none, returnVideo, the language entries, black, white and custom, that sit beside keys
 * rather than naming new ones.
 */
package app.verify.config;

/**
 * No constructor is declared, so the implicit public one exists, but with no instance fields an
 * instance adds nothing over the static constants.
 */
public class ConfigKeys {
    public final static String cameraSwitch = "cameraSwitch";
    public final static String blinkSafety = "blinkSafety";
    //UI类型
    public final static String uiType = "uiType";
    /**
     * These two are ints, unlike the surrounding String keys: uiTypeOne is 1 and uiTypeZero is 0.
     */
    public final static int uiTypeOne = 1;
    public final static int uiTypeZero = 0;
    public final static String customerTipsInLive = "customerTipsInLive";
    public final static String customerTipsInUpload = "customerTipsInUpload";
    public final static String customerLongTip = "customerLongTip";
    //摄像头权限文案
    public final static String customerCamReason = "customerCamReason";

    //是否采用精简模式
    public final static String isSimpleMode = "isSimpleMode";
    //弹框标题
    public final static String dialogTitle = "dialogTitle";
    //弹框说明
    public final static String dialogText = "dialogText";
    //弹框确认
    public final static String dialogYes = "dialogYes";
    //弹框取消
    public final static String dialogNo = "dialogNo";

    //比对类型
    public final static String compareType = "compareType";
    /**
     * Grouped directly under compareType; like the keys, each holds a string identical to its own
     * name.
     */
    public final static String idCard = "idCard";
    public final static String none = "none";
    public final static String returnVideo = "returnVideo";

    //用户公钥
    public final static String userPublicKey = "userPublicKey";
    //AES 初始向量
    public final static String userAESIv = "userAESIv";

    //是否录制意愿视频
    public final static String recordWillVideo = "recordWillVideo";
    //是否检查意愿视频
    public final static String checkWillVideo = "checkWillVideo";
    //是否上传并返回意愿视频
    public final static String uploadAndReturnWillVideo = "uploadAndReturnWillVideo";
    public final static String willMaxPlayVolume = "willMaxPlayVolume";
    public final static String customerWillPermissionReason = "customerWillPermissionReason";

    public final static String inputData = "inputData";

    //是否展示环境切换
    public final static String isShowEnvChoose = "isShowEnvChoose";
    public final static String isSitEnv = "isSitEnv";
    public final static String pathEnv = "pathEnv";

    //是否打开日志
    public final static String isEnableLog = "isEnableLog";
    //颜色模式
    public final static String colorMode = "colorMode";

    public final static String videoCheck = "videoCheck";
    //是否上传视频
    public final static String videoUpload = "videoUpload";
    //是否播放语音
    public final static String playVoice = "playVoice";

    public final static String isAbroad = "isAbroad";
    //是否横屏
    public final static String isLandscape = "isLandscape";

    //模型路径
    public final static String ytModelLoc = "ytModelLoc";

    public final static String enableTrackLog = "enableTrackLog";
    //是否走ipv6方案 true表示走ipv6 false走ipv4
    public final static String isIpv6 = "isIpv6";

    public final static String isUni = "isUni";
    //语言设置
    public final static String WBFaceVerifyLanguage = "WBFaceVerifyLanguage";
    /**
     * Each language constant is the WBFaceVerifyLanguage key text plus an underscore and a suffix,
     * for example zh_cn giving WBFaceVerifyLanguage_zh_cn; seven suffixes are defined.
     */
    public final static String WBFaceVerifyLanguage_zh_cn = "WBFaceVerifyLanguage_zh_cn";
    public final static String WBFaceVerifyLanguage_zh_hk = "WBFaceVerifyLanguage_zh_hk";
    public final static String WBFaceVerifyLanguage_en = "WBFaceVerifyLanguage_en";
    public final static String WBFaceVerifyLanguage_id = "WBFaceVerifyLanguage_id";
    public final static String WBFaceVerifyLanguage_ja = "WBFaceVerifyLanguage_ja";
    public final static String WBFaceVerifyLanguage_ko = "WBFaceVerifyLanguage_ko";
    public final static String WBFaceVerifyLanguage_th = "WBFaceVerifyLanguage_th";

    /**
     * These three end the class and, like the rest, hold strings equal to their names.
     */
    public final static String black = "black";
    public final static String white = "white";
    public final static String custom = "custom";
}
