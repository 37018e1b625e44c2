/*
 * Pairs an integer result with the card instruction it answers; both are fixed in the constructor
 * and read through getters.
 */
package com.dorvovan.oaf.card;

public class Result1LCard {

    public int result;
    public INSTRUCTION instruction;

    public Result1LCard(int result, INSTRUCTION instruction) {
        this.result = result;
        this.instruction = instruction;
    }

    public INSTRUCTION getInstruction() {
        return instruction;
    }

    public int getResult() {
        return result;
    }

    public enum INSTRUCTION {
        // 关闭寻卡
        CLOSE_CHECKCARD,
        // 设置终端输入数据
        SET_POSTEMINAL
    };
}
