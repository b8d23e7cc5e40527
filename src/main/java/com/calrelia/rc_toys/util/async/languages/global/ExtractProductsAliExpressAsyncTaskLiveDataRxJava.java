/*
 * Empty abstract class with no members, used as the owner type for AliExpressProductV2Type.
 */
package com.calrelia.rc_toys.util.async.languages.global;

public abstract class ExtractProductsAliExpressAsyncTaskLiveDataRxJava {
}
