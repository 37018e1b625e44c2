package com.torrofen.devicelibrary.model;

/**
 * Supported POS hardware models.
 */
public enum PosModel {
    NewLand_ME30,//新大陆ME30
    NewLand_ME32,//新大陆ME32
    LANDI_M35,//联迪M35
    YF_MPOS,//易付MPOS
    HZR_N58,//华哲睿N58
    XGD_K205,//向贯得K205
    MF_MP63//慢富MP63
}
