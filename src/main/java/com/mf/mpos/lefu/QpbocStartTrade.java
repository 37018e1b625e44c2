package com.mf.mpos.lefu;

/**
 * 启动IC卡后的交易处理
 */
public enum QpbocStartTrade {
    OFFLINE_APPROVE,//脱机批准
    OFFLINE_REFUSE,//脱机拒绝
    TURN_ONLINE,//转联机
    TURN_PAYOFF//转现金交易
}
