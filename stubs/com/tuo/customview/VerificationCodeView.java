// VerificationCodeView 库（com.tuo.customview）的替身：只有应用用到的成员，一个输入 6 位数字验证码的输入框。
package com.tuo.customview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * All digits go into one plain EditText in this stub, with the count fixed at 6, whereas the
 * library shows each digit in its own box.
 */
public class VerificationCodeView extends LinearLayout {

    private static final int NUMBER = 6;

    private final EditText editText;
    private InputCompleteListener inputCompleteListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setHint("请输入" + NUMBER + "位验证码");
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(NUMBER)});
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            private int before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                before = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int b, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (inputCompleteListener == null) return;
                if (s.length() < before) {
                    inputCompleteListener.deleteContent();
                } else if (s.length() == NUMBER) {
                    inputCompleteListener.inputComplete();
                }
            }
        });
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.inputCompleteListener = listener;
    }

    /**
     * 已输入的验证码
     */
    public String getInputContent() {
        return editText.getText().toString();
    }

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent();
    }
}
