/*
 * A frameless dialog fragment that builds an alert with the app icon, the app name, an opt-in
 * message and a custom layout. onCreate locks the host activity to its current orientation, and
 * onDismiss replaces the lock with the user orientation setting. In onStart the dialog's own
 * buttons get new listeners. Yes only dismisses the dialog, while No dismisses it and also
 * finishes the host activity.
 */
package com.cylelio.keyboard.hindi.typing.Fragments_dsr;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.cylelio.keyboard.hindi.typing.R;

public class privacyPolicy_dsr extends DialogFragment {

    CheckBox agreeCheckBox;
    Button Yes, No;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, getActivity().getApplicationInfo().theme);
        // Only portrait maps to portrait; any other reported orientation, including square or
        // undefined, locks the screen to landscape.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());
        alertBuilder.setIcon(R.mipmap.sindhi_keyboard).setTitle(getResources().getString(R.string.ime_name));

        alertBuilder.setMessage(getResources().getString(R.string.optin_message));

        // The listeners are required for the buttons to be created. Their behaviour is
        // replaced in onStart.
        alertBuilder.setPositiveButton(getActivity().getResources().getString(R.string.optin_yesbtn), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        alertBuilder.setNegativeButton(getActivity().getResources().getString(R.string.optin_nobtn), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });

        LayoutInflater inflater = getActivity().getLayoutInflater();
        // With a null root, the layout's root layout_ attributes are not applied.
        View frg_privacy_policy = inflater.inflate(R.layout.frg_privacy_policy_ever, null);

        alertBuilder.setView(frg_privacy_policy);
        return alertBuilder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Sets the user orientation rather than whatever the activity requested before onCreate,
        // so any earlier request is not restored.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    @Override
    public void onStart() {
        super.onStart();
        // AlertDialog buttons exist only once the dialog is shown, which super.onStart does, so
        // they are fetched after it.
        final AlertDialog d = (AlertDialog) getDialog();

        Yes = d.getButton(Dialog.BUTTON_POSITIVE);
        // A View listener set directly on the button skips the AlertDialog's automatic dismiss, so
        // each path calls dismiss itself.
        Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });

        No = d.getButton(Dialog.BUTTON_NEGATIVE);
        No.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining closes the host activity as well as the dialog.
                getDialog().dismiss();
                getActivity().finish();
            }
        });
    }
}
