/*
 * An EditText subclass that adds no behavior. Its three constructors pass straight to
 * AppCompatEditText, so it works both from code and from XML layouts.
 */
package com.callalia.customeview.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 输入框（代理申请页的姓名、地址），用法与 EditText 相同
 */
public class XEditText extends AppCompatEditText {

    public XEditText(Context context) {
        super(context);
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
