package com.dorvafen.e;

/**
 * 功  能：define waiting module of push card <br>
 * 参  数: 1、MAG ：  <br>
 * 参  数: 2、IC ；  <br>
 * 参  数: 3、IC_MAG ；  <br>
 * 参  数: 4、RF ；  <br>
 */
public enum CardMode {
    /**
     * IC_MAG waits for either an IC card or a magnetic-stripe card.
     */
    MAG, IC, IC_MAG, RF
}
