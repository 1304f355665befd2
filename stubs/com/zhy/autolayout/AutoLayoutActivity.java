// Stand-in for AutoLayout, the project's fork (com.zhy.autolayout): the activities' base, an AppCompatActivity.
package com.zhy.autolayout;

import androidx.appcompat.app.AppCompatActivity;

public class AutoLayoutActivity extends AppCompatActivity {
}
