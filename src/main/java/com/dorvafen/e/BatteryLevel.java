package com.dorvafen.e;

/**
 * 功  能: POS电量<br>
 * 参  数: 1、BAD<br>
 * 参  数: 2、NEEDCHARGE<br>
 * 参  数: 3、LOW<br>
 * 参  数: 4、NORMAL<br>
 * 参  数: 5、HIGH<br>
 * 参  数: 6、FULL<br>
 */
public enum BatteryLevel {
    /**
     * Listed from worst to best, so ordinal order follows the charge level.
     */
    BAD, NEEDCHARGE, LOW, NORMAL, HIGH, FULL
}
