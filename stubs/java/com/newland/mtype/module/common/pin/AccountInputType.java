// Stand-in for the Newland ME3x SDK's AccountInputType (not served by any registry).
package com.newland.mtype.module.common.pin;

public enum AccountInputType {
    USE_ACCOUNT, UNUSE_ACCOUNT
}
