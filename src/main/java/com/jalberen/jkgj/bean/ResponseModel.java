package com.jalberen.jkgj.bean;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.databinding2.R;
import app.util.AmountFormatUtils;
import app.util.CodeUtils;
import app.util.DateUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;

/**
 * Abstract and without members, so it is never built itself and only supplies the shared
 * supertype. Every nested class is static, so it is created without an enclosing instance, and a
 * variable typed ResponseModel can hold any of its subclasses. No serialVersionUID is declared, so
 * Java computes one from each class's shape at run time.
 */
public abstract class ResponseModel extends BaseObservable implements Serializable {

    /**
     * Keeps the whole response as one string instead of typed fields, so whoever reads jsonString
     * decides how to interpret what is inside. QueryMerchantBean, BindTermialBean,
     * UploadProtocolsBean and DictionaryServiceBean have the same single-field shape and differ
     * only by type.
     */
    public static final class MerchantShopBean extends ResponseModel {
        public String jsonString;
    }

    public static final class QueryMerchantBean extends ResponseModel {
        public String jsonString;
    }

    public static final class BindTermialBean extends ResponseModel {
        public String jsonString;
    }

    /**
     * All five fields are Strings and none is checked here, so code and both merchant numbers are
     * compared as text, and any value the response leaves out reads as null. Which of posMerNo or
     * netMerNo carries a value follows the reporting kind their comments describe.
     */
    public static final class SubmitBean extends ResponseModel {
        public String msg;                  //错误信息
        public String orderId;              //工单id
        public String posMerNo;             //pos报备时的商户编号
        public String netMerNo;             //网络报备时的商户编号
        public String code;                 //错误代码
    }

    public static final class UploadProtocolsBean extends ResponseModel {
        public String jsonString;
    }

    /**
     * The one jsonString holder in this file with accessors; getJsonString and setJsonString read
     * and write the same public field, so going through them or through the field gives the same
     * result.
     */
    public static final class DataBackFillBean extends ResponseModel {
        public String jsonString;

        public String getJsonString() {
            return jsonString;
        }

        public void setJsonString(String jsonString) {
            this.jsonString = jsonString;
        }
    }

    /**
     * Returns only the order the uploaded picture was attached to, as text; the type keeps nothing
     * about the picture itself.
     */
    public static final class UploadPictureBean extends ResponseModel {
        public String orderId;              //订单id
    }

    public static final class AddSearchResp extends ResponseModel {
        @Bindable
        public String id;
        @Bindable
        public String name;
        @Bindable
        public String district;
        @Bindable
        public String adcode;
        @Bindable
        public String location;
        @Bindable
        public String address;
    }

    /**
     * Keeps an in-memory Bitmap beside its file name and image url, so the pixels stay referenced
     * for as long as the bean is.
     */
    public static final class DownloadBean extends ResponseModel {
        public Bitmap data;
        public String fileName;
        public String imgUrl;
    }

    /**
     * Groups the VO types declared inside it into one work-order detail. Each single part and each
     * list is a separate reference that stays null when not set, so a reader checks every part
     * before using it.
     */
    public static final class WorkOrderBean extends ResponseModel {
        public WorkOrderVO workOrderVO;//工单信息
        public WorkOrderMerInfoVO merInfoVO;//商户信息
        public WorkOrderMerQualificationVO merQualificationVO;//商户资质
        public WorkOrderPictureVO pictureVO;//图片
        /**
         * Lists are declared as List and are never replaced with an empty list here, so a null
         * list and an empty one are different states for a reader.
         */
        public List<WorkOrderMerSettleVO> merSettleVOList;//结算信息
        public List<WorkOrderMerRatePosVO> merRatePosVOList;//POS费率信息
        public List<WorkOrderMerRateNetVO> merRateNetVOList;//网络费率信息
        public List<WorkOrderOpinionVO> orderOpinionVOList;//历史审核信息
        public List<WorkOrderChangeLogVO> changeLogVOList;//修改日志
        public WorkOrderMerSignVO workOrderMerSignVO;
        /**
         * Takes the same code set as settleCycle on each WorkOrderMerRatePosVO row but is a
         * separate top-level field; nothing here keeps the two in step. posSettleMethod below
         * relates to settleMethod in the same way.
         */
        public String posSettleCycle;//pos结算周期：D1 D2 D5 D7
        public String posSettleMethod;//pos结算方式：DEBIT DEBIT_TIME D_SLDC
        //签名信息
        public static class WorkOrderMerSignVO extends ResponseModel {
            @Bindable
            public String id;
            @Bindable
            public String orderId;           //订单id
            @Bindable
            public String signPdfCode;      //签约pdf30
            @Bindable
            public String signFillPdfCode;      //签约填充版pdf31
            @Bindable
            public String merHsignCode;     //商户H5签名32
            @Bindable
            public String merEsignCode;     //商户电子签名33
            @Bindable
            public String signType;         //代理分公司签名类型：0-自动生成，1-ueditor上传，2-法大大上传
            @Bindable
            public String isSignPdf;        //是否使用pdf(0-不使用，1-使用)
            @Bindable
            public String merHSignUrlLink;  //商户电子版合同url(可为空)
            @Bindable
            public String isCreateMerHsign; //是否创建商户H5签名(0—否，1—是)
            @Bindable
            public String isCreateMerEsign; //是否创建商户电子签名(0—否，1—是)
            @Bindable
            public String createTime;       //创建时间
            @Bindable
            public String isSignFilePC;     //签署文件类型(0-图片,1-pdf)
        }

        public static class WorkOrderChangeLogVO extends ResponseModel {
            /**
             * One change-log entry. beforeChange and afterChange are stored as text whatever the
             * edited field's type, and createDate is a java.util.Date rather than a formatted
             * String.
             */
            public String id;
            //工单ID
            public String orderId;
            //商户编号
            public String merchantNo;
            //字段名称
            public String fieldName;
            //修改前的值
            public String beforeChange;
            //修改后的值
            public String afterChange;
            //操作时间
            public java.util.Date createDate;
            /**
             * Boxed Integer, so it can hold null; unboxing it into an int without a null check
             * throws NullPointerException.
             */
            public Integer numberCount;
        }

        public static class WorkOrderMerRatePosVO extends ResponseModel {
            /**
             * Every rate, amount and open flag of this POS rate row is a String kept as given.
             * Nothing here parses them, so arithmetic needs an explicit conversion that copes with
             * null or empty text.
             */
            public String id;
            //工单ID
            public String orderId;
            //费率类型：0-D1 ,1-D7
            public String rateEffect;
            //是否封顶：0-否 1-是
            public String isCap;
            //结算方式：DEBIT 普通；DEBIT_TIME 秒到；D_SLDC 小额
            public String settleMethod;
            //结算周期：D1 T+1；D2 T+2；D5 T+5；D7 T+7
            public String settleCycle;
            //生效日期
            public String effectDate;
            //微信支付开通状态：1-开通 0-不开
            public String wechatPayOpen;
            //微信贷记卡费率
            public String loanCardRate;
            //微信借记卡费率
            public String debitCardRate;
            //免充值微信贷记卡费率
            public String costFreeLoanCardRate;
            //免充值微信借记卡费率
            public String costFreeDebitCardRate;
            //支付宝开通状态
            public String aliPayOpen;
            //支付宝费率
            public String aliPayRate;
            //银联扫码开通状态
            public String unionpayQrOpen;
            //银联扫码贷记卡费率
            public String unionpayQrLoanCardRate;
            //银联扫码借记卡费率
            public String unionpayQrDebitCardRate;
            //银联闪付开通状态
            public String unionpayQuickOpen;
            //银联闪付贷记卡费率
            public String unionpayQuickLoanCardRate;
            //银联闪付借记卡费率
            public String unionpayQuickDebitCardRate;
            //封顶路由金额
            public String capAmt;
            //结算费率说明
            public String settleCapital;
            //结算费率类型 0-固定，2-上不封顶，3-上封顶下不封顶，4-不封顶下封顶，5-封顶，6-区间
            public String settleRateType;
            //免充值开启状态
            public String costFreeOpen;
            //免充值封顶金额
            public String costFreeCapAmt;
            //银联扫码封顶金额
            public String unionpayQrCapAmt;
            //银联闪付封顶金额
            public String unionpayQuickCapAmt;
            //微信支付费率
            public String wechatPayRate;

        }

        public static class WorkOrderMerRateNetVO extends ResponseModel {
            /**
             * Network-product rate row. Like the POS row, it keeps every rate, bound and code as a
             * String. The min/top pairs for the business and settlement uncapped rates are
             * independent fields, and nothing here checks that a minimum does not exceed its
             * maximum.
             */
            public String id;
            //工单ID
            public String orderId;
            //产品编码
            public String productCode;
            //产品名称
            public String productName;
            //卡类别
            public String cardType;
            //费率类型
            public String busRateType;
            //结算周期：D1 T+1；D2 T+2；D5 T+5；D7 T+7
            public String settleCycle;
            //结算方式：DEBIT 普通；DEBIT_TIME 秒到；D_SLDC 小额
            public String settleMethod;
            //生效日期
            public String effectDate;
            //结算费率说明
            public String settleCapital;
            //结算费率类型
            public String settleRateType;
            //业务费率说明
            public String busCapital;
            //业务无封顶费率最小值
            public String busCapitalMin;
            //业务无封顶费率最大值
            public String busCapitalTop;
            //结算无封顶费率最小值
            public String settleCapitalMin;
            //结算无封顶费率最大值
            public String settleCapitalTop;
        }

        public static class WorkOrderOpinionVO extends ResponseModel {
            /**
             * Audit-history entry. creationTime is a java.util.Date, and the two getters below
             * format it on demand instead of storing text.
             */
            public String id;
            //工单ID
            public String orderId;
            //处理步骤
            public String step;
            //处理意见
            public String opinion;
            //创建人ID
            public String creationUserId;
            //创建人姓名
            public String creationUserName;
            //操作时间
            public java.util.Date creationTime;

            /**
             * Formats creationTime with DateUtils.FORMAT_YMD_HMS and drops the first two
             * characters of the result. A null time returns the empty string without calling the
             * formatter.
             */
            public String getCreationDateYYMMDD() {
                if(creationTime != null){
                    String time = DateUtils.format(creationTime, DateUtils.FORMAT_YMD_HMS);
                    // substring(2, length) keeps everything from the third character on, so the
                    // formatted text must have at least two characters or the call throws
                    // StringIndexOutOfBoundsException.
                    return time.substring(2, time.length());
                }
                return "";
            }

            /**
             * Applies the pattern HH:mm:ss, that is 24-hour hours, then minutes, then seconds, as
             * in 14:05:09. There is no null check here, so for a missing creationTime the result
             * is whatever DateUtils.format gives for null.
             */
            public String getCreationDateHHSSMM() {
                return DateUtils.format(creationTime, "HH:mm:ss");
            }
        }

        public static class WorkOrderPictureVO extends ResponseModel {
            /**
             * Picture urls of the work order, one String per slot; a slot never assigned stays
             * null. otherPho1Url through otherPho5Url and merProtocol1Url through merProtocol5Url
             * are separate fields rather than lists, so code that walks them must name each one.
             */
            public String id;
            public String orderId;
            //营业执照
            public String licensePhoUrl;
            //开户许可证
            public String openAccLicPhoUrl;
            public String accLicenseUrl;
            //法人身份证正面
            public String corpIdcardFrontUrl;
            //法人身份证反面
            public String corpIdcardBackUrl;
            //结算人身份证正面
            public String settlePersonFrontUrl;
            //结算人身份证反面
            public String settlePersonBackUrl;
            //持身份证法人照
            public String holdIdcardUrl;
            //其他照
            public String otherPhoUrl;
            //电子协议
            public String eleAgrPhoUrl;
            //结算账户授权书
            public String settleAuthorizeUrl;
            //经营场所门头照
            public String doorHeaderPhoUrl;
            //收银台照片
            public String checkOutPhoUrl;
            //商品照片
            public String commodityPhoUrl;
            //协议1
            public String merProtocol1Url;
            //协议2
            public String merProtocol2Url;
            //协议3
            public String merProtocol3Url;
            //协议4
            public String merProtocol4Url;
            //协议5
            public String merProtocol5Url;
            //银行卡
            public String bankCardUrl;
            //贷记卡
            public String creditCardFrontUrl;
            //其它抓拍照1
            public String otherPho1Url;
            //其它抓拍照2
            public String otherPho2Url;
            //其它抓拍照3
            public String otherPho3Url;
            //其它抓拍照4
            public String otherPho4Url;
            //其它抓拍照5
            public String otherPho5Url;
        }

        public static class WorkOrderMerSettleVO extends ResponseModel {
            /**
             * Settlement account of the order. Account and card numbers, bank codes and validity
             * dates are Strings, which keeps leading zeros. accountType and cardType are text
             * codes compared as strings.
             */
            public String id;
            //工单ID
            public String orderId;
            //开户人
            public String accountName;
            //开户账号
            public String accountNo;
            //开户账号类型:1-对私;2-对公
            public String accountType;
            //支行所在地
            public String bankDetail;
            //支行名称
            public String bankName;
            //开户人银行代码(中国银联机构代码)
            public String bankNo;
            //开户人银行卡有效期结束日期
            public String cardEndTm;
            //开户人身份证号
            public String cardNo;
            //开户人银行卡有效期开始日期
            public String cardStartTm;
            //银行卡类型:1-储蓄卡;2-贷记卡;
            public String cardType;
            //结算账户的地市县代码
            public String cityCode;
            //结算营业账户的地市县
            public String cityName;
            //开户人联行号
            public String lbankNo;
            public String nuccCode;
            //手机号
            public String tel;
            //结算营业账户的所在乡镇
            public String townCode;
            //所在乡镇的名称
            public String townName;
            //开户省份
            public String provinceName;

        }

        public static class WorkOrderMerQualificationVO extends ResponseModel {
            /**
             * Qualification record. area and legalCardName are recomputed by getArea and
             * getlegalCardType, so those getters change state, and a direct field read before the
             * first call sees only what was assigned.
             */
            public String id;
            //工单ID
            public String orderId;
            //注册号/统一社会信用代码
            public String regNo;
            //商户名称
            public String merchantName;
            //行政区域
            public String area;
            //经营地址
            public String regStreet;
            //营业期限开始时间
            public String regStartTm;
            //营业期限结束时间
            public String regEndTm;
            //经营范围
            public String bizScope;
            //法定代表人名字
            public String legalName;
            //法定代表人联系方式
            public String legalTelno;
            //证件类型:00-身份证,01-护照,02-营业执照,03-其它
            public String legalCardType;
            //法定代表人证件名称
            public String legalCardName;
            //法定代表人证件号码
            public String legalCardNo;
            //法定代表人证件有效期开始日期
            public String legalCardStartTm;
            //法定代表人证件有效期结束日期
            public String legalCardEndTm;
            //股东类型
            public String shareholderCardType;
            //股东名称
            public String shareholderName;
            //股东证件号码
            public String shareholderCardNo;
            //股东证件有效期开始日期
            public String shareholderStartTm;
            //股东证件有效期结束日期
            public String shareholderEndTm;
            //实际受益人证件类型
            public String grantCardType;
            //实际受益人名称
            public String grantName;
            //实际受益人证件号码
            public String grantCardNo;
            //实际受益人证件有效期开始日期
            public String grantStartTm;
            //实际受益人证件有效期结束日期
            public String grantEmdTm;
            //受益所有人证件类型
            public String beneficiaryCardType;
            //受益所有人名称
            public String beneficiaryName;
            //受益所有人证件号码
            public String beneficiaryCardNo;
            //受益所有人证件有效期开始日期
            public String beneficiaryStartTm;
            //受益所有人证件有效期结束日期
            public String beneficiaryEmdTm;

            public String domain32;

            public String regCapital;

            /**
             * The reg* code and name fields are plain data. getArea reads only the three names;
             * the codes are not read by any method here.
             */
            public String regProvinceCode;

            public String regCityCode;

            public String regTownCode;

            public String regProvinceName;

            public String regCityName;

            public String regTownName;

            /**
             * Overwrites legalCardName from the code on every call, so a name sent by the server
             * is replaced for codes "00" to "03". Any other code keeps the stored name, and so
             * does a null legalCardType.
             */
            public String getlegalCardType() {
                // A switch on a null String throws NullPointerException, so null is swapped for
                // "". The empty string matches no case and falls through to returning the stored
                // name.
                switch (legalCardType == null ? "" : legalCardType){
                    // Example: code "02" writes 营业执照 into legalCardName and returns it; code "04"
                    // leaves the field as it was and returns it, and that value may be null.
                    case "00":
                        legalCardName = "身份证";
                        break;
                    case "01":
                        legalCardName = "护照";
                        break;
                    case "02":
                        legalCardName = "营业执照";
                        break;
                    case "03":
                        legalCardName = "其它";
                        break;
                }
                return legalCardName;
            }

            public String getArea(){
                // Plain concatenation with no separator. Java writes a null part as the text
                // "null", so province "A", city "B" and no town give "ABnull". The result replaces
                // the area field, so any area value assigned before is gone after the first call.
                area =  regProvinceName + regCityName + regTownName;
                return area;
            }

        }

        /**
         * Merchant record of the work order. Codes, coordinates and flags are all Strings, so
         * longitude and latitude need parsing before any distance or map work, and the code fields
         * compare as text.
         */
        public static class WorkOrderMerInfoVO extends ResponseModel {
            //商户ID
            public String id;
            //工单ID
            public String orderId;
            //商户名称
            public String merchantName;
            public String contact;
            /**
             * A plain field here. Unlike the qualification record's area, no getter rebuilds it
             * from the installed* names, so it holds only what was assigned.
             */
            public String area;
            //功能
            public String function;
            //安装省代码:110000:北京   120000:天津   130000:河北省   140000:山西省   150000:内蒙古自治区   210000:辽宁省   220000:吉林省   230000:黑龙江   310000:上海市   320000:江苏省   330000:浙江省   340000:安徽省   350000:福建省   360000:江西省 370000:山东省   410000:河南省   420000:湖北省   430000:湖南省  440000:广东省   450000:广西壮族自治区   460000:海南省   500000:重庆市   510000:四川省   520000:贵州省   530000:云南省   540000:西藏自治区   610000:陕西省   620000:甘肃省   630000:青海省   640000:宁夏回族自治区   650000:新疆维吾尔自治区    710000:台湾省  810000:香港特别行政区  820000:澳门特别行政区
            public String installedProvinceCode;
            //安装省名称
            public String installedProvinceName;
            //安装市代码
            public String installedCityCode;
            //安装市名称
            public String installedCityName;
            //安装镇代码
            public String installedTownCode;
            //安装镇名称
            public String installedTownName;
            //安装街道
            public String installedStreet;
            //行业类别
            public String industryCategories;
            //商户类型：0-小微商户 1-个体商户 2-企业商户
            public String merType;
            //代理机构邀请码
            public String invitationCode;
            //安装地址经度
            public String longitude;
            //安装地址纬度
            public String latitude;
            //国标行业
            public String merchantFgType;
            //商户编号
            public String merchantNo;
            //预签约规则信息 0-正常 1-预旅游 2-预教育 3-预航班 4-大额 5-预预售
            public String merSettleMode;
            //mcc码
            public String mcc;
            public String telNo;
            public String separateAccount;
            //物理机构号
            public String clearingHouse;
            //入驻城市经理名
            public String accountExecutiveName;
            //入驻城市经理号
            public String accountExecutiveNo;
            //根代理编号
            public String rootAgentCode;
            //商户来源
            public String merSource;
            public String qrCode;
            //mcc
            public String mccAli;
            //mcc
            public String mccWechat;
            public String companyName;
            public String merLevel;
            public String merchantSignName;
            //安装地址
            public String signingSite;
            //mcc
            public String mccStr;
            //商户相关协议盖章状态
            public String agreeStatus;
            //商户补充协议
            public String merProtocolStatus;
            //网络服务商代码
            public String icpNo;
            //结算支付方式，1-线下冲正，2-线上扣款
            public String settlePayMode;
            // `certificate_merge` tinyint(4) COMMENT '是否合并证照，1-是，0-否'
            public String certificateMerge;
            // `non_working_day_settle` tinyint(4) DEFAULT NULL COMMENT '非工作日自动结算，1-开通，0-未开通'
            public String nonWorkingDaySettle;
            public String specialAccountType;

            public String specialAccountLevel;

        }

        /**
         * Work-order header. orderType and orderStatus use the two-digit code sets in their
         * comments, the same sets that MerchantScheduleResp.VoListBean maps to labels. Both dates
         * are java.util.Date, and only createTime() turns one into text.
         */
        public static class WorkOrderVO extends ResponseModel {
            public String id; //工单ID
            public String orderType;    // 01-收单优质商户进件  02-收单普通商户进件  03-互联网商户进件 04-收单优质商户信息修改  05-收单普通商户信息补全  06-互联网商户信息修改
            public String orderStatus;  //工单状态：00-待提交 01-待审核 02-办理中 03-驳回 04-审核通过 05-预开通 06-处理中
            public java.util.Date createDate;  // 创建时间
            public String createUserId;
            public String updateUserId;
            public java.util.Date updateTime;  // 更新时间（选填）
            public String auditUserId;
            public String netMerNo;
            public String posMerNo;
            public String organizationNo;
            public String organizationName;
            public String suppleMerNo;

            /**
             * Formats createDate on every call with DateUtils.FORMAT_DATE_TIME and caches nothing.
             * A null createDate is passed to the formatter unchanged.
             */
            public String createTime() {
                return DateUtils.format(createDate, DateUtils.FORMAT_DATE_TIME);
            }
        }
    }

    public static final class DictionaryServiceBean extends ResponseModel {
        public String jsonString;
    }

    public static final class DictionaryServiceByMccBean extends ResponseModel {
        /**
         * total, page and size are ints, so a value never assigned reads as 0, which cannot be
         * told apart from a real zero. list stays null until it is assigned.
         */
        public int total;
        public int page;
        public int size;
        public List<MccBean> list;


        public static final class MccBean extends ResponseModel {

            public int id;
            /**
             * One MCC dictionary entry. rate is an int and valid a boolean, so values never
             * assigned read as 0 and false. operator is typed Object and holds whatever value it
             * was given.
             */
            public String mccCode;
            public String categoryCode;
            public String businessCategoryLevel1;
            public String businessCategoryLevel2;
            public String businessCategoryLevel3;
            public String unionCategoryLevel1;
            public String specialQualification;
            public int rate;
            /**
             * The three time fields are Strings here, unlike the java.util.Date fields of the
             * work-order types, so they are shown or compared as text.
             */
            public String createTime;
            public String updateTime;
            public String deleteTime;
            public boolean valid;
            public Object operator;



        }
    }

    /**
     * Extends only Object, so it is neither a BaseObservable nor Serializable through
     * ResponseModel, and a variable typed ResponseModel cannot hold it. It declares no fields.
     */
    public static final class UpdateMicroMerchantResp{
    }

    /**
     * Declares no fields, so an instance carries no response data; its type alone tells this
     * call's result apart from the others.
     */
    public static final class AddMicroMerchantResp extends ResponseModel{
    }

    /**
     * Carries the order and the POS merchant number of the rejected order as text. Nothing else
     * about the rejection is kept in this type.
     */
    public static final class WorkOrderAuditRejectedResp extends ResponseModel{
        public String orderId;
        public String posMerNo;
    }

    /**
     * isSuccess is a String, not a boolean, so a reader compares it with the expected text, and an
     * absent value is null rather than false.
     */
    public static final class LegalPhoneCheckResp extends ResponseModel{
        public String isSuccess;
    }

    public static final class CreateCFCAResp extends ResponseModel{
    }

    /**
     * Has the same twelve leading fields as WorkOrderBean.WorkOrderMerSignVO. The four getters
     * below turn each of the two 0/1 creation flags into a label and a drawable.
     */
    public static final class CFCAInfoResp extends ResponseModel{
        @Bindable public String id;
        @Bindable public String orderId;
        @Bindable public String signPdfCode;
        @Bindable public String signFillPdfCode;
        @Bindable public String merHsignCode;
        @Bindable public String merEsignCode;
        @Bindable public String signType;
        @Bindable public String isSignPdf;
        @Bindable public String merHSignUrlLink;
        @Bindable public String isCreateMerHsign;
        @Bindable public String isCreateMerEsign;
        @Bindable public String createTime;
        /**
         * Only the exact text "1" counts as used; "0", null, "" or anything else gives 未使用. Data
         * binding looks up a property's getter before its public field, so an expression on
         * isCreateMerEsign shows this label rather than the raw flag.
         */
        public String getIsCreateMerEsign(){
            if ("1".equals(isCreateMerEsign)) {
                return "已使用";
            }
            return "未使用";
        }
        /**
         * Uses the same "1" test as the label, so the red dot appears exactly when the label reads
         * 未使用, and R.drawable.blank otherwise.
         */
        public int getIsCreateMerEsignDrawable(){
            if ("1".equals(isCreateMerEsign)) {
                return R.drawable.blank;
            }
            return R.drawable.dot_red_6;
        }
        /**
         * Same rule for the H5 signature flag: "1" gives 已签名 and any other value 未签名.
         * getIsCreateMerHsignDrawable applies the identical test, so the label and the dot always
         * agree.
         */
        public String getIsCreateMerHsign(){
            if ("1".equals(isCreateMerHsign)) {
                return "已签名";
            }
            return "未签名";
        }
        public int getIsCreateMerHsignDrawable(){
            if ("1".equals(isCreateMerHsign)) {
                return R.drawable.blank;
            }
            return R.drawable.dot_red_6;
        }
    }

    public static final class CFCAFillResp extends ResponseModel{}

    /**
     * Promotion-code record together with resultCode and resultDesc. Every field, the two dates
     * included, is a String, so sorting by date compares text.
     */
    public static final class OrgPromoCodeResp extends ResponseModel{
        public String id;
        public String orgNo;
        public String promoCode;
        public String customerId;
        public String createId;
        public String createDate;
        public String updateDate;
        public String resultCode;
        public String resultDesc;
        public String status;
    }

    public static class MerchantScheduleResp extends ResponseModel {

        /**
         * voList has both a getter and a setter over the same public field, so a caller can
         * replace the whole list at once or read it either way.
         */
        public List<VoListBean> voList;

        public List<VoListBean> getVoList() {
            return voList;
        }

        public void setVoList(List<VoListBean> voList) {
            this.voList = voList;
        }

        /**
         * Extends only Object, so rows are not BaseObservable or Serializable through
         * ResponseModel. The two text getters below store what they compute in orderStatusText and
         * orderTypeText.
         */
        public static class VoListBean {

            public String id;
            public String createDate;
            public String merchantName;
            public String posMerNo;
            public String orderStatus;
            //  01-收单优质商户进件  02-收单普通商户进件  03-互联网商户进件 04-收单优质商户信息修改  05-收单普通商户信息补全  06-互联网商户信息修改
            public String orderType;
            /**
             * Filled by getOrderStatusText as a side effect; a direct read before the first call
             * sees only what was assigned.
             */
            public String orderStatusText;
            public String orderTypeText;
            /**
             * Plain flag read through isShowBtn. It stays false until assigned, and no method here
             * derives it from the status.
             */
            public boolean showBtn;

            public boolean isShowBtn() {
                return showBtn;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMerchantName() {
                return merchantName;
            }

            public void setMerchantName(String merchantName) {
                this.merchantName = merchantName;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            /**
             * Maps orderStatus "00" to "06" to a label and stores it in orderStatusText before
             * returning it. There is no else branch, so an unknown or null status returns whatever
             * orderStatusText already held; for example, status "07" after a call with "03" still
             * returns 驳回.
             */
            public String getOrderStatusText() {

                if ("00".equals(orderStatus)) {
                    orderStatusText = "待提交";
                } else if ("01".equals(orderStatus)) {
                    orderStatusText = "待审核";
                } else if ("02".equals(orderStatus)) {
                    orderStatusText = "办理中";
                } else if ("03".equals(orderStatus)) {
                    orderStatusText = "驳回";
                } else if ("04".equals(orderStatus)) {
                    orderStatusText = "审核通过";
                } else if ("05".equals(orderStatus)) {
                    orderStatusText = "预开通";
                } else if ("06".equals(orderStatus)) {
                    orderStatusText = "处理中";
                }

                return orderStatusText;
            }

            /**
             * A value set here lasts only until getOrderStatusText sees one of the seven known
             * codes, which overwrites it.
             */
            public void setOrderStatusText(String orderStatusText) {
                this.orderStatusText = orderStatusText;
            }

            public String getPosMerNo() {
                return posMerNo;
            }

            public void setPosMerNo(String posMerNo) {
                this.posMerNo = posMerNo;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }


            /**
             * Every branch assigns orderTypeText, so a value from setOrderTypeText never survives
             * this getter. An unknown or null type, for example "07", ends in the else branch and
             * gives "" rather than a stale label.
             */
            public String getOrderTypeText() {

                //  01-收单优质商户进件  02-收单普通商户进件  03-互联网商户进件 04-收单优质商户信息修改  05-收单普通商户信息补全  06-互联网商户信息修改
                if ("01".equals(orderType)) {
                    orderTypeText = "收单优质商户进件";
                } else if ("02".equals(orderType)) {
                    orderTypeText = "收单普通商户进件";
                } else if ("03".equals(orderType)) {
                    orderTypeText = "互联网商户进件";
                } else if ("04".equals(orderType)) {
                    orderTypeText = "收单优质商户信息修改";
                } else if ("05".equals(orderType)) {
                    orderTypeText = "收单普通商户信息补全";
                } else if ("06".equals(orderType)) {
                    orderTypeText = "互联网商户信息修改";
                } else {
                    orderTypeText = "";
                }

                return orderTypeText;
            }

            public void setOrderTypeText(String orderTypeText) {
                this.orderTypeText = orderTypeText;
            }

            /**
             * True only for status "06", the one getOrderStatusText labels 处理中. It reads no field
             * besides orderStatus, so the answer depends on the status alone.
             */
            public boolean isHasOrderId(){
                return "06".equals(orderStatus);
            }
        }
    }

    /**
     * checked starts false and is a plain public field, so a list can flip it per row without
     * touching the other values.
     */
    public static  final class ReportTerminal extends ResponseModel{
        public String merNo;

        public String merNoOut;

        public String sn;

        public String createTime;

        public boolean checked = false;

        /**
         * Joins merNo and merNoOut with " | ". String concatenation writes a missing number as
         * "null", so merNo "M1" with no merNoOut gives "M1 | null".
         */
        public String info(){
            return merNo + " | " +  merNoOut;
        }

    }

    public static final class MicroMerchantReportDetailResp extends ResponseModel{

        @Bindable
        public String merReportType;

        public String legalPhoneMask;

        public String reportStatus;

        public String idCardTermFrom;

        public String idCardUrlHand;
        /**联系方式**/
        public String contactPhone;

        public String contactName;

        public String corpPhoneEncX;

        public String areaCode;

        public String id;

        public String idCardUrlFront;

        /**
         * Masked and unmasked forms are held side by side, for example legalCardNo and
         * legalCardNoMask, or contactPhone and contactPhoneMask; nothing here derives one from the
         * other.
         */
        public String legalCardNoMask;

        public String mcc;

        public String merName;

        public String reportFailReason;

        public String domain32;

        public String addressDetail;

        public String checkOutPhoUrl;

        public String partnerId;

        public String province;

        public String provinceCode;
        /**市**/
        public String city;

        public String cityCode;

        public String licenseValidStart;

        public String licenseValidEnd;

        public String contactNameMask;

        public String businessProvinceCode;

        public String doorHeaderPhoUrl;

        public String auditOpinion;

        public String premisesPhoUrl;

        public String businessCityName;

        public String idCardUrlBack;

        public String longitude;

        public String agreementStatus;

        /**
         * Read by all four audit helpers below; "0" and "1" are the only values they test for.
         */
        public String auditStatus;

        public String legalCardNameMask;

        public String businessScope;

        public String businessAddress;

        public String businessCityCode;

        public String createTime;

        public String industryType;

        public String extendReportId;

        public String latitude;

        public String tradeLicenseNo;

        public String merNoOut;

        public String contactPhoneMask;

        public String idCardTermTo;

        public String licensePhoUrl;

        public String legalName;

        public String businessAreaCode;

        public String area;

        public String businessProvinceName;

        public String legalCardNo;

        public String businessAreaName;
        /**商户号**/
        public String merNo;

        public List<String> otherPhoUrlList;

        /**
         * Declared as ArrayList rather than List, so only an ArrayList can be assigned. Rows are
         * the same ReportTerminal type that MicroMerchantReportListResp lists.
         */
        public ArrayList<ReportTerminal> terminalXwReportDataList;


        public String getBusinessAreaName(){
            // TextUtils.isEmpty is tested first, so merReportType.equals never runs on null. An
            // empty or "00" type selects stage 1, and any other type, for example "01", selects
            // stage 2 for CodeUtils.isBlankCode.
            Boolean flag = TextUtils.isEmpty(merReportType)||merReportType.equals("00");
            int stage = flag?1:2;
            // Only the province and area codes are tested, not the city code. If either counts as
            // blank for the chosen stage, the line is empty.
            if(CodeUtils.isBlankCode(stage,businessProvinceCode)||CodeUtils.isBlankCode(stage,businessAreaCode)){
                return "";
            }else {
                // String.format writes a null name as "null", so province "P", no city and area
                // "A" give "P-null-A".
                return String.format("%s-%s-%s", businessProvinceName,businessCityName,businessAreaName);
            }
        }

        /**
         * 判断是否是待审核
         */
        public boolean isAuditPending(){
            // Only the exact text "0" counts as pending; null, "", "00" and "1" do not.
            return "0".equals(auditStatus);
        }

        /**
         * auditStatus 为空或为 1 时隐藏进度条
         */
        public boolean isHideProgress(){
            return TextUtils.isEmpty(auditStatus)||"1".equals(auditStatus);
        }

        /**
         * Three cases. A null or empty status gives "". "0" gives the accepted-and-still-pending
         * notice. Any other value, "1" included, gives auditOpinion followed by the resubmit
         * request, and a null opinion shows as "null" at the start.
         */
        public String getAuditMessage(){
            if(TextUtils.isEmpty(auditStatus)){
                return "";
            }
            return isAuditPending()?"您提交的资料变更已受理，目前仍使用变更之前信息，变更信息会在报备成功后生效！":(auditOpinion+",请重新提交资料！");
        }

        /**
         * Splits on auditStatus exactly as getAuditMessage does, so for any status the title and
         * the message come from the same branch.
         */
        public String getAuditTitle(){
            if(TextUtils.isEmpty(auditStatus)){
                return "";
            }
            return isAuditPending()?"资料修改工单已生成处理中...":"资料修改工单审核不通过";
        }
    }


    public static final class GetSmsCodeResp extends ResponseModel {
    }

    public static final class LoginRegResp extends ResponseModel {
        public String token;
        public String customerId;
    }

    public static class Customer extends ResponseModel {
        public String authFlag;
        public String contactName;
        public String customerType;
        public String loginId;
        public String phoneMask;
        public String id;
        public String code;
        public String phone;
    }

    /**
     * Top-level PersonData. CustomerInfoResp declares a nested class of the same name that shadows
     * this one inside CustomerInfoResp, so this type is not the one CustomerInfoResp.personData
     * holds.
     */
    public static class PersonData extends ResponseModel {
        public String name;
        public String authFlag;
        public String idCardNo;
        public String auditStatus;
    }

    /**
     * Combines the customer, the person's identity and OtherData. Each is... helper null-checks
     * the part it reads first, so a missing part makes the helper return false instead of
     * throwing.
     */
    public static final class CustomerInfoResp extends ResponseModel {
        /**
         * Typed as the top-level Customer; none of the helpers below reads it.
         */
        public Customer customerData;
        /**
         * The name resolves to the nested CustomerInfoResp.PersonData declared below, not
         * ResponseModel.PersonData, because a member class shadows the outer one within this body.
         * That type also carries card validity and area fields.
         */
        public PersonData personData;
        public OtherData otherData;

        /** Authenticated: the person's authFlag is "01" or "02" ("00" or none is not). */
        public boolean isAuth() {
            return personData != null && ("01".equals(personData.authFlag) || "02".equals(personData.authFlag));
        }

        /** A gesture password is set ("1"). */
        public boolean isGesture() {
            return otherData != null && "1".equals(otherData.isGesture);
        }

        /** Real-name verified, but no registration card bound yet ("1"). */
        public boolean isNeedAuthCard() {
            return otherData != null && "1".equals(otherData.needAuthCard);
        }

        /** The customer's other information waits for the customer's confirmation ("1"). */
        public boolean isNeedConfirmOtherInfo() {
            return otherData != null && "1".equals(otherData.needConfirmOtherInfo);
        }
        /**
         * Display strings read through the plain getters below. Unlike the is... helpers, they do
         * not depend on personData or otherData, and nothing here keeps them in step with those
         * parts.
         */
        public String address;
        public String basicStatusText;
        public String idCardMask;
        public String nameMask;
        public String otherStatusText;
        public String phoneMask;

        public String getAddress() {
            return address;
        }

        public String getBasicStatusText() {
            return basicStatusText;
        }

        public String getIdCardMask() {
            return idCardMask;
        }

        public String getNameMask() {
            return nameMask;
        }

        public String getOtherStatusText() {
            return otherStatusText;
        }

        public String getPhoneMask() {
            return phoneMask;
        }

        public static class PersonData extends ResponseModel {
            /**
             * Identity of the person, with card validity and area. cardValidForever, the start and
             * end dates and every code are Strings, and nothing here decides between a fixed end
             * date and the forever flag.
             */
            public String name;
            public String authFlag;
            public String cardValidEndDate;
            public String cardValidForever;
            public String cardValidStartDate;
            public String idCardNo;
            public String idCardUrlBack;
            public String idCardUrlFront;
            public String auditStatus;
            public String provinceCode;
            public String provinceName;
            public String cityCode;
            public String cityName;
            public String areaCode;
            public String areaName;
            public String domain32;
        }
    }

    /**
     * Every flag is a String. CustomerInfoResp's helpers treat only the exact text "1" as set for
     * isGesture, needAuthCard and needConfirmOtherInfo, so "true" or "01" counts as unset.
     */
    public static class OtherData extends ResponseModel {
        public String isGesture;
        public String needAuthCard;
        public String needConfirmOtherInfo;
        public String routeOrientOption;
        public String merReportStatus;
        public String merNo;
        public String merName;
        public String accountNo;
        public String remark;
    }

    public static final class QueryOrgInfoResp extends ResponseModel {
        public String customerId;
        public String orgNo;
        /** The organisation above this one, the root agent of a work order. */
        public String parentOrgNo;

        public String getOrgNo() {
            return orgNo;
        }

        public String getParentOrgNo() {
            return parentOrgNo;
        }
    }

    public static class ADDetial extends ResponseModel {
    }

    public static class ADList extends ResponseModel {
        /**
         * list stays null until assigned, and total is a separate int, so total need not equal
         * list.size(). getList returns the field itself, not a copy.
         */
        public List<ListBean> list;
        public int total;

        public List<ListBean> getList() {
            return list;
        }

        /** An advertisement, also kept in the banner table of the app database. */
        @Entity(tableName = "banner")
        public static class ListBean extends ResponseModel {
            /**
             * nid is the only key. With autoGenerate, inserting a row whose nid is 0 lets the
             * database assign the next value, and no other column is unique, so the same
             * advertisement inserted twice becomes two rows.
             */
            @PrimaryKey(autoGenerate = true)
            public long nid;
            public String id;
            public String adType;
            public String adColumn;
            public String imgUrl;
            public String linkUrl;
            public String status;
            public String imgName;
            /**
             * An int, so it reads 0 until assigned; getStayTime returns it unchanged.
             */
            public int stayTime;

            public String getId() {
                return id;
            }

            public String getImgName() {
                return imgName;
            }

            public String getAdType() {
                return adType;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public String getStatus() {
                return status;
            }

            public int getStayTime() {
                return stayTime;
            }
        }
    }

    public static class AccountOrderDetailsResp extends ResponseModel {
        public String accNo;
        public String busiType;
        public String customerName;
        public String orderDesc;
        public String orderNo;
        /**
         * The amount and start time are Strings kept as given; nothing here formats or parses
         * them.
         */
        public String paymentAmount;
        public String transStartTime;
    }

    public static class AddRegisterCardResp extends ResponseModel {
    }

    public static class AddReportTerminalResp extends ResponseModel {
    }

    public static class AgentInvitationInfoResp extends ResponseModel {
    }

    public static class ApplyTerminalRevokeBySnResp extends ResponseModel {
        public String msg;
    }

    public static class AuthMagneticCardListResp extends ResponseModel {
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean extends ResponseModel {
            public String authBankCardMask;
            public String authBankName;
            public String authBankPicUrl;
            public String authBusProductName;

            public String getAuthBankCardMask() {
                return authBankCardMask;
            }

            public String getAuthBankName() {
                return authBankName;
            }

            public String getAuthBankPicUrl() {
                return authBankPicUrl;
            }

            public String getAuthBusProductName() {
                return authBusProductName;
            }
        }
    }

    public static class BankCardAddResp extends ResponseModel {
    }

    public static class BankCardDefaultResp extends ResponseModel {
    }

    public static class BankCardQueryResp extends ResponseModel {
        /**
         * Declared as an ArrayList of the top-level BankCard, whose defaultCard is an int while
         * its other fields are text.
         */
        public ArrayList<BankCard> list;
    }

    public static class BankCardUnbindResp extends ResponseModel {
    }

    public static class BankCardUpdateResp extends ResponseModel {
    }

    public static class BillingDetailCountResp extends ResponseModel {
    }

    public static class BillingDetailResp extends ResponseModel {
    }

    public static class BillingTradeCodeResp extends ResponseModel {
    }

    public static class BindCardSendSmsResp extends ResponseModel {
        public String code;
        public String orderNo;
    }

    public static class BindCardSubmitResp extends ResponseModel {
    }

    public static class BindTerminalResp extends ResponseModel {
    }

    /**
     * Every one of the fourteen fields has a getter that returns it unchanged, and none has a
     * setter, so writes go through the public fields.
     */
    public static class BusinessDetialnfoResp extends ResponseModel {
        public String accBank;
        public String accBankInfo;
        public String auditStatusText;
        public String corpCredNoMask;
        public String corpPhoneMask;
        public String macPlaceDetail;
        public String merName;
        public String merNo;
        public String merStatus;
        public String merType;
        public String settleAccCertNoMask;
        public String settleAccNameMask;
        public String settleModeCycle;
        public String tradeScope;

        public String getAccBank() {
            return accBank;
        }

        public String getAccBankInfo() {
            return accBankInfo;
        }

        public String getAuditStatusText() {
            return auditStatusText;
        }

        public String getCorpCredNoMask() {
            return corpCredNoMask;
        }

        public String getCorpPhoneMask() {
            return corpPhoneMask;
        }

        public String getMacPlaceDetail() {
            return macPlaceDetail;
        }

        public String getMerName() {
            return merName;
        }

        public String getMerNo() {
            return merNo;
        }

        public String getMerStatus() {
            return merStatus;
        }

        public String getMerType() {
            return merType;
        }

        public String getSettleAccCertNoMask() {
            return settleAccCertNoMask;
        }

        public String getSettleAccNameMask() {
            return settleAccNameMask;
        }

        public String getSettleModeCycle() {
            return settleModeCycle;
        }

        public String getTradeScope() {
            return tradeScope;
        }
    }

    /**
     * The reverse of the detail class above: only setters and no getters. Code fills it through
     * the setX methods and reads it through the public fields.
     */
    public static class BusinessInfoModel extends ResponseModel {
        public String merchantCode;
        public String merchantName;
        public String merchantType;
        public String merchantStatus;
        public String identityNumber;
        public String businessTelephone;
        public String businessScope;
        public String businessAddress;
        public String accountName;
        public String accountBank;
        public String accountBankBranch;
        public String accountNumber;

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setMerchantType(String merchantType) {
            this.merchantType = merchantType;
        }

        public void setMerchantStatus(String merchantStatus) {
            this.merchantStatus = merchantStatus;
        }

        public void setIdentityNumber(String identityNumber) {
            this.identityNumber = identityNumber;
        }

        public void setBusinessTelephone(String businessTelephone) {
            this.businessTelephone = businessTelephone;
        }

        public void setBusinessScope(String businessScope) {
            this.businessScope = businessScope;
        }

        public void setBusinessAddress(String businessAddress) {
            this.businessAddress = businessAddress;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setAccountBank(String accountBank) {
            this.accountBank = accountBank;
        }

        public void setAccountBankBranch(String accountBankBranch) {
            this.accountBankBranch = accountBankBranch;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }
    }

    public static class CardSignUpResp extends ResponseModel {
    }

    public static class CashierAppInitResp extends ResponseModel {
        /**
         * The point and amount figures are Strings. canUsePoint and hasEnoughBalance are primitive
         * booleans that read false until assigned.
         */
        public boolean canUsePoint;
        public String point;
        public String pointAmount;
        public String pointBalance;
        public String totalAmount;
        public boolean hasEnoughBalance;
        /**
         * Rows are DetailsBean, declared below; the list stays null until assigned.
         */
        public List<DetailsBean> details;
        public String discountCardAmount;
        public String discountCardId;
        public String merOrderNo;
        public String merSubmitTime;
        public String merchantNo;
        public String notifyUrl;
        public String redirectUrl;
        public String remark;
        public String splitFlag;
        public String userId;
        /**
         * Shares the field's name, which Java allows because fields and methods live in separate
         * namespaces; it returns the flag unchanged.
         */
        public boolean canUsePoint() {
            return canUsePoint;
        }

        public String getPoint() {
            return point;
        }

        public String getPointAmount() {
            return pointAmount;
        }

        public String getPointBalance() {
            return pointBalance;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public boolean isHasEnoughBalance() {
            return hasEnoughBalance;
        }

        /**
         * Implements MultiItemEntity from the BaseRecyclerViewAdapterHelper library, named here in
         * full, so a multi-item adapter picks each row's layout from getItemType. selected is a
         * plain flag that starts false.
         */
        public static class BankListBean extends ResponseModel implements com.chad.library.adapter.base.entity.MultiItemEntity {
            public String bankName;
            public String bankUrl;
            public String bankCardItemText;
            public boolean selected;
            /** The row's kind in the payment card list: a card (0) or the add-a-card row (1). */
            public int itemType;

            @Override
            public int getItemType() {
                return itemType;
            }

            public String getBankCardItemText() {
                return bankCardItemText;
            }
        }

        /** A good of the mall order being paid. */
        public static class DetailsBean extends ResponseModel {
            public String goodsCode;
            public String goodsDesc;
            public String goodsName;
            public String price;
            public String quantity;
        }
    }

    public static class CashierBalancePayResp extends ResponseModel {
    }

    public static class CashierQuickPayTradeConfimeResp extends ResponseModel {
    }

    public static class CashierQuickPayTradeResp extends ResponseModel {
        public String orderNo;
    }

    public static class CashierScanPayTradeQueryResp extends ResponseModel {
        public List<ListBean> list;

        /** An order that the query found. */
        public static class ListBean extends ResponseModel {
            public String status;
        }
    }

    public static class CashierScanPayTradeResp extends ResponseModel {
        public String codeUrl;
        public String orderNo;
        public String tradeDesc;
    }

    public static class CheckPatternPwdResp extends ResponseModel {
    }

    public static class CheckTradePwdResp extends ResponseModel {
    }

    public static class CloseMergeSettleResp extends ResponseModel {
    }

    public static class ClosePatternPwdResp extends ResponseModel {
    }

    /**
     * The four show... methods return View.VISIBLE or View.GONE themselves, so a binding can pass
     * the result straight to a visibility attribute. showAlipay and showWechat decide from their
     * arguments only, while the two hint methods read the authorize states.
     */
    public static class CollectionInfoResp extends ResponseModel {
        public String msgCode;
        public String auditStatus;
        public String merNo;
        public String merName;
        public String busProductCode;
        public String authorizeState;
        public String aliAuthorizeState;
        public String aliQrCode;
        public String qrCode;
        public String subMerchantNoA;
        public String subMerchantNoT;

        /** The Alipay row shows when that channel is open (selected). */
        public int showAlipay(boolean selected) {
            return selected ? View.VISIBLE : View.GONE;
        }

        /** The hint to authorize shows until Alipay is authorized ("2"). */
        public int showAlipayHint() {
            // Example: aliAuthorizeState "2" hides the hint, while "1", null or any other value
            // shows it. showWechatHint below applies the same test to authorizeState.
            return "2".equals(aliAuthorizeState) ? View.GONE : View.VISIBLE;
        }

        /** The WeChat row shows when that channel is open (visible) and the page takes payments (enabled). */
        public int showWechat(boolean enabled, boolean visible) {
            return enabled && visible ? View.VISIBLE : View.GONE;
        }

        /** The hint to authorize shows until WeChat is authorized ("2"). */
        public int showWechatHint() {
            return "2".equals(authorizeState) ? View.GONE : View.VISIBLE;
        }
    }

    public static class ComRechargeResp extends ResponseModel {
    }

    public static class CompanyFxqOtherInfoSaveResp extends ResponseModel {
    }

    public static class CompanyFxqOtherInfoSearchResp extends ResponseModel {
    }

    public static class CouponDisableResp extends ResponseModel {
    }

    public static class CouponEnableResp extends ResponseModel {
    }

    /**
     * The fee and amount fields are Strings returned unchanged by their getters; orderNo and
     * tradeDate have no getter and are read as fields.
     */
    public static class CouponOrderDetailResp extends ResponseModel {
        public String deductReceiptAmountFee;
        public String deductSettleAmountFee;
        public String orderAmount;
        public String receiptAmountFee;
        public String receiveSettleAmountFee;
        public String orderNo;
        public String tradeDate;

        public String getDeductReceiptAmountFee() {
            return deductReceiptAmountFee;
        }

        public String getDeductSettleAmountFee() {
            return deductSettleAmountFee;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getReceiptAmountFee() {
            return receiptAmountFee;
        }

        public String getReceiveSettleAmountFee() {
            return receiveSettleAmountFee;
        }
    }

    public static class CouponQueryResp extends ResponseModel {
        /**
         * Declared as an ArrayList of the top-level Coupon, whose getters derive the row styling
         * from usedStatus.
         */
        public ArrayList<Coupon> list;
    }

    public static class CreateBankCardResp extends ResponseModel {
    }

    public static class CreditCardBindResp extends ResponseModel {
    }

    public static class CreditCardDefaultResp extends ResponseModel {
    }

    public static class CreditCardListResp extends ResponseModel {
    }

    public static class CreditCardUnbindResp extends ResponseModel {
    }

    public static class CustomerBankcard extends ResponseModel {
        public String accountBank;
        public String bankCardNo;
        /**
         * A String flag returned unchanged by getDefaultSettleCard; the other fields have no
         * getters and are read directly.
         */
        public String defaultSettleCard;
        public String icon;
        public String name;

        public String getDefaultSettleCard() {
            return defaultSettleCard;
        }
    }

    public static class CustomerCardListResp extends ResponseModel {
        public String authBankCard;
        public String authBankCardMask;
        public String authBankCardType;
        public String authBankName;
        public String authBankNo;
        public String authBankPicUrl;
        public String authIdCard;
        public String authIdCardMask;
        public String authName;
        public String authNameMask;
        public String authTel;
        public String authTelMask;
        public String branchBankCode;
        public String branchBankName;
        public String cardTypeText;
        public String id;
        /**
         * String flags despite the is prefix, so they compare as text and can be null; nothing
         * here turns them into booleans.
         */
        public String isSelf;
        public String isUsed;
        public String nuccCode;
        public String shortCode;
        public String signCode;
        public String signFlag;
        public String signType;

        public String getCardTypeText() {
            return cardTypeText;
        }
    }

    public static class CustomerQuickPayRateResp extends ResponseModel {
        public String busProductCode;
        public String merName;
        public String merNo;
        public String policy;
        public String posNumber;
        public boolean select;
        public String sn;
    }

    public static class CustomerSearchResp extends ResponseModel {
    }

    public static class DeductFlowQueryResp extends ResponseModel {
    }

    public static class ExceptionListResp extends ResponseModel {
        public List<ListBean> list;

        public static class ListBean extends ResponseModel {
            public String bankName;
            public String bankCardNo;
            public String icon;
            public String busProductCode;
            /**
             * isUnfold starts false. MerchantCenterResp's flag of the same name starts true, so
             * these rows and that card begin in opposite states.
             */
            public boolean isUnfold;
            public String merchantNo;
            /**
             * Rows are TerminalBean, whose only field is factorySequenceNo; the list stays null
             * until assigned.
             */
            public List<TerminalBean> terminalDataList;

            public static class TerminalBean extends ResponseModel {
                public String factorySequenceNo;
            }

            public String getBankCardNo() {
                return bankCardNo;
            }
        }
    }

    public static class ExchangeIntegralResp extends ResponseModel {
        /** Whether the goods were exchanged, and why not when they weren't. */
        public boolean result;
        public String msg;
    }

    public static class FeedbackResp extends ResponseModel {
    }

    public static class ForgetLoginPwdResp extends ResponseModel {
    }

    public static class ForgetTradePwdResp extends ResponseModel {
    }

    public static class FqsIncomeDetailResp extends ResponseModel {
    }

    public static class FqsIncomeTypeDetailResp extends ResponseModel {
        public static class ListBean extends ResponseModel {
            /**
             * Each of the thirteen fields has a plain getter that returns it unchanged; the four
             * corner label texts arrive ready to show and are not derived here.
             */
            public String amount;
            public String bkpDate;
            public String leftBottomLabelText;
            public String leftTopLabelText;
            public String orderNo;
            public String orgName;
            public String orgNo;
            public String policyName;
            public String rightBottomLabelText;
            public String rightTopLabelText;
            public String ruleName;
            public String sn;
            public String sno;

            public String getAmount() {
                return amount;
            }

            public String getBkpDate() {
                return bkpDate;
            }

            public String getLeftBottomLabelText() {
                return leftBottomLabelText;
            }

            public String getLeftTopLabelText() {
                return leftTopLabelText;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getOrgName() {
                return orgName;
            }

            public String getOrgNo() {
                return orgNo;
            }

            public String getPolicyName() {
                return policyName;
            }

            public String getRightBottomLabelText() {
                return rightBottomLabelText;
            }

            public String getRightTopLabelText() {
                return rightTopLabelText;
            }

            public String getRuleName() {
                return ruleName;
            }

            public String getSn() {
                return sn;
            }

            public String getSno() {
                return sno;
            }
        }
    }

    public static class HistoryBankCardResp extends ResponseModel {
        public List<CustomerBankcard> list;
    }

    public static class ImprovePhoneResp extends ResponseModel {
    }

    public static class InsuranceDetailsResponse extends ResponseModel {
        public static class InsuranceDetailsBean extends ResponseModel {
            public boolean showTextViewOrSize;

            public boolean isShowTextViewOrSize() {
                return showTextViewOrSize;
            }
        }
    }

    public static class IntegralDetailResp extends ResponseModel {
        public List<ListItem> list;

        public static class ListItem extends ResponseModel {
            public String createTime;
            public String expiryDate;
            /**
             * Returned unchanged by getExpiryDateVisibility. An unassigned int is 0, which equals
             * View.VISIBLE, so a value never assigned shows the expiry date when used as a
             * visibility.
             */
            public int expiryDateVisibility;
            public String pointRuleName;
            public String pointVal;

            public String getExpiryDate() {
                return expiryDate;
            }

            public int getExpiryDateVisibility() {
                return expiryDateVisibility;
            }

            /** Points spent (a negative value) are grey, points earned red. */
            public int getPointColor() {
                // Null-safe: a null pointVal is not negative and gets the earned colour. Example:
                // "-50" gives color_A7ABB3, while "50" or null gives color_FA3737.
                return pointVal != null && pointVal.startsWith("-") ? R.color.color_A7ABB3 : R.color.color_FA3737;
            }
            public int pointColor;
        }
    }

    public static class IntegralGoodsQueryResp extends ResponseModel {
        public List<ListItem> list;

        public static class ListItem extends ResponseModel {
            public String amount;
            /** The goods' id, which the exchange sends. */
            public String tid;
            public String pointValue;
            public String productType;
            public String tradeType;
            public String goodsName;
            public String periodDateStartAndEnd;
            public String useConditionStr;

            /**
             * Returns the String as a CharSequence, the type a TextView's text takes; null passes
             * through unchanged.
             */
            public CharSequence getAmount() {
                return amount;
            }

            /** The goods listed are on sale: the on-sale background, no sold-out mark. */
            public int getGoodStateBg() {
                return R.drawable.bg_normal_r24;
            }

            public String getPointValue() {
                return pointValue;
            }

            public String getProductType() {
                return productType;
            }

            /**
             * Always View.GONE without reading any field, in line with the fixed on-sale
             * background that getGoodStateBg returns.
             */
            public int getSellOutVisibility() {
                return View.GONE;
            }

            public String getTradeType() {
                return tradeType;
            }
        }
    }

    public static class IntegralSignResp extends ResponseModel {
        /** The points the sign-in gave. */
        public String point;

        /** The run of days signed in, the last one's sign-in included. */
        public SignData signData;

        public static class SignData extends ResponseModel {
            public ArrayList<Data> list;

            /** A day of the run, signed in, in colour (a day to come is a null cell, grey). */
            public static class Data extends ResponseModel {
                public String point;

                /**
                 * All three getters return fixed resources without reading point, so every Data
                 * cell in the list is styled as signed.
                 */
                public int getSignBackground() {
                    return R.drawable.bg_normal_r24;
                }

                public int getSignDrawableTop() {
                    return R.drawable.success;
                }

                public int getSignTextColor() {
                    return R.color.color_FA3737;
                }
            }
        }
    }

    public static class IntegralTodayResp extends ResponseModel {
        /** Today's points, the customer's total, the days signed in a row, and whether today's sign-in is done. */
        public String integral;
        public String totalIntegral;
        public String signDays;
        public boolean signed;
    }

    public static class JXBProductOPenResp extends ResponseModel {
    }

    public static class LivingCheckResp extends ResponseModel {
        /** "00" when the face matched. */
        public String resCode;
        public String resMsg;
    }

    public static class LivingPortraitResp extends ResponseModel {
    }

    public static class LoginResp extends ResponseModel {
    }

    public static class LogoutResp extends ResponseModel {
    }

    public static class MerMicroScanTradeApplyResp extends ResponseModel {
    }

    public static class MerMicroScanTradeDetailResp extends ResponseModel {
        public static class MicroWorkOrderPictureInfoVOBean extends ResponseModel {
            /**
             * Each image url has a matching ...Status String with its own getter; the urls
             * themselves have no getters and are read as fields.
             */
            public String checkOutPhoUrl;
            public String checkOutPhoUrlStatus;
            public String doorHeaderPhoUrl;
            public String doorHeaderPhoUrlStatus;
            public String licensePhoUrl;
            public String licensePhoUrlStatus;
            public String premisesPhoUrl;
            public String premisesPhoUrlStatus;

            public String getCheckOutPhoUrlStatus() {
                return checkOutPhoUrlStatus;
            }

            public String getDoorHeaderPhoUrlStatus() {
                return doorHeaderPhoUrlStatus;
            }

            public String getLicensePhoUrlStatus() {
                return licensePhoUrlStatus;
            }

            public String getPremisesPhoUrlStatus() {
                return premisesPhoUrlStatus;
            }
        }

        /** The merchant's part of a micro scan-trade work order, as sent (MER0501) and as read back (MER0511). */
        public static class MicroWorkOrderMerInfoVOBean extends ResponseModel {
            public String applySrcChannel;
            public String busProductCode;
            public String busProductName;
            public String domain32;
            public String latitude;
            public String longitude;
            public String macPlaceAreaId;
            public String macPlaceAreaName;
            public String macPlaceCityId;
            public String macPlaceCityName;
            public String macPlaceProvinceId;
            public String macPlaceProvinceName;
            public String macPlaceStreet;
            public String mccCode;
            public String mccName;
            public String mccText;
            public String registerAreaName;
            public String registerCityName;
            public String registerProvinceName;
            public String registerStreetName;

            public String mccText() {
                return mccText;
            }
        }
        public String createTime;
        public String applyStatus;
        public String auditStatus;
        public String auditStatusText;
        public String merchantCity;
        public String reportTypeAText;
        public String reportTypeTText;
        /**
         * Written with the enclosing class name, which names the same nested type the simple name
         * would inside this class.
         */
        public MerMicroScanTradeDetailResp.MicroWorkOrderMerInfoVOBean microWorkOrderMerInfoVO;
        public MerMicroScanTradeDetailResp.MicroWorkOrderPictureInfoVOBean microWorkOrderPictureInfoVO;
        public String opinion;
        public String scanMerName;
        public String getApplyStatus() {
            return applyStatus;
        }

        public String getAuditStatusText() {
            return auditStatusText;
        }

        public String getMerchantCity() {
            return merchantCity;
        }

        public String getReportTypeAText() {
            return reportTypeAText;
        }

        public String getReportTypeTText() {
            return reportTypeTText;
        }
    }

    public static class MerOpenProductInfoResp extends ResponseModel {
        /**
         * Declared as ArrayList. Each BusProductListBean holds only busProductCode; MerListBean is
         * nested inside it as a type, not as a field.
         */
        public ArrayList<BusProductListBean> busProductList;

        public static class BusProductListBean extends ResponseModel {
        public String busProductCode;

            /** A merchant opened under the product. */
            public static class MerListBean extends ResponseModel {
                public String busLine;
                public String busProductCode;
                public String busProductName;
                public String merInType;
                public String merName;
                public String merNo;
                public String merNoOut;

                public String getBusLine() {
                    return busLine;
                }

                public String getBusProductCode() {
                    return busProductCode;
                }

                public String getBusProductName() {
                    return busProductName;
                }

                public String getMerInType() {
                    return merInType;
                }

                public String getMerName() {
                    return merName;
                }

                public String getMerNo() {
                    return merNo;
                }

                public String getMerNoOut() {
                    return merNoOut;
                }
            }
        }
    }

    public static class MerchantBaseInfoResp extends ResponseModel {
    }

    public static class MerchantBindListResp extends ResponseModel {
        /**
         * Rows are the top-level MerchantDevice, each carrying a TerminalSnDetialResp of its own.
         */
        public List<MerchantDevice> appFacQueryList;
    }

    public static class MerchantChangeNameResp extends ResponseModel {
    }

    public static class MerchantChangePosResp extends ResponseModel {
        public String bindTerminalStatus;
        public String factorySequenceNo;
        public String installDate;
        public String modelName;
        public String shortName;
    }

    public static class MerchantFreeFeeResp extends ResponseModel {
    }

    public static class MerchantInfoQueryResp extends ResponseModel {
        public static class TernimalBaseInfoDataListBean extends ResponseModel {
            public String factorySequenceNo;
        }
    }

    public static class MerchantLimitQueryResp extends ResponseModel {
        /**
         * Every field here also appears in MerchantCenterResp.MemberInfo, but this class has no
         * generateCustomField, so no label, background or icon is derived from memberLevel.
         */
        public String dayResidue;
        public String dayUsed;
        public String discountAfterRate;
        public String memberFee;
        public String memberLevel;
        public String monthResidue;
        public String monthUsed;
        public String oldMemberLevel;
        public String openTradingTime;
        public String secondValue;
        public String vipEndDate;
        public String vipStatus;
    }

    public static class MerchantListResp extends ResponseModel {
        public List<MerchantDataListBean> merchantDataList;
        public List<TerminalDataListBean> terminalDataList;

        /** A merchant of the customer, with its product and terminals. */
        public static class MerchantDataListBean extends ResponseModel {
            public String merchantNo;
            public String merchantName;
            public String merchantOutNo;
            public String merLevel;
            public String busProductName;
            public String busProductCode;
            public String type;
            /**
             * select and isUnfold start false. snList is a plain List<String> that stays null
             * until assigned.
             */
            public boolean select;
            public boolean isUnfold;
            public List<String> snList;
            public MerchantBaseInfoData merchantBaseInfoData;
            public MerchantExtendInfoAppData merchantExtendInfoAppData;
            /**
             * Typed as the nested BankCardAppDataBean with its full card data, not the sibling
             * BankCardAppData further down, which holds only accountBank.
             */
            public BankCardAppDataBean bankCardAppData;

            public static class BankCardAppDataBean extends ResponseModel {
                public String accountBank;
                public String bankCardId;
                public String bankCardNo;
                public String bankCardNoMask;
                public String bankCode;
                public String bankName;
                public String branchBankCode;
                public String branchBankName;
                public String icon;
                public String merchantNo;
                public String nuccCode;
                public String shortCode;
            }
        }

        public static class MerchantBaseInfoData extends ResponseModel {
            public String merNo;
            public String merName;
            public String merStatus;
            public String busProductCode;
        }

        /** Where the merchant trades, as located when it was reported. */
        public static class MerchantExtendInfoAppData extends ResponseModel {
            public String gpsProvinceId;
            public String gpsProvinceName;
            public String gpsCityId;
            public String gpsCityName;
        }

        public static class BankCardAppData extends ResponseModel {
            public String accountBank;
        }

        /** A terminal bound to one of the merchants. */
        public static class TerminalDataListBean extends ResponseModel {
            public String merchantNo;
            public String productType;
            public String factorySequenceNo;
        }
    }

    public static class MerchantOpenT1TeHuiResp extends ResponseModel {
    }

    public static class MerchantSettleListResp extends ResponseModel {
        public static class ListItem extends ResponseModel {
            public String createTime;
            public String merchantId;
            /**
             * productIcon and settleStatusColor are ints returned unchanged, so a value never
             * assigned reads as 0.
             */
            public int productIcon;
            public String productId;
            public String settleFee;
            public int settleStatusColor;
            public boolean showFee;
            public String payType;
            public String settleAmount;

            public String getMerchantId() {
                return merchantId;
            }

            public int getProductIcon() {
                return productIcon;
            }

            public String getProductId() {
                return productId;
            }

            public String getSettleFee(boolean selected) {
                return settleFee;
            }

            public int getSettleStatusColor() {
                return settleStatusColor;
            }

            public boolean isShowFee() {
                return showFee;
            }
        }
    }

    public static class MerchantStatisticsTopResp extends ResponseModel {
        public String frozenAmount;
        /**
         * productIcon is an int and reads 0 until assigned; the amounts and the count are Strings
         * kept as given.
         */
        public int productIcon;
        public String settledAmount;
        public String settlementAmount;
        public String todayTransAmount;
        public String todayTransCount;
        public String prodName;

        public String getFrozenAmount() {
            return frozenAmount;
        }

        public int getProductIcon() {
            return productIcon;
        }

        public String getSettledAmount() {
            return settledAmount;
        }

        public String getSettlementAmount() {
            return settlementAmount;
        }

        public String getTodayTransAmount() {
            return todayTransAmount;
        }

        public String getTodayTransCount() {
            return todayTransCount;
        }
    }

    public static class MerchantT1TeHuiConfigResp extends ResponseModel {
    }

    public static class MerchantTHActiveResp extends ResponseModel {
    }

    public static class MerchantVoiceSwitchSettingResp extends ResponseModel {
    }

    public static class MerchantVoiceSwitchStatusResp extends ResponseModel {
    }

    public static class MerchantWithdrawalBalanceResp extends ResponseModel {
    }

    public static class MerchantWithdrawalFeeResp extends ResponseModel {
        /**
         * All amounts, plain and S0, are Strings; nothing here adds them up or checks that
         * actualCash and feeCash make up totalCash.
         */
        public String actualCash;
        public String actualCashS0;
        public String feeCash;
        public String feeCashS0;
        public String feeRemark;
        public String reducedFee;
        public String resultCode;
        public String resultDesc;
        public String totalCash;
    }

    public static class MerchantWithdrawalResp extends ResponseModel {
        public String agreementPayDate;
        public String feeCash;
        public String resultCode;
        public String resultDesc;
        public String totalCash;
    }

    public static class MergeSettleFeeResp extends ResponseModel {
        public String actualCash;
        public String feeCash;
        public String resultCode;
        public String resultDesc;
        public String totalAmount;
    }

    public static class MergeSettleResp extends ResponseModel {
        public String agreementPayDate;
        public String feeCash;
        public String resultCode;
        public String resultDesc;
        public String totalAmount;
    }

    public static class Message extends ResponseModel {
        public List<ListBean> list;
        /**
         * total is an int kept apart from list.size(), and getList hands out the field itself.
         */
        public int total;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        /** A message of the message center. */
        public static class ListBean extends ResponseModel {
            public String id;
            public String type;
            public String title;
            public String content;
            public String status;
            public String createDate;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getStatus() {
                return status;
            }

            /**
             * The row's only setter, so status can be changed in place on the object a list
             * already holds, without reloading the list.
             */
            public void setStatus(String status) {
                this.status = status;
            }
            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreateDate() {
                return createDate;
            }

            /** Type "99" is a notice of the platform, not a message to the customer. */
            public boolean isNotice() {
                return "99".equals(type);
            }
            public boolean notice;
        }
    }

    public static class MessageDetial extends ResponseModel {
        public String status;
        public String title;
        public String content;
        public String createDate;

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateDate() {
            return createDate;
        }
    }

    public static class MicroMerchantReportListResp extends ResponseModel {
        public String merName;
        public String merNo;
        public String merNoOut;
        public String merReportType;
        /**
         * Same ReportTerminal rows as the detail's terminalXwReportDataList, but declared as List
         * here, so any List implementation can be assigned.
         */
        public List<ReportTerminal> terminalXwReportDataList;
    }

    public static class MicroMerchantReportRecordResp extends ResponseModel {
        public String auditOpinion;
        public String createTime;
        public String auditStatusText;
        public String reportStatusText;
        public String merName;
        public String reportFailReason;
        public String reportStatus;

        public String getAuditStatusText() {
            return auditStatusText;
        }

        public String getReportStatusText() {
            return reportStatusText;
        }
    }

    public static class ModLoginPwdResp extends ResponseModel {
    }

    public static class ModMicroMerchantResp extends ResponseModel {
    }

    public static class ModPhoneResp extends ResponseModel {
    }

    public static class ModTradePwdResp extends ResponseModel {
    }

    public static class NoticeDetial extends ResponseModel {
        public String content;
        public String enableDate;
        public String title;

        public String getContent() {
            return content;
        }

        public String getEnableDate() {
            return enableDate;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class NoticeList extends ResponseModel {
        public List<ListBean> list;
        public int total;

        public List<ListBean> getList() {
            return list;
        }

        /** A notice, also kept in the notice table of the app database. */
        @Entity(tableName = "notice")
        public static class ListBean extends ResponseModel {
            @PrimaryKey(autoGenerate = true)
            public long nid;
            public String id;
            public String name;
            public String title;
            public String content;
            public String createDate;
            public String enableDate;
            /**
             * A String flag, not a boolean, so it compares as text and can be null.
             */
            public String isRemind;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getEnableDate() {
                return enableDate;
            }

            public String getIsRemind() {
                return isRemind;
            }
        }
    }

    public static class OpenMergeSettleResp extends ResponseModel {
    }

    public static class OrderQueryDetailResponse extends ResponseModel {
        public String accountName;
        public String accountNumber;
        public String bankCode;
        public String bankName;
        public String bankReturnComments;
        public String insuranceAmountText;
        public String orderAmount;
        /**
         * prodCodeType and settleInfo are primitive booleans that read false until assigned;
         * getProdCodeType and showSettleInfo return them unchanged.
         */
        public boolean prodCodeType;
        public String receiptAmountFee;
        public String settleType;
        /**
         * Boxed Boolean, null when unset. inSuranceAmount() returns it as is, so unboxing the
         * result in an if or a boolean expression throws NullPointerException for null.
         */
        public Boolean inSuranceAmount;
        public String merchantId;
        public String merchantName;
        public String orderNo;
        public String orderStatus;
        public String orderStatusName;
        public String orderTypeName;
        public String payStatus;
        public String tradeType;
        public String productCodeName;
        public boolean settleInfo;
        public String terminalSno;
        public String tradeBankNumber;
        /**
         * TradeOrderExt carries its own inSuranceAmount. The two flags are separate fields, and
         * nothing here keeps them equal.
         */
        public TradeOrderExt tradeOrderExt;
        public String tradeReductionFeeAmount;
        public String tradeTime;

        public String getInsuranceAmountText() {
            return insuranceAmountText;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public boolean getProdCodeType() {
            return prodCodeType;
        }

        public String getReceiptAmountFee() {
            return receiptAmountFee;
        }

        public String getSettleType() {
            return settleType;
        }

        public Boolean inSuranceAmount() {
            return inSuranceAmount;
        }

        public boolean showSettleInfo() {
            return settleInfo;
        }
    }

    public static class OrderQueryPageResponse extends ResponseModel {
        public List<TradeOrderBean> list;
        /**
         * total is an int while totalOrderAmount and tradeCount are Strings, so only total reads 0
         * when unset.
         */
        public int total;
        public String totalOrderAmount;
        public String tradeCount;

        public String getTotalOrderAmount() {
            return totalOrderAmount;
        }

        public String getTradeCount() {
            return tradeCount;
        }

        public static class TradeOrderBean extends ResponseModel {
            public String orderNo;
            public String tradeDate;
            public String settleType;
            public String orderAmount;
            public String orderStatus;
            public String orderStatusName;
            public String orderTypeInduceCode;
            public String orderTypeInduceName;
            public String prodCodeName;
            public String sn;
            public String tradeCompleteTimeFormat;
            public String tradeSign;
            /**
             * An int returned unchanged by showMergeSettle; it reads 0 until assigned.
             */
            public int mergeSettle;

            public String getSettleType() {
                return settleType;
            }

            public int showMergeSettle() {
                return mergeSettle;
            }
        }
    }

    public static class OrgConfigBillingCycleByMerNoResp extends ResponseModel {
    }

    public static class OrgInfoResp extends ResponseModel {
        public List<CustOrgInfoResp> custOrgInfoResps;

        /** An organisation the customer belongs to, and the customer's role there. */
        public static class CustOrgInfoResp extends ResponseModel {
            public String orgNo;
            public String parentOrgNo;
            public String admintratorId;
            public String orgName;
            public String invitationCode;
        }
    }

    public static class OutInsuranceRespouse extends ResponseModel {
        public String code;
        public String message;
    }

    public static class PerRechargeConfirmResp extends ResponseModel {
    }

    public static class PerRechargeResp extends ResponseModel {
    }

    public static class PersonFxqOtherInfoSaveResp extends ResponseModel {
    }

    public static class PersonFxqOtherInfoSearchResp extends ResponseModel {
    }

    public static class ProductMerchantAddDataResp extends ResponseModel {
        /**
         * The Product*Resp classes from here on hold their figures as Strings with plain getters;
         * none computes totals, differences or rates itself.
         */
        public String lastMonth;
        public String lastMonthAddMerCont;
        public String lastTwoMonths;
        public String lastTwoMonthsAddMerCont;
        public String thisMonthAddMerCont;
        public String todayAddMerCont;
        public String yesterdayAddMerCont;

        public String getLastMonth() {
            return lastMonth;
        }

        public String getLastMonthAddMerCont() {
            return lastMonthAddMerCont;
        }

        public String getLastTwoMonths() {
            return lastTwoMonths;
        }

        public String getLastTwoMonthsAddMerCont() {
            return lastTwoMonthsAddMerCont;
        }

        public String getThisMonthAddMerCont() {
            return thisMonthAddMerCont;
        }

        public String getTodayAddMerCont() {
            return todayAddMerCont;
        }

        public String getYesterdayAddMerCont() {
            return yesterdayAddMerCont;
        }
    }

    public static class ProductProfitDataResp extends ResponseModel {
        public String lastMonth;
        public String lastMonthEarnCount;
        public String lastMonthProfitCount;
        public String lastMonthRebateCount;
        public String thisMonthEarnCount;
        public String yesterdayEarnCount;
        public String yesterdayProfitCount;
        public String yesterdayRebateCount;

        public String getLastMonth() {
            return lastMonth;
        }

        public String getLastMonthEarnCount() {
            return lastMonthEarnCount;
        }

        public String getLastMonthProfitCount() {
            return lastMonthProfitCount;
        }

        public String getLastMonthRebateCount() {
            return lastMonthRebateCount;
        }

        public String getThisMonthEarnCount() {
            return thisMonthEarnCount;
        }

        public String getYesterdayEarnCount() {
            return yesterdayEarnCount;
        }

        public String getYesterdayProfitCount() {
            return yesterdayProfitCount;
        }

        public String getYesterdayRebateCount() {
            return yesterdayRebateCount;
        }
    }

    public static class ProductTerminalActiveResp extends ResponseModel {
        public String activatedCount;
        public String lastMonth;
        public String lastMonthActivatedCount;
        public String lastTwoMonths;
        public String lastTwoMonthsActivatedCount;
        public String terTotalCount;
        public String thisMonthActivatedCount;
        public String todayActivatedCount;
        public String yesterdayActivatedCount;

        public String getActivatedCount() {
            return activatedCount;
        }

        public String getLastMonth() {
            return lastMonth;
        }

        public String getLastMonthActivatedCount() {
            return lastMonthActivatedCount;
        }

        public String getLastTwoMonths() {
            return lastTwoMonths;
        }

        public String getLastTwoMonthsActivatedCount() {
            return lastTwoMonthsActivatedCount;
        }

        public String getTerTotalCount() {
            return terTotalCount;
        }

        public String getThisMonthActivatedCount() {
            return thisMonthActivatedCount;
        }

        public String getTodayActivatedCount() {
            return todayActivatedCount;
        }

        public String getYesterdayActivatedCount() {
            return yesterdayActivatedCount;
        }
    }

    public static class ProductTodayIncomeResp extends ResponseModel {
        public String todayProfit;
        public String todayRebate;
        public String todayTotalProfit;

        public String getTodayProfit() {
            return todayProfit;
        }

        public String getTodayRebate() {
            return todayRebate;
        }

        public String getTodayTotalProfit() {
            return todayTotalProfit;
        }
    }

    public static class ProductTransfDataResp extends ResponseModel {
        public String dayOnDay;
        public String lastMonth;
        public String lastMonthTransAmount;
        public String lastTwoMonths;
        public String lastTwoMonthsTransAmount;
        public String monthOnMonth;
        public String thisMonthTransAmount;
        public String todayTransAmount;
        public String yesterdayTransAmount;
        /**
         * Direction flags stored next to dayOnDay and monthOnMonth; the class does not derive them
         * from the amounts.
         */
        public boolean dayIncrease;
        public boolean monthIncrease;

        public String getDayOnDay() {
            return dayOnDay;
        }

        public String getLastMonth() {
            return lastMonth;
        }

        public String getLastMonthTransAmount() {
            return lastMonthTransAmount;
        }

        public String getLastTwoMonths() {
            return lastTwoMonths;
        }

        public String getLastTwoMonthsTransAmount() {
            return lastTwoMonthsTransAmount;
        }

        public String getMonthOnMonth() {
            return monthOnMonth;
        }

        public String getThisMonthTransAmount() {
            return thisMonthTransAmount;
        }

        public String getTodayTransAmount() {
            return todayTransAmount;
        }

        public String getYesterdayTransAmount() {
            return yesterdayTransAmount;
        }

        public boolean isDayIncrease() {
            return dayIncrease;
        }

        public boolean isMonthIncrease() {
            return monthIncrease;
        }
    }

    public static class QRPayCodeQueryResp extends ResponseModel {
        public String orderStatus;
        public String orderStatusDesc;
    }

    public static class QRPayCodeResp extends ResponseModel {
        public String amount;
        public String codeUrl;
        public String merOrderNo;
        public String tradeDesc;
    }

    public static class QRPayScanResp extends ResponseModel {
        public String amount;
        public String orderNo;
        public String tradeDesc;
        public String tradeStatus;
    }

    public static class QueryCommonBankCardResp extends ResponseModel {
    }

    /** The default messages, kept as one row of the default_msg table of the app database. */
    @Entity(tableName = "default_msg")
    public static class QueryDefaultMessageResp extends ResponseModel {
        @PrimaryKey(autoGenerate = true)
        public long nid;
        public String id;
        public MessageBean activity;
        public MessageBean finance;
        public MessageBean management;
        public MessageBean marketing;
        public MessageBean notice;

        public static class MessageBean extends ResponseModel {
            public String unReadNumText;
            public String latestTitle;
            public String messageTypeText;
            /**
             * A boolean, not a count. showUnReadNum returns it, while the number itself exists
             * only as unReadNumText.
             */
            public boolean unReadNum;
            public String type;

            public String getUnReadNumText() {
                return unReadNumText;
            }

            public String latestTitle() {
                return latestTitle;
            }

            public String messageTypeText() {
                return messageTypeText;
            }

            public boolean showUnReadNum() {
                return unReadNum;
            }
        }
    }

    public static class QueryInAccountListResp extends ResponseModel {
        public List<DataListBean> dataList;
        public static class DataListBean extends ResponseModel {
            public String amount;
            public String createTime;
            public String id;
            public String initDate;
            public String payDesc;
            public boolean select;
        }
    }

    public static class QueryMerchantSettleInfoResp extends ResponseModel {
        public String capitalInsurance;
        public String gpsProvinceName;
        /**
         * A primitive boolean, so an unset value reads false. settleData is the only list here and
         * stays null until assigned.
         */
        public boolean isComplete;
        public String merSettleMode;
        public String merSuppleStatus;
        public String orderId;
        public String orderStatusText;
        public String orientBindStatus;
        public String ptFlag;
        public String routeOrientOption;
        public String settleCycle;
        public List<String> settleData;
        public String settlePayMode;
        public String settlePayModett;
        public String status;
        public String tsettlePayMode;
        public String wisdom;
        public String wisdomVersion;
        public String xwTnThFlag;
        public String zh1Flag;
        public String zh2Flag;

        /** The capital insurance is open when capitalInsurance is "1" (the value the insurance update sends to open it). */
        public boolean isInsuranceOpen() {
            return "1".equals(capitalInsurance);
        }
    }

    public static class QueryPaymentAmountResp extends ResponseModel {
        public List<MercLimitBean> mercLimit;
        /** "00" when the merchant may switch its quota mode (the rows show the mode switch). */
        public String routeOrientOption;

        /** One product of a merchant: its SNs, today's used and remaining quota, and the quotas by trade type. */
        public static class MercLimitBean extends ResponseModel {
            public String cuDaySurplusQuota;
            public String cuDayUsedQuota;
            /**
             * Independent flags, both starting false, so each can be toggled without the other.
             */
            public boolean isUnfold;
            public boolean isUnfoldQuota;
            public String merchantNo;
            /**
             * Starts as an empty ArrayList, so a bean made with new can be added to or iterated
             * without a null check.
             */
            public List<MercLimitsBean> mercLimits = new ArrayList<>();
            public String prodCode;
            public List<String> snList;

            public static class MercLimitsBean extends ResponseModel {
                public String dayQuota;
                public String listType;
                public String monQuota;
                public String sinQuota;
                public String typeText;

                public String getTypeText() {
                    return typeText;
                }
            }
        }
    }

    public static class QueryQuickPayBankListResp extends ResponseModel {
        public String bankName;
        /**
         * The three limits are Strings and are not compared with each other here.
         */
        public String singleDay;
        public String singleMonth;
        public String singleStroke;
    }

    public static class QuickBindCardSubmitResp extends ResponseModel {
    }

    public static class QuickTradeResp extends ResponseModel {
        public String errCodeDesc;
        public String orderNo;
        public String tradeStatus;
    }

    public static class RegisterTokenResp extends ResponseModel {
    }

    public static class ResetTradePwdResp extends ResponseModel {
    }

    public static class ScanActivePayResult extends ResponseModel {
    }

    public static class ScanPassivePayResult extends ResponseModel {
    }

    public static class ScanPayOrderQueryModelResp extends ResponseModel {
    }

    public static class SendResisterCardMsgResp extends ResponseModel {
    }

    public static class SetCommonUsedCardResp extends ResponseModel {
    }

    public static class SetLoginPwdResp extends ResponseModel {
    }

    public static class SetMerDefaultSettleCardResp extends ResponseModel {
    }

    public static class SetPatternPwdResp extends ResponseModel {
    }

    public static class SetPwdNameResp extends ResponseModel {
    }

    public static class SetTradePwdResp extends ResponseModel {
    }

    public static class SetWelcomeResp extends ResponseModel {
    }

    public static class SettleCardBindResp extends ResponseModel {
    }

    public static class SettleCardChangeRecordResp extends ResponseModel {
        public String lastBindCardTime;
        public String merchantNo;
    }

    public static class SettleCardDefaultResp extends ResponseModel {
    }

    public static class SettleCardListResp extends ResponseModel {
    }

    public static class SettleCardUnbindResp extends ResponseModel {
    }

    public static class SettleListDetailResp extends ResponseModel {
        /**
         * Both settleAmount and settleAmountText are held; only settleAmountText and productType
         * have getters.
         */
        public String accountNumber;
        public String bankName;
        public String createTime;
        public String productType;
        public String settleAmountText;
        public String merchantId;
        public String payType;
        public String settleAmount;
        public String settleFee;
        public String settleStatus;
        public String useSettleFee;

        public String getProductType() {
            return productType;
        }

        public String getSettleAmountText() {
            return settleAmountText;
        }
    }

    public static class SettleListNewResp extends ResponseModel {
        public List<SettleListBean> settleList;
        /**
         * total is a String here, while SettleListResp keeps its total as an int.
         */
        public String total;
        public String totalSettleAmount;

        public static class SettleListBean extends ResponseModel {
            public String createTime;
            public String initDate;
            public String merchantId;
            public String productId;
            public String settleStatus;
            public String prodLineIdText;
            public String settleAmountText;
            public String settleId;

            public String getProdLineIdText() {
                return prodLineIdText;
            }

            public String getSettleAmountText() {
                return settleAmountText;
            }
        }
    }

    public static class SettleListResp extends ResponseModel {
        public List<ListBean> list;
        /**
         * getList and getTotal return the fields unchanged. ListBean declares no fields, so its
         * rows carry no data of their own.
         */
        public String settleTotalaAmtText;
        public int total;

        public List<ListBean> getList() {
            return list;
        }

        public String getSettleTotalaAmtText() {
            return settleTotalaAmtText;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean extends ResponseModel {
        }
    }

    public static class SettleRightAmountResp extends ResponseModel {
        public String openCost;
    }

    public static class SettleRightApplyResp extends ResponseModel {
    }

    public static class SettleSaleSwitchResp extends ResponseModel {
        /** "1" when the settle-sale rights are on for the customer. */
        public String settleRightsStatus;
        /**
         * Starts as an empty ArrayList, so iterating it needs no null check unless something
         * assigns null.
         */
        public ArrayList<SettleMerchant> settleRightsDataList = new ArrayList<>();

        /** A merchant that the rights can apply to, and whether they are active for it ("1"). */
        public static class SettleMerchant extends ResponseModel {
            public String merNo;
            public String status;
        }
    }

    public static class SignatureDataResp extends ResponseModel {
        public String signatureUUID;
    }

    public static class SimCardIdResp extends ResponseModel {
        public String dataCardId;
        public String merchantId;
    }

    public static class SimCardListResp extends ResponseModel {
        public List<ListBean> list;

        public static class ListBean extends ResponseModel {
            public String createTime;
            public String errorMsg;
            public String cardTypeText;
            public String statusText;
            /**
             * A primitive boolean read through isProcessed, false until assigned.
             */
            public boolean processed;
            public String processContent;

            public String getCardTypeText() {
                return cardTypeText;
            }

            public String getStatusText() {
                return statusText;
            }

            public boolean isProcessed() {
                return processed;
            }
        }
    }

    public static class StaticCodeListResp extends ResponseModel {
        public static class ListBean extends ResponseModel {
            public String bindTerminalStatus;
            public String aggregateCodeId;
            public String aggregateName;
        }
    }

    public static class TerminalBindFeeBySnResp extends ResponseModel {
        /**
         * isInWhite and serviceFeeFlag are String flags compared as text; only warningMsg has a
         * getter.
         */
        public String agreeMsg;
        public String isInWhite;
        public String serviceFeeFlag;
        public String speakMsg;
        public String warningMsg;

        public String getWarningMsg() {
            return warningMsg;
        }
    }

    public static class TerminalCardAppData extends ResponseModel {
        /**
         * The type of TerminalListResp.terminalCardAppData; it holds a single field.
         */
        public String iccid;
    }

    public static class TerminalFqsBillSummaryDetailResp extends ResponseModel {
    }

    public static class TerminalFqsOrderDetailResp extends ResponseModel {
    }

    public static class TerminalFqsPaymentHistoryDetailResp extends ResponseModel {
    }

    public static class TerminalInfoResp extends ResponseModel {
        public String batNumber;
    }

    public static class TerminalSigninDataResp extends ResponseModel {
        public String batNo;
        public String returnCode;
        public String returnMsg;
        public String wk;
    }

    public static class TerminalSnDetialResp extends ResponseModel {
        public String billAmountText;
        public String billStateText;
        public String billingDateText;
        public String orderNo;
        /**
         * statusFlag reads false until assigned; the other fields are display texts returned
         * unchanged.
         */
        public boolean statusFlag;

        public String getBillAmountText() {
            return billAmountText;
        }

        public String getBillStateText() {
            return billStateText;
        }

        public String getBillingDateText() {
            return billingDateText;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public boolean isStatusFlag() {
            return statusFlag;
        }
    }

    public static class TradeResultResp extends ResponseModel {
        public String returnCode;
        public String errorMsg;
    }

    public static class TradeStatusResp extends ResponseModel {
        public String smWhite;
        public String merSettleMethod;
        public String mmAmt;
        public String mqAmt;
        public String openA;
        public String openP;
        public String openU;
        public String openW;
    }

    public static class TradeSummaryDetailResp extends ResponseModel {
        public String amount;
        public String tradeDate;

        public String getAmount() {
            return amount;
        }
    }

    public static class TradeSummaryResp extends ResponseModel {
        public String amount;
        public String cycleDate;
        public String merNo;
        public String policyName;
        public String title;
        public String tradeMonth;

        public String getAmount() {
            return amount;
        }

        public String getCycleDate() {
            return cycleDate;
        }

        public String getTitle(int position) {
            return title;
        }
    }

    public static class TransStatisticsResp extends ResponseModel {
        public String totalCount;
        public String totalAmount;
    }

    public static class TransferBankCardResp extends ResponseModel {
    }

    public static class TransferDoPayResp extends ResponseModel {
    }

    public static class TransferInitResp extends ResponseModel {
    }

    public static class UpdateApplyTradingFlagResp extends ResponseModel {
    }

    public static class UpdateBankInfoResp extends ResponseModel {
    }

    public static class UpdateBusinessInfoResp extends ResponseModel {
    }

    public static class UpdateComResp extends ResponseModel {
    }

    public static class UpdateDeviceNumResp extends ResponseModel {
    }

    public static class UpdateMerchantFaceAuthResp extends ResponseModel {
    }

    public static class UpdateMerchantGpsResp extends ResponseModel {
    }

    public static class UpdateMerchantInfoResp extends ResponseModel {
    }

    public static class UpdateMerchantSettleInfoResp extends ResponseModel {
    }

    public static class UpdateMessageStatusResp extends ResponseModel {
    }

    public static class UpdateMicroMerchantReportResp extends ResponseModel {
    }

    public static class UpdateNewPoitStatusResp extends ResponseModel {
    }

    public static class UpdatePerResp extends ResponseModel {
    }

    public static class UpdateSettleCardResp extends ResponseModel {
    }

    public static class VerifyComResp extends ResponseModel {
    }

    public static class VerifyPerResp extends ResponseModel {
    }

    public static class VipBonusResp extends ResponseModel {
        public String dayLimit;
        public String monthLimit;
        public String rate;
        public String s0Percent;
        public String t1Percent;

        /**
         * Builds a new SpannableString on every call, so each caller gets its own copy to style,
         * and a null value stays null rather than becoming empty text. The four getters below
         * follow the same rule.
         */
        public Spannable getDayLimit() {
            return dayLimit == null ? null : new SpannableString(dayLimit);
        }

        public Spannable getMonthLimit() {
            return monthLimit == null ? null : new SpannableString(monthLimit);
        }

        public Spannable getRate() {
            return rate == null ? null : new SpannableString(rate);
        }

        public Spannable getS0Percent() {
            return s0Percent == null ? null : new SpannableString(s0Percent);
        }

        public Spannable getT1Percent() {
            return t1Percent == null ? null : new SpannableString(t1Percent);
        }
    }

    public static class WithDrawInitResp extends ResponseModel {
    }

    public static class WithDrawSubmitResp extends ResponseModel {
    }

    public static class authMagneticCardResp extends ResponseModel {
        /**
         * Has setters for code and message but no getters, so reads go through the fields.
         */
        public String code;
        public String message;

        public void setCode(String code) {
            this.code = code;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    public static class workOrderResp extends ResponseModel {
        /**
         * status and orderStatus are kept as two separate Strings; nothing here relates one to the
         * other.
         */
        public String orderId;
        public String merNo;
        public String posMerName;
        public String busProductCode;
        public String status;
        public String orderStatus;
    }

    public static class AgentDefault extends ResponseModel {
    }

    /** The agent menu's defaults that the app ships (res/raw/agent_default.json). */
    public static class AgentDefaultData extends ResponseModel {
        public List<AgentDefault> data;

        public List<AgentDefault> getData() {
            return data;
        }
    }

    public static class BankCard extends ResponseModel {
        public String accountBank;
        /** The number of the card's bank (its head office), which the settle forms send with the card. */
        public String accountBankNo;
        public String accountType;
        public String bankCardNo;
        public String bankCardType;
        /**
         * An int, so an unset defaultCard reads 0; state and the type fields are Strings.
         */
        public int defaultCard;
        public String icon;
        public String state;
    }

    public static class ComInfoResp extends ResponseModel {
        public String authFlag;
        public String corporationIdCardNo;
        public String corporationIdCardTermFrom;
        public String corporationIdCardTermTo;
        public String corporationIdCardTermValid;
        public String corporationIdCardUrlBack;
        public String corporationIdCardUrlFront;
        public String corporationName;
    }

    public static class Coupon extends ResponseModel {
        public String couponNo;
        public String usedStatus;
        /** The numbers of the same coupons grouped under this one, and their count. */
        public ArrayList<String> couponNoList;
        /**
         * Set independently of couponNoList; nothing here derives the count from
         * couponNoList.size().
         */
        public int sameCouponCount;
        public String writeoffDate;
        public String couponDenomination;
        public String couponStatusText;
        /**
         * couponStatusTextVisibility and usedVisibility are ints returned unchanged. An unassigned
         * value is 0, which equals View.VISIBLE when a binding uses it as a visibility.
         */
        public int couponStatusTextVisibility;
        public String expiryDate;
        public int feeType;
        public String productType;
        public String statusText;
        public String tradeType;
        public int usedVisibility;
        public String usedLimit;

        /** The coupon rows show an unused coupon ("02") in colour and a used ("01") or expired ("03") one in grey. */
        private boolean isUnused() {
            // Null and every code other than "02" count as not unused, so they take the grey
            // styling.
            return "02".equals(usedStatus);
        }

        /**
         * All five style getters branch on isUnused alone, so the coupon's look changes as a whole
         * when usedStatus changes. For example, "02" gives color_FA3737 for the denomination,
         * color_838C98 for the expiry and color_FF960D for the fee type, while any other code
         * gives color_A7ABB3 for all three.
         */
        public int getCardStatusBg() {
            return isUnused() ? R.drawable.bg_normal_r24 : R.drawable.bg_disable_r24;
        }

        public CharSequence getCouponDenomination() {
            return couponDenomination;
        }

        public int getCouponDenominationColor() {
            return isUnused() ? R.color.color_FA3737 : R.color.color_A7ABB3;
        }

        public String getCouponStatusText() {
            return couponStatusText;
        }

        public int getCouponStatusTextBg() {
            return isUnused() ? R.drawable.bg_normal_r24 : R.drawable.bg_disable_r24;
        }

        public int getCouponStatusTextVisibility() {
            return couponStatusTextVisibility;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public int getExpiryDateColor() {
            return isUnused() ? R.color.color_838C98 : R.color.color_A7ABB3;
        }

        public String getFeeType() {
            // String.valueOf of the int, so an unset feeType reads "0", never null or empty.
            return String.valueOf(feeType);
        }

        public int getFeeTypeColor() {
            return isUnused() ? R.color.color_FF960D : R.color.color_A7ABB3;
        }

        public int getOvalDrawable() {
            // The same red dot for every coupon, whatever usedStatus is.
            return R.drawable.dot_red_6;
        }

        public String getProductType() {
            return productType;
        }

        public String getStatusText() {
            return statusText;
        }

        public String getTradeType() {
            return tradeType;
        }

        public int getUsedVisibility() {
            return usedVisibility;
        }
        public int cardStatusBg;
        public int couponDenominationColor;
        public int couponStatusTextBg;
        public int expiryDateColor;
        public int feeTypeColor;
        public int ovalDrawable;
    }

    public static class RechargeInitResp extends ResponseModel {
    }

    public static class TerminalListResp extends ResponseModel {
        public String billAmount;
        public String cardId;
        public String detailText;
        public String expireDate;
        public String factorySequenceNo;
        public String iMEI;
        public String installDate;
        public String merchantErrorText;
        public String merchantNo;
        public String merchantStatus;
        public int merchantStatusBackground;
        public int merchantStatusTextColor;
        public String merchantSuspendTradingText;
        public String merchantSuspensionWithdrawalsText;
        public String payStatus;
        public int payStatusBackground;
        public int payStatusTextColor;
        public int productIcon;
        public String productName;
        public String serviceAmount;
        public String serviceDate;
        public String takeDate;
        public String tradeStatus;
        public int tradeStatusBackground;
        public int tradeStatusTextColor;
        /**
         * Four primitive flags returned unchanged by their is... getters; all read false until
         * assigned.
         */
        public boolean merchantError;
        public boolean merchantReasonLayout;
        public boolean merchantSuspendTrading;
        public boolean merchantSuspensionWithdrawals;
        public String merchantOutNo;
        public String productType;
        public String progress;
        public boolean showDetail;
        public TerminalCardAppData terminalCardAppData;
                        public String unbindText;

        public String getBillAmount() {
            return billAmount;
        }

        public String getCardId() {
            return cardId;
        }

        public String getDetailText() {
            return detailText;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public String getFactorySequenceNo() {
            return factorySequenceNo;
        }

        public String getIMEI() {
            return iMEI;
        }

        public String getInstallDate() {
            return installDate;
        }

        public String getMerchantErrorText() {
            return merchantErrorText;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getMerchantStatus() {
            return merchantStatus;
        }

        /** The drawables and colours the row shows its states in: those given, else the plain ones. */
        public int getMerchantStatusBackground() {
            // 0 is what an unassigned int holds, so it serves as "none given":
            // merchantStatusBackground 0 yields bg_normal_r24, and any other value is returned as
            // is. The pay and trade status getters below use the same rule.
            return merchantStatusBackground != 0 ? merchantStatusBackground : R.drawable.bg_normal_r24;
        }

        public int getMerchantStatusTextColor() {
            return merchantStatusTextColor != 0 ? merchantStatusTextColor : R.color.color_838C98;
        }

        public String getMerchantSuspendTradingText() {
            return merchantSuspendTradingText;
        }

        public String getMerchantSuspensionWithdrawalsText() {
            return merchantSuspensionWithdrawalsText;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public int getPayStatusBackground() {
            return payStatusBackground != 0 ? payStatusBackground : R.drawable.bg_normal_r24;
        }

        public int getPayStatusTextColor() {
            return payStatusTextColor != 0 ? payStatusTextColor : R.color.color_838C98;
        }

        /** The icon given, else the product's (500, 700, 900) as the binding screen shows it. */
        public int getProductIcon() {
            if (productIcon != 0) return productIcon;
            // Example: productIcon 0 with productType "900" gives xbpos_settle_item_icon and "500"
            // gives jft_settle_item_icon; "700", null or any unlisted type gives
            // xbdq_settle_item_icon.
            return "500".equals(productType) ? R.drawable.jft_settle_item_icon : "900".equals(productType) ? R.drawable.xbpos_settle_item_icon : R.drawable.xbdq_settle_item_icon;
        }

        public String getProductName() {
            return productName;
        }

        public String getServiceAmount() {
            return serviceAmount;
        }

        public String getServiceDate() {
            return serviceDate;
        }

        public String getTakeDate() {
            return takeDate;
        }

        public String getTradeStatus() {
            return tradeStatus;
        }

        public int getTradeStatusBackground() {
            return tradeStatusBackground != 0 ? tradeStatusBackground : R.drawable.bg_normal_r24;
        }

        public int getTradeStatusTextColor() {
            return tradeStatusTextColor != 0 ? tradeStatusTextColor : R.color.color_838C98;
        }

        public boolean isMerchantError() {
            return merchantError;
        }

        public boolean isMerchantReasonLayout() {
            return merchantReasonLayout;
        }

        public boolean isMerchantSuspendTrading() {
            return merchantSuspendTrading;
        }

        public boolean isMerchantSuspensionWithdrawals() {
            return merchantSuspensionWithdrawals;
        }

        /** The card row shows when the terminal carries a card id. */
        public int showCard() {
            return TextUtils.isEmpty(cardId) ? View.GONE : View.VISIBLE;
        }

        public int showCardIdCopy() {
            // Delegates to showCard, so the copy control and the card row always share one
            // visibility.
            return showCard();
        }

        public String showUnbindText() {
            return unbindText;
        }
    }

    public static class TransactionSettleModel extends ResponseModel {
        public String qrCodeUrl;

        /**
         * Declaring this constructor removes the implicit no-argument one, so the class can only
         * be instantiated with a qrCodeUrl argument.
         */
        public TransactionSettleModel(String qrCodeUrl) {
            this.qrCodeUrl = qrCodeUrl;
        }
    }

    public static class PerInfoResp extends ResponseModel {
        public String authFlag;
        public String phone;
        public String customerName;
        public String idCard;
        public String idCardTermFrom;
        public String idCardTermTo;
        public String idCardTermValid;
        public String idCardUrlBack;
        public String idCardUrlFront;
    }

    public static class AccountBalanceResp extends ResponseModel {
    }

    public static class AdSdkStatusResp extends ResponseModel {
        public int total;
        public List<ListBean> list;

        /** An ad column and whether its SDK ads are on. */
        public static class ListBean extends ResponseModel {
            public String adColumn;
            public String status;
        }
    }

    public static class AreaSearchResp extends ResponseModel {
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean extends ResponseModel {
            /**
             * Each row holds province, city and area codes and names as well as a general name
             * with domain32; nothing here builds one set from the other.
             */
            public String provinceId;
            public String provinceName;
            public String cityId;
            public String cityName;
            public String areaId;
            public String areaName;
            public String domain32;
            public String id;
            public String name;
        }
    }

    public static class AreaSelectResp extends ResponseModel {
        /** The areas one level below the one asked for (provinces under 0, cities under a province ...). */
        public List<ChildrenBean> children;

        public static class ChildrenBean extends ResponseModel {
            public int id;
            /** One area's name; the picker hands back the chosen path joined with "-", e.g. "province-city". */
            public String name;
            public String addCode;
            public String domain32;

            public String getName() {
                return name;
            }

            public String getAddCode() {
                return addCode;
            }

            public String getDomain32() {
                return domain32;
            }
        }
    }

    public static class BankBranchQueryResp extends ResponseModel {
        /**
         * Every field of a branch row has a getter that returns it unchanged; the list stays null
         * until assigned.
         */
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean extends ResponseModel {
            public String bankNo;
            public String bankName;
            public String bankCode;
            public String shortCode;
            public String nuccCode;
            public String headBankCode;
            public String headBankName;
            public String provinceCode;
            public String provinceName;
            public String cityCode;
            public String cityName;

            public String getBankNo() {
                return bankNo;
            }

            public String getBankName() {
                return bankName;
            }

            public String getBankCode() {
                return bankCode;
            }

            public String getShortCode() {
                return shortCode;
            }

            public String getNuccCode() {
                return nuccCode;
            }

            public String getHeadBankCode() {
                return headBankCode;
            }

            public String getHeadBankName() {
                return headBankName;
            }

            public String getProvinceCode() {
                return provinceCode;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public String getCityCode() {
                return cityCode;
            }

            public String getCityName() {
                return cityName;
            }
        }
    }

    public static class BankHeadQueryResp extends ResponseModel {
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean extends ResponseModel {
            public String bankCode;
            public String bankName;
            public String shortCode;
            public String picUrl;
            public String nuccCode;
            public String cardType;

            public String getBankCode() {
                return bankCode;
            }

            public String getBankName() {
                return bankName;
            }

            public String getShortCode() {
                return shortCode;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public String getNuccCode() {
                return nuccCode;
            }

            public String getCardType() {
                return cardType;
            }
        }
    }

    public static class CardBinQueryResp extends ResponseModel {
        public String bankName;
        public String cardType;
    }

    public static class CashBalanceResp extends ResponseModel {
        public String totalBalance;
        public ArrayList<AccountInfo> accountInfoList;
        public static class AccountInfo extends ResponseModel {
            /**
             * Starts as R.drawable.blank rather than 0, so a row shows the blank drawable until an
             * icon is assigned.
             */
            public int productIcon = R.drawable.blank;
            public String productName;
            public String settleAmount;
            public boolean isSelected;
            public String merchantId;
            public Spannable productSpan;
            public String balance;
            public String s0Remark;
            public String tnRemark;

            /**
             * The texts a row and the withdraw page show for this account: its balance as the amount
             * that may be settled (or, for a merged payout, paid out), and the product name with the
             * merchant number as the page's merchant line.
             */
            public void generateCustomField(boolean mergeSettle) {
                // Run this before getSettleAmount is read; until then settleAmount holds only what
                // was assigned, null by default. Example: mergeSettle true prefixes 可出款余额 and
                // false prefixes 可结算余额, each followed by a space and the balance formatted by
                // AmountFormatUtils.
                settleAmount = (mergeSettle ? "可出款余额 " : "可结算余额 ") + AmountFormatUtils.formatAmountDisplay(balance);
                // The ternary covers only the name part: an empty or null productName gives
                // merchantId alone, otherwise the name, a space and merchantId, so "P" and "M1"
                // give "P M1". A new span is built on every call.
                productSpan = new SpannableString(TextUtils.isEmpty(productName) ? merchantId : productName + " " + merchantId);
            }

            public int getProductIcon() {
                return productIcon;
            }

            public String getProductName() {
                return productName;
            }

            public String getSettleAmount() {
                return settleAmount;
            }
        }
    }

    public static class CheckGestureResp extends ResponseModel {
        public boolean result;
    }

    public static class CheckImCodeResp extends ResponseModel {
    }

    public static class CheckSmsCodeResp extends ResponseModel {
    }

    public static class CheckUpdateAppConfigResp extends ResponseModel {
        public App app;

        /** The app's settings that the server keeps. */
        public static class App extends ResponseModel {
            public boolean rechargeable;
            public Timeout timeout;
        }

        public static class Timeout extends ResponseModel {
            public Logout logout;
        }

        /** The logout after inactivity: on or off, and after how many milliseconds. */
        public static class Logout extends ResponseModel {
            public String switchStatus;
            /**
             * interval is a String and must be parsed before use. app, timeout and logout are
             * separate objects, so a reader checks each level for null before reaching it.
             */
            public String interval;
        }
    }

    public static class CheckUpdateResp extends ResponseModel {
        /**
         * version and minVersion are plain text; nothing here compares them, so any ordering rule
         * lives with the reader.
         */
        public String version;
        public String minVersion;
        public String repository;
        public Latest latest;

        /** The newest release: whether it must be installed and what changed. */
        public static class Latest extends ResponseModel {
            public boolean upgrade;
            public String changelog;
        }
    }

    public static class CloseGestureResp extends ResponseModel {
    }

    public static class CouponClearStatusResp extends ResponseModel {
    }

    public static class CouponNewStatusResp extends ResponseModel {
        public String isPoint;
        public String resultCacheCouponCode;
        public String resultCouponCode;
        public String resultPointCode;
        public String totalPointVal;
    }

    public static class CreateCustomerResp extends ResponseModel {
        public boolean result;
    }

    public static class CreateMerchantResp extends ResponseModel {
    }

    public static class CustomerCancelAuditResp extends ResponseModel {
        public String id;
        /** 1 in audit, 2 cancelled, 3 refused (see remark). */
        public String auditStatus;
        public String remark;
    }

    public static class CustomerDetailInfoResp extends ResponseModel {
        public String code;
    }

    public static class CustomerOverdueRemindResp extends ResponseModel {
        /**
         * Primitive booleans independent of remindType; the two helpers below read only
         * remindType.
         */
        public boolean isAuthOverdue;
        public boolean isOtherOverdue;
        public String authOverdueDesc;
        public String otherOverdueDesc;
        /** "1" when the information has expired, "2" when it expires soon. */
        public String remindType;

        /**
         * Any remindType other than "1" or "2", null included, makes both this and isExpiringSoon
         * false, and the two can never both be true.
         */
        public boolean isExpired() {
            return "1".equals(remindType);
        }

        public boolean isExpiringSoon() {
            return "2".equals(remindType);
        }
    }

    public static class FileUploadResp extends ResponseModel {
        public String code;
        /** The uploaded file's name as the server took it. */
        public String origin;
        public String url;
    }

    public static class GetBankListResp extends ResponseModel implements MultiItemEntity {
        /**
         * Implements the imported MultiItemEntity, the same interface BankListBean names in full,
         * so getItemType picks the row layout; itemType reads 0 until assigned.
         */
        public String accountBank;
        public String bankCardId;
        public String bankCardNoMask;
        public String cardLayoutText;
        public String selectBankText;
        public String icon;
        public boolean selected;
        public int itemType;

        public String getCardLayoutText() {
            return cardLayoutText;
        }

        public String getSelectBankText() {
            return selectBankText;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }

    public static class GetCouponResp extends ResponseModel {
        public String resultCode;
        public String resultDesc;
        public String totalAmt;
    }

    public static class GetImCodeResp extends ResponseModel {
        public String captchaId;
        public String captchaImg;
    }

    public static class GetOtherInfoResp extends ResponseModel {
        public String sex;
        public String occupation;
        public String national;
        public String address;
        public String provinceCode;
        public String provinceName;
        public String cityCode;
        public String cityName;
        public String areaCode;
        public String areaName;
        public String domain32;
    }

    public static class InverseGeographicInfoResp extends ResponseModel {
        public String location;
    }

    public static class LogOffResp extends ResponseModel {
    }

    public static class LoginGestureResp extends ResponseModel {
        public String token;
    }

    public static class MccCategoryResp extends ResponseModel {
        /** The names of the top level of the industry categories. */
        public List<String> unionCategoryLevel1List;
    }

    public static class MerchantCenterResp extends ResponseModel {
        public String foldText;
        public boolean memberUpgradeVisible;
        public String merchantNameNo;
        public String openTHText;
        public String productName;
        public int terminalSize;
        public String upgradeText;
        /**
         * hasOpenedTH and upgrading are inputs set from outside; openTH and upgrade below are
         * outputs written only by generateCustomField.
         */
        public boolean hasOpenedTH;
        public boolean upgrading;
        public MerchantCenterResp.MemberInfo merQuotaAndWithdrawal;
        public MerchantCenterResp.BaseInfo merchantBaseInfoData;
        public boolean openTH;
        public boolean upgrade;
        /** Whether a terminal is bound to the merchant (without one, opening VIP asks to bind first). */
        public boolean hasTerminal;
        /** The merchant's offer activity, as the offer refresh last loaded it. */
        public MerchantTHActiveResp merchantTHActiveData;
        /** Whether the merchant may take the TH offer. */
        public boolean thAuth;
        /** Shown unfolded unless the merchant's number is stored as folded. */
        public boolean isUnfold = true;

        public boolean hasTHAuth() {
            return thAuth;
        }

        /** The row's switches from the merchant's state: the offer opens where it is allowed and not open yet, the upgrade where the offer is open and none runs; the member info's display fields. */
        public void generateCustomField() {
            // Example: thAuth true and hasOpenedTH false give openTH true and upgrade false;
            // hasOpenedTH true and upgrading false give openTH false and upgrade true. openTH
            // needs !hasOpenedTH and upgrade needs hasOpenedTH, so both are never true together.
            openTH = thAuth && !hasOpenedTH;
            upgrade = hasOpenedTH && !upgrading;
            // The member info's display fields are derived here as well, so memberIcon, which
            // getVipLevelIcon reads, is filled only by this call; a null merQuotaAndWithdrawal is
            // skipped.
            if (merQuotaAndWithdrawal != null) merQuotaAndWithdrawal.generateCustomField();
        }

        /** The fold button's arrow: up while the card is open, down once folded. */
        public int getFoldIcon() {
            return isUnfold ? R.drawable.icon_line_up : R.drawable.icon_line_down;
        }

        public String getFoldText() {
            return foldText;
        }

        public boolean getMemberUpgradeVisible() {
            return memberUpgradeVisible;
        }

        public String getMerchantNameNo() {
            return merchantNameNo;
        }

        public String getOpenTHText() {
            return openTHText;
        }

        public String getProductName() {
            return productName;
        }

        public int getTerminalSize() {
            return terminalSize;
        }

        public String getUpgradeText() {
            return upgradeText;
        }

        /** The member level's icon, as the limit query's member info gives it (a plain merchant without one). */
        public int getVipLevelIcon() {
            // Reads memberIcon, which stays 0 unless assigned or filled by
            // MemberInfo.generateCustomField, so call this class's generateCustomField first.
            return merQuotaAndWithdrawal == null ? R.drawable.icon_default_placeholder : merQuotaAndWithdrawal.memberIcon;
        }

        public boolean hasOpenedTH() {
            return hasOpenedTH;
        }

        public boolean isUpgrading() {
            return upgrading;
        }

        public boolean showOpenTH() {
            // Returns the field computed by generateCustomField, not a fresh check of thAuth and
            // hasOpenedTH, so it goes stale if those change without another call; showUpgrade
            // below behaves the same.
            return openTH;
        }

        public boolean showUpgrade() {
            return upgrade;
        }

        public static class BaseInfo extends ResponseModel {
            public String busProductCode;
            public String merNo;
            public String merStatus;
        }

        public static class MemberInfo extends ResponseModel {
            /**
             * The field generateCustomField styles from; memberLevel replaces it only when
             * memberLevel is non-empty.
             */
            public String currentLevel;
            public String dayResidue;
            public String dayUsed;
            public String discountAfterRate;
            public String memberFee;
            public String memberLevel;
            public String monthUsed;
            public String oldMemberLevel;
            public String openTradingTime;
            public String secondValue;
            public String tradeFee;
            public String vipStatus;
            public int memberBg;
            public int memberIcon;
            public String memberText;
            public String monthResidue;
            public String rate;
            public String rate2;
            public String upgradingHint;
            public String upgradingTitle;
            public String vipEndDate;

            /**
             * The display fields from the member level that the limit query gives: "0" (or none) a
             * plain merchant, "1" VIP, "2" SVIP; the level also decides the payment page (purchase or
             * SVIP upgrade), and a discounted rate shows as the second rate.
             */
            public void generateCustomField() {
                if (!TextUtils.isEmpty(memberLevel)) {
                    // An empty or null memberLevel keeps the previous currentLevel, so a level set
                    // earlier still decides the styling; for example, memberLevel "" with
                    // currentLevel "1" gives VIP会员.
                    currentLevel = memberLevel;
                }
                // Only exactly "2" and "1" pick SVIP and VIP; anything else, a null level
                // included, falls to the plain-merchant branch with icon_default_placeholder.
                if ("2".equals(currentLevel)) {
                    memberText = "SVIP会员";
                    memberBg = R.drawable.bg_merc_3;
                    memberIcon = R.drawable.icon_up_fill;
                } else if ("1".equals(currentLevel)) {
                    memberText = "VIP会员";
                    memberBg = R.drawable.bg_merc_2;
                    memberIcon = R.drawable.icon_result_success;
                } else {
                    memberText = "普通商户";
                    memberBg = R.drawable.bg_merc_1;
                    memberIcon = R.drawable.icon_default_placeholder;
                }
                if (!TextUtils.isEmpty(discountAfterRate)) {
                    // rate2 is overwritten only when a discounted rate exists; otherwise it keeps
                    // its previous value, null unless assigned.
                    rate2 = discountAfterRate;
                }
            }

            public String getDayResidue() {
                return dayResidue;
            }

            public int getMemberBg() {
                return memberBg;
            }

            public int getMemberIcon() {
                return memberIcon;
            }

            public String getMemberText() {
                return memberText;
            }

            public String getMonthResidue() {
                return monthResidue;
            }

            public String getRate() {
                return rate;
            }

            public String getRate2() {
                return rate2;
            }

            public String getUpgradingHint() {
                return upgradingHint;
            }

            public String getUpgradingTitle() {
                return upgradingTitle;
            }

            public String getVipEndDate() {
                return vipEndDate;
            }
        }
    }

    public static class MerchantDetialnfoResp extends ResponseModel {
    }

    public static class MerchantOrderListResp extends ResponseModel {
        public List<ListBean> list;
        public int total;

        public static class ListBean extends ResponseModel {
            /**
             * btnColor and btnLabel are given, not derived; btnColor is an int and reads 0 until
             * assigned.
             */
            public int btnColor;
            public String btnLabel;
            public String createDate;
            public String id;
            public String merTypeName;
            public String merchantName;
            /** Whether the order opens its details (CompletionTabActivity) rather than the form that completes it. */
            public boolean orderStatus;
            public String orderStatusName;
            public String orderTypeName;
            public String suppleMerNo;
            public String telNo;

            public int getBtnColor() {
                return btnColor;
            }

            public String getBtnLabel() {
                return btnLabel;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getMerTypeName() {
                return merTypeName;
            }

            public String getMerchantName() {
                return merchantName;
            }

            public String getOrderStatusName() {
                return orderStatusName;
            }

            public boolean isOrderStatus() {
                return orderStatus;
            }

            public String getOrderTypeName() {
                return orderTypeName;
            }

            public String getSuppleMerNo() {
                return suppleMerNo;
            }

            public String getTelNo() {
                return telNo;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public void setMerTypeName(String merTypeName) {
                this.merTypeName = merTypeName;
            }

            public void setMerchantName(String merchantName) {
                this.merchantName = merchantName;
            }

            public void setOrderStatusName(String orderStatusName) {
                this.orderStatusName = orderStatusName;
            }

            public void setSuppleMerNo(String suppleMerNo) {
                this.suppleMerNo = suppleMerNo;
            }

            public void setTelNo(String telNo) {
                this.telNo = telNo;
            }
        }
    }

    public static class ModifyPhoneResp extends ResponseModel {
    }

    public static class ProfessionInfoResp extends ResponseModel {
        public List<ListItem> list;

        /** A profession of the dictionary: its key and the name shown. */
        public static class ListItem extends ResponseModel {
            public String paramKey;
            public String paramValue;
        }
    }

    public static class QueryMerchantMccResp extends ResponseModel {
        public String mccCode;
        public String mccName;
    }

    public static class QueryProductTypeBySnResp extends ResponseModel {
        public String bind;
        public String productType;
        public String status;
    }

    public static class SendSmsCheckCaptchaResp extends ResponseModel {
        public String code;
    }

    public static class SendSmsCodeResp extends ResponseModel {
        public String code;
    }

    public static class SendSmsForAuthResp extends ResponseModel {
    }

    public static class SetGestureResp extends ResponseModel {
    }

    public static class THStatusResp extends ResponseModel {
        public String isSettlePayMode;
        public String marketingIsAuth;
        public String marketingIsPass;
        public String merchantNo;
        public String xwTnThFlag;
    }

    public static class UpdateCustomerResp extends ResponseModel {
        public boolean result;
    }

    public static class UpdateOtherResp extends ResponseModel {
    }

    public static class WillAuthResp extends ResponseModel {
    }

    public static class WillAuthSignResp extends ResponseModel {
        public String appid;
        public String channelCode;
        public String faceId;
        public String nonce;
        public String orderNo;
        public String sign;
    }

    public static class WillAuthTimesResp extends ResponseModel {
        /**
         * An int, so an unset count reads 0 and cannot be told apart from a real zero.
         */
        public int customerAuthTimes;
    }

    /**
     * Not the same type as MerOpenProductInfoResp above. Each declares its own BusProductListBean
     * with different fields, so a reference must name the enclosing class to pick the right one.
     */
    public static class MerchantOpenProductInfoResp extends ResponseModel {
        public static class BusProductListBean extends ResponseModel {
            public String busProductName;
            public String merchantName;
            public String merchantPhoneNo;

            public String getBusProductName() {
                return busProductName;
            }

            public String getMerchantName() {
                return merchantName;
            }

            public String getMerchantPhoneNo() {
                return merchantPhoneNo;
            }
        }
    }

    public static class Address extends ResponseModel {
        /**
         * Setters exist only for poscasAddr, poscasPhone, postCode and postUser; area, fullAddress
         * and postType have getters but are written only through the fields.
         */
        public static class AddressRespsBean extends ResponseModel {
            public String area;
            public String fullAddress;
            public String poscasAddr;
            public String poscasPhone;
            public String postCode;
            public String postType;
            public String postUser;

            public String getArea() {
                return area;
            }

            public String getFullAddress() {
                return fullAddress;
            }

            public String getPoscasAddr() {
                return poscasAddr;
            }

            public String getPoscasPhone() {
                return poscasPhone;
            }

            public String getPostCode() {
                return postCode;
            }

            public String getPostType() {
                return postType;
            }

            public String getPostUser() {
                return postUser;
            }

            public void setPoscasAddr(String poscasAddr) {
                this.poscasAddr = poscasAddr;
            }

            public void setPoscasPhone(String poscasPhone) {
                this.poscasPhone = poscasPhone;
            }

            public void setPostCode(String postCode) {
                this.postCode = postCode;
            }

            public void setPostUser(String postUser) {
                this.postUser = postUser;
            }
        }
    }

    public static class MerchantDevice extends ResponseModel {
        public boolean enableApplyRevoke;
        public String factorySequenceNo;
        public String installDate;
        public String modelName;
        public String revokeText;
        public boolean selectStatus;
        public String shortName;
        /**
         * Carries its own TerminalSnDetialResp, so the bill texts of that detail are reachable
         * from the device row itself.
         */
        public TerminalSnDetialResp snDetialResp;

        /**
         * Shares the field's name, as Java allows; revokeText() below follows the same pattern.
         */
        public boolean enableApplyRevoke() {
            return enableApplyRevoke;
        }

        public String revokeText() {
            return revokeText;
        }
    }

    public static class QrCodeBindedListResp extends ResponseModel {
        public static class ListItem extends ResponseModel {
            /**
             * An int, so it reads 0 until assigned. The show... methods below wrap the text fields
             * in a new SpannableString on each call and pass null through.
             */
            public int aggregateStatus;
            public String businessName;
            public String isBroadcast;
            public String bindDate;
            public String qRCode;
            public String termSn;
            public String termType;

            public Spannable showBindDate() {
                return bindDate == null ? null : new SpannableString(bindDate);
            }

            public Spannable showQRCode() {
                return qRCode == null ? null : new SpannableString(qRCode);
            }

            public Spannable showTermSn() {
                return termSn == null ? null : new SpannableString(termSn);
            }

            public Spannable showTermType() {
                return termType == null ? null : new SpannableString(termType);
            }
        }
    }

    public static class TradeOrderExt extends ResponseModel {
        public String addReceiptAmountFee;
        public String reductionFeeAmount;
        /**
         * Boxed Boolean returned as is by inSuranceAmount(), so null survives and unboxing it
         * throws NullPointerException. It is a separate field from
         * OrderQueryDetailResponse.inSuranceAmount.
         */
        public Boolean inSuranceAmount;

        public String getAddReceiptAmountFee() {
            return addReceiptAmountFee;
        }

        public String getReductionFeeAmount() {
            return reductionFeeAmount;
        }

        public Boolean inSuranceAmount() {
            return inSuranceAmount;
        }
    }
}
