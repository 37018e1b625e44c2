/*
 * Groups an owner value with an array of working keys, each holding a flag, a type, key bytes, a
 * check value and an optional key index. The constructors store the arrays as passed, with no
 * copying or validation.
 */
package com.dorvovan.oaf.key;

/**
 * Working Keys structure
 */
public class WorkingKeys {

    // ====================== key class
    public static class WorkingKey {

        public int flag;
        public int type;
        public byte[] text;
        public byte[] checkValue;
        /**
         * Stays -1 when the four-argument constructor is used, so -1 marks a key built without an
         * index.
         */
        public int mKeyIndex = -1;
        public WorkingKey(int flag, int type, byte[] text, byte[] checkValue) {
            this.flag = flag;
            this.type = type;
            this.text = text;
            this.checkValue = checkValue;
        }

        public byte[] getCheckValue() {
            return checkValue;
        }

        public int getFlag() {
            return flag;
        }

        public byte[] getText() {
            return text;
        }

        public int getType() {
            return type;
        }

        public int getmKeyIndex() {
            return mKeyIndex;
        }
        /**
         * Same as the four-argument form but also sets the key index.
         */
        public WorkingKey(int flag, int type, byte[] text, byte[] checkValue, int keyIndex) {
            this.flag = flag;
            this.type = type;
            this.text = text;
            this.checkValue = checkValue;
            this.mKeyIndex = keyIndex;
        }

    }

    public int owner;
    public WorkingKey[] keys;
    /**
     * Named codes matching the flag and type fields; nothing in this class checks that a key uses
     * them.
     */
    public static final int FLAG_PIK = 1;
    public static final int FLAG_MAK = 2;
    public static final int FLAG_TDK = 3;
    public static final int TYPE_3DES = 0;
    public static final int TYPE_DES = 1;

    public WorkingKeys(int owner, WorkingKey[] keys) {
        this.owner = owner;
        this.keys = keys;
    }

    public WorkingKey[] getKeys() {
        return keys;
    }

    public int getOwner() {
        return owner;
    }
}
