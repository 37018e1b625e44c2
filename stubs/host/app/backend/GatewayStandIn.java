package app.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.encoders.Hex;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the backend gateway (the real one can't be had here), on a free port of this
 * machine: POST {base}{service}/api/{api} with the app's envelope {host, service, api, trace, param}.
 * It checks X-Sign (hex SHA-256 of param), decrypts param with the request private key of the
 * settings file jni-keys.properties, answers {code, message, system, trace, data} with data
 * encrypted by the response public key and signed in X-Sign. It serves the customer endpoints:
 * an SMS code per phone, a login by that code that issues a token, the customer of a token, the
 * ad list of what addAd put in and the ad columns' SDK switches, the notices of what addNotice put in,
 * the app's settings and its newest version (the running one), and for a logged-in customer the
 * state it keeps: the overdue reminder of its stored ID card and other information, no new coupon, the settle-sale rights that addSettleRight offers, the customer's merchants, the
 * merchant center's merchants that addCenterMerchant put in; the coupons of a state that addCoupon put in; the
 * settle information of a merchant that addMerchant put in (queried, and changed by the settle update); today's
 * points, the daily sign-in, which it counts and records, with the run signed in; the feedback
 * (app/feedback), which it keeps; the analytics module's collection report (POST {base}api/collect/report, param
 * the list of records), whose records it keeps; the gesture password of a customer (set, checked against a drawn
 * one, closed; the track arrives in the gesture lock's SM2 + SM4 envelope, opened with the test SM2 private key and
 * the SM4 key of the settings file); the QR-code collection (mposx-api): an order placed for a merchant
 * (mposXNativepay) gets a code to scan and waits, unpaid (01), until its payer pays (payQrOrder: 02), which the
 * status query (mposXTradeQuery) tells; the area dictionary of what addArea put in, one level under an area a
 * request; the bank branches of what addBranch put in, found by head bank, province, city and name, each with its
 * area codes, a page a request; and the portrait check (AUTH_HUOTI), which passes the face photos that addFace put in.
 * start() points the app's API base (xbft.api.base) and the analytics base (xbft.dc.base) at it.
 */
public class GatewayStandIn extends Dispatcher {
    public static final String OK = "000000";
    public static final String TOKEN_UNKNOWN = "111111";
    public static final String FIELD_EMPTY = "100001";
    public static final String SMS_CODE_WRONG = "100002";
    public static final String SIGN_WRONG = "100003";
    public static final String NOT_FOUND = "100004";
    /** A customer's request that carries no token: nobody is logged in (an unknown token is TOKEN_UNKNOWN). */
    public static final String NOT_LOGGED_IN = "100005";
    /** A second points sign-in (app/integralSign) on one day. */
    public static final String SIGNED_ALREADY = "100010";

    private static GatewayStandIn instance;
    private final MockWebServer server = new MockWebServer();
    private final Properties keys = new Properties();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private final List<JsonObject> ads = new CopyOnWriteArrayList<>();
    private final List<JsonObject> collections = new CopyOnWriteArrayList<>();
    final List<JsonObject> notices = new CopyOnWriteArrayList<>();
    /** The app's settings: logout after ten idle minutes, no wallet recharge. */
    private final JsonObject appConfig = JsonParser.parseString(
            "{\"app\":{\"rechargeable\":false,\"timeout\":{\"logout\":{\"switchStatus\":\"1\",\"interval\":\"600000\"}}}}").getAsJsonObject();
    /** The newest version of the app that the backend offers. */
    private String latestVersion = "1.6.6";
    private final List<JsonObject> feedbacks = new CopyOnWriteArrayList<>();
    final List<JsonObject> coupons = new CopyOnWriteArrayList<>();
    private final List<JsonObject> pointRecords = new CopyOnWriteArrayList<>();
    /** The goods the customers' points buy (app/integralGoodsQuery), each a coupon (addIntegralGoods). */
    final List<JsonObject> integralGoods = new CopyOnWriteArrayList<>();
    /** The customers' points by customerId, and the day (yyyyMMdd) each last signed in on (app/integralSign). */
    final Map<String, Integer> points = new ConcurrentHashMap<>();
    private final Map<String, String> signDays = new ConcurrentHashMap<>();
    /** The days each customer signed in a row, up to the last one (app/integralSign). */
    private final Map<String, Integer> signRuns = new ConcurrentHashMap<>();
    final Map<String, String> gestures = new ConcurrentHashMap<>();
    final List<JsonObject> trades = new CopyOnWriteArrayList<>();
    /** The settle information of each merchant that addMerchant put in, by merchant number. */
    final Map<String, JsonObject> merchantSettles = new ConcurrentHashMap<>();
    /** The terminals the stand-in knows, by serial number: their product type and whether they can be bound. */
    final Map<String, JsonObject> terminals = new ConcurrentHashMap<>();
    /** The QR-code orders (mposXNativepay) by merchant order number: the request's param with the order's state. */
    final Map<String, JsonObject> qrOrders = new ConcurrentHashMap<>();
    final List<JsonObject> areas = new CopyOnWriteArrayList<>();
    private final List<JsonObject> branches = new CopyOnWriteArrayList<>();
    private final List<String> faces = new CopyOnWriteArrayList<>();
    /** The customers by customerId ("C" + phone): their personData (authFlag "01" once verified) and otherData. */
    final Map<String, JsonObject> customers = new ConcurrentHashMap<>();
    /** The customers' merchants, each as the merchant list gives it (merchantNo, merchantName, busProductCode ...) with its customerId. */
    final List<JsonObject> merchants = new CopyOnWriteArrayList<>();

    /** A set of the app's answers, in its own class beside this one: null for an api it doesn't answer. */
    interface Answers {
        MockResponse answer(GatewayStandIn gateway, String api, JsonObject p, RecordedRequest request, String trace);
    }

    /** The answer classes that answer the api names this class doesn't, one line each, sorted. */
    private final Answers[] answerClasses = {
        new AccountAnswers(),
        new CertificationAnswers(),
        new CollectionAnswers(),
        new HomeAnswers(),
        new MarketingAnswers(),
        new MessageAnswers(),
        new MicroAnswers(),
        new OnboardingAnswers(),
        new ProductAnswers(),
        new QrAnswers(),
        new QueryAnswers(),
        new RealNameAnswers(),
        new SettleAnswers(),
    };

    public static synchronized GatewayStandIn start() throws IOException {
        if (instance == null) {
            instance = new GatewayStandIn();
            instance.server.setDispatcher(instance);
            instance.server.start();
            System.setProperty("xbft.api.base", instance.baseUrl());
            System.setProperty("xbft.dc.base", instance.baseUrl());
        }
        return instance;
    }

    private GatewayStandIn() throws IOException {
        try (InputStream in = GatewayStandIn.class.getResourceAsStream("/jni-keys.properties")) {
            keys.load(in);
        }
    }

    public String baseUrl() {
        return server.url("/").toString();
    }

    /** Adds an advertisement that the ad list (AD_PAGE_QUERY) serves in its column. */
    public void addAd(String adColumn, String imgUrl, String linkUrl) {
        JsonObject ad = new JsonObject();
        ad.addProperty("id", String.valueOf(ads.size() + 1));
        ad.addProperty("adColumn", adColumn);
        ad.addProperty("adType", "1");
        ad.addProperty("imgUrl", imgUrl);
        ad.addProperty("linkUrl", linkUrl);
        ad.addProperty("status", "2");
        ad.addProperty("stayTime", 3);
        ads.add(ad);
    }

    /** Adds a notice that the notice list serves; remind "1" makes the home tab pop it up once. */
    public void addNotice(String title, String content, String enableDate, String remind) {
        JsonObject notice = new JsonObject();
        notice.addProperty("id", String.valueOf(notices.size() + 1));
        notice.addProperty("title", title);
        notice.addProperty("content", content);
        notice.addProperty("enableDate", enableDate);
        notice.addProperty("createDate", enableDate);
        notice.addProperty("isRemind", remind);
        notices.add(notice);
    }

    /** The customer's record (personData, otherData), made on first use. */
    JsonObject customer(String customerId) {
        return customers.computeIfAbsent(customerId, id -> {
            JsonObject customer = new JsonObject();
            JsonObject person = new JsonObject();
            person.addProperty("authFlag", "00");
            customer.add("personData", person);
            customer.add("otherData", new JsonObject());
            return customer;
        });
    }

    /**
     * The customer of the phone as the real-name verification (app/customer/create) leaves it, for a test that starts
     * after it: a long-term ID card of that name and number, both sides uploaded, an address, verified (authFlag "01").
     */
    public void verifyCustomer(String phone, String name, String idCardNo) {
        JsonObject id = new JsonObject();
        id.addProperty("name", name);
        id.addProperty("idCardNo", idCardNo);
        id.addProperty("idCardUrlFront", keepFile(idCardNo + "Front.jpg", new byte[]{(byte) 0xff, (byte) 0xd8, 1}));
        id.addProperty("idCardUrlBack", keepFile(idCardNo + "Back.jpg", new byte[]{(byte) 0xff, (byte) 0xd8, 2}));
        id.addProperty("cardValidStartDate", "2020-01-01");
        id.addProperty("cardValidEndDate", "9999-12-12");
        id.addProperty("cardValidForever", "1");
        JsonObject place = new JsonObject();
        place.addProperty("provinceCode", "110000");
        place.addProperty("provinceName", "北京市");
        place.addProperty("cityCode", "110100");
        place.addProperty("cityName", "北京市");
        place.addProperty("areaCode", "110101");
        place.addProperty("areaName", "东城区");
        place.addProperty("domain32", "110101");
        RealNameAnswers.verify(customer("C" + phone).getAsJsonObject("personData"), id, place, "0");
    }

    /** The products' names by their codes, as the gateway names a merchant's product (busProductName). */
    static final Map<String, String> PRODUCT_NAMES = Map.of("100", "金管通", "200", "金中宝", "300", "金控钱包", "500", "金付通",
            "600", "金大宝", "700", "电签", "800", "金小店", "900", "POS");

    /** Adds a merchant of the customer that the merchant list gives, for a test that starts after the product is opened. */
    public JsonObject addCustomerMerchant(String phone, String merchantNo, String merchantName, String busProductCode) {
        JsonObject merchant = new JsonObject();
        merchant.addProperty("customerId", "C" + phone);
        merchant.addProperty("merchantNo", merchantNo);
        merchant.addProperty("merchantName", merchantName);
        merchant.addProperty("busProductCode", busProductCode);
        merchant.addProperty("busProductName", PRODUCT_NAMES.getOrDefault(busProductCode, ""));
        JsonObject base = new JsonObject();
        base.addProperty("merNo", merchantNo);
        base.addProperty("merName", merchantName);
        base.addProperty("merStatus", "1");
        base.addProperty("busProductCode", busProductCode);
        merchant.add("merchantBaseInfoData", base);
        merchants.add(merchant);
        return merchant;
    }

    /** Adds a merchant, settled T1 with no insurance, whose settle information the merchant APIs serve and change. */
    public void addMerchant(String merNo) {
        JsonObject settle = new JsonObject();
        settle.addProperty("merNo", merNo);
        settle.addProperty("merSettleMode", "T");
        settle.addProperty("settleCycle", "1");
        settle.addProperty("status", "0");
        merchantSettles.put(merNo, settle);
    }
    /** Adds an area under its parent (0 for a province) that the area dictionary (AREA_SELECT) lists. */
    public void addArea(int id, int parentId, String name, String addCode) {
        JsonObject area = new JsonObject();
        area.addProperty("id", id);
        area.addProperty("parentId", parentId);
        area.addProperty("name", name);
        area.addProperty("addCode", addCode);
        area.addProperty("domain32", addCode); // the area code a trade carries in field 32
        areas.add(area);
    }

    /** Adds a bank branch that the branch query (BANK_BRANCH_QUERY) finds. */
    public void addBranch(String headBankCode, String provinceName, String cityName, String bankNo, String bankName) {
        JsonObject branch = new JsonObject();
        branch.addProperty("headBankCode", headBankCode);
        branch.addProperty("provinceName", provinceName);
        branch.addProperty("cityName", cityName);
        branch.addProperty("bankNo", bankNo);
        branch.addProperty("bankName", bankName);
        branches.add(branch);
    }
    /** Adds a merchant of the customer in the given state of the TH offer, which the merchant center (merchant/merchantCenter) lists. */
    public void addCenterMerchant(String customerId, String merNo, boolean thAuth, boolean hasOpenedTH, boolean upgrading) {
        JsonObject merchant = null;
        for (JsonObject mine : merchants) {
            if (field(mine, "customerId").equals(customerId) && field(mine, "merchantNo").equals(merNo)) merchant = mine;
        }
        if (merchant == null) merchant = addCustomerMerchant(customerId.substring(1), merNo, merNo, "");
        merchant.addProperty("thAuth", thAuth);
        merchant.addProperty("hasOpenedTH", hasOpenedTH);
        merchant.addProperty("upgrading", upgrading);
    }

    /** Adds a face photo (its Base64) that the portrait check (AUTH_HUOTI) recognises. */
    public void addFace(String faceImgCode) {
        faces.add(faceImgCode);
    }

    /** Adds a terminal of a product type (e.g. "700"); bind "1" when it can be bound to a merchant that has the product. */
    public void addTerminal(String sn, String productType, String bind) {
        JsonObject terminal = new JsonObject();
        terminal.addProperty("status", "1");
        terminal.addProperty("productType", productType);
        terminal.addProperty("bind", bind);
        terminals.put(sn, terminal);
    }

    /** The SMS code last sent to a phone (the stand-in's outbox). */
    public String smsCodeOf(String phone) {
        return smsCodes.get(phone);
    }

    /**
     * Gives the customer a trade-fee coupon (feeType 1) that the coupon query (app/couponQuery) lists under its state (01
     * used, 02 unused, 03 expired): its amount, its last day, the least order it takes, and the product and trade it is for.
     */
    public JsonObject addCoupon(String phone, String usedStatus, String couponNo, String couponDenomination, String expiryDate,
                                String usedLimit, String productType, String tradeType) {
        JsonObject coupon = new JsonObject();
        coupon.addProperty("customerId", "C" + phone);
        coupon.addProperty("couponNo", couponNo);
        coupon.addProperty("usedStatus", usedStatus);
        coupon.addProperty("feeType", 1);
        coupon.addProperty("couponDenomination", couponDenomination);
        coupon.addProperty("expiryDate", expiryDate);
        coupon.addProperty("usedLimit", usedLimit);
        coupon.addProperty("productType", productType);
        coupon.addProperty("tradeType", tradeType);
        coupons.add(coupon);
        return coupon;
    }

    /** Uses the customer's coupon (01) on an order of the amount (yuan) at the time (yyyy-MM-dd HH:mm:ss). */
    public void useCoupon(JsonObject coupon, String orderNo, String writeoffDate, String orderAmount) {
        coupon.addProperty("usedStatus", "01");
        coupon.addProperty("writeoffDate", writeoffDate);
        coupon.addProperty("orderNo", orderNo);
        coupon.addProperty("orderAmount", orderAmount);
    }

    /** The customer's points (app/integralSign adds to them, app/exchangeIntegral takes from them). */
    public int pointsOf(String phone) {
        return points.getOrDefault("C" + phone, 0);
    }

    /**
     * Offers goods for points (app/integralGoodsQuery): the trade-fee coupon that app/exchangeIntegral gives for them,
     * with its amount, period ("yyyy-MM-dd至yyyy-MM-dd"), the least order it takes, and the product and trade it is for.
     */
    public void addIntegralGoods(String tid, String goodsName, String pointValue, String amount, String period,
                                 String useCondition, String productType, String tradeType) {
        JsonObject goods = new JsonObject();
        goods.addProperty("tid", tid);
        goods.addProperty("goodsName", goodsName);
        goods.addProperty("pointValue", pointValue);
        goods.addProperty("amount", amount);
        goods.addProperty("periodDateStartAndEnd", period);
        goods.addProperty("useConditionStr", useCondition);
        goods.addProperty("productType", productType);
        goods.addProperty("tradeType", tradeType);
        integralGoods.add(goods);
    }

    /** Lists a change of the customer's points in the points detail (app/integralDetail). */
    void addPointRecord(String customerId, String pointRuleName, String pointVal) {
        JsonObject record = new JsonObject();
        record.addProperty("customerId", customerId);
        record.addProperty("pointRuleName", pointRuleName);
        record.addProperty("pointVal", pointVal);
        record.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        pointRecords.add(record);
    }

    /** The feedback received so far (its param: content, contact), oldest first. */
    public List<JsonObject> feedbacks() {
        return feedbacks;
    }

    /** The analytics records received so far, oldest first. */
    public List<JsonObject> collections() {
        return collections;
    }

    /** Books a trade of the merchant on the day (yyyy-MM-dd) for the amount (yuan), as the trade summaries count it. */
    public void addTrade(String merNo, String day, String amount) {
        addTrade(merNo, String.format("T%08d", trades.size() + 1), day + " 12:00:00", amount, "0.00", "SK", "01", "");
    }

    /** The merchant's successful trades summed by the key the day gives (its month, or the day itself), in order. */
    private JsonArray tradeSums(String merNo, String dayPrefix, int keyLength, String keyName) {
        java.util.TreeMap<String, java.math.BigDecimal> sums = new java.util.TreeMap<>();
        for (JsonObject trade : trades) {
            String day = trade.get("day").getAsString();
            if (trade.get("merNo").getAsString().equals(merNo) && day.startsWith(dayPrefix) && field(trade, "status").equals("01")) {
                sums.merge(day.substring(0, keyLength), new java.math.BigDecimal(trade.get("amount").getAsString()), java.math.BigDecimal::add);
            }
        }
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, java.math.BigDecimal> sum : sums.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("merNo", merNo);
            row.addProperty(keyName, sum.getKey());
            row.addProperty("amount", sum.getValue().setScale(2).toPlainString());
            rows.add(row);
        }
        return rows;
    }

    /** Signs the phone in as the SMS-code login does; the token its requests carry. */
    public String signIn(String phone) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, phone);
        return token;
    }

    /** Whether the token still stands for a customer (the logout drops it). */
    public boolean knows(String token) {
        return tokens.containsKey(token);
    }

    /** The gesture track (the points' digits) a customer has set, or null. */
    public String gestureOf(String customerId) {
        return gestures.get(customerId);
    }

    /** A QR-code order as placed (its param, with orderStatus), or null. */
    public JsonObject qrOrderOf(String merOrderNo) {
        return qrOrders.get(merOrderNo);
    }

    /** The payer scans the order's code and pays (outside the app): its status turns to paid (02), and it is the merchant's trade. */
    public void payQrOrder(String merOrderNo) {
        JsonObject order = qrOrders.get(merOrderNo);
        order.addProperty("orderStatus", "02");
        // the paid order is the merchant's trade, booked at its order time (yyyyMMddHHmmss) for the trade query
        String t = field(order, "orderTime");
        addTrade(field(order, "inMerNo"), merOrderNo, t.substring(0, 4) + "-" + t.substring(4, 6) + "-" + t.substring(6, 8) + " " + t.substring(8, 10) + ":" + t.substring(10, 12) + ":" + t.substring(12, 14),
                new java.math.BigDecimal(field(order, "amount")).movePointLeft(2).toPlainString(), "0.00", QrAnswers.payTypeOf(field(order, "payChannelCode")), "01", field(order, "trmNo"));
    }

    // the messages and notices
    /** The customers' messages (the server's own), oldest first: id, customerId, type, title, content, status ("1" unread, "2" read), createDate. */
    final List<JsonObject> messages = new CopyOnWriteArrayList<>();

    /** Sends the customer of the phone a message of a type (1 management, 2 marketing, 3 and 7 activity, 4-6, 8, 9 finance), unread. */
    public JsonObject addMessage(String phone, String type, String title, String content, String createDate) {
        JsonObject message = new JsonObject();
        message.addProperty("id", String.valueOf(messages.size() + 1));
        message.addProperty("customerId", "C" + phone);
        message.addProperty("type", type);
        message.addProperty("title", title);
        message.addProperty("content", content);
        message.addProperty("status", "1");
        message.addProperty("createDate", createDate);
        messages.add(message);
        return message;
    }

    // the shop work orders by order id (orderId, customerId, merNo, createDate, orderStatus, the form as
    // last saved, the audit's opinions)
    final Map<String, JsonObject> workOrders = new java.util.LinkedHashMap<>();

    /**
     * The server's audit of the merchant's newest shop work order: "04" approved (the merchant takes the shop's name),
     * "03" rejected with the opinions, "05" the shop deregistered (an order opened for its data to be completed).
     */
    public void auditWorkOrder(String merNo, String orderStatus, String... opinions) {
        JsonObject order = OnboardingAnswers.shopOrder(this, merNo);
        if (order == null) {
            order = new JsonObject();
            order.addProperty("orderId", String.format("WO%06d", workOrders.size() + 1));
            for (JsonObject merchant : merchants) {
                if (field(merchant, "merchantNo").equals(merNo)) order.addProperty("customerId", field(merchant, "customerId"));
            }
            order.addProperty("merNo", merNo);
            order.addProperty("createDate", java.time.LocalDate.now().toString());
            order.add("opinions", new JsonArray());
            workOrders.put(field(order, "orderId"), order);
        }
        OnboardingAnswers.audit(this, order, orderStatus, opinions);
    }

    /** The merchant's newest shop work order as the gateway keeps it, or null. */
    public JsonObject workOrderOf(String merNo) {
        return OnboardingAnswers.shopOrder(this, merNo);
    }

    /**
     * The merchant's settle account (a personal bank card at a branch of the province) that the gateway holds in the
     * shop order it opened for the merchant (auditWorkOrder "05"): a supplement that sends none keeps it.
     */
    public void addWorkOrderSettle(String merNo, String accountName, String cardNo, String bankName, String provinceCode, String provinceName) {
        JsonObject order = OnboardingAnswers.shopOrder(this, merNo);
        if (!order.has("form")) order.add("form", new JsonObject());
        JsonObject settle = new JsonObject();
        settle.addProperty("accountType", "2");
        settle.addProperty("accountName", accountName);
        settle.addProperty("accountNo", cardNo);
        settle.addProperty("cardNo", cardNo);
        settle.addProperty("bankName", bankName);
        settle.addProperty("provinceCode", provinceCode);
        settle.addProperty("provinceName", provinceName);
        JsonArray settles = new JsonArray();
        settles.add(settle);
        order.getAsJsonObject("form").add("workOrderMerSettles", settles);
    }

    /** Puts a merchant category (added once) under its industry (the union's first level, MCC_UNION_CATEGORY_LEVEL_1). */
    public void addMcc(String industry, String mccCode, String mccName) {
        JsonObject mcc = null;
        for (JsonObject known : mccs) {
            if (field(known, "mccCode").equals(mccCode)) mcc = known;
        }
        if (mcc == null) addMcc(mccCode, mccName);
        (mcc == null ? mccs.get(mccs.size() - 1) : mcc).addProperty("industry", industry);
    }

    // the products and terminals
    /** The merchant categories (mccCode, mccName) that the MCC list (MerXwReportMccApi/list) gives. */
    final List<JsonObject> mccs = new CopyOnWriteArrayList<>();
    /** The terminals' unbind records (TERMINAL_SAVE_UNBIND_RECORD: merNo, sn, unbindReason, unbindTime). */
    final List<JsonObject> unbindRecords = new CopyOnWriteArrayList<>();

    /** Adds a merchant category that the MCC list gives. */
    public void addMcc(String mccCode, String mccName) {
        JsonObject mcc = new JsonObject();
        mcc.addProperty("mccCode", mccCode);
        mcc.addProperty("mccName", mccName);
        mccs.add(mcc);
    }

    /** Puts a SIM card (its ICCID) into a terminal that addTerminal added. */
    public void addTerminalSimCard(String sn, String iccid) {
        terminals.get(sn).addProperty("iccid", iccid);
    }

    /** Binds a terminal that addTerminal added to a merchant, as the terminal binding leaves it, for a test that starts after it. */
    public void bindTerminal(String sn, String merchantNo) {
        terminals.get(sn).addProperty("merchantNo", merchantNo);
        terminals.get(sn).addProperty("bindDate", java.time.LocalDate.now().toString());
    }

    /** The merchant number a terminal is bound to, or null when it is unbound or unknown. */
    public String merchantOfTerminal(String sn) {
        JsonObject terminal = terminals.get(sn);
        return terminal == null || !terminal.has("merchantNo") ? null : terminal.get("merchantNo").getAsString();
    }

    /** The customer's merchants as the merchant list gives them. */
    public List<JsonObject> merchantsOf(String phone) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject merchant : merchants) {
            if (field(merchant, "customerId").equals("C" + phone)) mine.add(merchant);
        }
        return mine;
    }

    /** The customer's merchant of that number, or null. */
    public JsonObject merchantOf(String phone, String merchantNo) {
        for (JsonObject merchant : merchantsOf(phone)) {
            if (field(merchant, "merchantNo").equals(merchantNo)) return merchant;
        }
        return null;
    }

    /** The unbind records of a terminal, oldest first. */
    public List<JsonObject> unbindRecordsOf(String sn) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject record : unbindRecords) {
            if (field(record, "sn").equals(sn)) records.add(record);
        }
        return records;
    }

    // the wrong gesture logins in a row and the log-off requests (id, auditStatus, remark) by customerId;
    // the gateway's idle session timeout; the log-off audit's decision.
    final Map<String, Integer> gestureTries = new ConcurrentHashMap<>();
    final Map<String, JsonObject> cancellations = new ConcurrentHashMap<>();

    /** Time passes at the gateway with no request: past the app settings' logout interval every session has expired. */
    public void passTime(long millis) {
        JsonObject logout = appConfig.getAsJsonObject("app").getAsJsonObject("timeout").getAsJsonObject("logout");
        if (millis >= logout.get("interval").getAsLong()) tokens.clear();
    }

    /** The gateway's audit decides the customer's log-off request: cancelled ("2"), or refused ("3") with the remark. */
    public void auditCancellation(String phone, boolean cancel, String remark) {
        JsonObject cancellation = cancellations.get("C" + phone);
        cancellation.addProperty("auditStatus", cancel ? "2" : "3");
        cancellation.addProperty("remark", remark);
    }

    // the uploaded files by code, and the business dictionary's items
    /** The files the upload (FILE_UPLOAD) kept, by file code: origin (the name it came under) and its bytes. */
    final Map<String, JsonObject> files = new ConcurrentHashMap<>();
    final List<JsonObject> dictItems = new CopyOnWriteArrayList<>();

    /** Keeps a file as the upload does; its new file code. */
    String keepFile(String origin, byte[] content) {
        JsonObject file = new JsonObject();
        file.addProperty("origin", origin);
        file.addProperty("content", Base64.getEncoder().encodeToString(content));
        String code = UUID.randomUUID().toString().replace("-", "");
        files.put(code, file);
        return code;
    }

    /** The bytes of a file the upload kept, or null. */
    public byte[] fileOf(String code) {
        JsonObject file = files.get(code);
        return file == null ? null : Base64.getDecoder().decode(field(file, "content"));
    }

    /** Adds an item of the business dictionary (BUSINESS_DICT_SEARCH) under its item code (e.g. "occupation"). */
    public void addDictItem(String itemCode, String paramKey, String paramValue) {
        JsonObject item = new JsonObject();
        item.addProperty("itemCode", itemCode);
        item.addProperty("paramKey", paramKey);
        item.addProperty("paramValue", paramValue);
        dictItems.add(item);
    }

    /** The customer's record (personData, otherData, registerCard) as the stand-in keeps it. */
    public JsonObject customerOfPhone(String phone) {
        return customer("C" + phone);
    }

    // the customers' bank cards, the head banks, the withdrawals, the merged payout, the merchants
    // and cards under risk control, the settle-sale rights
    /** The customers' bank cards by bankCardId, as app/bankCard/create keeps them (customerId, bankCardNo, bank, branch). */
    final Map<String, JsonObject> bankCards = new ConcurrentHashMap<>();
    /** The head banks (BANK_HEAD_QUERY), each with the BIN its cards' numbers start with (POSP_CARD_BIN_QUERY). */
    final List<JsonObject> banks = new CopyOnWriteArrayList<>();
    /** The withdrawals made (capital/confirmCashT, capital/s0ConfirmCash): merchantId, amount, feeCash, cashType, cashIdList. */
    final List<JsonObject> withdrawals = new CopyOnWriteArrayList<>();
    /** The customerIds whose merged payout is on (app/openMergeSettle until app/closeMergeSettle). */
    final java.util.Set<String> mergeSettles = ConcurrentHashMap.newKeySet();
    /** The merchants ("1") and cards ("2") under risk control: customerId, recoverType, merchantNo or bankCardNo. */
    final List<JsonObject> greyList = new CopyOnWriteArrayList<>();
    /** The settle-sale rights a merchant may open, by merchant number: openCost (yuan) and status ("1" once applied). */
    final Map<String, JsonObject> settleRights = new ConcurrentHashMap<>();
    // the customers' certified cards (signFlag "1" and a signCode once signed for the quick
    // payment); the picture codes issued (GET_RANDOMCODE) by captchaId, and each customer's newest captchaId; the
    // magnetic cards authenticated (MAGCARD0001, MAGCARD0002), each with its merchant's merNo.
    final List<JsonObject> authCards = new CopyOnWriteArrayList<>();
    final Map<String, String> captchas = new ConcurrentHashMap<>();
    final Map<String, String> newestCaptchas = new ConcurrentHashMap<>();
    final List<JsonObject> magneticCards = new CopyOnWriteArrayList<>();

    /** The code of the picture the customer was shown last (what the user reads off it). */
    public String captchaOf(String phone) {
        String id = newestCaptchas.get(phone);
        return id == null ? null : captchas.get(id);
    }

    /** The customer's own card as the certification (app/addAuthCard) leaves it; its record. */
    public JsonObject addAuthCard(String phone, String name, String idCardNo, String cardNo, String tel) {
        JsonObject bank = SettleAnswers.bankOfCard(this, cardNo);
        JsonObject p = new JsonObject();
        p.addProperty("authName", name);
        p.addProperty("authIdCard", idCardNo);
        p.addProperty("authBankCard", cardNo);
        p.addProperty("authBankNo", field(bank, "bankCode"));
        p.addProperty("authBankName", field(bank, "bankName"));
        p.addProperty("nuccCode", field(bank, "nuccCode"));
        p.addProperty("authTel", tel);
        p.addProperty("isSelf", "1");
        return CertificationAnswers.certify(this, phone, p);
    }

    /** The magnetic cards authenticated for the merchant. */
    public List<JsonObject> magneticCardsOf(String merNo) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject card : magneticCards) {
            if (field(card, "merNo").equals(merNo)) mine.add(card);
        }
        return mine;
    }

    /** Adds a head bank whose cards' numbers start with the BIN. */
    public void addBank(String bankCode, String bankName, String cardBin) {
        JsonObject bank = new JsonObject();
        bank.addProperty("bankCode", bankCode);
        bank.addProperty("bankName", bankName);
        bank.addProperty("shortCode", "B" + bankCode);
        bank.addProperty("nuccCode", "N" + bankCode);
        bank.addProperty("cardBin", cardBin);
        bank.addProperty("picUrl", baseUrl() + "file/" + keepFile(bankCode + ".png", CertificationAnswers.png(0x3366cc)));
        banks.add(bank);
    }

    /** The settle card of the customer's merchant as adding it and making it the default leaves it; its bankCardId. */
    public String addSettleCard(String phone, String merchantNo, String bankCardNo, String bankName) {
        JsonObject card = new JsonObject();
        card.addProperty("bankCardNo", bankCardNo);
        card.addProperty("bankName", bankName);
        card.addProperty("bankCardType", "00");
        String id = SettleAnswers.keepCard(this, "C" + phone, card);
        SettleAnswers.makeDefault(this, merchantNo, bankCards.get(id));
        return id;
    }

    /** Puts the customer's merchant (recoverType "1") or card ("2") under risk control. */
    public void addGrey(String phone, String recoverType, String merchantNo, String bankCardNo) {
        JsonObject grey = new JsonObject();
        grey.addProperty("customerId", "C" + phone);
        grey.addProperty("recoverType", recoverType);
        grey.addProperty("merchantNo", merchantNo);
        grey.addProperty("bankCardNo", bankCardNo);
        greyList.add(grey);
    }

    /** Offers the merchant the settle-sale right, opened for the cost (yuan). */
    public void addSettleRight(String merNo, String openCost) {
        JsonObject right = new JsonObject();
        right.addProperty("merNo", merNo);
        right.addProperty("openCost", openCost);
        right.addProperty("status", "0");
        settleRights.put(merNo, right);
    }

    /** The customer's certified cards as the gateway keeps them. */
    public List<JsonObject> authCardsOf(String phone) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject card : authCards) {
            if (field(card, "customerId").equals("C" + phone)) mine.add(card);
        }
        return mine;
    }

    // the card collection: the terminals' master keys (the server's own data) and the working keys the sign-in issued
    // under them (pinKey, macKey, batNo) by serial number; the signatures uploaded (mposXElecSign) by UUID; the cards'
    // PINs at their issuers; the mall's orders the cashier pays.
    final Map<String, String> masterKeys = new ConcurrentHashMap<>();
    final Map<String, JsonObject> workingKeys = new ConcurrentHashMap<>();
    final Map<String, JsonObject> signatures = new ConcurrentHashMap<>();

    /** Loads a terminal's master key (hex, double length) at the gateway, as the terminal's maker delivers it. */
    public void addMasterKey(String sn, String masterKeyHex) {
        masterKeys.put(sn, masterKeyHex);
    }

    /** The cards' PINs as their issuers hold them (the server's own data), by card number. */
    final Map<String, String> cardPins = new ConcurrentHashMap<>();
    /** The mall's orders that the cashier pays (app/cashierAppInit ...), by the order code the mall hands the app. */
    final Map<String, JsonObject> mallOrders = new ConcurrentHashMap<>();

    /** The card's issuer holds its PIN. */
    public void addCardPin(String cardNo, String pin) {
        cardPins.put(cardNo, pin);
    }

    /** A card certified and signed for the quick payment as app/addSignAuthCard leaves it. */
    public JsonObject addSignedCard(String phone, String cardNo, String bankName, String reservedPhone) {
        JsonObject person = customer("C" + phone).getAsJsonObject("personData");
        JsonObject card = new JsonObject();
        card.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
        card.addProperty("customerId", "C" + phone);
        card.addProperty("authName", field(person, "name"));
        card.addProperty("authIdCard", field(person, "idCardNo"));
        card.addProperty("authBankCard", cardNo);
        card.addProperty("authBankCardMask", CertificationAnswers.mask(cardNo));
        card.addProperty("authBankName", bankName);
        card.addProperty("authTel", reservedPhone);
        card.addProperty("isSelf", "1");
        card.addProperty("valid", "1");
        card.addProperty("cardTypeText", "储蓄卡");
        card.addProperty("signFlag", "1");
        card.addProperty("signCode", "S" + field(card, "id").substring(0, 8));
        authCards.add(card);
        return card;
    }

    /** The mall places an order of the merchant for the customer to pay at the cashier; the order code it hands the app. */
    public String addMallOrder(String merchantNo, String merOrderNo, String amount, String goodsName) {
        JsonObject order = new JsonObject();
        order.addProperty("merchantNo", merchantNo);
        order.addProperty("merOrderNo", merOrderNo);
        order.addProperty("totalAmount", amount);
        order.addProperty("goodsName", goodsName);
        String code = UUID.randomUUID().toString().replace("-", "");
        mallOrders.put(code, order);
        return code;
    }

    /** The payer pays the cashier's scan order in the payment app (outside this one): paid (02), the merchant's trade. */
    public void payCashierOrder(String orderNo) {
        for (JsonObject order : mallOrders.values()) {
            if (field(order, "orderNo").equals(orderNo)) {
                order.addProperty("status", "02");
                addTrade(field(order, "merchantNo"), orderNo, java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '),
                        field(order, "totalAmount"), "0.00", "AP", "01", "");
            }
        }
    }

    /** The trades of a merchant, oldest first. */
    public List<JsonObject> tradesOf(String merNo) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject trade : trades) {
            if (field(trade, "merNo").equals(merNo)) mine.add(trade);
        }
        return mine;
    }

    // the micro and enterprise merchants' reports (MerXwReportApi/addMerxwReport), each the request's
    // param with its id, customerId, merNo, reportStatus and auditStatus; their change records, newest last.
    final List<JsonObject> xwReports = new CopyOnWriteArrayList<>();
    final List<JsonObject> xwRecords = new CopyOnWriteArrayList<>();
    /** The merchants' applications for scan payment (MER0501) by merchant number. */
    final Map<String, JsonObject> scanApplications = new ConcurrentHashMap<>();
    /** The places the address geocoding (MER0206) finds: cityCode, name, location ("longitude,latitude"). */
    final List<JsonObject> places = new CopyOnWriteArrayList<>();

    /** Adds a place of a city (its area code) that the address geocoding finds by its name, as the map service knows it. */
    public void addPlace(String cityCode, String name, String longitude, String latitude) {
        JsonObject place = new JsonObject();
        place.addProperty("cityCode", cityCode);
        place.addProperty("name", name);
        place.addProperty("address", name);
        place.addProperty("location", longitude + "," + latitude);
        places.add(place);
    }

    /** The gateway's report of a micro merchant (by its outer number) to the channel: reported ("0"), or failed ("2"). */
    public void auditXwReport(String merNoOut, boolean reported, String failReason) {
        for (JsonObject report : xwReports) {
            if (!field(report, "merNoOut").equals(merNoOut)) continue;
            report.addProperty("reportStatus", reported ? "0" : "2");
            report.addProperty("reportStatusText", reported ? "报备成功" : "报备失败");
            if (!reported) report.addProperty("reportFailReason", failReason);
            // the customer's micro merchant, which the home tab's collection modes read (a failed one to be changed)
            JsonObject other = customer(field(report, "customerId")).getAsJsonObject("otherData");
            other.addProperty("merNo", field(report, "merNo"));
            other.addProperty("merName", field(report, "merName"));
            other.addProperty("merReportStatus", reported ? "0" : "2");
        }
    }

    /** The gateway's audit of the change of a report that is in audit: applied to the report, or rejected with an opinion. */
    public void auditXwChange(String merNoOut, boolean pass, String opinion) {
        for (JsonObject record : xwRecords) {
            if (!field(record, "merNoOut").equals(merNoOut) || !field(record, "auditStatus").equals("0")) continue;
            record.addProperty("auditStatus", pass ? "1" : "2");
            record.addProperty("auditStatusText", pass ? "审核通过" : "审核驳回");
            if (!pass) record.addProperty("auditOpinion", opinion);
            for (JsonObject report : xwReports) {
                if (!field(report, "merNoOut").equals(merNoOut)) continue;
                if (pass) {
                    for (String name : new String[]{"merName", "mcc", "businessProvinceCode", "businessProvinceName", "businessCityCode",
                            "businessCityName", "businessAreaCode", "businessAreaName", "businessAddress", "longitude", "latitude",
                            "doorHeaderPhoUrl", "checkOutPhoUrl", "premisesPhoUrl", "licensePhoUrl"}) {
                        if (record.has(name)) report.add(name, record.get(name));
                    }
                }
                report.addProperty("auditStatus", pass ? "1" : "2");
                if (!pass) report.addProperty("auditOpinion", opinion);
            }
        }
    }

    /** The reports of the customer of the phone, oldest first. */
    public List<JsonObject> xwReportsOf(String phone) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject report : xwReports) {
            if (field(report, "customerId").equals("C" + phone)) mine.add(report);
        }
        return mine;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        if (String.valueOf(request.getHeader("Content-Type")).startsWith("multipart/") || "GET".equals(request.getMethod())) {
            // a file upload (a form) or a file view (a GET with the code in the query): no envelope
            String api = request.getRequestUrl().encodedPath();
            if (api.startsWith("/file/")) { // the address the file upload gives (a card's photo shown)
                byte[] content = fileOf(api.substring(6));
                return content == null ? new MockResponse().setResponseCode(404)
                        : new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new okio.Buffer().write(content));
            }
            return answerByClasses(api.substring(api.indexOf("/api/") + 5), new JsonObject(), request, "");
        }
        JsonObject envelope = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        String trace = envelope.has("trace") ? envelope.get("trace").getAsString() : "";
        String param = envelope.has("param") ? envelope.get("param").getAsString() : "";
        if (!sha256(param).equals(request.getHeader("X-Sign"))) {
            return reply(SIGN_WRONG, "验签失败", trace, null);
        }
        JsonElement decrypted = JsonParser.parseString(rsa(Cipher.DECRYPT_MODE, param));
        JsonObject p = decrypted.isJsonObject() ? decrypted.getAsJsonObject() : new JsonObject();
        String path = request.getPath();
        String api = path.substring(path.indexOf("/api/") + 5);
        switch (api) {
            case "SEND_SMS":
            case "app/sms/getSmsCode": {
                String phone = api.equals("SEND_SMS") ? field(p, "phoneNumber") : field(p, "phone");
                if (phone.isEmpty()) return reply(FIELD_EMPTY, "手机号不能为空", trace, null);
                smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
                JsonObject data = new JsonObject();
                data.addProperty("phone", phone);
                data.addProperty("code", "0000"); // the sent code's state, which the quick payment's confirm checks
                return reply(OK, "短信已发送", trace, data);
            }
            case "app/login/phone": {
                String phone = field(p, "phone");
                String smsCode = field(p, "smsCode");
                if (phone.isEmpty() || smsCode.isEmpty()) return reply(FIELD_EMPTY, "手机号和验证码不能为空", trace, null);
                if (!smsCode.equals(smsCodes.remove(phone))) return reply(SMS_CODE_WRONG, "验证码错误", trace, null);
                String token = UUID.randomUUID().toString();
                tokens.put(token, phone);
                JsonObject data = new JsonObject();
                data.addProperty("token", token);
                data.addProperty("customerId", "C" + phone);
                return reply(OK, "登录成功", trace, data);
            }
            case "app/tradeSummaryYear": {
                JsonArray months = tradeSums(field(p, "merNo"), field(p, "year"), 7, "tradeMonth");
                for (JsonElement month : months) {
                    month.getAsJsonObject().addProperty("title", month.getAsJsonObject().get("tradeMonth").getAsString().substring(5) + "月");
                }
                return reply(OK, "成功", trace, months);
            }
            case "app/tradeSummaryDetail": {
                String month = field(p, "month");
                if (month.length() != 6) return reply(FIELD_EMPTY, "月份不能为空", trace, null);
                return reply(OK, "成功", trace, tradeSums(field(p, "merNo"), month.substring(0, 4) + "-" + month.substring(4), 10, "tradeDate"));
            }
            case "app/login/logout": {
                tokens.remove(field(p, "token").replace("Bearer ", ""));
                return reply(OK, "退出成功", trace, new JsonObject());
            }
            case "app/customer/getInfoByToken": {
                String phone = customerOf(request);
                if (phone == null) return loginRefusal(request, trace);
                JsonObject customer = new JsonObject();
                customer.addProperty("id", "C" + phone);
                customer.addProperty("code", "M" + phone.substring(Math.max(0, phone.length() - 4)));
                customer.addProperty("phone", phone);
                JsonObject stored = customer("C" + phone);
                JsonObject person = stored.getAsJsonObject("personData");
                customer.addProperty("authFlag", field(person, "authFlag"));
                JsonObject data = new JsonObject();
                data.add("customerData", customer);
                data.add("personData", person);
                JsonObject other = stored.getAsJsonObject("otherData").deepCopy();
                // the settle card of the customer's micro merchant, as its merchant carries it
                JsonObject micro = merchantOf(phone, field(other, "merNo"));
                if (micro != null && micro.has("bankCardAppData")) other.addProperty("accountNo", field(micro.getAsJsonObject("bankCardAppData"), "bankCardNo"));
                data.add("otherData", other);
                // what the mine tab shows: the phone masked, and the state of the basic (real-name) information
                data.addProperty("phoneMask", phoneMask(phone));
                data.addProperty("basicStatusText", field(person, "authFlag").matches("0[12]") ? "已认证" : "未认证");
                // and the verified person as the customer information shows it
                String name = field(person, "name");
                String idCardNo = field(person, "idCardNo");
                data.addProperty("nameMask", name.isEmpty() ? "" : "*" + name.substring(1));
                data.addProperty("idCardMask", idCardNo.length() < 8 ? idCardNo : idCardNo.substring(0, 4) + "**********" + idCardNo.substring(idCardNo.length() - 4));
                data.addProperty("address", field(person, "provinceName") + field(person, "cityName") + field(person, "areaName"));
                return reply(OK, "成功", trace, data);
            }
            case "AREA_SELECT": {
                int parentId = p.has("id") ? p.get("id").getAsInt() : 0;
                JsonArray children = new JsonArray();
                for (JsonObject area : areas) {
                    if (area.get("parentId").getAsInt() == parentId) children.add(area);
                }
                JsonObject data = new JsonObject();
                data.add("children", children);
                return reply(OK, "成功", trace, data);
            }
            case "AUTH_HUOTI": {
                boolean known = faces.contains(field(p, "faceImgCode"));
                JsonObject data = new JsonObject();
                data.addProperty("resCode", known ? "00" : "01");
                data.addProperty("resMsg", known ? "认证成功" : "肖像与身份信息不符");
                return reply(OK, "成功", trace, data);
            }
            case "BANK_BRANCH_QUERY": {
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject branch : branches) {
                    if (field(branch, "headBankCode").equals(field(p, "headBankCode"))
                            && field(branch, "provinceName").equals(field(p, "provinceName"))
                            && field(branch, "cityName").equals(field(p, "cityName"))
                            && field(branch, "bankName").contains(field(p, "bankName"))) {
                        // with its province's and city's codes, as the area dictionary gives them
                        JsonObject row = branch.deepCopy();
                        for (JsonElement area : ProductAnswers.areaSearch(this, branch).getAsJsonArray("list")) {
                            row.addProperty("provinceCode", field(area.getAsJsonObject(), "provinceId"));
                            row.addProperty("cityCode", field(area.getAsJsonObject(), "cityId"));
                        }
                        found.add(row);
                    }
                }
                return reply(OK, "成功", trace, page(found, p));
            }
            case "SDK_AD_PAGE_QUERY": {
                JsonObject data = new JsonObject();
                data.add("list", new JsonArray());
                data.addProperty("total", 0);
                return reply(OK, "成功", trace, data);
            }
            case "app-config":
                return reply(OK, "成功", trace, appConfig);
            case "APP_VERSION": {
                JsonObject latest = new JsonObject();
                latest.addProperty("upgrade", false);
                latest.addProperty("changelog", "");
                JsonObject data = new JsonObject();
                data.addProperty("version", latestVersion);
                data.addProperty("minVersion", latestVersion);
                data.addProperty("repository", baseUrl() + "app.apk");
                data.add("latest", latest);
                return reply(OK, "成功", trace, data);
            }
            case "app/noticeList":
                return reply(OK, "成功", trace, page(notices, p));
            case "customer_overdue_remind":
            case "COUPON_NEW_WHETHER":
            case "app/settleSaleSwitch":
            case "app/merchant/list": {
                if (customerOf(request) == null) return loginRefusal(request, trace);
                JsonObject data = new JsonObject();
                if (api.equals("customer_overdue_remind")) {
                    RealNameAnswers.overdueOf(customer("C" + customerOf(request)), data);
                } else if (api.equals("COUPON_NEW_WHETHER")) {
                    data.addProperty("resultCacheCouponCode", "0000");
                } else if (api.equals("app/settleSaleSwitch")) {
                    SettleAnswers.settleRightsOf(this, customerOf(request), data);
                } else {
                    JsonArray mine = new JsonArray();
                    for (JsonObject merchant : merchants) {
                        if (field(merchant, "customerId").equals("C" + customerOf(request))) mine.add(merchant);
                    }
                    data.add("merchantDataList", mine);
                    JsonArray bound = new JsonArray();
                    for (Map.Entry<String, JsonObject> terminal : terminals.entrySet()) {
                        for (JsonElement merchant : mine) {
                            if (field(terminal.getValue(), "merchantNo").equals(field(merchant.getAsJsonObject(), "merchantNo"))) {
                                JsonObject row = terminal.getValue().deepCopy();
                                row.addProperty("factorySequenceNo", terminal.getKey());
                                bound.add(row);
                            }
                        }
                    }
                    data.add("terminalDataList", bound);
                }
                return reply(OK, "成功", trace, data);
            }
            case "merchant/merchantCenter": {
                String phone = customerOf(request);
                if (phone == null) return loginRefusal(request, trace);
                String customerId = field(p, "customerId");
                if (customerId.isEmpty()) return reply(FIELD_EMPTY, "customerId不能为空", trace, null);
                JsonArray list = new JsonArray();
                for (JsonObject merchant : merchants) {
                    String product = field(merchant, "busProductCode");
                    if (customerId.equals("C" + phone) && field(merchant, "customerId").equals(customerId)
                            && (product.isEmpty() || !p.has("busProductCodeList") || p.get("busProductCodeList").toString().contains("\"" + product + "\""))) {
                        list.add(MarketingAnswers.centerRow(this, merchant));
                    }
                }
                return reply(OK, "成功", trace, list);
            }
            case "app/adList": // the daily pictures (column 2) page through the same ads
            case "AD_PAGE_QUERY": {
                String column = field(p, "adColumn");
                int pageNum = Math.max(1, p.has("pageNum") ? p.get("pageNum").getAsInt() : 1);
                int pageSize = p.has("pageSize") ? p.get("pageSize").getAsInt() : 10;
                JsonArray list = new JsonArray();
                int total = 0;
                for (JsonObject ad : ads) {
                    if (column.isEmpty() || column.equals(ad.get("adColumn").getAsString())) {
                        if (total >= (pageNum - 1) * pageSize && total < pageNum * pageSize) list.add(ad);
                        total++;
                    }
                }
                JsonObject data = new JsonObject();
                data.add("list", list);
                data.addProperty("total", total);
                return reply(OK, "成功", trace, data);
            }
            case "app/couponQuery": {
                if (customerOf(request) == null) return loginRefusal(request, trace);
                String status = field(p, "usedStatus");
                JsonArray list = new JsonArray();
                for (JsonObject coupon : coupons) {
                    if (status.equals(field(coupon, "usedStatus")) && field(coupon, "customerId").equals("C" + customerOf(request))) {
                        // the row's status texts, by the coupon's state
                        JsonObject row = coupon.deepCopy();
                        String word = status.equals("01") ? "已使用" : status.equals("02") ? "未使用" : "已过期";
                        row.addProperty("couponStatusText", word);
                        row.addProperty("statusText", word);
                        list.add(row);
                    }
                }
                JsonObject data = new JsonObject();
                data.add("list", list);
                return reply(OK, "成功", trace, data);
            }
            case "app/integralDetail": {
                if (customerOf(request) == null) return loginRefusal(request, trace);
                JsonArray list = new JsonArray();
                for (JsonObject record : pointRecords) {
                    if (field(record, "customerId").equals("C" + customerOf(request))) list.add(record);
                }
                JsonObject data = new JsonObject();
                data.add("list", list);
                return reply(OK, "成功", trace, data);
            }
            case "app/integralToday":
            case "app/integralSign": {
                if (customerOf(request) == null) return loginRefusal(request, trace);
                String customerId = "C" + customerOf(request);
                java.util.Date now = new java.util.Date();
                String today = new java.text.SimpleDateFormat("yyyyMMdd").format(now);
                String yesterday = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date(now.getTime() - 86400000L));
                JsonObject data = new JsonObject();
                if (api.equals("app/integralSign")) {
                    // one sign-in a day, of five points, which the points detail lists; the day after the last one goes on its run
                    String last = signDays.put(customerId, today);
                    if (today.equals(last)) return reply(SIGNED_ALREADY, "今日已签到", trace, null);
                    signRuns.put(customerId, yesterday.equals(last) ? signRuns.get(customerId) + 1 : 1);
                    points.merge(customerId, 5, Integer::sum);
                    addPointRecord(customerId, "每日签到", "+5");
                    // the run signed in so far, a day each with the points it gave
                    JsonArray run = new JsonArray();
                    for (int i = 0; i < signRuns.get(customerId); i++) {
                        JsonObject signed = new JsonObject();
                        signed.addProperty("point", "+5");
                        run.add(signed);
                    }
                    JsonObject signData = new JsonObject();
                    signData.add("list", run);
                    data.add("signData", signData);
                    data.addProperty("point", 5);
                    return reply(OK, "签到成功", trace, data);
                }
                // today's points (what today's records gave, spent ones aside), the total, and the run of days signed in (gone once a day is missed)
                int todays = 0;
                String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(now);
                for (JsonObject record : pointRecords) {
                    if (field(record, "customerId").equals(customerId) && field(record, "createTime").startsWith(day)
                            && !field(record, "pointVal").startsWith("-")) todays += Integer.parseInt(field(record, "pointVal"));
                }
                String last = signDays.get(customerId);
                data.addProperty("integral", todays);
                data.addProperty("totalIntegral", points.getOrDefault(customerId, 0));
                data.addProperty("signDays", today.equals(last) || yesterday.equals(last) ? signRuns.get(customerId) : 0);
                data.addProperty("signed", today.equals(last));
                return reply(OK, "成功", trace, data);
            }
            case "app/feedback": {
                if (field(p, "content").isEmpty()) return reply(FIELD_EMPTY, "反馈内容不能为空", trace, null);
                feedbacks.add(p);
                return reply(OK, "感谢您的反馈", trace, new JsonObject());
            }
            case "collect/report": {
                if (!decrypted.isJsonArray() || decrypted.getAsJsonArray().size() == 0) return reply(FIELD_EMPTY, "采集数据不能为空", trace, null);
                for (JsonElement record : decrypted.getAsJsonArray()) {
                    collections.add(record.getAsJsonObject());
                }
                JsonObject data = new JsonObject();
                data.addProperty("ok", String.valueOf(decrypted.getAsJsonArray().size()));
                return reply(OK, "成功", trace, data);
            }
            case "app/pwd/setGesture": {
                String customerId = field(p, "customerId");
                String track = openGesture(field(p, "password"));
                if (customerId.isEmpty() || track == null) return reply(FIELD_EMPTY, "手势密码不能为空", trace, null);
                gestures.put(customerId, track);
                gestureTries.remove(customerId);
                customer(customerId).getAsJsonObject("otherData").addProperty("isGesture", "1");
                return reply(OK, "设置成功", trace, new JsonObject());
            }
            case "app/pwd/closeGesture": {
                gestures.remove(field(p, "customerId"));
                customer(field(p, "customerId")).getAsJsonObject("otherData").addProperty("isGesture", "0");
                return reply(OK, "关闭成功", trace, new JsonObject());
            }
            case "app/pwd/validGesture": {
                String track = openGesture(field(p, "password"));
                JsonObject data = new JsonObject();
                data.addProperty("result", track != null && track.equals(gestures.get(field(p, "customerId"))));
                return reply(OK, "成功", trace, data);
            }
            case "merchant/merchantSettleInfoQuery": {
                JsonObject settle = merchantSettles.get(field(p, "merNo"));
                if (settle == null) return reply(NOT_FOUND, "商户不存在", trace, null);
                return reply(OK, "成功", trace, settle);
            }
            case "merchant/merchantSettleInfoUpdate": {
                JsonObject settle = merchantSettles.get(field(p, "merNo"));
                if (settle == null) return reply(NOT_FOUND, "商户不存在", trace, null);
                // The update names the settle mode merSettleMethod; the query answers it as merSettleMode.
                if (!field(p, "merSettleMethod").isEmpty()) settle.addProperty("merSettleMode", field(p, "merSettleMethod"));
                for (String name : new String[]{"settleCycle", "settlePayMode", "settlePayModett", "tsettlePayMode", "wisdom", "wisdomVersion", "routeOrientOption"}) {
                    if (!field(p, name).isEmpty()) settle.addProperty(name, field(p, name));
                }
                return reply(OK, "修改成功", trace, new JsonObject());
            }
            case "app/terminal/bindQuery": {
                // An unknown serial number is a terminal in no state to be bound (status "0").
                JsonObject terminal = terminals.get(field(p, "factorySequenceNo"));
                if (terminal == null || !field(terminal, "merchantNo").isEmpty()) {
                    // nor is a terminal bound to a merchant
                    terminal = new JsonObject();
                    terminal.addProperty("status", "0");
                }
                return reply(OK, "成功", trace, terminal);
            }
            case "mposXNativepay": {
                String orderNo = field(p, "merOrderNo");
                if (field(p, "inMerNo").isEmpty() || orderNo.isEmpty() || field(p, "amount").isEmpty()) {
                    return reply(FIELD_EMPTY, "商户号、订单号和金额不能为空", trace, null);
                }
                p.addProperty("orderStatus", "01");
                qrOrders.put(orderNo, p);
                JsonObject data = new JsonObject();
                data.addProperty("codeUrl", baseUrl() + "qr/" + orderNo);
                data.addProperty("amount", new java.math.BigDecimal(field(p, "amount")).movePointLeft(2).toPlainString());
                data.addProperty("merOrderNo", orderNo);
                data.addProperty("tradeDesc", "下单成功");
                return reply(OK, "成功", trace, data);
            }
            case "mposXTradeQuery": {
                JsonObject order = qrOrders.get(field(p, "outTradeNo"));
                if (order == null || !field(order, "inMerNo").equals(field(p, "inMerNo"))) return reply(NOT_FOUND, "订单不存在", trace, null);
                String status = field(order, "orderStatus");
                JsonObject data = new JsonObject();
                data.addProperty("orderStatus", status);
                data.addProperty("orderStatusDesc", status.equals("02") ? "支付成功" : "支付中");
                return reply(OK, "成功", trace, data);
            }
            default:
                return answerByClasses(api, p, request, trace);
        }
    }

    private MockResponse answerByClasses(String api, JsonObject p, RecordedRequest request, String trace) {
        for (Answers answers : answerClasses) {
            MockResponse answer = answers.answer(this, api, p, request, trace);
            if (answer != null) return answer;
        }
        System.err.println("GatewayStandIn: no such api " + api);
        return reply(NOT_FOUND, "Not Found", trace, null);
    }

    /** The phone of the customer whose token the request carries, null without a known token. */
    String customerOf(RecordedRequest request) {
        String auth = request.getHeader("Authorization");
        return auth == null ? null : tokens.get(auth.replace("Bearer ", ""));
    }

    /** The page of the list that pageNum and pageSize ask for, with the list's size. */
    static JsonObject page(List<JsonObject> all, JsonObject p) {
        int pageNum = Math.max(1, p.has("pageNum") ? p.get("pageNum").getAsInt() : 1);
        int pageSize = p.has("pageSize") ? p.get("pageSize").getAsInt() : 10;
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) {
            list.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", all.size());
        return data;
    }

    /** The track inside the gesture envelope (SM2 over SM4), or null when it doesn't open. */
    String openGesture(String envelope) {
        try {
            X9ECParameters curve = GMNamedCurves.getByName("sm2p256v1");
            ECDomainParameters domain = new ECDomainParameters(curve.getCurve(), curve.getG(), curve.getN(), curve.getH());
            SM2Engine sm2 = new SM2Engine(SM2Engine.Mode.C1C3C2);
            sm2.init(false, new ECPrivateKeyParameters(new BigInteger(keys.getProperty("passguard.ecc.test.private"), 16), domain));
            byte[] in = Hex.decode(envelope);
            byte[] sm4Text = sm2.processBlock(in, 0, in.length);
            PaddedBufferedBlockCipher sm4 = new PaddedBufferedBlockCipher(new SM4Engine(), new PKCS7Padding());
            sm4.init(false, new KeyParameter(Hex.decode(keys.getProperty("passguard.cipher"))));
            byte[] out = new byte[sm4.getOutputSize(sm4Text.length)];
            int n = sm4.processBytes(sm4Text, 0, sm4Text.length, out, 0);
            n += sm4.doFinal(out, n);
            return new String(out, 0, n, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    static String field(JsonObject p, String name) {
        return p.has(name) && !p.get(name).isJsonNull() ? p.get(name).getAsString() : "";
    }

    /** A phone number with its middle four digits masked, as the gateway shows one (another length as it is). */
    static String phoneMask(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    MockResponse reply(String code, String message, String trace, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
        body.addProperty("system", "gateway-stand-in");
        body.addProperty("trace", trace);
        MockResponse response = new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8");
        if (data != null) {
            String encrypted = rsa(Cipher.ENCRYPT_MODE, data.toString());
            body.addProperty("data", encrypted);
            response.setHeader("X-Sign", sha256(encrypted));
        }
        return response.setBody(body.toString());
    }

    /** Decrypts a param with the request private key, or encrypts data with the response public key. */
    private String rsa(int mode, String text) {
        try {
            KeyFactory factory = KeyFactory.getInstance("RSA");
            Key key;
            byte[] in;
            int block;
            if (mode == Cipher.DECRYPT_MODE) {
                key = factory.generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(keys.getProperty("rsa2048.request.private"))));
                in = Base64.getDecoder().decode(text);
                block = 256;
            } else {
                key = factory.generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(keys.getProperty("rsa2048.response.public"))));
                in = text.getBytes(StandardCharsets.UTF_8);
                block = 245;
            }
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(mode, key);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i < in.length; i += block) {
                out.write(cipher.doFinal(in, i, Math.min(block, in.length - i)));
            }
            return mode == Cipher.DECRYPT_MODE ? out.toString("UTF-8") : Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // the full trade row that the trade and settlement queries answer from, and the terminal binding a test starts after.

    /**
     * Books a trade of the merchant: its order number, time (yyyy-MM-dd HH:mm:ss), amount and fee (yuan), pay type (SK card,
     * WX, AP, UP, KJ quick), status (01 success, 02 failed, 00 paying) and terminal serial number; the row as stored.
     */
    public JsonObject addTrade(String merNo, String orderNo, String time, String amount, String fee, String payType, String status, String sn) {
        JsonObject trade = new JsonObject();
        trade.addProperty("merNo", merNo);
        trade.addProperty("orderNo", orderNo);
        trade.addProperty("time", time);
        trade.addProperty("day", time.substring(0, 10));
        trade.addProperty("amount", amount);
        trade.addProperty("fee", fee);
        trade.addProperty("payType", payType);
        trade.addProperty("status", status);
        trade.addProperty("sn", sn);
        trades.add(trade);
        return trade;
    }

    // the login guard that the customers' answers share.
    /** The refusal of a request that carries no token (NOT_LOGGED_IN) or an unknown one (TOKEN_UNKNOWN); null when its customer is known. */
    MockResponse loginRefusal(RecordedRequest request, String trace) {
        if (request.getHeader("Authorization") == null) return reply(NOT_LOGGED_IN, "请先登录", trace, null);
        return customerOf(request) == null ? reply(TOKEN_UNKNOWN, "登录已失效,请重新登录", trace, null) : null;
    }
}
