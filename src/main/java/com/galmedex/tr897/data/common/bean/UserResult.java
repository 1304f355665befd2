package com.galmedex.tr897.data.common.bean;

/**
 * The answer of the Retrofit layer's token refresh (OthersService.refreshToken); nothing reads its
 * fields yet.
 */
public class UserResult {
}
