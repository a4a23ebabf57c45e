/*
 * Numeric password entry drawn as a row of square boxes, with a dot in each box already filled.
 * The edit text itself is hidden by transparent text, no cursor and no background, and its input
 * is capped at count characters. onDraw paints the boxes from the current text, and a text watcher
 * reports each change, each clearing and each completion to the listener. Enter is intercepted and
 * reported along with whether all cells are filled.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 6 位数字密码框: 每位一个方格, 已输入的位显示圆点
 */
public class PasswordView extends AppCompatEditText {
    private final int count;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PasswordListener listener;

    public PasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 6);
    }

    protected PasswordView(Context context, AttributeSet attrs, int count) {
        super(context, attrs);
        this.count = count;
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Stops the text from growing past count, so the length check in the watcher is the
        // completion test.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
        setCursorVisible(false);
        setTextColor(Color.TRANSPARENT);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2);
        boxPaint.setColor(0xFFCCCCCC);
        dotPaint.setColor(0xFF333333);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) {
                    return;
                }
                String password = s.toString();
                listener.passwordChange(password);
                if (password.isEmpty()) {
                    listener.passwordClear();
                } else if (password.length() == PasswordView.this.count) {
                    listener.passwordComplete();
                }
            }
        });
    }

    public String getPassword() {
        return getText() == null ? "" : getText().toString();
    }

    public void clearPassword() {
        setText("");
    }

    public void setPasswordListener(PasswordListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Enter is consumed only when a listener is set; otherwise the edit text handles it as
        // usual.
        if (keyCode == KeyEvent.KEYCODE_ENTER && listener != null) {
            listener.keyEnterPress(getPassword(), getPassword().length() == count);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Cells are square and fit both dimensions. Width 600, height 80 and count 6 give min(100,
        // 80) = 80, left (600 - 480) / 2 = 60, top 0, and a dot radius of 10.
        float cell = Math.min((float) getWidth() / count, getHeight());
        float left = (getWidth() - cell * count) / 2;
        float top = (getHeight() - cell) / 2;
        int length = getPassword().length();
        for (int i = 0; i < count; i++) {
            float x = left + i * cell;
            // Boxes are inset 4 px on each side so neighbouring strokes stay apart. super.onDraw
            // is not called, so only boxes and dots appear.
            canvas.drawRect(x + 4, top + 4, x + cell - 4, top + cell - 4, boxPaint);
            if (i < length) {
                canvas.drawCircle(x + cell / 2, top + cell / 2, cell / 8, dotPaint);
            }
        }
    }

    public interface PasswordListener {
        void passwordChange(String password);

        void passwordComplete();

        void passwordClear();

        /** 按下回车, isComplete: 已输满 */
        void keyEnterPress(String password, boolean isComplete);
    }
}
