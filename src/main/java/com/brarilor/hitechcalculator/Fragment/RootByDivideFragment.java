/*
 * Inflates the divide-root layout and wires the submit button to onClick. On submit it checks only
 * that the number field is not empty, and nothing is computed after the check.
 */
package com.brarilor.hitechcalculator.Fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.brarilor.hitechcalculator.CommonFunctions;
import com.brarilor.hitechcalculator.R;
import com.brarilor.hitechcalculator.Vars;
import com.brarilor.hitechcalculator.Views.ProgressBar;

public class RootByDivideFragment extends Fragment implements View.OnClickListener{

    //Variables
    private View rootView;

    //Layout View
    private LinearLayout llSubmit,llTop;
    private EditText txtNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_root_by_divide, container, false);
        // InitView runs first because CreateInstance hands llTop to CommonFunctions, and llTop is
        // null until it is found.
        InitView();
        CreateInstance();
        SetListener();
        return rootView;
    }

    //InitView
    private void InitView(){

        llSubmit = (LinearLayout)rootView.findViewById(R.id.llSubmit);
        llTop = (LinearLayout)rootView.findViewById(R.id.llTop);
        txtNumber = (EditText) rootView.findViewById(R.id.txtNumber);

    }

    //Variables Instance
    public void CreateInstance(){
        Vars.progressBar = new ProgressBar(getActivity());
        // Replaces the static Vars.commonFunctions, so the instance other code uses afterwards is
        // the one built around this fragment's llTop.
        Vars.commonFunctions = new CommonFunctions(llTop);
    }

    //Set listener method
    private void SetListener(){
        llSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.llCamera:
                break;

            case R.id.llSubmit:
                String Number = txtNumber.getText().toString().trim();
                // The text was trimmed above, so spaces alone reach CheckEmpty as an empty string.
                if (Vars.commonFunctions.CheckEmpty(Number,"Please enter number.")){



                }
                break;
        }
    }

    //Clear Method
    private void Clear(){

        txtNumber.setText("");
    }

}
