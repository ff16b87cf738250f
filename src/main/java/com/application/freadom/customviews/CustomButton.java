/*
 * A Button that can swap its typeface for a font file in the app's assets. The font is named by
 * the customFont attribute in layout XML. Both XML constructors scan the set attributes and pass
 * that value to setFont, while the code-only constructor leaves the default typeface in place
 * until setFont is called.
 */
package com.application.freadom.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.application.freadom.R;

public class CustomButton extends AppCompatButton {

    /**
     * This context is kept so that setFont can reach the asset manager.
     */
    private Context context;

    public CustomButton(Context context) {
        super(context);
        this.context=context;
    }


    public CustomButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context=context;
        TypedArray ta = this.getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.CustomButton, 0, 0);
        int cnt = ta.getIndexCount();

        // getIndexCount covers only the attributes actually set in XML, so a button without
        // customFont keeps its theme typeface.
        for(int i = 0; i < cnt; ++i) {
            int attr = ta.getIndex(i);
            if (attr == R.styleable.CustomButton_customFont) {
                String customFont = ta.getString(attr);
                this.setFont(customFont);
            }
        }
    }

    /**
     * defStyleAttr goes to the superclass, but the font lookup passes 0 for the default style, so
     * customFont is read only from the XML attributes and not from that style.
     */
    public CustomButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.context=context;
        TypedArray ta = this.getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.CustomButton, 0, 0);
        int cnt = ta.getIndexCount();

        for(int i = 0; i < cnt; ++i) {
            int attr = ta.getIndex(i);
            if (attr == R.styleable.CustomButton_customFont) {
                String customFont = ta.getString(attr);
                this.setFont(customFont);
            }
        }
    }


    /**
     * Builds the asset path "fonts/" plus the name, for example "Book.ttf" becomes
     * "fonts/Book.ttf". There is no try block, so a missing asset makes createFromAsset throw to
     * the caller, and a null name yields the path "fonts/null".
     */
    public void setFont(String fontName) {
        Typeface customFont = Typeface.createFromAsset(this.context.getAssets(), "fonts" + "/" +fontName);
        this.setTypeface(customFont);
    }
}
