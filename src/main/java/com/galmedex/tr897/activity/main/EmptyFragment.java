/*
 * A minimal fragment that inflates fragment_empty and, once its view exists, turns tv_shop into a
 * tap target that passes the fixed package id to IntentUtil.goMarket.
 */
package com.galmedex.tr897.activity.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galmedex.tr897.R;
import com.galmedex.tr897.net.IntentUtil;

/**
 * Shows only a link that opens the app store page for the package id "com.galmedex.tr897".
 */
public class EmptyFragment extends Fragment {

    private TextView tvShop;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_empty, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvShop = view.findViewById(R.id.tv_shop);
        // getContext() is read at tap time, while the view and so the fragment are still attached,
        // rather than being kept in a field.
        tvShop.setOnClickListener(v -> {
            IntentUtil.goMarket(getContext(), "com.galmedex.tr897");
        });
    }

}
