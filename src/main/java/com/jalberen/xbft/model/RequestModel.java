package com.jalberen.xbft.model;

import app.config.env.ApiConstants;

import com.jalberen.common.bean.BaseRequestModel;

import java.io.Serializable;
import java.util.List;

/**
 * Requests of the app module. Each names its endpoint (service and api under the API base); the param object is the
 * body that the gateway envelope carries.
 */
public class RequestModel {
    public static final class AdDetialReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String id;

            public void setId(String id) {
                this.id = id;
            }
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/adDetial";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class AdListReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String adColumn;
            public String platform;
            public String status;
            public int pageNum;
            public int pageSize;

            public void setAdColumn(String adColumn) {
                this.adColumn = adColumn;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/adList";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class AgentInvitationInfoReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String orgNo;

            public void setOrgNo(String orgNo) {
                this.orgNo = orgNo;
            }
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/agentInvitationInfo";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class CashierAppInitReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String orderCode;

            public Param() {
            }

            public Param(String orderCode) {
                this.orderCode = orderCode;
            }
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/cashierAppInit";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class CashierBalancePayReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/cashierBalancePay";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class CashierQuickPayTradeConfimeReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String merNo;
            public String merOrderNo;
            public String smsCode;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/cashierQuickPayTradeConfime";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class CashierQuickPayTradeReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/cashierQuickPayTrade";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class CashierScanPayTradeQueryReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String orderQueryType;
            public String orderNo;
            public String transStartTimeStart;
            public String transStartTimeEnd;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/cashierScanPayTradeQuery";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class CashierScanPayTradeReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String amount;
            public String area;
            public String businessCode;
            public String curType;
            public String customerNo;
            public String customerType;
            public List<DetailsBean> details;
            public String deviceId;
            public String discountCardAmount;
            public String discountCardId;
            public String ip;
            public String longLat;
            public String merOrderNo;
            public String merSubmitTime;
            public String merchantNo;
            public String notifyUrl;
            public String orderSource;
            public String payChannelCode;
            public String point;
            public String pointAmount;
            public String redirectUrl;
            public String remark;
            public String splitFlag;
            public String userId;

            /** A good of the order, as the mall's order gave it. */
            public static class DetailsBean implements Serializable {
                public String goodsCode;
                public String goodsName;
                public String quantity;
                public String price;
                public String goodsDesc;

                public DetailsBean(String goodsCode, String goodsName, String quantity, String price, String goodsDesc) {
                    this.goodsCode = goodsCode;
                    this.goodsName = goodsName;
                    this.quantity = quantity;
                    this.price = price;
                    this.goodsDesc = goodsDesc;
                }
            }
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/cashierScanPayTrade";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class CloseMergeSettleReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/closeMergeSettle";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class CollectionInfoReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/collectionInfo";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class CouponDisableReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String[] couponNos;

            public Param() {
            }

            public Param(String[] couponNos) {
                this.couponNos = couponNos;
            }
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/couponDisable";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class CouponEnableReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String[] couponNos;

            public Param() {
            }

            public Param(String[] couponNos) {
                this.couponNos = couponNos;
            }
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/couponEnable";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class CouponOrderDetailReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String tradeDate;
            public String couponTradeCode;
            public String couponSettleCode;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/couponOrderDetail";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class CouponQueryReq extends BaseRequestModel {
        /** The coupons of one state: 01 used, 02 unused, 03 expired. */
        public static class Param extends BaseRequestModel.Param {
            public String usedStatus;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/couponQuery";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class CustomerBankcardSearchReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/customerBankcardSearch";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class ExchangeIntegralReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String couponNo;

            public Param() {
            }

            public Param(String couponNo) {
                this.couponNo = couponNo;
            }
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/exchangeIntegral";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class FeedbackReq extends BaseRequestModel {
        /** What the feedback screen asks for: the opinion and a way to reach its author. */
        public static class Param extends BaseRequestModel.Param {
            public String content;
            public String contact;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/feedback";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class HistoryBankCardReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String stageCode;
            public String tradeTp;

            public Param() {
            }

            public Param(String stageCode, String tradeTp) {
                this.stageCode = stageCode;
                this.tradeTp = tradeTp;
            }
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/historyBankCard";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class IntegralDetailReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public int dateType;
            public String beginDate;
            public String endDate;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/integralDetail";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class IntegralGoodsQueryReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/integralGoodsQuery";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class IntegralSignReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/integralSign";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class IntegralTodayReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String startDate;

            public Param() {
            }

            public Param(String startDate) {
                this.startDate = startDate;
            }
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/integralToday";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class MerOpenProductInfoReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/merOpenProductInfo";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class MerchantStatisticsTopReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/merchantStatisticsTop";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class MessageDetialReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String id;

            public void setId(String id) {
                this.id = id;
            }
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/messageDetial";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class MessageListReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public int pageNum;
            public int pageSize;
            public String customerCode;
            public String platform;
            public String status;
            public String provinceName;
            public String cityName;
            public String name;
            public String customerId;
            public String gpsProvinceId;
            public String gpsProvinceName;
            public String gpsCityId;
            public String gpsCityName;
            public String gpsAreaId;
            public String gpsAreaName;
            public List<String> types;

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setCustomerCode(String customerCode) {
                this.customerCode = customerCode;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTypes(List<String> types) {
                this.types = types;
            }
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/messageList";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class NoticeDetialReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String id;

            public void setId(String id) {
                this.id = id;
            }
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/noticeDetial";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class NoticeListReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String platform;
            public String status;
            public int pageNum;
            public int pageSize;

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/noticeList";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class OpenMergeSettleReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/openMergeSettle";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class OrgInfoReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/orgInfo";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class ProductMerchantAddDataReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String orgNo;
            public String proCode;

            public void setOrgNo(String orgNo) {
                this.orgNo = orgNo;
            }

            public void setProCode(String proCode) {
                this.proCode = proCode;
            }
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/productMerchantAddData";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class ProductProfitDataReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String orgNo;
            public String proCode;

            public void setOrgNo(String orgNo) {
                this.orgNo = orgNo;
            }

            public void setProCode(String proCode) {
                this.proCode = proCode;
            }
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/productProfitData";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class ProductTerminalActiveReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String orgNo;
            public String proCode;

            public void setOrgNo(String orgNo) {
                this.orgNo = orgNo;
            }

            public void setProCode(String proCode) {
                this.proCode = proCode;
            }
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/productTerminalActive";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class ProductTodayIncomeReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String orgNo;
            public String proCode;

            public void setOrgNo(String orgNo) {
                this.orgNo = orgNo;
            }

            public void setProCode(String proCode) {
                this.proCode = proCode;
            }
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/productTodayIncome";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class ProductTransfDataReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String orgNo;
            public String proCode;

            public void setOrgNo(String orgNo) {
                this.orgNo = orgNo;
            }

            public void setProCode(String proCode) {
                this.proCode = proCode;
            }
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/productTransfData";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class QRPayCodeQueryReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/qRPayCodeQuery";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class QRPayCodeReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/qRPayCode";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class QRPayScanReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/qRPayScan";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class QueryDefaultMessageReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String inTranCode;

            public Param() {
            }

            public Param(String inTranCode) {
                this.inTranCode = inTranCode;
            }
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/queryDefaultMessage";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class SettleRightAmountReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String merchantId;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/settleRightAmount";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class SettleRightApplyReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String inMerNo;
            public String billNameCode;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/settleRightApply";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class SettleSaleSwitchReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/settleSaleSwitch";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class TerminalInfoReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String value;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/terminalInfo";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class TradeSummaryCycleReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String sn;
            public String merNo;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/tradeSummaryCycle";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class TradeSummaryDetailReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String merNo;
            public String month;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/tradeSummaryDetail";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class TradeSummaryYearReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String merNo;
            public String year;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/tradeSummaryYear";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class UpdateAllMsgReadedReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/updateAllMsgReaded";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class UpdateNewPoitStatusReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/updateNewPoitStatus";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class VipBonusReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String orderCode;

            public Param() {
            }

            public Param(String orderCode) {
                this.orderCode = orderCode;
            }
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/vipBonus";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class WithDrawSubmitReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String customerNo;
            public String businessCode;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/withDrawSubmit";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class queryUpdateOptionReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String routeOrientOption;
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/queryUpdateOption";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class queryWorkOrderReq extends BaseRequestModel {
        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/queryWorkOrder";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }

    public static final class updateMessageStatusReq extends BaseRequestModel {
        public static class Param extends BaseRequestModel.Param {
            public String messageId;

            public Param() {
            }

            public Param(String messageId) {
                this.messageId = messageId;
            }
        }

        @Override
        public String getBaseUrl() {
            return ApiConstants.API_BASE_URL;
        }

        @Override
        public String getApi() {
            return "app/updateMessageStatus";
        }

        @Override
        public String getService() {
            return "industry-merchant-app";
        }
    }
}
