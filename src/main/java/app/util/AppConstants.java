/*
 * Groups the app's fixed string codes and display labels into nested interfaces: user role keys,
 * menu and feature codes, POS function codes, message settings, status codes and product types.
 * Every field in an interface is implicitly public, static and final, and nested interfaces are
 * implicitly static, so callers read values such as AppConstants.Feature.PosCode.posCodeA without
 * creating anything. There are no methods and no mutable state. Each value is a compile-time
 * constant, so it is inlined into the classes that use it, and changing one needs those classes
 * recompiled.
 */
package app.util;

public interface AppConstants {

    /**
     * 用户角色
     */
    interface UserRole {

        /**
         * The four keys hold distinct lowercase strings, so code can tell them apart with equals
         * or switch on them without clashes.
         */
        String roleKey = "role";
        String agentListKey = "agent_list";
        String agentKey = "agent";
        String merchantKey = "merchant";
    }

    /**
     * 功能信息
     */
    interface Feature {

        /**
         * 管理菜单
         */
        interface ManagementMenu {

            /**
             * Each menu entry is a Code/Label pair on adjacent lines. The codes are Strings rather
             * than ints, so "2001" and 2001 are different values to equals.
             */
            String terminalManagementCode = "2001";
            String terminalManagementLabel = "终端管理";

            String merchantManagementCode = "2110";
            String merchantManagementLabel = "商户管理";

            String orgManagementCode = "2111";
            String orgManagementLabel = "机构管理";

            String operationAnalysisCode = "2113";
            String operationAnalysisLabel = "经营分析";

            String myTeamCode = "2114";
            String myTeamLabel = "我的团队";
        }

        /**
         * Several naming schemes are mixed here. Some codes carry their value in the name
         * (orgCode2006), others do not (mposCode, bigPosCode). Some labels, such as
         * xiaoBaoCardLabel and goldSmallShopLabel, have no code constant of their own. Look fields
         * up by value, not by name pattern.
         */
        interface MerchantType {

            String orgCode2006 = "2006";
            String newOrgLabel = "新增机构";

            String orderCode2007 = "2007";
            String terminalOrderLabel = "终端订购";

            String bindCode2008 = "2008";
            String terminalBindLabelD = "终端绑定";

            String queryCode2009 = "2009";
            String merchantQueryLabelC = "商户查询";

            String progressCode2010 = "2010";
            String progressQueryLabelC = "进度查询";

            //mpos
            String mposCode = "MPOS";
            /**
             * mposCode holds a text name, while mposTypeCode2012 holds the numeric code. The
             * MiniPos and MiniPosX pairs below are split the same way.
             */
            String mposTypeCode2012 = "2012";

            //minipos
            String miniPosCode = "MiniPos";
            String miniPosTypeCode2013 = "2013";

            //miniposX
            String miniPosXCode = "MiniPosX";
            String miniPosXTypeCode2014 = "2014";

            //大Pos
            String bigPosCode = "801";
            /**
             * Unlike most of its neighbours, the code "801" is not in the 20xx range.
             */
            String bigPosLabel = "大POS";

            //快捷支付
            String quickPayCode2016 = "2016";
            String quickPayLabel = "快捷支付";
            //协议支付
            String protocolPayCode2017 = "2017";
            String protocolPayLabel = "协议支付";
            //认证支付
            String authPayCode2018 = "2018";
            String authPayLabel = "认证支付";
            //网银支付
            String onlineBankPayCode2019 = "2019";
            String onlineBankPayLabel = "网银支付";

            //金管通
            String goldTubeCode100 = "100";
            String goldTubeLabel = "金管通";

            //支付宝微信
            String alipayWechatPayCode2020 = "2020";
            String alipayWechatPayLabel = "支付宝/微信";

            //小宝电签
            String xiaoBaoCardLabel = "小宝电签";
            String accountServiceCode2021 = "2021";
            String accountServiceLabel = "分账服务";

            //电签
            String cardLabel = "电签";
            String code700 = "700";

            //商业委托
            String xiaoBaoPosLabel = "小宝POS";
            String businessEntrustCode2022 = "2022";
            String businessEntrustLabel = "商业委托";

            //pos
            String posLabel = "POS";
            String code900 = "900";

            //开站贷
            String shopRentCode2023 = "2023";
            String shopRentLabel = "开站贷";

            //金小店
            String goldSmallShopLabel = "金小店";

            //装修贷
            String decorationLoanLabel = "装修贷";
            String code800 = "800";

            //金大宝
            String shopRentCode2024 = "2024";
            /**
             * shopRentCode2023, 2024 and 2025 share the shopRentCode stem but sit under different
             * group comments and labels, so only the numeric suffix tells them apart.
             */
            String goldBigTreasureLabel = "金大宝";

            //油品贷
            String oilLoanLabel = "油品贷";
            String code600 = "600";

            //金中宝
            String shopRentCode2025 = "2025";
            String goldMidTreasureLabel = "金中宝";

            /**
             * From here on, the three-digit codes (200, 500, 300, 579) have no group comment. Each
             * is followed by the label on the next line.
             */
            String code200 = "200";
            String goldPayLabel = "金付通";

            String code500 = "500";
            String goldWalletLabel = "金控钱包";

            String code300 = "300";
            String scanOpenLabel = "扫码开通";

            String code579 = "579";
            String loanPayLabel = "贷付";

            //新增商户
            String merchantCode2002 = "2002";
            /**
             * merchantCode2002, 2004 and 2005 are separate values, and merchantCode2005 has no
             * label constant beside it.
             */
            String goldSmallShopMerchantLabel = "金小店商户";
            String merchantCode2004 = "2004";
            String newMerchantLabel = "新增商户";
            String merchantCode2005 = "2005";
        }

        /**
         * POS function codes take the form PREFIX_NNNN. Several labels repeat the same text under
         * different names (terminalBindLabelA to D, and the profitInfoLabel and rateCustomLabel
         * variants), so equal label text does not imply equal code.
         */
        interface PosCode {

            String posCodeA = "POS_1001";
            String terminalBindLabelA = "终端绑定";
            String posCodeB = "POS_1002";
            String merchantEntryLabelA = "商户入网";
            String posCodeC = "POS_1003";
            String merchantQueryLabelA = "商户查询";
            String posCodeD = "POS_1004";
            String progressQueryLabelA = "进度查询";
            String jkqbCodeA = "JKQB_1001";
            String terminalBindLabelB = "终端绑定";
            String jftCodeA = "JFT_1001";
            String deviceServiceFeeLabel = "设备服务费";
            String jftCodeB = "JFT_1002";
            String rateCustomLabel = "费率自定";
            String jftCodeC = "JFT_1003";
            String serviceFeeSettingLabel = "服务费设置";
            String jftCodeD = "JFT_1004";
            String profitInfoLabelB = "分润信息";
            String jhmCodeA = "JHM_1001";
            String terminalBindLabelC = "终端绑定";
            String jhmCodeB = "JHM_1002";
            String merchantEntryLabelB = "商户入网";
            String jhmCodeC = "JHM_1003";
            String merchantQueryLabelB = "商户查询";
            String jhmCodeD = "JHM_1004";
            String progressQueryLabelB = "进度查询";
            String jhmCodeE = "JHM_1005";
            String profitInfoLabelC = "分润信息";
            //mini pos
            String miniPosCodeA = "MINIPOS_1001";
            String rateCustomLabelB = "费率自定";
            String miniPosCodeB = "MINIPOS_1002";
            String profitInfoLabelD = "分润信息";
            //miniPosX
            String miniPosXCodeA = "MINIPOSX_1002";
            String profitInfoLabelA = "分润信息";
            /**
             * The letter suffixes here do not follow the numbers: miniPosXCodeA is "MINIPOSX_1002"
             * and miniPosXCodeB is "MINIPOSX_1001".
             */
            String miniPosXCodeB = "MINIPOSX_1001";
            String rateCustomLabelC = "费率自定";
        }
    }

    /**
     * 消息配置
     */
    String UPGRADE = "UPGRADE";
    /**
     * Both message settings sit directly in AppConstants, outside any nested interface, and each
     * value equals its own field name.
     */
    String MESSAGE_NOTIFICATION_SWITCH = "MESSAGE_NOTIFICATION_SWITCH";

    /**
     * 状态码
     */
    interface StatusCode {

        /**
         * Both values are zero-padded strings, two and three characters long. Parsing them as
         * numbers would drop the leading zeros, so compare them as strings.
         */
        String enabledStatus = "01";

        String defaultBranchCode = "000";
    }

    /**
     * Each product type is an Id/Name pair, with ids running from "1001" to "1008". customTypeName
     * and customExtraName hold the same text, so a name alone cannot recover whether the id was
     * "1005" or "1008".
     */
    interface ProductType {

        //开通产品
        String openProductId = "1001";
        String openProductName = "开通产品";

        //钱包
        String walletId = "1002";
        String walletName = "钱包";

        //积分
        String pointsId = "1003";
        String pointsName = "积分";

        //优惠券
        String couponId = "1004";
        String couponName = "优惠券";

        //自定义类型
        String customTypeId = "1005";
        String customTypeName = "自定义";

        //服务商
        String providerId = "1006";
        String providerName = "服务商";

        //经营管理
        String operationId = "1007";
        String operationName = "经营管理";

        //自定义
        String customExtraId = "1008";
        String customExtraName = "自定义";
    }
}
