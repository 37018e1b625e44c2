package cn.com.lorvatix.sdk.hke.data;

import cn.com.lorvatix.sdk.hke.util.DoNotStrip;

/**
 * HKE服务地址信息
 */
@DoNotStrip
public class HKEService {

    /**
     * 必须
     */
    public static final int HKE_SERVICE_PRIORITY_REQUIRED = 1000;

    /**
     * 首选项
     */
    public static final int HKE_SERVICE_PRIORITY_HIGH = 750;

    /**
     * 默认
     */
    public static final int HKE_SERVICE_PRIORITY_DEFAULT = 500;

    /**
     * 次选项
     */
    public static final int HKE_SERVICE_PRIORITY_LOW = 250;


    /**
     * 默认连接超时
     */
    public static final int DEFAULT_CONNECT_TIMEOUT = 5000;

    /**
     * 默认连接重试次数
     */
    public static final int DEFAULT_CONNECT_RETRY_COUNT = 0;

    /**
     * 默认发包收包超时
     */
    public static final int DEFAULT_SEND_RECV_TIMEOUT = 5000;

    /**
     * 服务域名
     */
    public final String domain;

    /**
     * 服务IP
     */
    public final String ip;

    /**
     * 服务端口
     */
    public final int port;

    /**
     * 优先级
     */
    public final int priority;

    /**
     * 连接重试次数
     */
    public final int connectRetryCount;

    /**
     * 连接超时
     */
    public final int connectTimeout;

    /**
     * 发包收包超时
     */
    public final int sendRecvTimeout;


    /**
     * 初始化
     * @param domain 域名
     * @param ip 地址
     * @param port 端口
     */
    @DoNotStrip
    public HKEService(String domain, String ip, int port) {
        // Uses default priority 500, no retries and 5000 for both timeouts.
        this(domain, ip, port, HKE_SERVICE_PRIORITY_DEFAULT, DEFAULT_CONNECT_RETRY_COUNT, DEFAULT_CONNECT_TIMEOUT, DEFAULT_SEND_RECV_TIMEOUT);
    }

    /**
     * 初始化
     * @param domain 域名
     * @param ip 地址
     * @param port 端口
     * @param priority 请求优先度
     * @param connectRetryCount 连接重试次数
     * @param connectTimeout 连接超时
     * @param sendRecvTimeout 数据交换超时
     */
    @DoNotStrip
    public HKEService(String domain, String ip, int port, int priority, int connectRetryCount, int connectTimeout, int sendRecvTimeout) {
        // Values are stored as given; port, priority and timeouts are not range-checked.
        this.domain = domain;
        this.ip = ip;
        this.port = port;
        this.priority = priority;
        // The default of 0 is passed when the short constructor is used.
        this.connectRetryCount = connectRetryCount;
        this.connectTimeout = connectTimeout;
        this.sendRecvTimeout = sendRecvTimeout;
    }

    /**
     * 获取连接重试次数
     * @return 连接重试次数
     */
    @DoNotStrip
    public int getConnectRetryCount() {
        return this.connectRetryCount;
    }

    /**
     * 获取连接超时
     * @return 连接超时
     */
    @DoNotStrip
    public int getConnectTimeout() {
        return this.connectTimeout;
    }

    /**
     * 获取域名
     * @return 域名
     */
    @DoNotStrip
    public String getDomain() {
        return this.domain;
    }

    /**
     * 获取地址
     * @return 地址
     */
    @DoNotStrip
    public String getIp() {
        return this.ip;
    }

    /**
     * 获取端口
     * @return 端口
     */
    @DoNotStrip
    public int getPort() {
        return this.port;
    }

    /**
     * 获取优先级
     * @return 优先级
     */
    @DoNotStrip
    public int getPriority() {
        return this.priority;
    }

    /**
     * 获取数据交换超时
     * @return 数据交换超时
     */
    @DoNotStrip
    public int getSendRecvTimeout() {
        return this.sendRecvTimeout;
    }
}
