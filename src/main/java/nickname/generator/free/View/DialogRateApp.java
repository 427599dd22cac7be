/*
 * Offers to rate the app. The submit label opens the app's store page through createIntent, and
 * the deny label only closes the dialog. Building the dialog also calls setRate(false) on
 * PreferenceData.
 */
package nickname.generator.free.View;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import nickname.generator.free.R;
import nickname.generator.free.Utilis.CreateUri;
import nickname.generator.free.Utilis.PreferenceData;

public class DialogRateApp extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        return dialog();
    }

    public AlertDialog dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View layout = getActivity().getLayoutInflater().inflate(R.layout.dialog_rate_app, null);

        TextView tvFeedbackSubmit = layout.findViewById(R.id.tvFeedbackSubmit);
        TextView tvFeedbackDeny = layout.findViewById(R.id.tvFeedbackDeny);

        tvFeedbackSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fragment's context is used here, which is non-null only while the dialog is
                // attached.
                getContext().startActivity(createIntent(getContext()));
                dismiss();
            }
        });

        tvFeedbackDeny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        builder.setView(layout);

        // This runs each time the dialog is built, before any tap, so the flag is set even when
        // the user denies or backs out.
        PreferenceData.get(getContext()).setRate(false);
        return builder.create();
    }

    public Intent createIntent(Context context) {
        final String packageName = context.getPackageName();
        final Intent intent = new Intent(Intent.ACTION_VIEW, CreateUri.getGoogle(packageName));
        // The intent is pinned to the store app com.android.vending when CreateUri reports it
        // installed. Otherwise the system picks any activity able to view the URI.
        if (CreateUri.isPackageExists(context, "com.android.vending")) {
            intent.setPackage("com.android.vending");
        }
        return intent;
    }
}
