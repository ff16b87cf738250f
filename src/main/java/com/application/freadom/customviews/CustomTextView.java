/*
 * A TextView that applies a font file from the assets "fonts" folder, named by the customFont XML
 * attribute, the same way as the button and edit-text variants. Unlike those two, its setFont
 * catches any failure, so a bad or missing font name leaves the current typeface in place and
 * prints a stack trace instead of throwing out of inflation.
 */
package com.application.freadom.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.application.freadom.R;

public class CustomTextView extends AppCompatTextView {
    /**
     * This context is kept so that setFont can open the asset manager.
     */
    private Context context;

    public CustomTextView(Context context) {
        super(context);
        this.context=context;
    }

    public CustomTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context=context;
        TypedArray ta = this.getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.CustomTextView, 0, 0);
        int cnt = ta.getIndexCount();

        // Only attributes set in the XML are visited, so a view with no customFont keeps its
        // default typeface.
        for(int i = 0; i < cnt; ++i) {
            int attr = ta.getIndex(i);
            if (attr == R.styleable.CustomTextView_customFont) {
                String customFont = ta.getString(attr);
                this.setFont(customFont);
            }
        }
    }

    public CustomTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.context=context;
        TypedArray ta = this.getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.CustomTextView, 0, 0);
        int cnt = ta.getIndexCount();

        for(int i = 0; i < cnt; ++i) {
            int attr = ta.getIndex(i);
            if (attr == R.styleable.CustomTextView_customFont) {
                String customFont = ta.getString(attr);
                this.setFont(customFont);
            }
        }
    }

    /**
     * The whole load is wrapped in try/catch. For example, "Missing.ttf" resolves to
     * "fonts/Missing.ttf", createFromAsset throws, the trace is printed and setTypeface is
     * skipped. The null check guards the same case without an exception.
     */
    public void setFont(String fontName) {
        try {
            Typeface customFont = Typeface.createFromAsset(this.context.getAssets(),"fonts" + "/" + fontName);
            if (customFont != null) {
                this.setTypeface(customFont);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
