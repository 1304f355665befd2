/*
 * Wraps the user's LoginBean in domain.
 */
package com.galmedex.tr897.net.model;

public class UserModel {

    public LoginBean domain;
}
