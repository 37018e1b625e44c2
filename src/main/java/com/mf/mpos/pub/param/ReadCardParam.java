/*
 * Collects the settings for a card-read transaction and writes them, in a fixed field order, into
 * a CommonViewModel through setMessageSend. The fields are public and carry defaults. Several
 * getters derive a value when a field is left unset: an authAmount of -1 falls back to amount,
 * null tags come from Controler.GetTags for the transaction type, and a null transName becomes a
 * locale-dependent label. An emvTransactionType of -1 defers to UpayPub.get_emv_trans_type.
 * onStepListener gives callers a hook that takes a status byte.
 */
package com.mf.mpos.pub.param;

import com.mf.mpos.pub.CommEnum;
import com.mf.mpos.pub.Controler;
import com.mf.mpos.pub.UpayPub;
import com.mf.mpos.util.Misc;
import com.dorvafen.packet.CommonViewModel;

import java.util.List;
import java.util.Locale;

/**
 * 刷卡参数管理类，不对此文件参数的校验，设置了啥就是啥，所以参数要设置正确
 * */
public class ReadCardParam {
    public byte cardTimeout = 60;
    public String transName = null;
    public byte cardmode = 0x07;
    public long amount = 0;
    /**
     * -1 is a sentinel meaning "same as amount"; see getAuthAmount.
     */
    public long authAmount = -1;
    public long otherAmount = 0;
    /**
     * null means the default tag list for transType is fetched from Controler on every getTags
     * call.
     */
    public List<byte[]> tags = null;
    public CommEnum.TRANSTYPE transType = CommEnum.TRANSTYPE.FUNC_BALANCE;
    public CommEnum.EMVEXECTYPE emvexectype = CommEnum.EMVEXECTYPE.FULL;
    public CommEnum.ECASHPERMIT ecashpermit = CommEnum.ECASHPERMIT.FORBIT;
    public boolean forceonline = true;
    public byte pinInput = 0x01;
    public byte pinMaxLen = 12;
    public byte pinTimeout = 60;
    public String lsh = "";
    public byte requiretype = 0;
    public String orderid = "";
    public int amountTimeout = 60;
    public long pinPassAmt = 0;
    /**
     * -1 is a sentinel that makes setMessageSend derive the type from transType instead.
     */
    public byte emvTransactionType = (byte) -1;
    public byte trackEncryptType = 0;
    public boolean allowfallback = true;
    public onStepListener onSteplistener;


    public long getAmount() {
        return amount;
    }

    public int getAmountTimeout() {
        return amountTimeout;
    }

    /**
     * With amount 1500 and authAmount -1, this returns 1500. After setAuthAmount(0), it returns 0,
     * because only -1 triggers the fallback.
     */
    public long getAuthAmount() {
        if (authAmount == -1) {
            return amount;
        }
        return authAmount;
    }

    public byte getCardTimeout() {
        return cardTimeout;
    }

    public byte getCardmode() {
        return cardmode;
    }

    public CommEnum.ECASHPERMIT getEcashpermit() {
        return ecashpermit;
    }

    public byte getEmvTransactionType() {
        return emvTransactionType;
    }

    public CommEnum.EMVEXECTYPE getEmvexectype() {
        return emvexectype;
    }

    public String getLsh() {
        return lsh;
    }

    public onStepListener getOnSteplistener() {
        return onSteplistener;
    }

    public String getOrderid() {
        return orderid;
    }

    public long getOtherAmount() {
        return otherAmount;
    }

    public byte getPinMaxLen() {
        return pinMaxLen;
    }

    public long getPinPassAmt() {
        return pinPassAmt;
    }

    public byte getPinTimeout() {
        return pinTimeout;
    }

    public byte getRequiretype() {
        return requiretype;
    }

    /**
     * The list is not cached. Each call with tags null asks Controler again.
     */
    public List<byte[]> getTags() {
        if (tags == null) {
            return Controler.GetTags(transType);
        }
        return tags;
    }

    public byte getTrackEncryptType() {
        return trackEncryptType;
    }

    /**
     * The Chinese branch is taken when the locale string contains "zh_CN". It labels four
     * transaction types, the other branch labels two, and anything else falls back to the enum
     * name. For example, FUNC_REFUND under an English locale returns "FUNC_REFUND". An explicit
     * transName always wins.
     */
    public String getTransName() {
        if (transName == null) {
            if (Controler.locale.toString().contains(Locale.CHINA.toString())) {
                switch (transType) {
                    case FUNC_SALE:
                        return "消费";
                    case FUNC_BALANCE:
                        return "余额查询";
                    case FUNC_VOID_SALE:
                        return "消费撤销";
                    case FUNC_REFUND:
                        return "退货";
                }
            } else {
                switch (transType) {
                    case FUNC_SALE:
                        return "Sale";
                    case FUNC_BALANCE:
                        return "Balance";
                }
            }
            return transType.name();
        } else {
            return transName;
        }
    }

    public CommEnum.TRANSTYPE getTransType() {
        return transType;
    }

    public boolean isAllowfallback() {
        return allowfallback;
    }

    public boolean isForceonline() {
        return forceonline;
    }

    public byte isPinInput() {
        return pinInput;
    }

    public void setAllowfallback(boolean allowfallback) {
        this.allowfallback = allowfallback;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setAmountTimeout(int amountTimeout) {
        this.amountTimeout = amountTimeout;
    }

    public void setAuthAmount(long authAmount) {
        this.authAmount = authAmount;
    }

    public void setCardTimeout(byte cardTimeout) {
        this.cardTimeout = cardTimeout;
    }

    public void setCardmode(byte cardmode) {
        this.cardmode = cardmode;
    }

    public void setEcashpermit(CommEnum.ECASHPERMIT ecashpermit) {
        this.ecashpermit = ecashpermit;
    }

    public void setEmvTransactionType(byte emvTransactionType) {
        this.emvTransactionType = emvTransactionType;
    }

    public void setEmvexectype(CommEnum.EMVEXECTYPE emvexectype) {
        this.emvexectype = emvexectype;
    }

    public void setForceonline(boolean forceonline) {
        this.forceonline = forceonline;
    }

    public void setLsh(String lsh) {
        this.lsh = lsh;
    }

    /**
     * The receiver depends on this exact write order, so inserting, removing or reordering any put
     * call changes the message layout.
     */
    public void setMessageSend(CommonViewModel model) {
        model.putByte(cardmode);
        model.putByte(cardTimeout);
        model.putByte((byte) 0x01);
        model.putText(getTransName());
        // An amount of 0 is sent as empty text, and any other amount as decimal digits, e.g. 1500
        // becomes "1500".
        model.putText(amount == 0 ? "" : String.valueOf(amount));
        model.putByte(Controler.s_nManufacturerID);
        // The authorised amount and, on the next line, otherAmount are each filled with "0" to 12
        // characters by Misc.fillstr, then packed by Misc.asc2hex into a 6-byte field.
        model.putHex(Misc.asc2hex(Misc.fillstr(String.valueOf(getAuthAmount()), "0", 12, 0), 0, 12, 0), 6);
        model.putHex(Misc.asc2hex(Misc.fillstr(String.valueOf(otherAmount), "0", 12, 0), 0, 12, 0), 6);
        model.putByte((getEmvTransactionType() != -1 ? getEmvTransactionType() : UpayPub.get_emv_trans_type(transType)));
        // The tags are concatenated with no separators or length prefixes. The buffer is sized by
        // one getTags call and filled by a second, so both calls must return the same arrays.
        int j = 0;
        for (byte[] i : getTags()) {
            j += i.length;
        }
        byte data[] = new byte[j];
        int offset = 0;
        for (byte[] i : getTags()) {
            System.arraycopy(i, 0, data, offset, i.length);
            offset += i.length;
        }
        model.putBytes(data);
        model.putByte(emvexectype.toByte());
        model.putByte(ecashpermit.toByte());
        // forceonline goes out as the ASCII characters '1' or '0', while allowfallback below is
        // sent as the binary values 1 or 0.
        model.putByte(forceonline ? (byte) '1' : (byte) '0');
        model.putByte(pinInput);
        model.putByte(pinMaxLen);
        model.putByte(pinTimeout);
        model.putByte(allowfallback ? (byte) 1 : 0);
        // lsh is left-aligned and padded with spaces to at least six characters, e.g. "12" becomes
        // "12    ". Longer values are not truncated.
        model.putString(String.format("%-6s", lsh));
        model.putText(orderid);
        model.putByte(requiretype);
        model.putByte(getTrackEncryptType());
    }

    /**
     * Writes the same field as setOrderid, so whichever is called last decides what is sent.
     */
    public void setMposFourthLineContent(String content) {
        this.orderid = content;
    }

    public void setOnSteplistener(onStepListener onSteplistener) {
        this.onSteplistener = onSteplistener;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setOtherAmount(long otherAmount) {
        this.otherAmount = otherAmount;
    }

    public void setPinInput(byte pinInput) {
        this.pinInput = pinInput;
    }

    public void setPinMaxLen(byte pinMaxLen) {
        this.pinMaxLen = pinMaxLen;
    }

    public void setPinPassAmt(long pinPassAmt) {
        this.pinPassAmt = pinPassAmt;
    }

    public void setPinTimeout(byte pinTimeout) {
        this.pinTimeout = pinTimeout;
    }

    /**
     * Writes the same field as setRequiretype.
     */
    public void setRequireReturnCardNo(byte type) {
        this.requiretype = type;
    }

    public void setRequiretype(byte requiretype) {
        this.requiretype = requiretype;
    }

    public void setTags(List<byte[]> tags) {
        this.tags = tags;
    }

    public void setTrackEncryptType(byte trackEncryptType) {
        this.trackEncryptType = trackEncryptType;
    }

    public void setTransName(String transName) {
        this.transName = transName;
    }

    public void setTransType(CommEnum.TRANSTYPE transType) {
        this.transType = transType;
    }

    /**
     * Nothing in this class calls onStep; the listener is only stored and returned.
     */
    public interface onStepListener {
        void onStep(byte status);
    }
}
