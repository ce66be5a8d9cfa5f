/*
 * A modal yes/no prompt that inflates its layout and binds its views in onCreate, so the checkbox
 * field and the click handler only work once the dialog has been created, normally by show(). Each
 * button ends by dismissing the dialog. The yes button first starts an ACTION_VIEW activity on the
 * rate_link string resource.
 */
package com.weather.radar.ui.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weather.radar.R;

/**
 * Asks the user to rate the app: yes opens the rate link, no just closes. dontAgain is left for
 * the caller to read.
 */
public class DialogRateMe extends Dialog {

    /**
     * Null until onCreate binds it, so callers should read it only after the dialog has been
     * shown.
     */
    @BindView(R.id.dont_again)
    CheckBox dontAgain;

    public DialogRateMe(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rate_me);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.cmd_no, R.id.cmd_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cmd_yes:
                // Uses the dialog's own context both to read the link string and to start the
                // activity.
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getContext().getString(R.string.rate_link))));
                dismiss();
                break;
            case R.id.cmd_no:
                dismiss();
                break;
        }
    }
}
