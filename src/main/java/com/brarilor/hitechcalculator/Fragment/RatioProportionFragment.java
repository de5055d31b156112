/*
 * Inflates the ratio and proportion layout and points the shared Vars.progressBar at this
 * fragment's activity. No listener is registered, and both cases in onClick do nothing.
 */
package com.brarilor.hitechcalculator.Fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarilor.hitechcalculator.R;
import com.brarilor.hitechcalculator.Vars;
import com.brarilor.hitechcalculator.Views.ProgressBar;

public class RatioProportionFragment extends Fragment implements View.OnClickListener{

    //Variables
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_ratio_proportions, container, false);
        CreateInstance();
        SetListener();

        return rootView;
    }

    //Variables Instance
    public void CreateInstance(){
        // Vars.progressBar is a static slot, so each fragment that builds its view replaces the
        // one an earlier fragment made.
        Vars.progressBar = new ProgressBar(getActivity());
    }

    //Set listener method
    private void SetListener(){

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.llCamera:
                break;

            case R.id.llSubmit:
                break;
        }
    }
}
