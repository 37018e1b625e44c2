// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): a working key under the master key, with its check value.
package com.dorvovan.oaf.api.pinpad;

public class WorkingKeyEntity {
    public WorkKeyTypeEnum keyType;
    public DesAlgorithmModeEnum algorithm;
    public byte[] key;
    public byte[] checkValue;

    public WorkingKeyEntity(WorkKeyTypeEnum keyType, DesAlgorithmModeEnum algorithm, byte[] key, byte[] checkValue) {
        this.keyType = keyType;
        this.algorithm = algorithm;
        this.key = key;
        this.checkValue = checkValue;
    }

    public WorkKeyTypeEnum getKeyType() {
        return keyType;
    }

    public DesAlgorithmModeEnum getAlgorithm() {
        return algorithm;
    }

    public byte[] getKey() {
        return key;
    }

    public byte[] getCheckValue() {
        return checkValue;
    }
}
