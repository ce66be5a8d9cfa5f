/*
 * Declares a RecyclerView adapter for language entries, whose row holder binds one radio button by
 * id and receives taps on it in onViewClicked().
 */
package com.weather.radar.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weather.radar.R;
import com.weather.radar.data.network.model.lang.Language;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.VLanguage> {
    private ArrayList<Language> mLanguages;
    private Context mContext;
    private int selection = -1;

    @NonNull
    @Override
    public VLanguage onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull VLanguage holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    class VLanguage extends RecyclerView.ViewHolder {
        @BindView(R.id.rd_button)
        RadioButton rdButton;

        public VLanguage(View view) {
            super(view);
            // ButterKnife.bind fills rdButton and attaches the click listener that calls
            // onViewClicked(); both need the row to contain the rd_button view.
            ButterKnife.bind(this, view);
        }

        /**
         * Reached through the debouncing listener set up by the binding, not through any listener
         * set in this class.
         */
        @OnClick(R.id.rd_button)
        public void onViewClicked() {

        }
    }
}
