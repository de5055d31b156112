package com.brarilor.hitechcalculator.Fragment;

import android.app.Fragment;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import com.brarilor.hitechcalculator.Adapter.ConversionAdapter;
import com.brarilor.hitechcalculator.Adapter.SpinnerAdapter;
import com.brarilor.hitechcalculator.CommonFunctions;
import com.brarilor.hitechcalculator.Model.Equation;
import com.brarilor.hitechcalculator.R;
import com.brarilor.hitechcalculator.Vars;
import com.brarilor.hitechcalculator.Views.ProgressBar;
import java.util.ArrayList;

/**
 * Fragment that converts a number between two units of one quantity chosen by the "Operation"
 * argument, listing the results in lvPercentageSolution.
 */
public class UnitConverterOperationFragment extends Fragment implements View.OnClickListener {
    private ListView lvPercentageSolution;
    private EditText txtPercentage;
    private Spinner spinnerInitialUnit, spinnerTargetUnit;

    private LinearLayout llSubmit, llTop;
    private String Operation = "";
    private String Result = "";
    private ArrayList<Equation> equationList = new ArrayList<>();
    private View rootView;
    /**
     * Spinner positions, not unit indices: position 0 is the header row, so -1 and 0 both mean "no
     * unit chosen yet" and the real unit index is the position minus one.
     */
    private int initialIndex = -1;
    private int targetIndex = -1;
    /**
     * Both lists start with a header row, so each list is one longer than its unit string array;
     * the unit at array index i sits at spinner position i + 1.
     */
    private ArrayList<Spanned> initialUnit = new ArrayList<>();
    private ArrayList<Spanned> targetUnit = new ArrayList<>();

    Resources res;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout must be inflated before getArguments is read and InitView runs, because
        // InitView both looks up views on rootView and branches on Operation.
        rootView = inflater.inflate(R.layout.fragment_unit_solution, container, false);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Operation stays "" when no arguments are given; then no branch in InitView matches,
            // the spinners get no adapter and no conversion can ever run.
            Operation = bundle.getString("Operation");
        }

        // Order matters: InitView sets llTop, which CreateInstance passes to CommonFunctions, and
        // SetListener needs the views found by InitView.
        InitView();
        CreateInstance();
        SetListener();
        PreventKeyboard();

        return rootView;
    }


    public void CreateInstance() {
        // These are shared static fields in Vars, so each new instance of this fragment replaces
        // the progress bar and helper used by any other screen that reads them.
        Vars.progressBar = new ProgressBar(getActivity());
        Vars.commonFunctions = new CommonFunctions(llTop);
    }

    private void InitView() {
        res = getResources();
        llSubmit = rootView.findViewById(R.id.llSubmit);
        llTop = rootView.findViewById(R.id.llTop);
        spinnerInitialUnit = rootView.findViewById(R.id.spinnerInitialUnit);
        spinnerTargetUnit = rootView.findViewById(R.id.spinnerTargetUnit);
        txtPercentage = rootView.findViewById(R.id.txtPercentage);
        lvPercentageSolution = rootView.findViewById(R.id.lvPercentageSolution);

        // Each branch must load the same string array that the matching Convert method in
        // PerformCalculation indexes, or the chosen index points at the wrong unit.
        if (Operation.equals(getString(R.string.area_unit_converter))) {

            initialUnit.add(Html.fromHtml("---- Initial Unit ----"));
            targetUnit.add(Html.fromHtml("---- Target Unit ----"));

            String[] unitArray = res.getStringArray(R.array.area_unit);

            for (String unit : unitArray) {
                // Area units get a squared suffix via HTML superscript except Hectare and Acre,
                // whose names already denote an area; e.g. "Metre" shows as Metre², while "Acre"
                // stays as is.
                unit = (unit.equalsIgnoreCase("Hectare") || unit.equalsIgnoreCase("Acre")) ? unit : unit + "<sup>2</sup>";
                initialUnit.add(Html.fromHtml(unit));
                targetUnit.add(Html.fromHtml(unit));
            }

        } else if (Operation.equals(getString(R.string.length_unit_converter))) {

            initialUnit.add(Html.fromHtml("---- Initial Unit ----"));
            targetUnit.add(Html.fromHtml("---- Target Unit ----"));

            String[] unitArray = res.getStringArray(R.array.length_unit);

            for (String unit : unitArray) {
                initialUnit.add(Html.fromHtml(unit));
                targetUnit.add(Html.fromHtml(unit));
            }
        } else if (Operation.equals(getString(R.string.speed_unit_converter))) {

            initialUnit.add(Html.fromHtml("---- Initial Unit ----"));
            targetUnit.add(Html.fromHtml("---- Target Unit ----"));

            String[] unitArray = res.getStringArray(R.array.speed_unit);

            for (String unit : unitArray) {
                initialUnit.add(Html.fromHtml(unit));
                targetUnit.add(Html.fromHtml(unit));
            }
        } else if (Operation.equals(getString(R.string.time_unit_converter))) {

            initialUnit.add(Html.fromHtml("---- Initial Unit ----"));
            targetUnit.add(Html.fromHtml("---- Target Unit ----"));

            String[] unitArray = res.getStringArray(R.array.time_unit);

            for (String unit : unitArray) {
                initialUnit.add(Html.fromHtml(unit));
                targetUnit.add(Html.fromHtml(unit));
            }
        } else if (Operation.equals(getString(R.string.weight_unit_converter))) {

            initialUnit.add(Html.fromHtml("---- Initial Unit ----"));
            targetUnit.add(Html.fromHtml("---- Target Unit ----"));

            String[] unitArray = res.getStringArray(R.array.weight_unit);

            for (String unit : unitArray) {
                initialUnit.add(Html.fromHtml(unit));
                targetUnit.add(Html.fromHtml(unit));
            }
        } else if (Operation.equals(getString(R.string.volume_unit_converter))) {

            initialUnit.add(Html.fromHtml("---- Initial Unit ----"));
            targetUnit.add(Html.fromHtml("---- Target Unit ----"));

            String[] unitArray = res.getStringArray(R.array.volume_unit);

            for (String unit : unitArray) {
                initialUnit.add(Html.fromHtml(unit));
                targetUnit.add(Html.fromHtml(unit));
            }
        } else if (Operation.equals(getString(R.string.temperature_unit_converter))) {

            initialUnit.add(Html.fromHtml("---- Initial Unit ----"));
            targetUnit.add(Html.fromHtml("---- Target Unit ----"));

            String[] unitArray = res.getStringArray(R.array.temperature_unit);

            for (String unit : unitArray) {
                initialUnit.add(Html.fromHtml(unit));
                targetUnit.add(Html.fromHtml(unit));
            }
        }  else if (Operation.equals(getString(R.string.pressure_unit_converter))) {

            initialUnit.add(Html.fromHtml("---- Initial Unit ----"));
            targetUnit.add(Html.fromHtml("---- Target Unit ----"));

            String[] unitArray = res.getStringArray(R.array.pressure_unit);

            for (String unit : unitArray) {
                initialUnit.add(Html.fromHtml(unit));
                targetUnit.add(Html.fromHtml(unit));
            }
        }  else if (Operation.equals(getString(R.string.plane_angle_unit_converter))) {

            initialUnit.add(Html.fromHtml("---- Initial Unit ----"));
            targetUnit.add(Html.fromHtml("---- Target Unit ----"));

            String[] unitArray = res.getStringArray(R.array.planeangle_unit);

            for (String unit : unitArray) {
                initialUnit.add(Html.fromHtml(unit));
                targetUnit.add(Html.fromHtml(unit));
            }
        }  else if (Operation.equals(getString(R.string.frequency_unit_converter))) {

            initialUnit.add(Html.fromHtml("---- Initial Unit ----"));
            targetUnit.add(Html.fromHtml("---- Target Unit ----"));

            String[] unitArray = res.getStringArray(R.array.frequency_unit);

            for (String unit : unitArray) {
                initialUnit.add(Html.fromHtml(unit));
                targetUnit.add(Html.fromHtml(unit));
            }
        }  else if (Operation.equals(getString(R.string.data_transfer_rate_unit_converter))) {

            initialUnit.add(Html.fromHtml("---- Initial Unit ----"));
            targetUnit.add(Html.fromHtml("---- Target Unit ----"));

            String[] unitArray = res.getStringArray(R.array.data_transfer_rate_unit);

            for (String unit : unitArray) {
                initialUnit.add(Html.fromHtml(unit));
                targetUnit.add(Html.fromHtml(unit));
            }
        }  else if (Operation.equals(getString(R.string.energy_unit_converter))) {

            initialUnit.add(Html.fromHtml("---- Initial Unit ----"));
            targetUnit.add(Html.fromHtml("---- Target Unit ----"));

            String[] unitArray = res.getStringArray(R.array.energy_unit);

            for (String unit : unitArray) {
                initialUnit.add(Html.fromHtml(unit));
                targetUnit.add(Html.fromHtml(unit));
            }
        }  else if (Operation.equals(getString(R.string.digital_storage_unit_converter))) {

            initialUnit.add(Html.fromHtml("---- Initial Unit ----"));
            targetUnit.add(Html.fromHtml("---- Target Unit ----"));

            String[] unitArray = res.getStringArray(R.array.digital_storage_unit);

            for (String unit : unitArray) {
                initialUnit.add(Html.fromHtml(unit));
                targetUnit.add(Html.fromHtml(unit));
            }
        }  else if (Operation.equals(getString(R.string.fuel_economy_unit_converter))) {

            initialUnit.add(Html.fromHtml("---- Initial Unit ----"));
            targetUnit.add(Html.fromHtml("---- Target Unit ----"));

            String[] unitArray = res.getStringArray(R.array.fuel_economy_unit);

            for (String unit : unitArray) {
                initialUnit.add(Html.fromHtml(unit));
                targetUnit.add(Html.fromHtml(unit));
            }
        }

        // Only true when one Operation branch matched, since every branch adds at least the header
        // row.
        if (initialUnit.size() > 0 && targetUnit.size() > 0) {

            SpinnerAdapter initialAdapter = new SpinnerAdapter(getActivity(), initialUnit);
            SpinnerAdapter targetAdapter = new SpinnerAdapter(getActivity(), targetUnit);

            spinnerInitialUnit.setAdapter(initialAdapter);
            spinnerTargetUnit.setAdapter(targetAdapter);

        }

    }

    private void SetListener() {
        llSubmit.setOnClickListener(this);

        spinnerInitialUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Read the other spinner's current position here, because the field may still hold
                // -1 if that spinner has not fired a selection yet.
                targetIndex = spinnerTargetUnit.getSelectedItemPosition();

                Log.e("initial spinner ", position + " " + targetIndex);

                // Conversion runs only once both spinners are past the header row; the minus one
                // turns spinner positions into unit array indices, e.g. position 3 is unit index
                // 2.
                if (position > 0 && targetIndex > 0) {

                    initialIndex = position;

                    PerformCalculation(initialIndex - 1, targetIndex - 1);

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        spinnerTargetUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                initialIndex = spinnerInitialUnit.getSelectedItemPosition();

                Log.e("target spinner ", position + " " + initialIndex);

                // Same rule as the initial spinner: both positions must be above 0 before
                // converting.
                if (position > 0 && initialIndex > 0) {

                    targetIndex = position;

                    PerformCalculation(initialIndex - 1, targetIndex - 1);

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        txtPercentage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Editing the number only reconverts when both units were already picked; the
                // stored positions are the ones the spinner listeners last saved.
                if (initialIndex > 0 && targetIndex > 0) {

                    PerformCalculation(initialIndex - 1, targetIndex - 1);
                }

            }
        });

    }

    private void PerformCalculation(final int initIndex, final int tarIndex) {

        // Trimmed so that input made only of spaces counts as empty in the check below.
        final String Number = txtPercentage.getText().toString().trim();

        // Cleared before each run so results from an earlier unit pair or number do not stay in
        // the list.
        if (!equationList.isEmpty()) {
            equationList.clear();
        }

        // When the number is empty, no task starts and the previous results stay shown in the list
        // even though equationList was just cleared.
        if (Vars.commonFunctions.CheckEmpty(Number, "Please enter number.")) {

            Vars.progressBar.showProgressDialog();

            // Each change to a spinner or to the text starts a new task; several can run at once
            // and all of them fill the same equationList.
            AsyncTask<Void, Void, Boolean> task = new AsyncTask<Void, Void, Boolean>() {

                @Override
                protected Boolean doInBackground(Void... params) {

                    // Must list the same Operation strings as InitView; a converter type missing
                    // here leaves equationList empty after the task.
                    if (Operation.equals(getString(R.string.area_unit_converter))) {
                        ConvertAreaUnit(Number, initIndex, tarIndex);
                    } else if (Operation.equals(getString(R.string.length_unit_converter))) {
                        ConvertLengthUnit(Number, initIndex, tarIndex);
                    }else if (Operation.equals(getString(R.string.time_unit_converter))) {
                        ConvertTimeUnit(Number, initIndex, tarIndex);
                    }else if (Operation.equals(getString(R.string.weight_unit_converter))) {
                        ConvertWeightUnit(Number, initIndex, tarIndex);
                    }else if (Operation.equals(getString(R.string.volume_unit_converter))) {
                        ConvertVolumeUnit(Number, initIndex, tarIndex);
                    }else if (Operation.equals(getString(R.string.speed_unit_converter))) {
                        ConvertSpeedUnit(Number, initIndex, tarIndex);
                    }else if (Operation.equals(getString(R.string.frequency_unit_converter))) {
                        ConvertFrequencyUnit(Number, initIndex, tarIndex);
                    }else if (Operation.equals(getString(R.string.plane_angle_unit_converter))) {
                        ConvertPlaneAngleUnit(Number, initIndex, tarIndex);
                    }else if (Operation.equals(getString(R.string.pressure_unit_converter))) {
                        ConvertPressureUnit(Number, initIndex, tarIndex);
                    }else if (Operation.equals(getString(R.string.temperature_unit_converter))) {
                        ConvertTemperatureUnit(Number, initIndex, tarIndex);
                    }else if (Operation.equals(getString(R.string.data_transfer_rate_unit_converter))) {
                        ConvertDataTransferRateUnit(Number, initIndex, tarIndex);
                    }else if (Operation.equals(getString(R.string.fuel_economy_unit_converter))) {
                        ConvertFuelEconomyUnit(Number, initIndex, tarIndex);
                    }else if (Operation.equals(getString(R.string.digital_storage_unit_converter))) {
                        ConvertDigitalStorageUnit(Number, initIndex, tarIndex);
                    }else if (Operation.equals(getString(R.string.energy_unit_converter))) {
                        ConvertEnergyUnit(Number, initIndex, tarIndex);
                    }

                    // The return value is never read; onPostExecute only hides the dialog and
                    // shows equationList.
                    return null;
                }

                @Override
                protected void onPostExecute(Boolean aBoolean) {
                    // Runs on the UI thread after doInBackground, so the list adapter is only
                    // built from equationList once the chosen Convert method has filled it.
                    Vars.progressBar.hideProgressDialog();

                    ConversionAdapter conversionAdapter = new ConversionAdapter(getActivity(), equationList);
                    lvPercentageSolution.setAdapter(conversionAdapter);
                }
            };
            task.execute();


        }

    }

    @Override
    public void onClick(View v) {

        // No view ids are handled yet, so a tap on llSubmit has no effect; conversion is driven
        // only by the spinner and text listeners.
        switch (v.getId()) {


        }
    }



}
