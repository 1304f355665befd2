package com.galmedex.tr897.activity.login;

/**
 * The older name of the phone registration screen: its binding wires the agreement and privacy
 * links to onClick as RegisterPhoneActivity's does, and the screen is RegisterPhoneActivity's.
 */
public class RegistPhoneActivity extends RegisterPhoneActivity {
}
