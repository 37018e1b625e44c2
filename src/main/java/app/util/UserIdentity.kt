/*
 * Classifies the current user into one of a fixed set of identity strings and gates features on
 * that classification. getIdentityType reads the login state from AccountSession and the
 * auth_flag, is_agent, is_one_level_agent and is_merchant entries from PreferenceStore on every
 * call, so its result follows whatever those stores hold at that moment. The check methods compare
 * that result against the constants and, when showHint is true, show a single-confirm dialog
 * through DialogManager before returning a boolean. The string constants are set once in the
 * object's init block and are exposed both as @JvmField fields and through getter methods.
 */
package app.util

import android.app.Activity
import app.core.common.util.DialogManager
import android.content.Context

object UserIdentity {

    /**
     * getIdentityType never returns this value; it is only available through this getter and its
     * field.
     */
    fun getNoneType(): String {
        return UserIdentity.noneType
    }

    fun getOneLevelAgentType(): String {
        return UserIdentity.oneLevelAgentType
    }

    fun getAgentType(): String {
        return UserIdentity.agentType
    }

    fun getMerchantType(): String {
        return UserIdentity.merchantType
    }

    fun getAgentMerchantType(): String {
        return UserIdentity.agentMerchantType
    }

    fun getAuthenticationType(): String {
        return UserIdentity.authenticationType
    }

    fun getNotCertificationType(): String {
        return UserIdentity.notCertificationType
    }

    fun getNotLoggedInType(): String {
        return UserIdentity.notLoggedInType
    }

    fun getIdentityType(): String {
        // Precedence runs from not logged in, to auth_flag equal to "00", to the role flags. For
        // example, with is_agent, is_one_level_agent and is_merchant all true the result is
        // ONE_LEVEL_AGENT. With is_one_level_agent true but is_agent false, that flag is ignored
        // and the result is AUTHENTICATION, or MERCHANT if is_merchant is true.
        return if (AccountSession.isLoggedIn()) {
            // auth_flag 为 "00" 时视为未完成实名认证
            if ("00" != PreferenceStore.getString2("auth_flag")) {
                val isAgent = PreferenceStore.getBoolean("is_agent")
                val isOneLevelAgent = PreferenceStore.getBoolean("is_one_level_agent")
                val isMerchant = PreferenceStore.getBoolean("is_merchant")
                // Inside the agent branch, is_merchant only matters when the user is not
                // one-level: is_agent true, is_one_level_agent false and is_merchant true give
                // AGENT_MERCHANT.
                if (isAgent) {
                    if (isOneLevelAgent) {
                        UserIdentity.oneLevelAgentType
                    } else if (isMerchant) {
                        UserIdentity.agentMerchantType
                    } else {
                        UserIdentity.agentType
                    }
                } else if (isMerchant) {
                    UserIdentity.merchantType
                } else {
                    UserIdentity.authenticationType
                }
            } else {
                UserIdentity.notCertificationType
            }
        } else {
            UserIdentity.notLoggedInType
        }
    }

    fun checkAgentAccess(showHint: Boolean, context: Context): Boolean {
        // Only the three agent identities return true. Each comparison calls getIdentityType
        // again, rereading the session and preferences. Every other identity falls through to
        // return false, with a dialog only when showHint is true. NONE matches no branch, so it
        // returns false without any dialog.
        if (getIdentityType() == UserIdentity.oneLevelAgentType || getIdentityType() == UserIdentity.agentType || getIdentityType() == UserIdentity.agentMerchantType) {
            return true
        } else if (getIdentityType() == UserIdentity.merchantType) {
            if (showHint) {
                DialogManager.getInstance().showSingleConfirmDialog(context, "\u63d0\u793a", "\u60a8\u662f\u5546\u6237\u8eab\u4efd\uff0c\u4e0d\u80fd\u64cd\u4f5c\u670d\u52a1\u5546\u529f\u80fd")
            }
        } else if (getIdentityType() == UserIdentity.authenticationType) {
            if (showHint) {
                DialogManager.getInstance().showSingleConfirmDialog(context, "\u63d0\u793a", "\u60a8\u4e0d\u662f\u670d\u52a1\u5546\u8eab\u4efd\uff0c\u4e0d\u80fd\u8fdb\u884c\u6b64\u64cd\u4f5c")
            }
        } else if (getIdentityType() == UserIdentity.notCertificationType) {
            if (showHint) {
                DialogManager.getInstance().showSingleConfirmDialog(context, "\u63d0\u793a", "\u5df2\u767b\u5f55\u672a\u5b8c\u6210\u5b9e\u540d\u8ba4\u8bc1")
            }
        } else if (getIdentityType() == UserIdentity.notLoggedInType) {
            if (showHint) {
                DialogManager.getInstance().showSingleConfirmDialog(context, "\u63d0\u793a", "\u672a\u767b\u5f55")
            }
        }

        return false
    }

    fun checkMerchantAccess(showHint: Boolean, context: Context): Boolean {
        // Returns true for ONE_LEVEL_AGENT, NOT_CERTIFICATION and NOT_LOG_IN, after the optional
        // dialog. It returns false, with no dialog, for MERCHANT, AGENT, AGENT_MERCHANT,
        // AUTHENTICATION and NONE.
        if (getIdentityType() == UserIdentity.oneLevelAgentType) {
            if (showHint) {
                DialogManager.getInstance().showSingleConfirmDialog(context, "\u63d0\u793a", "\u60a8\u662f\u4e00\u7ea7\u670d\u52a1\u5546\u8eab\u4efd\uff0c\u4e0d\u80fd\u64cd\u4f5c\u5546\u6237\u529f\u80fd")
            }
        } else if (getIdentityType() == UserIdentity.notCertificationType) {
            if (showHint) {
                DialogManager.getInstance().showSingleConfirmDialog(context, "\u63d0\u793a", "\u5df2\u767b\u5f55\u672a\u5b8c\u6210\u5b9e\u540d\u8ba4\u8bc1")
            }
        } else if (getIdentityType() == UserIdentity.notLoggedInType) {
            if (showHint) {
                DialogManager.getInstance().showSingleConfirmDialog(context, "\u63d0\u793a", "\u672a\u767b\u5f55")
            }
        } else {
            return false
        }

        return true
    }

    fun checkMerchantAccessInActivity(showHint: Boolean, activity: Activity): Boolean {
        // Gives the same result as blockMerchantForOneLevelAgent, but takes an Activity, which is
        // handed to the dialog as its Context.
        return if (getIdentityType() == UserIdentity.oneLevelAgentType) {
            if (showHint) {
                DialogManager.getInstance().showSingleConfirmDialog(activity, "\u63d0\u793a", "\u60a8\u662f\u4e00\u7ea7\u670d\u52a1\u5546\u8eab\u4efd\uff0c\u4e0d\u80fd\u64cd\u4f5c\u5546\u6237\u529f\u80fd")
            }
            true
        } else {
            false
        }
    }

    // 仅在一级服务商身份时拦截（返回 true），其他身份返回 false
    fun blockMerchantForOneLevelAgent(showHint: Boolean, context: Context): Boolean {
        if (getIdentityType() == UserIdentity.oneLevelAgentType) {
            if (showHint) {
                DialogManager.getInstance().showSingleConfirmDialog(context, "\u63d0\u793a", "\u60a8\u662f\u4e00\u7ea7\u670d\u52a1\u5546\u8eab\u4efd\uff0c\u4e0d\u80fd\u64cd\u4f5c\u5546\u6237\u529f\u80fd")
            }
            return true
        }
        return false
    }

    @JvmField
    val noneType: String
    @JvmField
    val oneLevelAgentType: String
    @JvmField
    val agentType: String
    @JvmField
    val merchantType: String
    @JvmField
    val agentMerchantType: String
    @JvmField
    val authenticationType: String
    @JvmField
    val notCertificationType: String
    @JvmField
    val notLoggedInType: String

    /**
     * The object's init block runs before any member is first used, so the getters and check
     * methods above never see these fields unassigned.
     */
    init {
        noneType = "NONE"
        oneLevelAgentType = "ONE_LEVEL_AGENT"
        agentType = "AGENT"
        merchantType = "MERCHANT"
        agentMerchantType = "AGENT_MERCHANT"
        authenticationType = "AUTHENTICATION"
        notCertificationType = "NOT_CERTIFICATION"
        notLoggedInType = "NOT_LOG_IN"
    }
}
