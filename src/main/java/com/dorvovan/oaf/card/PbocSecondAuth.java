package com.dorvovan.oaf.card;

import com.dorvovan.common.ByteUtils;

/**
 * Holds the online authorization reply and serializes it to TLV for the second authorization step.
 */
public class PbocSecondAuth {
    public final String authResponseTag = "8a";     //Cloud server authorizes response code
    public final String authCodeTag = "89";         //Cloud server authorization code
    public final String script1Tag = "71";          //Issuing bank script 1

    public final String script2Tag = "72";          //Issuing bank script 2
    public final String authenticateTag = "91";     //Authentication data
    public String authorizationResponse = "3030";   //The server authorizes the response code
    public String authorizationCode = "";           //Authorization code
    public String script1 = "";                     //Issuing bank script 1
    public String script2 = "";                     //Issuing bank script 2
    /**
     * Default is stored whole, unlike values passed through setAuthenticate, which lose their
     * first four characters.
     */
    public String authenticate = "0012910AB8FFD0E6C054917E3030";   //authentication data


    public PbocSecondAuth() {
        this.authorizationResponse = "3030";
        this.authorizationCode = "";
        this.script1 = "";
        this.script2 = "";
        this.authenticate = "0012910AB8FFD0E6C054917E3030";
    }

    public PbocSecondAuth(String authorizationResponse, String authorizationCode, String script1, String script2, String authenticate) {
        this.authorizationResponse = authorizationResponse;
        this.authorizationCode = authorizationCode;
        this.script1 = script1;
        this.script2 = script2;
        this.authenticate = authenticate;
    }




    /**
     * get authentication data
     *
     * @return 获取认证数据
     */
    public String getAuthenticate() {
        return authenticate;
    }

    /**
     * get authorization code
     *
     * @return 获取认证code
     */
    public String getAuthorizationCode() {
        return authorizationCode;
    }

    /**
     * get authorization response
     *
     * @return 获取认证响应
     */
    public String getAuthorizationResponse() {
        return authorizationResponse;
    }

    /**
     * get script 1 data
     *
     * @return 获取script1 数据
     */
    public String getScript1() {
        return script1;
    }

    /**
     * get script 2 data
     *
     * @return 获取script2 数据
     */
    public String getScript2() {
        return script2;
    }

    /**
     * Convert second authentication data to TLV
     *
     * @return 将二次认证数据转为tlv
     */
    public byte[] getTLVData() {
        // Same tag, one-byte length, value layout as the other TLV builders; the buffer is trimmed
        // to the written length before return.
        byte[] bt = new byte[1024];
        byte[] bytes = ByteUtils.hexString2ByteArray(authResponseTag);
        byte[] data = ByteUtils.hexString2ByteArray(authorizationResponse);

        int index = 0;
        System.arraycopy(bytes, 0, bt, index, bytes.length);
        index += bytes.length;
        bt[index++] = (byte) data.length;
        System.arraycopy(data, 0, bt, index, data.length);
        index += data.length;

        // The authorization code entry is left out entirely when the string is empty; a null value
        // here throws instead.
        if (!authorizationCode.equals("")) {
            bytes = ByteUtils.hexString2ByteArray(authCodeTag);
            data = ByteUtils.hexString2ByteArray(authorizationCode);
            System.arraycopy(bytes, 0, bt, index, bytes.length);
            index += bytes.length;
            bt[index++] = (byte) data.length;
            System.arraycopy(data, 0, bt, index, data.length);
            index += data.length;
        }


        // script1 and script2 are stored but never written into this TLV; only response, optional
        // code and authentication data go out.
        bytes = ByteUtils.hexString2ByteArray(authenticateTag);
        data = ByteUtils.hexString2ByteArray(authenticate);
        System.arraycopy(bytes, 0, bt, index, bytes.length);
        index += bytes.length;
        bt[index++] = (byte) data.length;
        System.arraycopy(data, 0, bt, index, data.length);
        index += data.length;

        byte[] realOutput = new byte[index];
        System.arraycopy(bt, 0, realOutput, 0, index);

        return realOutput;
    }

    /**
     * set authentication data
     *
     * @param mAuthenticate 认证数据
     */
    public void setAuthenticate(String mAuthenticate) {
        // The first four hex characters of the input are dropped, so the string must be at least 4
        // characters long or this throws.
        authenticate = mAuthenticate.substring(4);
    }

    /**
     * set authentication code
     *
     * @param mAuthorizationCode 认证code
     */
    public void setAuthorizationCode(String mAuthorizationCode) {
        authorizationCode = mAuthorizationCode;
    }

    /**
     * set authorization response
     *
     * @param mAuthorizationResponse 认证响应
     */
    public void setAuthorizationResponse(String mAuthorizationResponse) {
        authorizationResponse = mAuthorizationResponse;
    }

    /**
     * set script 1 data
     *
     * @param mScript1 script1 数据
     */
    public void setScript1(String mScript1) {
        script1 = mScript1;
    }

    /**
     * set script 2 data
     *
     * @param mScript2 script2 数据
     */
    public void setScript2(String mScript2) {
        script2 = mScript2;
    }



}
