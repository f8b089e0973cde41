/*
 * Untitled dialog using the dialog_sign_in layout with the title "签到规则". An OK button dismisses
 * it, and setText fills the body and returns the dialog for chaining.
 */
package com.callalia.yuandiyoupin.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.callalia.yuandiyoupin.R;

/**
 * 签到规则弹窗：标题、一段文字和“知道了”
 */
public class SignInRulesDialon extends Dialog {

    public SignInRulesDialon(Context context) {
        super(context);
        // Android requires window features to be requested before setContentView, so this order
        // must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sign_in);
        ((TextView) findViewById(R.id.tv_title)).setText("签到规则");
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * findViewById works here because the content view was set in the constructor.
     */
    public SignInRulesDialon setText(String text) {
        ((TextView) findViewById(R.id.tv_text)).setText(text);
        return this;
    }
}
