package com.dorvovan.oaf.api.common;

import com.dorvovan.common.ByteUtils;

/**
 * Response frame: byte 0 is skipped, then a BCD length of one or two bytes, then the payload.
 */
public class APIResultEntity extends ResultEntity {
    /**
     * The encapsulated data
     */
    public byte[] data;
    /**
     * Length of the received data
     */
    public int length;
    /**
     * Length mode, 1 - one length byte, otherwise two length bytes
     */
    public int lengthMode =2;

    /**
     * Instruction type , reference InstructionEmum enum.
     */
    public InstructionEmum instruction;

    public APIResultEntity(byte[] data,int lengthMode) {
        super(data);
        this.lengthMode =lengthMode;
        parseData(data);
    }

    /**
     * Example with lengthMode 2: bytes 00 00 12 ... give length 12, copied from offset 3. A
     * declared length larger than the bytes present is cut to what is available. A short frame or
     * zero length leaves data null and length 0.
     */
    public void parseData(byte[] data) {
        if(lengthMode == 1){
            //Data length
            if(data.length >= 2){
                // In one-byte mode a zero high byte is passed so the same two-byte BCD helper can
                // be used.
                length = ByteUtils.bcdByteArray2Int((byte)0, data[1]);
                if(length > 0) {
                    length = Math.min(length, data.length - 2);
                    this.data = new byte[length];
                    System.arraycopy(data, 2, this.data, 0, length);
                }
            }
        }else {
            if(data.length >= 3){
                //Data length
                length = ByteUtils.bcdByteArray2Int(data[1], data[2]);
                if(length > 0){
                    length = Math.min(length, data.length - 3);
                    this.data = new byte[length];
                    System.arraycopy(data, 3, this.data, 0, length);
                }
            }
        }
    }

    /**
     * Get data response data
     *
     * @return byte[] response data.
     */
    public byte[] getData() {
        return data;
    }

    /**
     * Get instruction type.
     * @return instructionEmum
     */
    public InstructionEmum getInstruction() {
        return instruction;
    }

    /**
     * Get data length
     *
     * @return int data length
     */
    public int getLength() {
        return length;
    }

    /**
     * Instruction type
     */
    public enum InstructionEmum{
        /**
         * set public key
         */
        SET_PUBLIC_KEY,
        /**
         * set AID
         */
        SET_AID,
        /**
         * get terminal detail
         */
        GET_TERMINAL_ATTRIBUTE,
        /**
         * update plaintext master key
         */
        UPDATE_MASTER_KEY,
        /**
         * update ciphertext master key
         */
        UPDATE_ENC_MASTER_KEY,
        /**
         * update working key
         */
        UPDATE_WORKING_KEY,
        /**
         * device des by tms key
         */
        DEVICE_DESBYTMSKEY,
        /**
         * 数据加密或者解密
         */
        DATA_ENCRY_AND_DECRYPT
    }

    /**
     * Same parsing as the two-argument constructor, and also records which instruction this
     * response answers.
     */
    public APIResultEntity(byte[] data,int lengthMode,InstructionEmum instruction) {
        super(data);
        this.lengthMode =lengthMode;
        this.instruction =instruction;
        parseData(data);
    }
}
