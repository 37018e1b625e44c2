package com.mf.yeepay.mpos.support;

/**
 * Keys for values stored on or read from the card device; the comment on each constant gives its
 * meaning, and the constant names are used as they stand.
 */
public enum DeviceParamter {
	DeviceParamTrmnlNo,       //终端号
    DeviceParamMerchNo,       //商户号
    DeviceParamBatchNo,       //批次号
    DeviceParamFlowNo,        //流水号
    DeviceParamSignFlag,      //签到标志
    DeviceParamSettleFlag,    //已结算标志
    DeviceParamParamterVersion,//参数版本号
    DeviceParamParamterTaskId,  //下发参数任务 id
    DeviceParamSoftVersion,   //软件版本号
    DeviceParamSoftTaskId,    //软件任务 id
    DeviceParamMerchNm,       //商户名称
    DeviceParamDebitTotalAmount, //借记总金额
    DeviceParamDebitTotalCount,  //借记总笔数
    DeviceParamCreditTotalAmount,//贷记总金额
    DeviceParamCreditTotalCount, //贷记总笔数
    DeviceParamSignedDate,       //签到日期
    DeviceParamLastOrderPrintStatus,//上一笔交易打印状态
    DeviceParamMerchCode,
    DeviceParamPosYear,        //POS 系统年份
    DeviceParamUpadteUrl,      //软件更新 URL
    DeviceParamPosDate,        //终端当前日期
    DeviceParamUnconfirmRecord,//未确认交易记录
    DeviceParamTmsFlag,       //TMS 标志
    DeviceParamPosSN          //终端SN
}
