/*
 * Binding type for assignee_section_item, holding a CardView and a CustomTextView as final fields.
 * Static factories either inflate R.layout.assignee_section_item or bind to a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component to
 * their deprecated counterparts, which delegate to ViewDataBinding helpers. No data variable
 * exists, so the two view references make up the whole interface.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

public abstract class AssigneeSectionItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvSecton;

    @NonNull
    public final CustomTextView tvSectionName;

    /**
     * Stores the two views the subclass has already resolved; the card comes before the text view
     * in this parameter list.
     */
    protected AssigneeSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvSecton, CustomTextView tvSectionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvSecton = cvSecton;
        this.tvSectionName = tvSectionName;
    }

    @NonNull
    public static AssigneeSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; layout selection happens in the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssigneeSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new view to root; false takes only layout parameters from
        // root, and a null root supplies none.
        return ViewDataBinding.<AssigneeSectionItemBinding>inflateInternal(inflater, R.layout.assignee_section_item, root, attachToRoot, component);
    }

    @NonNull
    public static AssigneeSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssigneeSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attachment, the returned root carries no parent layout parameters.
        return ViewDataBinding.<AssigneeSectionItemBinding>inflateInternal(inflater, R.layout.assignee_section_item, null, false, component);
    }

    public static AssigneeSectionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AssigneeSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's binding for this layout id to this type.
        return (AssigneeSectionItemBinding)bind(component, view, R.layout.assignee_section_item);
    }
}
