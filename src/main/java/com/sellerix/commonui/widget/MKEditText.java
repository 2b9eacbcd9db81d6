/*
 * A labeled text input made of an inflated layout that holds a title text view, a TextInputLayout
 * and the TextInputEditText inside it, and each setter writes through the binding into one of
 * these. The constructor reads and recycles the styled attributes first, then inflates the
 * binding, then applies the stored values, because every setter needs the binding. Helper text,
 * error and prefix belong to the TextInputLayout, while hint, text, length filter and key listener
 * belong to the inner edit text. The title field and the visible title can differ, because
 * setTitle(CharSequence) updates only the view.
 */
package com.sellerix.commonui.widget;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sellerix.commonui.ResourceIds;
import com.sellerix.commonui.databinding.InputFieldBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MKEditText extends LinearLayout {
    private final InputFieldBinding binding;
    private String hint;
    private boolean digitsOnly;
    private boolean helperTextEnabled;
    private String helperText;
    private String prefix;
    private String title;
    /**
     * -1 means no length limit; only values of zero or more install a LengthFilter, both in the
     * constructor and in setMaxLength.
     */
    private int maxLength = -1;
    /**
     * When true, the constructor hides the title view instead of calling setTitle; any later
     * setTitle call makes it visible again.
     */
    private boolean titleHidden;


    /**
     * Sets title to the view
     *
     * @param title title to be set for the MKEditText
     */
    public final void setTitle(String title) {
        // The string is kept in the title field; the CharSequence overload skips this step.
        this.title = title;
        MKTextView titleView = binding.helperText;
        Intrinsics.checkExpressionValueIsNotNull(titleView, "binding.title");
        titleView.setText(this.title);
        MKTextView titleView1 = binding.helperText;
        Intrinsics.checkExpressionValueIsNotNull(titleView1, "binding.title");
        // Visibility is forced on even for a null title, which undoes a titleHidden attribute.
        titleView1.setVisibility(VISIBLE);
    }

    /**
     * Sets hint to the view
     *
     * @param hint hint to be set
     */
    public final void setHint(String hint) {
        this.hint = hint;
        TextInputEditText input = binding.input;
        Intrinsics.checkExpressionValueIsNotNull(input, "binding.textEditText");
        input.setHint(hint);
    }


    /**
     * Sets prefix text, ex: +91
     *
     * @param prefixText prefix string to be shown before the text.
     */
    public final void setPrefixText(String prefixText) {
        this.prefix = prefixText;
        TextInputLayout inputLayout = binding.inputLayout;
        Intrinsics.checkExpressionValueIsNotNull(inputLayout, "binding.textInputLayout");
        inputLayout.setPrefixText(this.prefix);
    }

    /**
     * Set max length for the text field.
     *
     * @param maxLength max number of characters for the text field
     */
    public final void setMaxLength(final int maxLength) {
        // The value is stored even when it is negative, but a negative value leaves the current
        // filters in place, so setMaxLength(10) followed by setMaxLength(-1) still limits input to
        // 10 characters.
        this.maxLength = maxLength;

        if (this.maxLength >= 0) {
            TextInputEditText input = binding.input;
            Intrinsics.checkExpressionValueIsNotNull(input, "binding.textEditText");
            // setFilters replaces the whole filter array, so any filter installed earlier on the
            // edit text is dropped and only this LengthFilter remains.
            input.setFilters(new InputFilter[]{(InputFilter) (new InputFilter.LengthFilter(this.maxLength))});

        }
    }

    /**
     * Returns current Text present in EditText
     *
     * @return EditText text as String
     */
    public final String getText() {
        TextInputEditText input = binding.input;
        Intrinsics.checkExpressionValueIsNotNull(input, "binding.textEditText");
        // Returns a String copy of the Editable's contents at the moment of the call.
        return String.valueOf(input.getText());
    }

    /**
     * Set new text in EditText
     *
     * @param text new text for EditText
     */
    public final void setText(String text) {
        binding.input.setText(text);
    }

    /**
     * Exposes the inner TextInputEditText as a plain EditText; clearErrorOnTextChange attaches its
     * watcher through this accessor.
     */
    public final EditText getEditText() {
        TextInputEditText input = binding.input;
        Intrinsics.checkExpressionValueIsNotNull(input, "binding.textEditText");
        return ((EditText) input);
    }

    /**
     * Sets error to the textInputLayout
     *
     * @param error error to be shown below TextInputLayout
     */
    public final void setError(String error) {
        TextInputLayout inputLayout = binding.inputLayout;
        Intrinsics.checkExpressionValueIsNotNull(inputLayout, "binding.textInputLayout");
        // Intrinsics.areEqual treats two nulls as equal, so setError(null) with no error shown, or
        // repeating the message already shown, leaves the layout untouched.
        if (!Intrinsics.areEqual(inputLayout.getError(), error)) {
            TextInputLayout inputLayout1 = binding.inputLayout;
            Intrinsics.checkExpressionValueIsNotNull(inputLayout1, "binding.textInputLayout");
            inputLayout1.setError((CharSequence) error);
        }
    }


    /**
     * The error shown below the field, or null when there is none.
     */
    public final String getError() {
        CharSequence error = binding.inputLayout.getError();
        return error != null ? error.toString() : null;
    }


    /**
     * A null argument is ignored, so it cannot clear or disable helper text. A non-null value also
     * switches helper text on, whatever the helperTextEnabled attribute said.
     */
    public final void setHelperText(String text) {
        if (text != null) {
            helperText = text;
            helperTextEnabled = true;
            TextInputLayout inputLayout = binding.inputLayout;
            Intrinsics.checkExpressionValueIsNotNull(inputLayout, "binding.textInputLayout");
            inputLayout.setHelperText((CharSequence) helperText);
            TextInputLayout inputLayout1 = binding.inputLayout;
            Intrinsics.checkExpressionValueIsNotNull(inputLayout1, "binding.textInputLayout");
            inputLayout1.setHelperTextEnabled(true);
        }
    }

    /**
     * Resolves the string resource through the context, then goes through the same equality check
     * as setError(String).
     */
    public final void setError(int id) {
        this.setError(getContext().getString(id));
    }


    /**
     * Clears error on edittext text change
     */
    public final void clearErrorOnTextChange() {
        ((TextView) getEditText()).addTextChangedListener((TextWatcher) (new TextWatcher() {
            // Each call to clearErrorOnTextChange adds another watcher; only onTextChanged does
            // any work.
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // On every edit, if the layout shows a non-empty error, it is replaced with an empty
            // string. A null or already empty error is left alone, so repeated keystrokes do not
            // call setError again.
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                TextInputLayout inputLayout = binding.inputLayout;
                Intrinsics.checkExpressionValueIsNotNull(inputLayout, "binding.textInputLayout");
                CharSequence error = inputLayout.getError();

                boolean errorEmpty;
                if (!(error == null) && error.length() != 0) {
                    errorEmpty = false;
                } else {
                    errorEmpty = true;
                }

                if (!errorEmpty) {
                    setError("");
                }

            }
        }));
    }

    /**
     * Sets title to the view
     *
     * @param title title to be set for the MKEditText
     */
    public final void setTitle(CharSequence title) {
        // Unlike setTitle(String), the title field is not updated, so it keeps the last String
        // title or the attribute value.
        MKTextView titleView = binding.helperText;
        Intrinsics.checkExpressionValueIsNotNull(titleView, "binding.title");
        titleView.setText(title);
        MKTextView titleView1 = binding.helperText;
        Intrinsics.checkExpressionValueIsNotNull(titleView1, "binding.title");
        titleView1.setVisibility(VISIBLE);

    }


    /**
     * Returns the same view that both setTitle overloads write to.
     */
    public final MKTextView getTitleView() {
        MKTextView titleView = binding.helperText;
        Intrinsics.checkExpressionValueIsNotNull(titleView, "binding.title");
        return titleView;
    }

    /**
     * Static, with the target view passed as an explicit first parameter. drawable is a drawable
     * resource id placed on the right side of the edit text. Passing 0 for the left, top and
     * bottom slots leaves no drawable there, so any drawable set in those slots before is removed.
     */
    public static void setEndImageDrawable(final MKEditText $this$endImageDrawable, int drawable) {
        $this$endImageDrawable.binding.input.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    /**
     * Goes through the private byte and char constructors to super, with a default style attribute
     * of 0.
     */
    public MKEditText(Context context, AttributeSet attrs) {
        this(context, attrs, (byte) 0);
    }

    private MKEditText(Context context, AttributeSet attrs, byte b) {
        this(context, attrs, '\0');
    }

    private MKEditText(Context context, AttributeSet attrs, char c) {
        super(context, attrs, 0);
        Context context1 = context;
        Intrinsics.checkParameterIsNotNull(context, "context");
        Theme theme = context1.getTheme();
        int[] intArray = ResourceIds.Styleable.MKEditText;
        // Reads the MKEditText styleable from the theme with no default style attribute or
        // resource, so only attrs and the theme supply values.
        TypedArray typedArray = theme.obtainStyledAttributes(attrs, intArray, 0, 0);
        Intrinsics.checkExpressionValueIsNotNull(typedArray, "context.theme.obtainStyl\u2026           0, 0\n        )");


        // If reading throws, the exception is swallowed and the remaining fields keep their
        // defaults. The finally block still recycles the TypedArray, which must not be used after
        // this block.
        try {

            helperText = typedArray.getString(ResourceIds.Styleable.MKEditText_helperText);
            helperTextEnabled = typedArray.getBoolean(ResourceIds.Styleable.MKEditText_helperTextEnabled, false);
            titleHidden = typedArray.getBoolean(ResourceIds.Styleable.MKEditText_titleHidden, false);
            // A missing maxLength gives -1, which the check further down treats as no limit.
            maxLength = typedArray.getInteger(ResourceIds.Styleable.MKEditText_android_maxLength, -1);
            title = typedArray.getString(ResourceIds.Styleable.MKEditText_title);
            hint = typedArray.getString(ResourceIds.Styleable.MKEditText_hintText);
            prefix = typedArray.getString(ResourceIds.Styleable.MKEditText_prefixText);
            digitsOnly = typedArray.getBoolean(ResourceIds.Styleable.MKEditText_digitsOnly, false);

        } catch (Exception e) {
        } finally {
            typedArray.recycle();
        }

        // Inflation comes only after every attribute has been read, because the setters used below
        // need the binding.
        InputFieldBinding binding = InputFieldBinding.inflate(LayoutInflater.from(context),
                (ViewGroup) this);
        Intrinsics.checkExpressionValueIsNotNull(binding, "MkEditTextBinding.inflat\u2026rom(context), this, true)");
        this.binding = binding;

        // setHint can run now that the binding exists; a null hint from the attributes is passed
        // through as is.
        setHint(hint);

        // A hidden title skips setTitle entirely, because setTitle would make the view visible.
        if (titleHidden) {
            MKTextView titleView = this.binding.helperText;
            Intrinsics.checkExpressionValueIsNotNull(titleView, "binding.title");
            titleView.setVisibility(GONE);
        } else {
            setTitle(title);
        }
        // Prefix and helper text go straight to the layout rather than through setPrefixText and
        // setHelperText. This way null attribute values are applied, and helperTextEnabled follows
        // the attribute instead of being forced on.
        final TextInputLayout inputLayout = this.binding.inputLayout;
        Intrinsics.checkExpressionValueIsNotNull(inputLayout, "binding.textInputLayout");
        inputLayout.setPrefixText((CharSequence) prefix);
        TextInputLayout inputLayout1 = this.binding.inputLayout;
        Intrinsics.checkExpressionValueIsNotNull(inputLayout1, "binding.textInputLayout");
        inputLayout1.setHelperText((CharSequence) helperText);
        TextInputLayout inputLayout2 = this.binding.inputLayout;
        Intrinsics.checkExpressionValueIsNotNull(inputLayout2, "binding.textInputLayout");
        inputLayout2.setHelperTextEnabled(helperTextEnabled);

        // Same rule as setMaxLength: maxLength -1 installs no filter, while 8 stops input at 8
        // characters.
        if (maxLength >= 0) {
            TextInputEditText input = this.binding.input;
            Intrinsics.checkExpressionValueIsNotNull(input, "binding.textEditText");
            input.setFilters(new InputFilter[]{(InputFilter) (new InputFilter.LengthFilter(maxLength))});

        }
        if (digitsOnly) {
            TextInputEditText input = this.binding.input;
            Intrinsics.checkExpressionValueIsNotNull(input, "binding.textEditText");
            // The key listener accepts only the ten digits and the space character.
            input.setKeyListener(DigitsKeyListener.getInstance("0123456789" + " "));
        }


    }
}
