/*
 * Builder collects the message, the cancel flags and an optional dismiss callback. build passes
 * the builder to the private constructor, which sets the layout, fills it in and applies those
 * settings at once. Every build makes a new dialog, so one builder can produce several.
 */
package dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import judi.com.kottlinbase.R;

/**
 * A dialog with a message and an OK button that dismisses it; built by Builder.
 */
public class MessageDialog extends AppCompatDialog {

    public interface OnDismissListener {
        void onDismiss();
    }

    private MessageDialog(Builder builder) {
        super(builder.context);
        // setContentView must come first, because the findViewById calls below return views only
        // after the layout is set.
        setContentView(R.layout.dialog_message);
        ((TextView) findViewById(R.id.message)).setText(builder.message);
        findViewById(R.id.okButton).setOnClickListener(v -> dismiss());
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        if (builder.onDismissListener != null) {
            // The lambda reads builder.onDismissListener when the dialog is dismissed, not at
            // build time, so a later setOnDismissListener on the same builder changes what this
            // dialog calls.
            setOnDismissListener(dialog -> builder.onDismissListener.onDismiss());
        }
    }

    public static class Builder {
        private final Context context;
        private String message;
        /**
         * Both flags default to true, so without the setters the dialog closes on the back key and
         * on a tap outside it.
         */
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private OnDismissListener onDismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public MessageDialog build() {
            return new MessageDialog(this);
        }
    }
}
