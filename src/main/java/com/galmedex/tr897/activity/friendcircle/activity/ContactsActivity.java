package com.galmedex.tr897.activity.friendcircle.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The user's friends, by initial.
 */
public class ContactsActivity extends AppCompatActivity {

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ContactsActivity.class);
    }
}
