package com.dorvafen.c;

import com.dorvafen.d.PollResult;

/**
 * 参  数: 1、pollResult ： poll result  <br>
 */
public interface EventListener {
    void onError(int errCode, String errMsg);

    void onResult(PollResult pollResult);
}
