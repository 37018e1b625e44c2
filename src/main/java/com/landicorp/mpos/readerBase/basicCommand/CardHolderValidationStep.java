package com.landicorp.mpos.readerBase.basicCommand;

/**
 * The step of a cardholder verification that MPosCardHolderValidResult carries (传递密码条件). No
 * command cell in this tree fills it, so it names no step yet.
 */
public enum CardHolderValidationStep {
}
