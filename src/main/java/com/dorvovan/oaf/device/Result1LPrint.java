package com.dorvovan.oaf.device;

/**
 * The type Result 1 l print.
 */
public class Result1LPrint {

    /**
     * Pairs a print result code with the printer step that produced it.
     */
    public INSTRUCTION instruction;
    public int result;

    /**
     * Instantiates a new Result 1 l print.
     *
     * @param result      the result
     * @param instruction the instruction
     */
    public Result1LPrint(int result, INSTRUCTION instruction) {
        this.instruction = instruction;
        this.result = result;
    }

    public INSTRUCTION getInstruction() {
        return instruction;
    }


    /**
     * Gets result.
     *
     * @return the result
     */
    public int getResult() {
        return result;
    }

    /**
     * The enum Instruction.
     */
    public enum INSTRUCTION {
        /**
         * PRINT_INIT
         */
        PRINT_INIT,
        /**
         * PRINT_STATE
         */
        PRINT_STATE,
        /**
         * PRINT_MOVING_PAPER
         */
        PRINT_MOVING_PAPER,
        /**
         * PRINT_WRITE_CONTENT
         */
        PRINT_WRITE_CONTENT,
        /**
         * PRINT_SET_SPACING_OFLINE
         */
        PRINT_SET_SPACING_OFLINE,
        /**
         * PRINT_SET_CONCENTRATION
         */
        PRINT_SET_CONCENTRATION,
        /**
         * PRINT_START_PRINT
         */
        PRINT_START_PRINT,
        /**
         * PRINT_SET_TEXT_CONTENT
         */
        PRINT_SET_TEXT_CONTENT,
        /**
         * PRINT_SET_BITMAP_CONTENT
         */
        PRINT_SET_BITMAP_CONTENT,

    }
}
