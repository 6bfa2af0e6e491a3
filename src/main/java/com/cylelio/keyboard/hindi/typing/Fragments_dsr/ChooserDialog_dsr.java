/*
 * A dialog fragment that inflates its layout, titles the dialog and looks up two text views. It
 * also opens the shared preferences file named in ConstantValues_dsr.
 */
package com.cylelio.keyboard.hindi.typing.Fragments_dsr;

import android.app.DialogFragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cylelio.keyboard.hindi.typing.Extras_dsr.ConstantValues_dsr;
import com.cylelio.keyboard.hindi.typing.R;

public class ChooserDialog_dsr extends DialogFragment
{
    TextView fromGalleryImageView, fromAppImageView;
    Button yesButton, noButton;
    CheckBox checkboxid;
    SharedPreferences PrivacyPolicyPrefs;
    TextView linktextview;
    int count;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the DialogFragment places the returned view itself.
        View view = inflater.inflate(R.layout.my_dialog_fragment_layout_dsr,container,false);

        // getDialog() is non-null only when this fragment is shown as a dialog; used as a plain
        // embedded fragment, this line throws.
        getDialog().setTitle("Choose From");

        fromGalleryImageView = (TextView)view.findViewById(R.id.galleryImageView);
        fromAppImageView =  (TextView)view.findViewById(R.id.appImageView);

        // MODE_PRIVATE limits the file to this app; getActivity() is attached while onCreateView
        // runs.
        PrivacyPolicyPrefs = getActivity().getSharedPreferences(ConstantValues_dsr.SHARED_PREF_NAME, Context.MODE_PRIVATE);


        return  view;

    }



}
