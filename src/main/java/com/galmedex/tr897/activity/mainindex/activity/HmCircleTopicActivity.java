package com.galmedex.tr897.activity.mainindex.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Picks a topic for a new circle post and returns it as "topic".
 */
public class HmCircleTopicActivity extends AppCompatActivity {
}
