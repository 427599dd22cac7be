/*
 * Asks the user to rate the app. Submit opens the store listing for this package and closes the
 * dialog, and deny only closes it. Building the dialog also turns off the stored rate flag in
 * PreferenceManagers.
 */
package nickname.generator.free.Nicks.View;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import nickname.generator.free.Managers.PreferenceManagers;
import nickname.generator.free.R;
import nickname.generator.free.Utilis.CreateUri;

public class DialogRateApp extends DialogFragment {


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        return dialog();
    }

    public AlertDialog dialog() {

        // Uses the platform android.app.AlertDialog builder rather than the androidx one used by
        // the other dialogs.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_rate_app, null);

        TextView submit = view.findViewById(R.id.tvFeedbackSubmit);
        TextView deny = view.findViewById(R.id.tvFeedbackDeny);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built from the current context at click time, so it always targets
                // this app's own package name.
                requireActivity().startActivity(createIntent(getContext()));
                DialogRateApp.this.dismiss();
            }
        });
        deny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogRateApp.this.dismiss();
            }
        });
        builder.setView(view);

        // Runs when the dialog is created, not when a button is pressed. The flag is therefore
        // cleared even if the user denies or dismisses.
        PreferenceManagers.get(getContext()).setRate(false);

        return builder.create();
    }

    /**
     * Builds an ACTION_VIEW intent for the URI that CreateUri.getGoogle returns for the package
     * name.
     */
    public Intent createIntent(Context context) {
        String pakagename = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, CreateUri.getGoogle(pakagename));
        // Open in the Play Store app when it is installed
        if (CreateUri.isPackageExists(context, "com.android.vending")) {
            // Without this, any app that handles the URI can open it.
            intent.setPackage("com.android.vending");
        }
        return intent;
    }


}
