/*
 * An EditText that loads a typeface from the assets "fonts" folder, named by the customFont XML
 * attribute, the same way as the button variant. It also overrides autofill so that any value the
 * autofill service supplies is re-wrapped as a plain text value before the superclass applies it.
 */
package com.application.freadom.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.autofill.AutofillValue;

import androidx.appcompat.widget.AppCompatEditText;

import com.application.freadom.R;

public class CustomEditText  extends AppCompatEditText {

    /**
     * This context is kept for the asset lookup in setFont.
     */
    private Context context;

    public CustomEditText(Context context) {
        super(context);
        this.context=context;
    }


    /**
     * forText(getTextValue()) rebuilds the value as a fresh text value. If the service sends a
     * non-text value, getTextValue throws before super.autofill is reached.
     */
    @Override
    public void autofill(AutofillValue autofillValue) {

        autofillValue = AutofillValue.forText(autofillValue.getTextValue());

        super.autofill(autofillValue);
    }

    public CustomEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context=context;
        TypedArray ta = this.getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.CustomEditText, 0, 0);
        int cnt = ta.getIndexCount();

        // Only attributes present in the XML are visited, so with no customFont the field keeps
        // the theme's typeface.
        for(int i = 0; i < cnt; ++i) {
            int attr = ta.getIndex(i);
            if (attr == R.styleable.CustomEditText_customFont) {
                String customFont = ta.getString(attr);
                this.setFont(customFont);
            }
        }
    }

    public CustomEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.context=context;
        // The style default here is 0, so a customFont that comes only from the defStyleAttr style
        // is not applied.
        TypedArray ta = this.getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.CustomEditText, 0, 0);
        int cnt = ta.getIndexCount();

        for(int i = 0; i < cnt; ++i) {
            int attr = ta.getIndex(i);
            if (attr == R.styleable.CustomEditText_customFont) {
                String customFont = ta.getString(attr);
                this.setFont(customFont);
            }
        }
    }

    /**
     * The path is "fonts/" plus the name. A missing file makes createFromAsset throw, and nothing
     * here catches it, so inflating a layout that names an absent font fails.
     */
    public void setFont(String fontName) {
        Typeface customFont = Typeface.createFromAsset(this.context.getAssets(), "fonts" + "/" +fontName);
        this.setTypeface(customFont);
    }
}
