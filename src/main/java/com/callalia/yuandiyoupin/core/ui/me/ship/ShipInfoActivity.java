/*
 * Shows the ship info layout and nothing else: it has no fields, no data loading and no click
 * handling.
 */
package com.callalia.yuandiyoupin.core.ui.me.ship;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.callalia.yuandiyoupin.R;

public class ShipInfoActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ship_info);
    }
}
