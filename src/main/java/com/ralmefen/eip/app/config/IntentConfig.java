/*
 * Enum names used as keys for page arguments and results passed between screens.
 */
package com.ralmefen.eip.app.config;

/**
 * 页面间传参的键
 */
public class IntentConfig {

    /** 页面参数 */
    public enum PARM {
        TARGET_UID
    }

    /** 页面返回结果 */
    public enum ResutTitle {
        CLAIM_ITEM_BEAN
    }
}
