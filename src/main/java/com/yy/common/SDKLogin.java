/*
 * Exposes SDKLoginDangLe's behaviour unchanged under the com.yy.common package.
 */
package com.yy.common;

import com.yy.sdk.dangle.SDKLoginDangLe;

public class SDKLogin extends SDKLoginDangLe{

}
