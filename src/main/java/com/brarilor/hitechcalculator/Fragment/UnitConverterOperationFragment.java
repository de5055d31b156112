/*
 * Converts a typed number from one unit of a quantity to another and lists the worked steps.
 * onCreateView reads the quantity from the "Operation" argument. It fills both spinners with a
 * placeholder and one label per entry of that quantity's unit array, then sets up the shared Vars
 * helpers and the listeners. Any spinner or text change calls PerformCalculation with zero-based
 * indexes, and that method runs the matching Convert method in an AsyncTask. Most Convert methods
 * find the unit pair through a parallel array of fixed keys and hand a single factor to
 * ConvertByMultiply or ConvertByDivide; onPostExecute turns the rows they append into the list's
 * adapter.
 */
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
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Fragment that converts a number between two units of one quantity chosen by the "Operation"
 * argument, listing the results in lvPercentageSolution. Each conversion turns the unit pair into
 * a factor applied by multiplying or dividing, and records each step of the working as Equation
 * rows in equationList. It listens for clicks itself.
 */
public class UnitConverterOperationFragment extends Fragment implements View.OnClickListener {
    /**
     * Shows the rows of the latest run that finished without a NumberFormatException.
     * onPostExecute gives it a new ConversionAdapter each time, and a run that fails or never
     * starts leaves the previous adapter in place.
     */
    private ListView lvPercentageSolution;
    /**
     * Holds the number to convert. PerformCalculation reads its trimmed text, and its TextWatcher
     * starts a new run after every edit once both units are chosen.
     */
    private EditText txtPercentage;
    /**
     * Position 0 of each spinner is the placeholder, so position p selects entry p - 1 of the unit
     * array and of its compare array in the Convert methods.
     */
    private Spinner spinnerInitialUnit, spinnerTargetUnit;

    /**
     * llSubmit passes its clicks to onClick. llTop is handed to CommonFunctions in CreateInstance,
     * so InitView must look it up first.
     */
    private LinearLayout llSubmit, llTop;
    /**
     * Chooses both the spinner contents in InitView and the Convert method in PerformCalculation,
     * by equality with string resources. Without arguments it stays empty, no branch matches, and
     * no unit list or adapter is built.
     */
    private String Operation = "";
    private String Result = "";
    /**
     * Collects the rows of the step-by-step working for display. It is filled in order by the
     * conversion methods and read in that same order.
     *
     * Every conversion only appends to this list; each run of PerformCalculation sets a fresh list
     * here when its background work starts.
     */
    private ArrayList<Equation> equationList = new ArrayList<>();
    /**
     * Assigned by onCreateView before InitView runs, and every findViewById in InitView goes
     * through it.
     */
    private View rootView;
    /**
     * These hold spinner positions, not array indexes: -1 before any choice is stored, and the
     * TextWatcher converts only when both are above 0, subtracting 1 itself to reach the array
     * index.
     */
    private int initialIndex = -1;
    private int targetIndex = -1;
    /**
     * Labels for the initial spinner: the placeholder at position 0, then the unit array in order,
     * so a list position equals the array index plus one.
     */
    private ArrayList<Spanned> initialUnit = new ArrayList<>();
    /**
     * Built in the same loops as initialUnit with the same labels, so both spinners offer the same
     * units at the same positions.
     */
    private ArrayList<Spanned> targetUnit = new ArrayList<>();

    //------------ Resources
    /**
     * Resources used to look up the unit-name arrays; every Convert...Unit method reads its arrays
     * through it, so it must be assigned before any of them runs.
     */
    Resources res;

    /**
     * Does nothing beyond the superclass call; the views, unit lists and listeners are all created
     * in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout, reads the quantity argument, and runs the four setup steps in an order
     * where each step relies on the ones before it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment returns the view and the framework adds it to
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_unit_solution, container, false);

        // getArguments returns null when the fragment was created without a Bundle; Operation then
        // keeps its empty default.
        Bundle bundle = getArguments();
        if (bundle != null) {
            Operation = bundle.getString("Operation");
        }

        // InitView goes first because it assigns res, the spinners, the text field and llTop,
        // which CreateInstance and SetListener then use.
        InitView();
        // Vars.commonFunctions has to exist before any listener fires, since PerformCalculation
        // calls CheckEmpty on it and the background task calls ShowMessage.
        CreateInstance();
        // Registered after InitView has given the spinners their adapters. A Spinner reports an
        // initial selection at position 0, and the listeners ignore it because of their
        // placeholder checks.
        SetListener();
        // Adjusts the host window's flags last, when getActivity() is available because the
        // fragment is attached during onCreateView.
        PreventKeyboard();

        return rootView;
    }


    /**
     * Stores a new ProgressBar and CommonFunctions in static fields of Vars, replacing any earlier
     * ones each time this fragment builds its view. PerformCalculation and every Convert method
     * reach them only through Vars.
     */
    public void CreateInstance() {
        // Built on the host activity; it is shown before each run and hidden in onPostExecute.
        Vars.progressBar = new ProgressBar(getActivity());
        // Receives llTop, which is why InitView has to run before this method.
        Vars.commonFunctions = new CommonFunctions(llTop);
    }

    /**
     * Looks up the views, then fills initialUnit and targetUnit from the unit array that matches
     * Operation and attaches them to the two spinners.
     */
    private void InitView() {
        // Kept in res so every Convert method can read its string arrays on the background thread
        // without calling getResources again.
        res = getResources();
        llSubmit = rootView.findViewById(R.id.llSubmit);
        llTop = rootView.findViewById(R.id.llTop);
        spinnerInitialUnit = rootView.findViewById(R.id.spinnerInitialUnit);
        spinnerTargetUnit = rootView.findViewById(R.id.spinnerTargetUnit);
        txtPercentage = rootView.findViewById(R.id.txtPercentage);
        lvPercentageSolution = rootView.findViewById(R.id.lvPercentageSolution);

        // Each branch adds one placeholder to each list, then the same label to both lists for
        // every entry of one unit array. The array chosen here must be the one the matching
        // Convert method indexes, or a spinner position would name a different unit than the one
        // converted.
        if (Operation.equals(getString(R.string.area_unit_converter))) {

            // Html.fromHtml returns a Spanned, so markup such as the <sup> tag added for area
            // units renders as a superscript in the spinner.
            initialUnit.add(Html.fromHtml("---- Initial Unit ----"));
            targetUnit.add(Html.fromHtml("---- Target Unit ----"));

            // area_unit is also the label array read by ConvertAreaUnit, which appends the same
            // superscript when it builds its equation rows.
            String[] unitArray = res.getStringArray(R.array.area_unit);

            for (String unit : unitArray) {
                // Matched case-insensitively against the displayed name: Hectare and Acre stay as
                // they are, and every other name X becomes X<sup>2</sup>, shown as X².
                unit = (unit.equalsIgnoreCase("Hectare") || unit.equalsIgnoreCase("Acre")) ? unit : unit + "<sup>2</sup>";
                initialUnit.add(Html.fromHtml(unit));
                targetUnit.add(Html.fromHtml(unit));
            }

        } else if (Operation.equals(getString(R.string.length_unit_converter))) {

            initialUnit.add(Html.fromHtml("---- Initial Unit ----"));
            targetUnit.add(Html.fromHtml("---- Target Unit ----"));

            // Length labels are used unchanged; ConvertLengthUnit reads the same length_unit array
            // next to comapre_length_unit.
            String[] unitArray = res.getStringArray(R.array.length_unit);

            for (String unit : unitArray) {
                initialUnit.add(Html.fromHtml(unit));
                targetUnit.add(Html.fromHtml(unit));
            }
        } else if (Operation.equals(getString(R.string.speed_unit_converter))) {

            initialUnit.add(Html.fromHtml("---- Initial Unit ----"));
            targetUnit.add(Html.fromHtml("---- Target Unit ----"));

            // speed_unit is read again by ConvertSpeedUnit next to compare_speed_unit at the same
            // index, so both arrays must list units in the same order as this loop.
            String[] unitArray = res.getStringArray(R.array.speed_unit);

            for (String unit : unitArray) {
                initialUnit.add(Html.fromHtml(unit));
                targetUnit.add(Html.fromHtml(unit));
            }
        } else if (Operation.equals(getString(R.string.time_unit_converter))) {

            initialUnit.add(Html.fromHtml("---- Initial Unit ----"));
            targetUnit.add(Html.fromHtml("---- Target Unit ----"));

            // ConvertTimeUnit has no key array. It reads these labels by index and multiplies
            // through its own 13-entry factor table, so the order of time_unit fixes every factor
            // and the array can hold at most 13 entries.
            String[] unitArray = res.getStringArray(R.array.time_unit);

            for (String unit : unitArray) {
                initialUnit.add(Html.fromHtml(unit));
                targetUnit.add(Html.fromHtml(unit));
            }
        } else if (Operation.equals(getString(R.string.weight_unit_converter))) {

            initialUnit.add(Html.fromHtml("---- Initial Unit ----"));
            targetUnit.add(Html.fromHtml("---- Target Unit ----"));

            // weight_unit supplies the labels; ConvertWeightUnit matches pairs through
            // compare_weight_unit at the same index.
            String[] unitArray = res.getStringArray(R.array.weight_unit);

            for (String unit : unitArray) {
                initialUnit.add(Html.fromHtml(unit));
                targetUnit.add(Html.fromHtml(unit));
            }
        } else if (Operation.equals(getString(R.string.volume_unit_converter))) {

            initialUnit.add(Html.fromHtml("---- Initial Unit ----"));
            targetUnit.add(Html.fromHtml("---- Target Unit ----"));

            // volume_unit pairs with compare_volume_unit in ConvertVolumeUnit, one key per label
            // at the same index.
            String[] unitArray = res.getStringArray(R.array.volume_unit);

            for (String unit : unitArray) {
                initialUnit.add(Html.fromHtml(unit));
                targetUnit.add(Html.fromHtml(unit));
            }
        } else if (Operation.equals(getString(R.string.temperature_unit_converter))) {

            initialUnit.add(Html.fromHtml("---- Initial Unit ----"));
            targetUnit.add(Html.fromHtml("---- Target Unit ----"));

            // temperature_unit pairs with compare_temperature_unit. Most temperature pairs need an
            // offset as well as a scale, so ConvertTemperatureUnit writes those rows itself
            // instead of using a single factor.
            String[] unitArray = res.getStringArray(R.array.temperature_unit);

            for (String unit : unitArray) {
                initialUnit.add(Html.fromHtml(unit));
                targetUnit.add(Html.fromHtml(unit));
            }
        }  else if (Operation.equals(getString(R.string.pressure_unit_converter))) {

            initialUnit.add(Html.fromHtml("---- Initial Unit ----"));
            targetUnit.add(Html.fromHtml("---- Target Unit ----"));

            // pressure_unit pairs with compare_pressure_unit in ConvertPressureUnit, matched index
            // for index.
            String[] unitArray = res.getStringArray(R.array.pressure_unit);

            for (String unit : unitArray) {
                initialUnit.add(Html.fromHtml(unit));
                targetUnit.add(Html.fromHtml(unit));
            }
        }  else if (Operation.equals(getString(R.string.plane_angle_unit_converter))) {

            initialUnit.add(Html.fromHtml("---- Initial Unit ----"));
            targetUnit.add(Html.fromHtml("---- Target Unit ----"));

            // planeangle_unit pairs with comapare_planeangle_unit, the key array name as it is
            // spelled in the resources.
            String[] unitArray = res.getStringArray(R.array.planeangle_unit);

            for (String unit : unitArray) {
                initialUnit.add(Html.fromHtml(unit));
                targetUnit.add(Html.fromHtml(unit));
            }
        }  else if (Operation.equals(getString(R.string.frequency_unit_converter))) {

            initialUnit.add(Html.fromHtml("---- Initial Unit ----"));
            targetUnit.add(Html.fromHtml("---- Target Unit ----"));

            // frequency_unit pairs with compare_frequency_unit in ConvertFrequencyUnit.
            String[] unitArray = res.getStringArray(R.array.frequency_unit);

            for (String unit : unitArray) {
                initialUnit.add(Html.fromHtml(unit));
                targetUnit.add(Html.fromHtml(unit));
            }
        }  else if (Operation.equals(getString(R.string.data_transfer_rate_unit_converter))) {

            initialUnit.add(Html.fromHtml("---- Initial Unit ----"));
            targetUnit.add(Html.fromHtml("---- Target Unit ----"));

            // data_transfer_rate_unit pairs with compare_data_transfer_rate_unit in
            // ConvertDataTransferRateUnit.
            String[] unitArray = res.getStringArray(R.array.data_transfer_rate_unit);

            for (String unit : unitArray) {
                initialUnit.add(Html.fromHtml(unit));
                targetUnit.add(Html.fromHtml(unit));
            }
        }  else if (Operation.equals(getString(R.string.energy_unit_converter))) {

            initialUnit.add(Html.fromHtml("---- Initial Unit ----"));
            targetUnit.add(Html.fromHtml("---- Target Unit ----"));

            // energy_unit pairs with compare_energy_unit in ConvertEnergyUnit.
            String[] unitArray = res.getStringArray(R.array.energy_unit);

            for (String unit : unitArray) {
                initialUnit.add(Html.fromHtml(unit));
                targetUnit.add(Html.fromHtml(unit));
            }
        }  else if (Operation.equals(getString(R.string.digital_storage_unit_converter))) {

            initialUnit.add(Html.fromHtml("---- Initial Unit ----"));
            targetUnit.add(Html.fromHtml("---- Target Unit ----"));

            // ConvertDigitalStorageUnit uses only this array and a 10-entry factor table indexed
            // by position. The order of digital_storage_unit therefore sets the factors, and the
            // array can hold at most 10 entries.
            String[] unitArray = res.getStringArray(R.array.digital_storage_unit);

            for (String unit : unitArray) {
                initialUnit.add(Html.fromHtml(unit));
                targetUnit.add(Html.fromHtml(unit));
            }
        }  else if (Operation.equals(getString(R.string.fuel_economy_unit_converter))) {

            initialUnit.add(Html.fromHtml("---- Initial Unit ----"));
            targetUnit.add(Html.fromHtml("---- Target Unit ----"));

            // fuel_economy_unit pairs with compare_fuel_economy_unit. The reciprocal conversions
            // in ConvertFuelEconomyUnit use fixed short labels in their rows instead of these
            // names.
            String[] unitArray = res.getStringArray(R.array.fuel_economy_unit);

            for (String unit : unitArray) {
                initialUnit.add(Html.fromHtml(unit));
                targetUnit.add(Html.fromHtml(unit));
            }
        }

        // Both lists stay empty only when Operation matched no branch; then neither spinner gets
        // an adapter.
        if (initialUnit.size() > 0 && targetUnit.size() > 0) {

            // Each spinner gets its own adapter over its own list, even though the two lists hold
            // the same labels.
            SpinnerAdapter initialAdapter = new SpinnerAdapter(getActivity(), initialUnit);
            SpinnerAdapter targetAdapter = new SpinnerAdapter(getActivity(), targetUnit);

            spinnerInitialUnit.setAdapter(initialAdapter);
            spinnerTargetUnit.setAdapter(targetAdapter);

        }

    }

    /**
     * Registers the click target and the three change sources that can start a conversion: both
     * spinners and the number field.
     */
    private void SetListener() {
        // Clicks on llSubmit are delivered to this fragment's onClick.
        llSubmit.setOnClickListener(this);

        // Fires when the initial unit changes, and once when the spinner first lays out at
        // position 0.
        spinnerInitialUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Read from the target spinner itself, because the target listener stores
                // targetIndex only when the initial spinner was already past the placeholder. If
                // the target were chosen first, the stored field would still be -1.
                targetIndex = spinnerTargetUnit.getSelectedItemPosition();

                Log.e("initial spinner ", position + " " + targetIndex);

                // Position 0 is the placeholder; nothing runs until both spinners show a real
                // unit.
                if (position > 0 && targetIndex > 0) {

                    // Stored so that later text edits rerun this same pair through the
                    // TextWatcher.
                    initialIndex = position;

                    // Worked example: initial position 2 and target position 5 call
                    // PerformCalculation(1, 4), which selects the second and fifth entries of the
                    // unit arrays.
                    PerformCalculation(initialIndex - 1, targetIndex - 1);

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Mirror of the initial spinner's listener with the roles of the two spinners swapped.
        spinnerTargetUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Read from the initial spinner directly, for the same reason the other listener
                // reads the target: the stored field may not have been set yet.
                initialIndex = spinnerInitialUnit.getSelectedItemPosition();

                Log.e("target spinner ", position + " " + initialIndex);

                // Requires both positions to be past the placeholder, as in the other listener.
                if (position > 0 && initialIndex > 0) {

                    // Stored for the TextWatcher, like initialIndex in the other listener.
                    targetIndex = position;

                    PerformCalculation(initialIndex - 1, targetIndex - 1);

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Only afterTextChanged does any work; the other two callbacks are required by the
        // interface.
        txtPercentage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Called after every edit. With both units chosen, typing 12 starts one run for 1 and
            // then one for 12, and the later run's rows replace the earlier ones when it finishes.
            @Override
            public void afterTextChanged(Editable s) {

                // Both stored positions must be above 0; until each listener has stored a real
                // choice, edits do not start a conversion.
                if (initialIndex > 0 && targetIndex > 0) {

                    // Turns positions into zero-based indexes the same way the spinner listeners
                    // do.
                    PerformCalculation(initialIndex - 1, targetIndex - 1);
                }

            }
        });

    }

    /**
     * Called on the UI thread by the listeners, with zero-based indexes. It checks the text, runs
     * the conversion in an AsyncTask, and shows the resulting rows when the task completes.
     */
    private void PerformCalculation(final int initIndex, final int tarIndex) {

        // Captured once as a final copy, so the background task converts the text as it was when
        // this run started, even if the field changes in the meantime.
        final String Number = txtPercentage.getText().toString().trim();

        // A fresh list for each run, so results from an earlier unit pair or number do not stay in
        // it, and a run still waiting or working does not mix its rows with this one.
        final ArrayList<Equation> rows = new ArrayList<>();

        // When the number is empty, no task starts and the previous results stay shown in the list.
        if (Vars.commonFunctions.CheckEmpty(Number, "Please enter number.")) {

            // Opened before the task starts; onPostExecute closes it whatever doInBackground
            // returned.
            Vars.progressBar.showProgressDialog();

            // Each change to a spinner or to the text starts a new task; the tasks run one after
            // another, and each fills its own rows.
            AsyncTask<Void, Void, Boolean> task = new AsyncTask<Void, Void, Boolean>() {

                // Runs on a worker thread. It points equationList at this run's rows, calls one
                // Convert method, and reports whether the input could be parsed.
                @Override
                protected Boolean doInBackground(Void... params) {

                    // The Convert methods append to equationList; the tasks never overlap here.
                    equationList = rows;
                    // Only NumberFormatException is caught. Besides text that is not a number, it
                    // also arises when a result becomes infinite, because DecimalFormat writes
                    // infinity as a symbol that Double.parseDouble rejects.
                    try {
                        // The first matching resource string picks one Convert method. When none
                        // matches, no rows are added and the run still returns true.
                        if (Operation.equals(getString(R.string.area_unit_converter))) {
                            // initIndex and tarIndex are already zero-based, so every Convert
                            // method uses them directly as indexes into its string arrays.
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
                            // ConvertPlaneAngleUnit, like ConvertTemperatureUnit and
                            // ConvertFuelEconomyUnit, builds some of its rows itself rather than
                            // through ConvertByMultiply or ConvertByDivide.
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
                    } catch (NumberFormatException e) {
                        // Text that is not yet a number, such as a lone "-" or ".", gets the same
                        // message as an empty field and keeps the previous results shown.
                        Vars.commonFunctions.ShowMessage("Please enter number.");
                        // false tells onPostExecute to leave the list alone. Rows appended before
                        // the exception stay only in this run's rows list, which is then dropped.
                        return false;
                    }

                    // Also returned when no rows were added, for example for a pair with no
                    // matching branch; onPostExecute then shows an empty list.
                    return true;
                }

                // Runs on the UI thread after doInBackground, receiving its flag.
                @Override
                protected void onPostExecute(Boolean aBoolean) {
                    // Runs on the UI thread after doInBackground, so the list adapter is only
                    // built from this run's rows once the chosen Convert method has filled them.
                    Vars.progressBar.hideProgressDialog();

                    // aBoolean is false only after a NumberFormatException in doInBackground.
                    if (aBoolean) {
                        // Wraps this run's own rows list, not the equationList field. A later run
                        // that repoints equationList therefore cannot change what this adapter
                        // shows.
                        ConversionAdapter conversionAdapter = new ConversionAdapter(getActivity(), rows);
                        // Replacing the adapter swaps the whole set of steps at once rather than
                        // appending to the old list.
                        lvPercentageSolution.setAdapter(conversionAdapter);
                    }
                }
            };
            // execute has to be called on the UI thread, which holds because only the listeners
            // call PerformCalculation.
            task.execute();


        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {


        }
    }

    /**
     * Converts areas. Labels come from area_unit, with a superscript 2 for square units, and the
     * factor for the pair is chosen through the keys in compare_area_unit.
     */
    private void ConvertAreaUnit(String Amount, int from, int to){
        // compare and formula are read at the same position: compare gives the fixed key that the
        // branches match, and formula gives the label shown in the rows.
        String[] compare = res.getStringArray(R.array.compare_area_unit);
        String[] formula = res.getStringArray(R.array.area_unit);

        // Throws NumberFormatException on empty or non-numeric input and NullPointerException on
        // null; PerformCalculation catches the NumberFormatException.
        double amount = Double.parseDouble(Amount);
        // f and t become the row labels. For Meter to Hectare, f is the area_unit entry at from
        // followed by <sup>2</sup>, and t is the entry at to unchanged.
        String f,t;

        // Acre and hectare are already area units; the other labels get a squared mark
        if(compare[from].equalsIgnoreCase("Acre") || compare[from].equalsIgnoreCase("Hectare")){
            f = formula[from];
        }else {
            f = formula[from] + "<sup>2</sup>";
        }

        // Same rule for the target. Here it tests the compare key, while InitView tests the
        // displayed name.
        if(compare[to].equalsIgnoreCase("Hectare") || compare[to].equalsIgnoreCase("Acre")){
            t = formula[to];
        }else{
            t = formula[to] + "<sup>2</sup>";
        }

        // Equal indexes show a factor of 1; the value still goes through ConvertByMultiply's
        // five-decimal rounding.
        if(from == to){
            ConvertByMultiply(amount,1,f,t);
        }else {
            // Each pair is written in both directions with one factor, multiplied one way and
            // divided the other. Worked example: 3 Yard to Foot multiplies by 9 and gives 27, and
            // 27 Foot to Yard divides by 9 and gives 3. Products such as 12 * 12 * 9 are int
            // arithmetic, 1296 here, and widen to double in the call. For Meter to Hectare, 50000
            // / 10000 gives 5. A pair with no branch adds no rows.
            if (compare[from].equals("Meter") && compare[to].equals("Kilometer"))
                ConvertByDivide(amount,1000 * 1000, f, t);
            else if (compare[from].equals("Kilometer") && compare[to].equals("Meter"))
                ConvertByMultiply(amount,1000 * 1000, f, t);

            else if (compare[from].equals("Meter") && compare[to].equals("Mile"))
                ConvertByDivide(amount,2.59E06, f, t);
            else if (compare[from].equals("Mile") && compare[to].equals("Meter"))
                ConvertByMultiply(amount,2.59E06, f, t);

            else if (compare[from].equals("Kilometer") && compare[to].equals("Mile"))
                ConvertByDivide(amount, 2.59, f, t);
            else if (compare[from].equals("Mile") && compare[to].equals("Kilometer"))
                ConvertByMultiply(amount,2.59, f, t);

            else if (compare[from].equals("Meter") && compare[to].equals("Yard"))
                ConvertByMultiply(amount, 1.196, f, t);
            else if (compare[from].equals("Yard") && compare[to].equals("Meter"))
                ConvertByDivide(amount, 1.196, f, t);

            else if (compare[from].equals("Kilometer") && compare[to].equals("Yard"))
                ConvertByMultiply(amount,1.196E06, f, t);
            else if(compare[from].equals("Yard") && compare[to].equals("Kilometer"))
                ConvertByDivide(amount,1.196E06, f, t);

            else if (compare[from].equals("Mile") && compare[to].equals("Yard"))
                ConvertByMultiply(amount,3.098E06, f, t);
            else if(compare[from].equals("Yard") && compare[to].equals("Mile"))
                ConvertByDivide(amount,3.098E06, f, t);

            else if (compare[from].equals("Meter") && compare[to].equals("Foot"))
                ConvertByMultiply(amount, 10.764, f, t);
            else if (compare[from].equals("Foot") && compare[to].equals("Meter"))
                ConvertByDivide(amount,  10.764, f, t);

            else if (compare[from].equals("Kilometer") && compare[to].equals("Foot"))
                ConvertByMultiply(amount,1.076E07, f, t);
            else if(compare[from].equals("Foot") && compare[to].equals("Kilometer"))
                ConvertByDivide(amount,1.076E07, f, t);

            else if (compare[from].equals("Mile") && compare[to].equals("Foot"))
                ConvertByMultiply(amount,2.788E07, f, t);
            else if(compare[from].equals("Foot") && compare[to].equals("Mile"))
                ConvertByDivide(amount,2.788E07, f, t);

            else if (compare[from].equals("Yard") && compare[to].equals("Foot"))
                ConvertByMultiply(amount, 9, f, t);
            else if (compare[from].equals("Foot") && compare[to].equals("Yard"))
                ConvertByDivide(amount, 9, f, t);

            else if (compare[from].equals("Meter") && compare[to].equals("Inch"))
                ConvertByMultiply(amount, 1550.003, f, t);
            else if (compare[from].equals("Inch") && compare[to].equals("Meter"))
                ConvertByDivide(amount,  1550.003, f, t);

            else if (compare[from].equals("Kilometer") && compare[to].equals("Inch"))
                ConvertByMultiply(amount,1.55E09, f, t);
            else if(compare[from].equals("Inch") && compare[to].equals("Kilometer"))
                ConvertByDivide(amount,1.55E09, f, t);

            else if (compare[from].equals("Mile") && compare[to].equals("Inch"))
                ConvertByMultiply(amount,4.014E09, f, t);
            else if(compare[from].equals("Inch") && compare[to].equals("Mile"))
                ConvertByDivide(amount,4.014E09, f, t);

            else if (compare[from].equals("Yard") && compare[to].equals("Inch"))
                ConvertByMultiply(amount,12 * 12 * 9, f, t);
            else if(compare[from].equals("Inch") && compare[to].equals("Yard"))
                ConvertByDivide(amount,12 * 12 * 9, f, t);

            else if (compare[from].equals("Foot") && compare[to].equals("Inch"))
                ConvertByMultiply(amount,12 * 12, f, t);
            else if(compare[from].equals("Inch") && compare[to].equals("Foot"))
                ConvertByDivide(amount,12 * 12, f, t);

            else if (compare[from].equals("Meter") && compare[to].equals("Hectare"))
                ConvertByDivide(amount,10000, f, t);
            else if (compare[from].equals("Hectare") && compare[to].equals("Meter"))
                ConvertByMultiply(amount,10000, f, t);

            else if (compare[from].equals("Kilometer") && compare[to].equals("Hectare"))
                ConvertByMultiply(amount,100, f, t);
            else if(compare[from].equals("Hectare") && compare[to].equals("Kilometer"))
                ConvertByDivide(amount,100, f, t);

            else if (compare[from].equals("Mile") && compare[to].equals("Hectare"))
                ConvertByMultiply(amount, 258.999, f, t);
            else if(compare[from].equals("Hectare") && compare[to].equals("Mile"))
                ConvertByDivide(amount, 258.999, f, t);

            else if (compare[from].equals("Yard") && compare[to].equals("Hectare"))
                ConvertByDivide(amount, 11959.9, f, t);
            else if(compare[from].equals("Hectare") && compare[to].equals("Yard"))
                ConvertByMultiply(amount,  11959.9, f, t);

            else if (compare[from].equals("Foot") && compare[to].equals("Hectare"))
                ConvertByDivide(amount, 107639.104, f, t);
            else if(compare[from].equals("Hectare") && compare[to].equals("Foot"))
                ConvertByMultiply(amount,  107639.104, f, t);

            else if (compare[from].equals("Inch") && compare[to].equals("Hectare"))
                ConvertByDivide(amount, 1.55E07, f, t);
            else if(compare[from].equals("Hectare") && compare[to].equals("Inch"))
                ConvertByMultiply(amount,  1.55E07, f, t);

            else if (compare[from].equals("Meter") && compare[to].equals("Acre"))
                ConvertByDivide(amount, 4046.856, f, t);
            else if(compare[from].equals("Acre") && compare[to].equals("Meter"))
                ConvertByMultiply(amount, 4046.856, f, t);

            else if (compare[from].equals("Kilometer") && compare[to].equals("Acre"))
                ConvertByMultiply(amount, 247.105, f, t);
            else if(compare[from].equals("Acre") && compare[to].equals("Kilometer"))
                ConvertByDivide(amount, 247.105, f, t);

            else if (compare[from].equals("Mile") && compare[to].equals("Acre"))
                ConvertByMultiply(amount, 640.0, f, t);
            else if(compare[from].equals("Acre") && compare[to].equals("Mile"))
                ConvertByDivide(amount, 640.0, f, t);

            else if (compare[from].equals("Yard") && compare[to].equals("Acre"))
                ConvertByDivide(amount, 4840.0, f, t);
            else if(compare[from].equals("Acre") && compare[to].equals("Yard"))
                ConvertByMultiply(amount, 4840.0, f, t);

            else if (compare[from].equals("Foot") && compare[to].equals("Acre"))
                ConvertByDivide(amount, 43560.0, f, t);
            else if(compare[from].equals("Acre") && compare[to].equals("Foot"))
                ConvertByMultiply(amount, 43560.0, f, t);

            else if (compare[from].equals("Inch") && compare[to].equals("Acre"))
                ConvertByDivide(amount, 6.273E06, f, t);
            else if(compare[from].equals("Acre") && compare[to].equals("Inch"))
                ConvertByMultiply(amount, 6.273E06, f, t);

            else if (compare[from].equals("Hectare") && compare[to].equals("Acre"))
                ConvertByMultiply(amount, 2.471, f, t);
            else if(compare[from].equals("Acre") && compare[to].equals("Hectare"))
                ConvertByDivide(amount, 2.471, f, t);
        }
    }

    /**
     * Converts lengths by matching both keys from comapre_length_unit and passing the factor for
     * that pair to ConvertByMultiply or ConvertByDivide; row labels come from length_unit at the
     * same indexes.
     */
    private void ConvertLengthUnit(String userValueString, int from, int to) {
        // Displayed names, used only as labels in the equation rows.
        String[] actualUnitValue = res.getStringArray(R.array.length_unit);
        // Fixed keys compared with equals below, so matching is case-sensitive and exact,
        // including the space in Nautical Mile.
        String[] modifyUnitValue = res.getStringArray(R.array.comapre_length_unit);

        // Double.parseDouble also accepts forms such as 1e3, which convert like any other number.
        double value = Double.parseDouble(userValueString);

        // The compare array holds the fixed English unit keys matched below.
        String unitFrom = modifyUnitValue[from];
        String unitTo = modifyUnitValue[to];
        // Compared by index before any key, so converting a unit to itself shows a factor of 1.
        if (from == to) {
            ConvertByMultiply(value, 1, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nanometer") && unitTo.equals("Micrometer")) {
            // Worked example: 2500 Nanometer / 1000 = 2.5 Micrometer.
            ConvertByDivide(value, 1000, actualUnitValue[from], actualUnitValue[to]);

        } else if (unitFrom.equals("Micrometer") && unitTo.equals("Nanometer")) {
            // Worked example: 2.5 Micrometer × 1000 = 2500 Nanometer, the reverse of the branch
            // above with the same factor.
            ConvertByMultiply(value, 1000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Millimeter") && unitTo.equals("Nanometer")) {
            // 1000000 is an int literal that fits in int and widens to double in the call.
            ConvertByMultiply(value, 1000000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nanometer") && unitTo.equals("Millimeter")) {
            // Worked example: 1 Nanometer / 1000000 = 1.0E-6 Millimeter. Because that text
            // contains E, ConvertByDivide keeps the value instead of rounding it up to 0.00001.
            ConvertByDivide(value, 1000000, actualUnitValue[from], actualUnitValue[to]);

        } else if (unitFrom.equals("Millimeter") && unitTo.equals("Micrometer")) {
            ConvertByMultiply(value, 1000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Micrometer") && unitTo.equals("Millimeter")) {
            // Worked example: 2500 Micrometer / 1000 = 2.5 Millimeter.
            ConvertByDivide(value, 1000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Millimeter") && unitTo.equals("Centimeter")) {
            // Worked example: 15 Millimeter / 10 = 1.5 Centimeter.
            ConvertByDivide(value, 10, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Centimeter") && unitTo.equals("Millimeter")) {
            // Worked example: 1.5 Centimeter × 10 = 15 Millimeter.
            ConvertByMultiply(value, 10, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Millimeter") && unitTo.equals("Meter")) {
            // Worked example: 1500 Millimeter / 1000 = 1.5 Meter.
            ConvertByDivide(value, 1000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Meter") && unitTo.equals("Millimeter")) {
            // Worked example: 1.5 Meter × 1000 = 1500 Millimeter.
            ConvertByMultiply(value, 1000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Centimeter") && unitTo.equals("Meter")) {
            // Worked example: 250 Centimeter / 100 = 2.5 Meter.
            ConvertByDivide(value, 100, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Meter") && unitTo.equals("Centimeter")) {
            ConvertByMultiply(value, 100, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Millimeter") && unitTo.equals("Kilometer")) {
            // Worked example: 2000000 Millimeter / 1000000 = 2 Kilometer.
            ConvertByDivide(value, 1000000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Kilometer") && unitTo.equals("Millimeter")) {
            ConvertByMultiply(value, 1000000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Centimeter") && unitTo.equals("Kilometer")) {
            // Worked example: 250000 Centimeter / 100000 = 2.5 Kilometer.
            ConvertByDivide(value, 100000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Kilometer") && unitTo.equals("Centimeter")) {
            ConvertByMultiply(value, 100000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Meter") && unitTo.equals("Kilometer")) {
            // Worked example: 1500 Meter / 1000 = 1.5 Kilometer.
            ConvertByDivide(value, 1000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Kilometer") && unitTo.equals("Meter")) {
            ConvertByMultiply(value, 1000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nanometer") && unitTo.equals("Centimeter")) {
            // 10000000 still fits in int. For 1 Nanometer the result is 1.0E-7 Centimeter, which
            // ConvertByDivide leaves unrounded.
            ConvertByDivide(value, 10000000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Centimeter") && unitTo.equals("Nanometer")) {
            ConvertByMultiply(value, 10000000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Micrometer") && unitTo.equals("Centimeter")) {
            ConvertByDivide(value, 10000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Centimeter") && unitTo.equals("Micrometer")) {
            ConvertByMultiply(value, 10000, actualUnitValue[from], actualUnitValue[to]);

        } else if (unitFrom.equals("Nanometer") && unitTo.equals("Meter")) {
            // 1000000000 fits in int, whose maximum is 2147483647; larger factors further down are
            // written as double literals.
            ConvertByDivide(value, 1000000000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Meter") && unitTo.equals("Nanometer")) {
            ConvertByMultiply(value, 1000000000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Micrometer") && unitTo.equals("Meter")) {
            ConvertByDivide(value, 1000000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Meter") && unitTo.equals("Micrometer")) {
            ConvertByMultiply(value, 1000000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nanometer") && unitTo.equals("Kilometer")) {
            // 1000000000000.00000 is beyond int, so it is written as a double literal; without the
            // decimal point the integer literal would not compile.
            ConvertByDivide(value, 1000000000000.00000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Kilometer") && unitTo.equals("Nanometer")) {
            // Worked example: 1 Kilometer × 1.0E12 = 1.0E12 Nanometer. DecimalFormat writes
            // 1000000000000, which parses back to the same double, so the result text handed to
            // removeZero is 1.0E12.
            ConvertByMultiply(value, 1000000000000.00000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Micrometer") && unitTo.equals("Kilometer")) {
            ConvertByDivide(value, 1000000000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Kilometer") && unitTo.equals("Micrometer")) {
            ConvertByMultiply(value, 1000000000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nanometer") && unitTo.equals("Mile")) {
            // Also too large for int, so it is written as a double literal.
            ConvertByDivide(value, 1609000000000.00000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Mile") && unitTo.equals("Nanometer")) {
            // Worked example: 1 Mile × 1609000000000.0 = 1.609E12 Nanometer; the result row
            // receives that E-notation text.
            ConvertByMultiply(value, 1609000000000.00000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Micrometer") && unitTo.equals("Mile")) {
            ConvertByDivide(value, 1609000000.00, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Mile") && unitTo.equals("Micrometer")) {
            ConvertByMultiply(value, 1609000000.00, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Millimeter") && unitTo.equals("Mile")) {
            ConvertByDivide(value, 1609000.00, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Mile") && unitTo.equals("Millimeter")) {
            ConvertByMultiply(value, 1609000.00, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Centimeter") && unitTo.equals("Mile")) {
            // Worked example: 321868.8 Centimeter / 160934.4 = 2 Mile; doubling a decimal doubles
            // its double exactly, so the quotient is exact.
            ConvertByDivide(value, 160934.4, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Mile") && unitTo.equals("Centimeter")) {
            ConvertByMultiply(value, 160934.4, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Meter") && unitTo.equals("Mile")) {
            // Worked example: 1609.344 Meter / 1609.344 = 1 Mile.
            ConvertByDivide(value, 1609.344, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Mile") && unitTo.equals("Meter")) {
            // Worked example: 2 Mile × 1609.344 = 3218.688 Meter.
            ConvertByMultiply(value, 1609.344, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Kilometer") && unitTo.equals("Mile")) {
            // Worked example: 1 Kilometer / 1.609 = 0.621504..., which CEILING rounding at five
            // decimals shows as 0.62151.
            ConvertByDivide(value, 1.609, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Mile") && unitTo.equals("Kilometer")) {
            // Worked example: 1 Mile × 1.609 = 1.609 Kilometer.
            ConvertByMultiply(value, 1.609, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nanometer") && unitTo.equals("Yard")) {
            // Worked example: 1828800000 Nanometer / 914400000 = 2 Yard.
            ConvertByDivide(value, 914400000.000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Yard") && unitTo.equals("Nanometer")) {
            ConvertByMultiply(value, 914400000.000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Micrometer") && unitTo.equals("Yard")) {
            ConvertByDivide(value, 914400.000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Yard") && unitTo.equals("Micrometer")) {
            ConvertByMultiply(value, 914400.000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Millimeter") && unitTo.equals("Yard")) {
            // Worked example: 1 Millimeter / 914.4 = 0.0010936..., at least 10^-3 so it is
            // rounded, and CEILING gives 0.0011.
            ConvertByDivide(value, 914.4, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Yard") && unitTo.equals("Millimeter")) {
            // Worked example: 2 Yard × 914.4 = 1828.8 Millimeter.
            ConvertByMultiply(value, 914.4, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Centimeter") && unitTo.equals("Yard")) {
            // Worked example: 182.88 Centimeter / 91.44 = 2 Yard.
            ConvertByDivide(value, 91.44, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Yard") && unitTo.equals("Centimeter")) {
            ConvertByMultiply(value, 91.44, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Meter") && unitTo.equals("Yard")) {
            // Meter to Yard multiplies by 1.094 and the reverse divides by it, so a round trip
            // returns the start value apart from rounding.
            ConvertByMultiply(value, 1.094, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Yard") && unitTo.equals("Meter")) {
            ConvertByDivide(value, 1.094, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Kilometer") && unitTo.equals("Yard")) {
            // Worked example: 1 Kilometer × 1093.613 = 1093.613 Yard.
            ConvertByMultiply(value, 1093.613, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Yard") && unitTo.equals("Kilometer")) {
            // Worked example: 1 Yard / 1093.613 is about 9.144E-4, below 10^-3, so its text has an
            // E and it reaches the rows unrounded.
            ConvertByDivide(value, 1093.613, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Mile") && unitTo.equals("Yard")) {
            // Worked example: 2 Mile × 1760 = 3520 Yard.
            ConvertByMultiply(value, 1760, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Yard") && unitTo.equals("Mile")) {
            // Worked example: 3520 Yard / 1760 = 2 Mile; 1 Yard gives 5.68...E-4 and is left
            // unrounded.
            ConvertByDivide(value, 1760, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nanometer") && unitTo.equals("Foot")) {
            ConvertByDivide(value, 304800000.00, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Foot") && unitTo.equals("Nanometer")) {
            ConvertByMultiply(value, 304800000.00, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Micrometer") && unitTo.equals("Foot")) {
            ConvertByDivide(value, 304800.00, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Foot") && unitTo.equals("Micrometer")) {
            // 304800 is an int literal here and 304800.00 in the branch above; both reach the
            // double parameter as the same value.
            ConvertByMultiply(value, 304800, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Millimeter") && unitTo.equals("Foot")) {
            // Worked example: 1 Millimeter / 304.8 = 0.0032808..., which rounds up to 0.00329.
            ConvertByDivide(value, 304.8, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Foot") && unitTo.equals("Millimeter")) {
            ConvertByMultiply(value, 304.8, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Centimeter") && unitTo.equals("Foot")) {
            ConvertByDivide(value, 30.48, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Foot") && unitTo.equals("Centimeter")) {
            // Worked example: 2 Foot × 30.48 = 60.96 Centimeter.
            ConvertByMultiply(value, 30.48, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Meter") && unitTo.equals("Foot")) {
            // Worked example: 1 Meter × 3.281 = 3.281 Foot.
            ConvertByMultiply(value, 3.281, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Foot") && unitTo.equals("Meter")) {
            // Worked example: 1 Foot / 3.281 = 0.3047851..., shown as 0.30479 after rounding up at
            // the fifth decimal.
            ConvertByDivide(value, 3.281, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Kilometer") && unitTo.equals("Foot")) {
            ConvertByMultiply(value, 3280.84, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Foot") && unitTo.equals("Kilometer")) {
            // Worked example: 1 Foot / 3280.84 is about 3.048E-4, so it is shown unrounded in E
            // notation.
            ConvertByDivide(value, 3280.84, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Mile") && unitTo.equals("Foot")) {
            // Worked example: 1 Mile × 5280.0 = 5280 Foot.
            ConvertByMultiply(value, 5280.0, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Foot") && unitTo.equals("Mile")) {
            // Worked example: 10560 Foot / 5280 = 2 Mile.
            ConvertByDivide(value, 5280.00, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Yard") && unitTo.equals("Foot")) {
            // Worked example: 4 Yard × 3.00 = 12 Foot.
            ConvertByMultiply(value, 3.00, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Foot") && unitTo.equals("Yard")) {
            // Worked example: 12 Foot / 3 = 4 Yard; 1 Foot gives 0.3333..., rounded up to 0.33334.
            ConvertByDivide(value, 3.00, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nanometer") && unitTo.equals("Inch")) {
            ConvertByDivide(value, 25400000.00, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Inch") && unitTo.equals("Nanometer")) {
            // Worked example: 1 Inch × 25400000 = 2.54E7 Nanometer; from 10^7 up, the parsed
            // result prints with an E.
            ConvertByMultiply(value, 25400000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Micrometer") && unitTo.equals("Inch")) {
            ConvertByDivide(value, 25400, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Inch") && unitTo.equals("Micrometer")) {
            ConvertByMultiply(value, 25400, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Millimeter") && unitTo.equals("Inch")) {
            // Worked example: 50.8 Millimeter / 25.4 = 2 Inch.
            ConvertByDivide(value, 25.4, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Inch") && unitTo.equals("Millimeter")) {
            ConvertByMultiply(value, 25.4, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Centimeter") && unitTo.equals("Inch")) {
            // Worked example: 5.08 Centimeter / 2.54 = 2 Inch.
            ConvertByDivide(value, 2.54, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Inch") && unitTo.equals("Centimeter")) {
            // Worked example: 2 Inch × 2.54 = 5.08 Centimeter.
            ConvertByMultiply(value, 2.54, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Meter") && unitTo.equals("Inch")) {
            // Worked example: 1 Meter × 39.37 = 39.37 Inch.
            ConvertByMultiply(value, 39.37, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Inch") && unitTo.equals("Meter")) {
            // Worked example: 1 Inch / 39.37 = 0.0254000508..., which rounding up at five decimals
            // turns into 0.02541.
            ConvertByDivide(value, 39.37, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Kilometer") && unitTo.equals("Inch")) {
            ConvertByMultiply(value, 39370.079, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Inch") && unitTo.equals("Kilometer")) {
            ConvertByDivide(value, 39370.079, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Mile") && unitTo.equals("Inch")) {
            // Worked example: 1 Mile × 63360 = 63360 Inch.
            ConvertByMultiply(value, 63360, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Inch") && unitTo.equals("Mile")) {
            ConvertByDivide(value, 63360, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Yard") && unitTo.equals("Inch")) {
            // Worked example: 2 Yard × 36.00 = 72 Inch.
            ConvertByMultiply(value, 36.00, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Inch") && unitTo.equals("Yard")) {
            ConvertByDivide(value, 36.00, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Foot") && unitTo.equals("Inch")) {
            // Worked example: 3 Foot × 12.00 = 36 Inch.
            ConvertByMultiply(value, 12.00, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Inch") && unitTo.equals("Foot")) {
            // Worked example: 36 Inch / 12 = 3 Foot.
            ConvertByDivide(value, 12.00, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nanometer") && unitTo.equals("Nautical Mile")) {
            // Written as a double literal because it is too large for int.
            ConvertByDivide(value, 1852000000000.00000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nautical Mile") && unitTo.equals("Nanometer")) {
            ConvertByMultiply(value, 1852000000000.00000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Micrometer") && unitTo.equals("Nautical Mile")) {
            ConvertByDivide(value, 1852000000.00, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nautical Mile") && unitTo.equals("Micrometer")) {
            ConvertByMultiply(value, 1852000000.00, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Millimeter") && unitTo.equals("Nautical Mile")) {
            // Worked example: 3704000 Millimeter / 1852000 = 2 Nautical Mile.
            ConvertByDivide(value, 1852000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nautical Mile") && unitTo.equals("Millimeter")) {
            ConvertByMultiply(value, 1852000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Centimeter") && unitTo.equals("Nautical Mile")) {
            ConvertByDivide(value, 185200, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nautical Mile") && unitTo.equals("Centimeter")) {
            ConvertByMultiply(value, 185200, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Meter") && unitTo.equals("Nautical Mile")) {
            // Worked example: 3704 Meter / 1852 = 2 Nautical Mile.
            ConvertByDivide(value, 1852, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nautical Mile") && unitTo.equals("Meter")) {
            // Worked example: 2 Nautical Mile × 1852 = 3704 Meter.
            ConvertByMultiply(value, 1852, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Kilometer") && unitTo.equals("Nautical Mile")) {
            // Worked example: 1 Kilometer / 1.852 = 0.539956..., rounded up to 0.53996.
            ConvertByDivide(value, 1.852, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nautical Mile") && unitTo.equals("Kilometer")) {
            // Worked example: 2 Nautical Mile × 1.852 = 3.704 Kilometer.
            ConvertByMultiply(value, 1.852, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Mile") && unitTo.equals("Nautical Mile")) {
            ConvertByDivide(value, 1.151, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nautical Mile") && unitTo.equals("Mile")) {
            // Worked example: 1 Nautical Mile × 1.151 = 1.151 Mile.
            ConvertByMultiply(value, 1.151, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Yard") && unitTo.equals("Nautical Mile")) {
            ConvertByDivide(value, 2025.372, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nautical Mile") && unitTo.equals("Yard")) {
            ConvertByMultiply(value, 2025.372, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Foot") && unitTo.equals("Nautical Mile")) {
            ConvertByDivide(value, 6076.115, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nautical Mile") && unitTo.equals("Foot")) {
            // Worked example: 1 Nautical Mile × 6076.115 = 6076.115 Foot.
            ConvertByMultiply(value, 6076.115, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Inch") && unitTo.equals("Nautical Mile")) {
            ConvertByDivide(value, 72913.386, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nautical Mile") && unitTo.equals("Inch")) {
            ConvertByMultiply(value, 72913.386, actualUnitValue[from], actualUnitValue[to]);
        }
    }

    /**
     * Converts times by multiplying step factors from a table instead of matching names.
     * conversion[i] is how many units of entry i - 1 make one unit of entry i, so the order of
     * time_unit must follow these steps.
     */
    private void ConvertTimeUnit(String edt, int spinner1, int spinner2){
        // conversion[0] is never read, because both loops only touch indexes above the lower of
        // the two positions; the table covers positions 0 to 12.
        double [] conversion = {1,1000,1000,1000,60,60,24,7,4.34524,12,10,10,10};
        String [] UnitName = res.getStringArray(R.array.time_unit);
        // Parsed before any row is added, so bad text throws before equationList changes.
        double num = Double.parseDouble(edt);

        // Accumulates the product of the steps between the two positions, and stays 1 when both
        // positions are equal.
        double one = 1;
        // Going from a higher or equal index to a lower one multiplies by conversion[spinner2 + 1]
        // through conversion[spinner1]. Worked example: positions 6 to 4 give 24 × 60 = 1440, so 2
        // of the first unit becomes 2880 of the second.
        if(spinner1 >= spinner2){
            for(int i = spinner1; i > spinner2; i--){
               one = one * conversion[i];
            }

            // First row: one source unit equals the product, with an empty third argument.
            equationList.add(new Equation("1 "+UnitName[spinner1],Vars.commonFunctions.removeZero(one+""),"",UnitName[spinner2]));
            // Second row shows the multiplication as text, the number x the product.
            equationList.add(new Equation(Vars.commonFunctions.removeZero(num+"")+" "+UnitName[spinner1],Vars.commonFunctions.removeZero(num+"")+" x "+Vars.commonFunctions.removeZero(one+""),"",UnitName[spinner2]));
            // num * one is passed without the five-decimal rounding that ConvertByMultiply
            // applies.
            equationList.add(new Equation(Vars.commonFunctions.removeZero(num+"")+" "+UnitName[spinner1],Vars.commonFunctions.removeZero((num*one)+""),"",UnitName[spinner2]));

        }else if(spinner1 < spinner2){
            // Going to a higher index divides by conversion[spinner1 + 1] through
            // conversion[spinner2]. Worked example: positions 4 to 6 give 60 × 24 = 1440, so 2880
            // of the first unit becomes 2.
            for(int i = (spinner1+1); i <= spinner2; i++){
              one = one * conversion[i];
            }

            // Here the product sits in the third argument with 1 as the second, the same layout
            // ConvertByDivide uses for its divisor.
            equationList.add(new Equation("1 "+UnitName[spinner1],"1",Vars.commonFunctions.removeZero(one+""),UnitName[spinner2]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(num+"")+" "+UnitName[spinner1],Vars.commonFunctions.removeZero(num+""),Vars.commonFunctions.removeZero(one+""),UnitName[spinner2]));
            // num / one is shown unrounded. For example, positions 0 to 3 divide by 1000 × 1000 ×
            // 1000, and one prints as 1.0E9.
            equationList.add(new Equation(Vars.commonFunctions.removeZero(num+"")+" "+UnitName[spinner1],Vars.commonFunctions.removeZero((num/one)+""),"",UnitName[spinner2]));

        }
    }

    private void ConvertWeightUnit_old(String edt, int spinner1, int spinner2){
        double [] conversion = new double[9];
        String [] UnitName = res.getStringArray(R.array.weight_unit);
        DecimalFormat df = new DecimalFormat("###.#####", DecimalFormatSymbols.getInstance(Locale.US));
        df.setRoundingMode(RoundingMode.CEILING);
        double num = Double.parseDouble(edt);



        conversion[0] = 1; // default is micrograms
        conversion[1] = 1000; // default is micrograms * 1,000 = 1 milligram (this is 1/1,000th of a gram)
        conversion[2] = 1000; // default is micrograms * 1,000 * 1,000 = 1 gram
        conversion[3] = 1000; // default is micrograms * 1,000 * 1,000 * 1,000 = 1 kilogram
        conversion[4] = 1000; // default is micrograms * 1,000 * 1,000 * 1,000 * 1,000 = tonne
        conversion[5] = 1.016; // default is micrograms * 1,000 * 1,000 * 1,000 * 1,000 * 1.016 = imperial_ton
        conversion[6] = 1.120;

        double one = 1;
        if(spinner1 >= spinner2){
            for(int i = spinner1; i > spinner2; i--){one = one * conversion[i];}

            equationList.add(new Equation("1 "+UnitName[spinner1],Vars.commonFunctions.removeZero(one+""),"",UnitName[spinner2]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(num+"")+" "+UnitName[spinner1],Vars.commonFunctions.removeZero(num+"")+" x "+Vars.commonFunctions.removeZero(one+""),"",UnitName[spinner2]));
            double result = num*one;
            result = Double.parseDouble(df.format(result));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(num+"")+" "+UnitName[spinner1],Vars.commonFunctions.removeZero(result+""),"",UnitName[spinner2]));

        }else if(spinner1 < spinner2){
            for(int i = (spinner1+1); i <= spinner2; i++){one = one * conversion[i];}

            equationList.add(new Equation("1 "+UnitName[spinner1],"1",Vars.commonFunctions.removeZero(one+""),UnitName[spinner2]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(num+"")+" "+UnitName[spinner1],Vars.commonFunctions.removeZero(num+""),Vars.commonFunctions.removeZero(one+""),UnitName[spinner2]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(num+"")+" "+UnitName[spinner1],Vars.commonFunctions.removeZero((num/one)+""),"",UnitName[spinner2]));

        }
    }

    /**
     * Converts masses by matching keys from compare_weight_unit and passing the factor for the
     * pair to ConvertByMultiply or ConvertByDivide; rows use the weight_unit labels.
     */
    private void ConvertWeightUnit(String edt, int spinner1, int spinner2) {
        String[] UnitName = res.getStringArray(R.array.weight_unit);
        // holds the fixed unit keys matched below, independent of the displayed names
        String[] compareUnitName = res.getStringArray(R.array.compare_weight_unit);
        // Parsed before any row is added; text that is not a number throws NumberFormatException
        // to PerformCalculation.
        double num = Double.parseDouble(edt);

        // Both arrays need an entry for every spinner position, since the same index reads each of
        // them.
        String fromUnit = compareUnitName[spinner1];
        String toUnit = compareUnitName[spinner2];


        // from and to only alias the spinner indexes for the calls below.
        int from = spinner1;
        int to = spinner2;

        // The same position short-circuits to a factor of 1 before any key is compared.
        if (spinner1 == spinner2){
            ConvertByMultiply(num,1,UnitName[from],UnitName[to]);
        }else  if (fromUnit.equals("Microgram") && toUnit.equals("Milligram")) {
            // Worked example: 2500 Microgram / 1000 = 2.5 Milligram.
            ConvertByDivide(num,1000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Milligram") && toUnit.equals("Microgram")) {
            ConvertByMultiply(num,1000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Microgram") && toUnit.equals("Gram")) {
            // Worked example: 1 Microgram / 1000000 = 1.0E-6 Gram, kept unrounded because its text
            // contains E.
            ConvertByDivide(num,1000000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Gram") && toUnit.equals("Microgram")) {
            ConvertByMultiply(num,1000000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Milligram") && toUnit.equals("Gram")) {
            // Worked example: 2500 Milligram / 1000 = 2.5 Gram.
            ConvertByDivide(num,1000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Gram") && toUnit.equals("Milligram")) {
            ConvertByMultiply(num,1000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Microgram") && toUnit.equals("Kilogram")) {
            // 1000000000 fits in int; the larger factors further down carry a d suffix instead.
            ConvertByDivide(num,1000000000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Kilogram") && toUnit.equals("Microgram")) {
            ConvertByMultiply(num,1000000000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Milligram") && toUnit.equals("Kilogram")) {
            ConvertByDivide(num,1000000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Kilogram") && toUnit.equals("Milligram")) {
            ConvertByMultiply(num,1000000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Gram") && toUnit.equals("Kilogram")) {
            // Worked example: 2500 Gram / 1000 = 2.5 Kilogram.
            ConvertByDivide(num,1000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Kilogram") && toUnit.equals("Gram")) {
            // Worked example: 2.5 Kilogram × 1000 = 2500 Gram.
            ConvertByMultiply(num,1000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Microgram") && toUnit.equals("Tonne")) {
            // 1000000000000d needs the d suffix: without it the literal is an int beyond
            // 2147483647 and does not compile.
            ConvertByDivide(num,1000000000000d,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Tonne") && toUnit.equals("Microgram")) {
            // Worked example: 1 Tonne × 1.0E12 = 1.0E12 Microgram; the parsed result prints in E
            // notation because it is at least 10^7.
            ConvertByMultiply(num,1000000000000d,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Milligram") && toUnit.equals("Tonne")) {
            ConvertByDivide(num,1000000000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Tonne") && toUnit.equals("Milligram")) {
            ConvertByMultiply(num,1000000000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Gram") && toUnit.equals("Tonne")) {
            ConvertByDivide(num,1000000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Tonne") && toUnit.equals("Gram")) {
            ConvertByMultiply(num,1000000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Kilogram") && toUnit.equals("Tonne")) {
            // Worked example: 1500 Kilogram / 1000 = 1.5 Tonne.
            ConvertByDivide(num,1000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Tonne") && toUnit.equals("Kilogram")) {
            // Worked example: 1.5 Tonne × 1000 = 1500 Kilogram.
            ConvertByMultiply(num,1000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Microgram") && toUnit.equals("Imperial Ton")) {
            ConvertByDivide(num,1016000000000d,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Imperial Ton") && toUnit.equals("Microgram")) {
            ConvertByMultiply(num,1016000000000d,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Milligram") && toUnit.equals("Imperial Ton")) {
            ConvertByDivide(num,1016000000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Imperial Ton") && toUnit.equals("Milligram")) {
            ConvertByMultiply(num,1016000000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Gram") && toUnit.equals("Imperial Ton")) {
            ConvertByDivide(num,1016000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Imperial Ton") && toUnit.equals("Gram")) {
            ConvertByMultiply(num,1016000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Kilogram") && toUnit.equals("Imperial Ton")) {
            ConvertByDivide(num,1016.047,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Imperial Ton") && toUnit.equals("Kilogram")) {
            ConvertByMultiply(num,1016.047,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Tonne") && toUnit.equals("Imperial Ton")) {
            // Worked example: 1 Tonne / 1.016 = 0.984251..., which rounding up at five decimals
            // shows as 0.98426.
            ConvertByDivide(num,1.016,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Imperial Ton") && toUnit.equals("Tonne")) {
            ConvertByMultiply(num,1.016,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Microgram") && toUnit.equals("US Ton")) {
            ConvertByDivide(num,907200000000d,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("US Ton") && toUnit.equals("Microgram")) {
            ConvertByMultiply(num,907200000000d,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Milligram") && toUnit.equals("US Ton")) {
            ConvertByDivide(num,907200000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("US Ton") && toUnit.equals("Milligram")) {
            ConvertByMultiply(num,907200000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Gram") && toUnit.equals("US Ton")) {
            ConvertByDivide(num,907184.740,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("US Ton") && toUnit.equals("Gram")) {
            ConvertByMultiply(num,907184.740,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Kilogram") && toUnit.equals("US Ton")) {
            // Worked example: 1 Kilogram / 907.185 = 0.0011023..., at least 10^-3, so it is
            // rounded up to 0.00111.
            ConvertByDivide(num,907.185,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("US Ton") && toUnit.equals("Kilogram")) {
            ConvertByMultiply(num,907.185,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Tonne") && toUnit.equals("US Ton")) {
            // Tonne to US Ton multiplies by 1.102, while Tonne to Imperial Ton divides by 1.016;
            // each pair fixes its own operation, independent of list order.
            ConvertByMultiply(num,1.102,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("US Ton") && toUnit.equals("Tonne")) {
            ConvertByDivide(num,1.102,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Imperial Ton") && toUnit.equals("US Ton")) {
            // Worked example: 1 Imperial Ton × 1.120 = 1.12 US Ton.
            ConvertByMultiply(num,1.120,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("US Ton") && toUnit.equals("Imperial Ton")) {
            ConvertByDivide(num,1.120,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Microgram") && toUnit.equals("Stone")) {
            ConvertByDivide(num,6350000000d,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Stone") && toUnit.equals("Microgram")) {
            ConvertByMultiply(num,6350000000d,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Milligram") && toUnit.equals("Stone")) {
            ConvertByDivide(num,6350000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Stone") && toUnit.equals("Milligram")) {
            ConvertByMultiply(num,6350000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Gram") && toUnit.equals("Stone")) {
            ConvertByDivide(num,6350.293,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Stone") && toUnit.equals("Gram")) {
            ConvertByMultiply(num,6350.293,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Kilogram") && toUnit.equals("Stone")) {
            // Worked example: 1 Kilogram / 6.35 = 0.157480..., rounded up to 0.15749.
            ConvertByDivide(num,6.35,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Stone") && toUnit.equals("Kilogram")) {
            // Worked example: 2 Stone × 6.35 = 12.7 Kilogram.
            ConvertByMultiply(num,6.35,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Tonne") && toUnit.equals("Stone")) {
            ConvertByMultiply(num,157.473,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Stone") && toUnit.equals("Tonne")) {
            ConvertByDivide(num,157.473,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Imperial Ton") && toUnit.equals("Stone")) {
            // Worked example: 2 Imperial Ton × 160 = 320 Stone.
            ConvertByMultiply(num,160,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Stone") && toUnit.equals("Imperial Ton")) {
            ConvertByDivide(num,160,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("US Ton") && toUnit.equals("Stone")) {
            ConvertByMultiply(num,142.857,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Stone") && toUnit.equals("US Ton")) {
            ConvertByDivide(num,142.857,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Microgram") && toUnit.equals("Pound")) {
            ConvertByDivide(num,453600000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Pound") && toUnit.equals("Microgram")) {
            ConvertByMultiply(num,453600000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Milligram") && toUnit.equals("Pound")) {
            ConvertByDivide(num,453592.370,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Pound") && toUnit.equals("Milligram")) {
            ConvertByMultiply(num,453592.370,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Gram") && toUnit.equals("Pound")) {
            // Worked example: 1 Gram / 453.592 = 0.0022046..., rounded up to 0.00221.
            ConvertByDivide(num,453.592,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Pound") && toUnit.equals("Gram")) {
            ConvertByMultiply(num,453.592,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Kilogram") && toUnit.equals("Pound")) {
            // Worked example: 1 Kilogram × 2.205 = 2.205 Pound.
            ConvertByMultiply(num,2.205,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Pound") && toUnit.equals("Kilogram")) {
            // Worked example: 1 Pound / 2.205 = 0.4535147..., rounded up to 0.45352.
            ConvertByDivide(num,2.205,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Tonne") && toUnit.equals("Pound")) {
            ConvertByMultiply(num,2204.623,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Pound") && toUnit.equals("Tonne")) {
            // Worked example: 1 Pound / 2204.623 is about 4.536E-4, below 10^-3, so it is shown
            // unrounded.
            ConvertByDivide(num,2204.623,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Imperial Ton") && toUnit.equals("Pound")) {
            // Worked example: 1 Imperial Ton × 2240 = 2240 Pound.
            ConvertByMultiply(num,2240,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Pound") && toUnit.equals("Imperial Ton")) {
            ConvertByDivide(num,2240,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("US Ton") && toUnit.equals("Pound")) {
            // Worked example: 3 US Ton × 2000 = 6000 Pound.
            ConvertByMultiply(num,2000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Pound") && toUnit.equals("US Ton")) {
            // Worked example: 6000 Pound / 2000 = 3 US Ton; 1 Pound gives 5.0E-4, left in E
            // notation.
            ConvertByDivide(num,2000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Stone") && toUnit.equals("Pound")) {
            // Worked example: 2 Stone × 14 = 28 Pound.
            ConvertByMultiply(num,14,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Pound") && toUnit.equals("Stone")) {
            // Worked example: 28 Pound / 14 = 2 Stone; 1 Pound gives 0.0714285..., rounded up to
            // 0.07143.
            ConvertByDivide(num,14,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Microgram") && toUnit.equals("Ounce")) {
            ConvertByDivide(num,28350000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Ounce") && toUnit.equals("Microgram")) {
            ConvertByMultiply(num,28350000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Milligram") && toUnit.equals("Ounce")) {
            ConvertByDivide(num,28349.523,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Ounce") && toUnit.equals("Milligram")) {
            ConvertByMultiply(num,28349.523,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Gram") && toUnit.equals("Ounce")) {
            // Worked example: 1 Gram / 28.35 = 0.035273..., rounded up to 0.03528.
            ConvertByDivide(num,28.350,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Ounce") && toUnit.equals("Gram")) {
            ConvertByMultiply(num,28.350,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Kilogram") && toUnit.equals("Ounce")) {
            // Worked example: 1 Kilogram × 35.274 = 35.274 Ounce.
            ConvertByMultiply(num,35.274,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Ounce") && toUnit.equals("Kilogram")) {
            ConvertByDivide(num,35.274,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Tonne") && toUnit.equals("Ounce")) {
            ConvertByMultiply(num,35273.962,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Ounce") && toUnit.equals("Tonne")) {
            ConvertByDivide(num,35273.962,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Imperial Ton") && toUnit.equals("Ounce")) {
            ConvertByMultiply(num,35840,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Ounce") && toUnit.equals("Imperial Ton")) {
            ConvertByDivide(num,35840,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("US Ton") && toUnit.equals("Ounce")) {
            ConvertByMultiply(num,32000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Ounce") && toUnit.equals("US Ton")) {
            ConvertByDivide(num,32000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Stone") && toUnit.equals("Ounce")) {
            // Worked example: 2 Stone × 224 = 448 Ounce.
            ConvertByMultiply(num,224,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Ounce") && toUnit.equals("Stone")) {
            ConvertByDivide(num,224,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Pound") && toUnit.equals("Ounce")) {
            // Worked example: 3 Pound × 16 = 48 Ounce.
            ConvertByMultiply(num,16,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Ounce") && toUnit.equals("Pound")) {
            // Worked example: 48 Ounce / 16 = 3 Pound; 1 Ounce gives exactly 0.0625.
            ConvertByDivide(num,16,UnitName[from],UnitName[to]);
        }
    }

    /**
     * Method to Convert speed_unit as per conversion values
     * @param amount value to convert
     * @param sourceUnitIndex index of the source unit
     * @param destinationUnitIndex index of the destination unit
     */
    private void ConvertSpeedUnit(String amount,int sourceUnitIndex,int destinationUnitIndex ) {

        // Labels shown in the rows, read at the same indexes as the keys.
        String[] speed_unit = res.getStringArray(R.array.speed_unit);
        // Keys such as Mile / Hour are compared exactly, including the spaces around the slash.
        String[] my_speed_unit = res.getStringArray(R.array.compare_speed_unit);


        // Source and Destination are the keys at the two indexes; both arrays must line up with
        // the spinner order.
        String Source = my_speed_unit[sourceUnitIndex];
        String Destination = my_speed_unit[destinationUnitIndex];


        // Parsed after the keys are read but still before any row is added.
        double sourceValue = Double.parseDouble(amount);

        //same source and destination
        if (sourceUnitIndex == destinationUnitIndex) {
            // A unit converted to itself shows a factor of 1.
            ConvertByMultiply(sourceValue,1,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

        } else {
            if (Source.equals("Mile / Hour") && Destination.equals("Foot / Second") ) {
                // Worked example: 1 Mile / Hour × 1.467 = 1.467 Foot / Second.
                ConvertByMultiply(sourceValue,1.467,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            } else if(Source.equals("Foot / Second") && Destination.equals("Mile / Hour")){
                // Worked example: 1 Foot / Second / 1.467 = 0.681663..., rounded up to 0.68167.
                ConvertByDivide(sourceValue,1.467,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            } else if(Source.equals("Mile / Hour") && Destination.equals("Meter / Second")){
                // Mile / Hour to Meter / Second divides by 2.237, while the reverse branch
                // multiplies by the same number.
                ConvertByDivide(sourceValue,2.237,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            } else if(Source.equals("Meter / Second") && Destination.equals("Mile / Hour")){
                ConvertByMultiply(sourceValue,2.237,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            } else if(Source.equals("Mile / Hour") && Destination.equals("Kilometer / Hour")){
                // Worked example: 1 Mile / Hour × 1.609 = 1.609 Kilometer / Hour.
                ConvertByMultiply(sourceValue,1.609,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            } else if(Source.equals("Kilometer / Hour") && Destination.equals("Mile / Hour")){
                ConvertByDivide(sourceValue,1.609,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            } else if(Source.equals("Foot / Second") && Destination.equals("Meter / Second")){
                ConvertByDivide(sourceValue,3.281,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            } else if(Source.equals("Meter / Second") && Destination.equals("Foot / Second")){
                // Worked example: 2 Meter / Second × 3.281 = 6.562 Foot / Second.
                ConvertByMultiply(sourceValue,3.281,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            }else if(Source.equals("Foot / Second") && Destination.equals("Kilometer / Hour")){
                ConvertByMultiply(sourceValue,1.097,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            } else if(Source.equals("Kilometer / Hour") && Destination.equals("Foot / Second")){
                ConvertByDivide(sourceValue,1.097,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            }else if(Source.equals("Meter / Second") && Destination.equals("Kilometer / Hour")){
                // Worked example: 10 Meter / Second × 3.6 = 36 Kilometer / Hour.
                ConvertByMultiply(sourceValue,3.6,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            } else if(Source.equals("Kilometer / Hour") && Destination.equals("Meter / Second")){
                // Worked example: 36 Kilometer / Hour / 3.6 = 10 Meter / Second; 1 Kilometer /
                // Hour gives 0.2777..., rounded up to 0.27778.
                ConvertByDivide(sourceValue,3.6,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            } else if(Source.equals("Mile / Hour") && Destination.equals("Knot")){
                ConvertByDivide(sourceValue,1.151,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            } else if(Source.equals("Knot") && Destination.equals("Mile / Hour")){
                // Worked example: 1 Knot × 1.151 = 1.151 Mile / Hour.
                ConvertByMultiply(sourceValue,1.151,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            }else if(Source.equals("Foot / Second") && Destination.equals("Knot")){
                ConvertByDivide(sourceValue,1.688,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            } else if(Source.equals("Knot") && Destination.equals("Foot / Second")){
                ConvertByMultiply(sourceValue,1.688,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            } else if(Source.equals("Meter / Second") && Destination.equals("Knot")){
                // Worked example: 1 Meter / Second × 1.944 = 1.944 Knot.
                ConvertByMultiply(sourceValue,1.944,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            } else if(Source.equals("Knot") && Destination.equals("Meter / Second")){
                // Worked example: 1 Knot / 1.944 = 0.514403..., rounded up to 0.51441.
                ConvertByDivide(sourceValue,1.944,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            } else if(Source.equals("Kilometer / Hour") && Destination.equals("Knot")){
                ConvertByDivide(sourceValue,1.852,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            } else if(Source.equals("Knot") && Destination.equals("Kilometer / Hour")){
                // Worked example: 2 Knot × 1.852 = 3.704 Kilometer / Hour.
                ConvertByMultiply(sourceValue,1.852,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            }
        }


    }

    /**
     * Method to Convert volume_unit as per conversion values
     * @param amount value to convert
     * @param sourceUnitIndex index of the source unit
     * @param destinationUnitIndex index of the destination unit
     */
    private void ConvertVolumeUnit(String amount,int sourceUnitIndex,int destinationUnitIndex ) {

        // Labels for the rows; compare_volume_unit gives the key at the same index.
        String[] volume_unit = res.getStringArray(R.array.volume_unit);
        // Keys such as Litre and Cubic Meter are compared exactly as written in the resources.
        String[] my_volume_unit = res.getStringArray(R.array.compare_volume_unit);


        String Source = my_volume_unit[sourceUnitIndex];
        String Destination = my_volume_unit[destinationUnitIndex];


        // Parsed before any row is added, so rejected text leaves equationList unchanged.
        double sourceValue = Double.parseDouble(amount);

        //same source and destination
        if (sourceUnitIndex == destinationUnitIndex) {
            // A unit converted to itself shows a factor of 1.
            ConvertByMultiply(sourceValue,1,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

        } else {
            if (Source.equals("Milliliter") && Destination.equals("Litre") ) {
                // Worked example: 2500 Milliliter / 1000 = 2.5 Litre.
                ConvertByDivide(sourceValue,1000,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Litre") && Destination.equals("Milliliter")) {
                ConvertByMultiply(sourceValue,1000,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Milliliter") && Destination.equals("Cubic Meter")) {
                // 1e6 is a double literal for one million. 1 Milliliter gives 1.0E-6 Cubic Meter,
                // which ConvertByDivide leaves unrounded.
                ConvertByDivide(sourceValue,1e6,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Cubic Meter") && Destination.equals("Milliliter")) {
                ConvertByMultiply(sourceValue,1e6,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Milliliter") && Destination.equals("Deciliter")) {
                // Worked example: 250 Milliliter / 100 = 2.5 Deciliter.
                ConvertByDivide(sourceValue,100,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Deciliter") && Destination.equals("Milliliter")) {
                ConvertByMultiply(sourceValue,100,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Litre") && Destination.equals("Cubic Meter")) {
                ConvertByDivide(sourceValue,1000,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Cubic Meter") && Destination.equals("Litre")) {
                // Worked example: 1.5 Cubic Meter × 1000 = 1500 Litre.
                ConvertByMultiply(sourceValue,1000,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Litre") && Destination.equals("Deciliter")) {
                // Worked example: 2 Litre × 10 = 20 Deciliter.
                ConvertByMultiply(sourceValue,10,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Deciliter") && Destination.equals("Litre")) {
                ConvertByDivide(sourceValue,10,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Cubic Meter") && Destination.equals("Deciliter")) {
                // Worked example: 1 Cubic Meter × 10000 = 10000 Deciliter.
                ConvertByMultiply(sourceValue,10000,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Deciliter") && Destination.equals("Cubic Meter")) {
                ConvertByDivide(sourceValue,10000,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Milliliter") && Destination.equals("Cubic Inch")) {
                // Worked example: 1 Milliliter / 16.387 = 0.061023..., rounded up to 0.06103.
                ConvertByDivide(sourceValue,16.387,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Cubic Inch") && Destination.equals("Milliliter")) {
                ConvertByMultiply(sourceValue,16.387,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Litre") && Destination.equals("Cubic Inch")) {
                ConvertByMultiply(sourceValue,61.024,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Cubic Inch") && Destination.equals("Litre")) {
                ConvertByDivide(sourceValue,61.024,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Cubic Meter") && Destination.equals("Cubic Inch")) {
                // Worked example: 1 Cubic Meter × 61023.744 = 61023.744 Cubic Inch.
                ConvertByMultiply(sourceValue,61023.744,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Cubic Inch") && Destination.equals("Cubic Meter")) {
                ConvertByDivide(sourceValue,61023.744,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Deciliter") && Destination.equals("Cubic Inch")) {
                ConvertByMultiply(sourceValue,6.102,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Cubic Inch") && Destination.equals("Deciliter")) {
                ConvertByDivide(sourceValue,6.102,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Milliliter") && Destination.equals("Cubic Foot")) {
                ConvertByDivide(sourceValue,28316.847,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Cubic Foot") && Destination.equals("Milliliter")) {
                ConvertByMultiply(sourceValue,28316.847,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Litre") && Destination.equals("Cubic Foot")) {
                // Worked example: 56.634 Litre / 28.317 = 2 Cubic Foot.
                ConvertByDivide(sourceValue,28.317,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Cubic Foot") && Destination.equals("Litre")) {
                ConvertByMultiply(sourceValue,28.317,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Cubic Meter") && Destination.equals("Cubic Foot")) {
                // Worked example: 1 Cubic Meter × 35.315 = 35.315 Cubic Foot.
                ConvertByMultiply(sourceValue,35.315,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Cubic Foot") && Destination.equals("Cubic Meter")) {
                ConvertByDivide(sourceValue,35.315,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Deciliter") && Destination.equals("Cubic Foot")) {
                ConvertByDivide(sourceValue,283.168,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Cubic Foot") && Destination.equals("Deciliter")) {
                ConvertByMultiply(sourceValue,283.168,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Cubic Inch") && Destination.equals("Cubic Foot")) {
                // Worked example: 3456 Cubic Inch / 1728 = 2 Cubic Foot.
                ConvertByDivide(sourceValue,1728,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Cubic Foot") && Destination.equals("Cubic Inch")) {
                // Worked example: 2 Cubic Foot × 1728 = 3456 Cubic Inch.
                ConvertByMultiply(sourceValue,1728,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            }
        }


    }

    /**
     * Method to Convert frequency_unit as per conversion values
     * @param amount value to convert
     * @param sourceUnitIndex index of the source unit
     * @param destinationUnitIndex index of the destination unit
     */
    private void ConvertFrequencyUnit(String amount,int sourceUnitIndex,int destinationUnitIndex ) {

        // Labels for the rows; compare_frequency_unit gives the key at the same index.
        String[] frequency_unit = res.getStringArray(R.array.frequency_unit);
        String[] my_frequency_unit = res.getStringArray(R.array.compare_frequency_unit);


        String Source = my_frequency_unit[sourceUnitIndex];
        String Destination = my_frequency_unit[destinationUnitIndex];


        // Parsed before any row is added; text that is not a number ends the run in
        // PerformCalculation.
        double sourceValue = Double.parseDouble(amount);

        //same source and destination
        if (sourceUnitIndex == destinationUnitIndex) {
            // A unit converted to itself shows a factor of 1.
            ConvertByMultiply(sourceValue,1,frequency_unit[sourceUnitIndex],frequency_unit[destinationUnitIndex]);

        } else {
            if (Source.equals("Hertz") && Destination.equals("Kilohertz") ) {
                // Worked example: 2500 Hertz / 1000 = 2.5 Kilohertz.
                ConvertByDivide(sourceValue,1000,frequency_unit[sourceUnitIndex],frequency_unit[destinationUnitIndex]);

            } else if(Source.equals("Kilohertz") && Destination.equals("Hertz")){
                ConvertByMultiply(sourceValue,1000,frequency_unit[sourceUnitIndex],frequency_unit[destinationUnitIndex]);

            } else if (Source.equals("Hertz") && Destination.equals("Megahertz") ) {
                // Worked example: 5 Hertz / 1e6 = 5.0E-6 Megahertz, which ConvertByDivide leaves
                // unrounded because its text contains E.
                ConvertByDivide(sourceValue,1e6,frequency_unit[sourceUnitIndex],frequency_unit[destinationUnitIndex]);

            } else if(Source.equals("Megahertz") && Destination.equals("Hertz")){
                // Worked example: 2.5 Megahertz × 1e6 = 2500000 Hertz, below 10^7, so it prints
                // without an E.
                ConvertByMultiply(sourceValue,1e6,frequency_unit[sourceUnitIndex],frequency_unit[destinationUnitIndex]);

            } else if (Source.equals("Kilohertz") && Destination.equals("Megahertz") ) {
                ConvertByDivide(sourceValue,1000,frequency_unit[sourceUnitIndex],frequency_unit[destinationUnitIndex]);

            } else if(Source.equals("Megahertz") && Destination.equals("Kilohertz")){
                ConvertByMultiply(sourceValue,1000,frequency_unit[sourceUnitIndex],frequency_unit[destinationUnitIndex]);

            } else if (Source.equals("Hertz") && Destination.equals("Gigahertz") ) {
                // Worked example: 3000000000 Hertz, parsed as a double, / 1e9 = 3 Gigahertz.
                ConvertByDivide(sourceValue,1e9,frequency_unit[sourceUnitIndex],frequency_unit[destinationUnitIndex]);

            } else if(Source.equals("Gigahertz") && Destination.equals("Hertz")){
                // Worked example: 3 Gigahertz × 1e9 = 3.0E9 Hertz. DecimalFormat writes
                // 3000000000, and the parsed value prints as 3.0E9 again.
                ConvertByMultiply(sourceValue,1e9,frequency_unit[sourceUnitIndex],frequency_unit[destinationUnitIndex]);

            } else if (Source.equals("Kilohertz") && Destination.equals("Gigahertz") ) {
                ConvertByDivide(sourceValue,1e6,frequency_unit[sourceUnitIndex],frequency_unit[destinationUnitIndex]);

            } else if(Source.equals("Gigahertz") && Destination.equals("Kilohertz")){
                ConvertByMultiply(sourceValue,1e6,frequency_unit[sourceUnitIndex],frequency_unit[destinationUnitIndex]);

            } else if (Source.equals("Megahertz") && Destination.equals("Gigahertz") ) {
                // Worked example: 1500 Megahertz / 1000 = 1.5 Gigahertz.
                ConvertByDivide(sourceValue,1000,frequency_unit[sourceUnitIndex],frequency_unit[destinationUnitIndex]);

            } else if(Source.equals("Gigahertz") && Destination.equals("Megahertz")){
                ConvertByMultiply(sourceValue,1000,frequency_unit[sourceUnitIndex],frequency_unit[destinationUnitIndex]);

            }
        }


    }

    // Adds the step-by-step working of a plane angle conversion to equationList.
    private void ConvertPlaneAngleUnit(String s, int selectedIndex, int targetunit) {
        // Labels for the rows, read at the same indexes as the keys.
        String[] plane_angle_unit = res.getStringArray(R.array.planeangle_unit);
        // Key array, compared exactly, with names such as Minute of arc including their spaces.
        String[] comapare_plane_angle_units = res.getStringArray(R.array.comapare_planeangle_unit);

        String unitselected = comapare_plane_angle_units[selectedIndex];
        String unittarget = comapare_plane_angle_units[targetunit];


        // Formatter for the rows built in this method: at most five decimals, rounding up, and
        // Locale.US symbols so the output uses a dot that Double.parseDouble accepts.
        DecimalFormat df = new DecimalFormat("###.#####", DecimalFormatSymbols.getInstance(Locale.US));
        df.setRoundingMode(RoundingMode.CEILING);


        double angle = Double.parseDouble(s);
        // Carries each rounded intermediate from one step to the next.
        double angle1;

        // A unit converted to itself goes through ConvertByMultiply with a factor of 1.
        if (selectedIndex == targetunit) {
            ConvertByMultiply(angle, 1, plane_angle_unit[selectedIndex], plane_angle_unit[targetunit]);
        } else if (unitselected.equals("Degree") && unittarget.equals("Gradian")) {
            // Degree to Gradian is worked as angle × 200 / 180. The rows pass 180 as the third
            // argument and keep it there until the division is done.
            equationList.add(new Equation("1 " + plane_angle_unit[selectedIndex], "1 x 200", Vars.commonFunctions.removeZero("180"), plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle+"") + " x 200", Vars.commonFunctions.removeZero("180"), plane_angle_unit[targetunit]));
            // Each step is formatted and parsed back, so every row shows the same value the next
            // step uses. Worked example: 90 Degree gives 18000, then 18000 / 180 = 100 Gradian.
            angle1 = Double.parseDouble(df.format(200 * angle));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), Vars.commonFunctions.removeZero("180"), plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 180));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex],Vars.commonFunctions.removeZero(angle1+""), "", plane_angle_unit[targetunit]));
        } else if (unitselected.equals("Gradian") && unittarget.equals("Degree")) {
            // The reverse direction, worked as angle × 180 / 200.
            equationList.add(new Equation("1 " + plane_angle_unit[selectedIndex], "1 x 180", Vars.commonFunctions.removeZero("200"), plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle+"") + " x 180", Vars.commonFunctions.removeZero("200"), plane_angle_unit[targetunit]));
            // Worked example: 100 Gradian gives 18000, then 18000 / 200 = 90 Degree.
            angle1 = Double.parseDouble(df.format(180 * angle));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex],Vars.commonFunctions.removeZero(angle1+""), Vars.commonFunctions.removeZero("200"), plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 200));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "", plane_angle_unit[targetunit]));
        } else if (unitselected.equals("Degree") && unittarget.equals("Minute of arc")) {
            // Worked example: 2 Degree × 60 = 120 Minute of arc.
            ConvertByMultiply(angle, 60, plane_angle_unit[selectedIndex], plane_angle_unit[targetunit]);
        } else if (unitselected.equals("Minute of arc") && unittarget.equals("Degree")) {
            ConvertByDivide(angle, 60, plane_angle_unit[selectedIndex], plane_angle_unit[targetunit]);
        } else if (unitselected.equals("Gradian") && unittarget.equals("Minute of arc")) {
            // Worked example: 2 Gradian × 54 = 108 Minute of arc.
            ConvertByMultiply(angle, 54, plane_angle_unit[selectedIndex], plane_angle_unit[targetunit]);
        } else if (unitselected.equals("Minute of arc") && unittarget.equals("Gradian")) {
            ConvertByDivide(angle, 54, plane_angle_unit[selectedIndex], plane_angle_unit[targetunit]);
        } else if (unitselected.equals("Degree") && unittarget.equals("Second of arc")) {
            // Worked example: 1 Degree × 3600 = 3600 Second of arc.
            ConvertByMultiply(angle, 3600, plane_angle_unit[selectedIndex], plane_angle_unit[targetunit]);
        } else if (unitselected.equals("Second of arc") && unittarget.equals("Degree")) {
            ConvertByDivide(angle, 3600, plane_angle_unit[selectedIndex], plane_angle_unit[targetunit]);
        } else if (unitselected.equals("Gradian") && unittarget.equals("Second of arc")) {
            // Worked example: 1 Gradian × 3240 = 3240 Second of arc.
            ConvertByMultiply(angle, 3240, plane_angle_unit[selectedIndex], plane_angle_unit[targetunit]);
        } else if (unitselected.equals("Second of arc") && unittarget.equals("Gradian")) {
            ConvertByDivide(angle, 3240, plane_angle_unit[selectedIndex], plane_angle_unit[targetunit]);
        } else if (unitselected.equals("Minute of arc") && unittarget.equals("Second of arc")) {
            // Worked example: 2 Minute of arc × 60 = 120 Second of arc.
            ConvertByMultiply(angle, 60, plane_angle_unit[selectedIndex], plane_angle_unit[targetunit]);
        } else if (unitselected.equals("Second of arc") && unittarget.equals("Minute of arc")) {
            ConvertByDivide(angle, 60, plane_angle_unit[selectedIndex], plane_angle_unit[targetunit]);
        } else if (unitselected.equals("Degree") && unittarget.equals("Radian")) {
            // The rows show π as the Greek letter, but the arithmetic below uses 22 / 7 in its
            // place, with one row marking the switch.
            equationList.add(new Equation("1 " + plane_angle_unit[selectedIndex], "1 x \u03c0", Vars.commonFunctions.removeZero("180"), plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle+"") + " x \u03c0", Vars.commonFunctions.removeZero("180"), plane_angle_unit[targetunit]));
            // Division by 180 comes first in this branch, unlike the Milliradian branches, which
            // multiply first.
            angle1 = Double.parseDouble(df.format(angle / 180));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x \u03c0", "", plane_angle_unit[targetunit]));
            // This row replaces π with 22 over 7 before the last two steps.
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 22", "7", plane_angle_unit[targetunit]));
            // Worked example: 90 Degree gives 0.5, then 0.5 × 22 = 11, then 11 / 7 = 1.5714285...,
            // rounded up to 1.57143 Radian.
            angle1 = Double.parseDouble(df.format(angle1 * 22));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "7", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 7));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "", plane_angle_unit[targetunit]));
        } else if (unitselected.equals("Radian") && unittarget.equals("Degree")) {
            // Radian to Degree is worked as angle × 180 / π with π written as 22 / 7, so dividing
            // by π becomes × 7 then / 22.
            equationList.add(new Equation("1 " + plane_angle_unit[selectedIndex], "1 x 180", "\u03c0", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle+"") + " x 180", "\u03c0", plane_angle_unit[targetunit]));
            // Worked example: 1 Radian gives 180, then 180 × 7 = 1260, then 1260 / 22 =
            // 57.2727..., rounded up to 57.27273 Degree.
            angle1 = Double.parseDouble(df.format(180 * angle));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "\u03c0", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 7", "22", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 7));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "22", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 22));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "", plane_angle_unit[targetunit]));
        } else if (unitselected.equals("Gradian") && unittarget.equals("Radian")) {
            // Gradian to Radian: divide by 200, then multiply by 22 / 7.
            equationList.add(new Equation("1 " + plane_angle_unit[selectedIndex], "1 x \u03c0", Vars.commonFunctions.removeZero("200"), plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle+"") + " x \u03c0", Vars.commonFunctions.removeZero("200"), plane_angle_unit[targetunit]));
            // Worked example: 200 Gradian gives 1, then 22, then 22 / 7 = 3.142857..., rounded up
            // to 3.14286 Radian.
            angle1 = Double.parseDouble(df.format(angle / 200));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x \u03c0", "", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 22", "7", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 22));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "7", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 7));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "", plane_angle_unit[targetunit]));
        } else if (unitselected.equals("Radian") && unittarget.equals("Gradian")) {
            // Radian to Gradian: multiply by 200, then by 7 / 22 in place of dividing by π.
            equationList.add(new Equation("1 " + plane_angle_unit[selectedIndex], "1 x 200", "\u03c0", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle+"") + " x 200", "\u03c0", plane_angle_unit[targetunit]));
            // Worked example: 1 Radian gives 200, then 1400, then 1400 / 22 = 63.6363..., rounded
            // up to 63.63637 Gradian.
            angle1 = Double.parseDouble(df.format(200 * angle));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "\u03c0", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 7", "22", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 7));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "22", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 22));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "", plane_angle_unit[targetunit]));
        } else if (unitselected.equals("Minute of arc") && unittarget.equals("Radian")) {
            // Minute of arc to Radian divides by 60 and then by 180 before applying 22 / 7; the
            // text 60 x 180 is passed to removeZero as it stands.
            equationList.add(new Equation("1 " + plane_angle_unit[selectedIndex], "1 x \u03c0", Vars.commonFunctions.removeZero("60 x 180"), plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle+"") + " x \u03c0", Vars.commonFunctions.removeZero("60 x 180"), plane_angle_unit[targetunit]));
            // Worked example: 10800 Minute of arc gives 180, then 1, then 22, and 22 / 7 rounds up
            // to 3.14286 Radian. Each rounding carries into the next step.
            angle1 = Double.parseDouble(df.format(angle / 60));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x \u03c0", "180", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 180));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x \u03c0", "", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 22", "7", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 22));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "7", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 7));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "", plane_angle_unit[targetunit]));

        } else if (unitselected.equals("Radian") && unittarget.equals("Minute of arc")) {
            // Radian to Minute of arc: × 60, × 180, then × 7 / 22.
            equationList.add(new Equation("1 " + plane_angle_unit[selectedIndex], "1 x 60 x 180", "\u03c0", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle+"") + " x 60 x 180", "\u03c0", plane_angle_unit[targetunit]));
            // Worked example: 1 Radian gives 60, then 10800, then 75600, and 75600 / 22 =
            // 3436.3636..., rounded up to 3436.36364.
            angle1 = Double.parseDouble(df.format(60 * angle));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 180", "\u03c0", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 180));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "\u03c0", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 7", "22", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 7));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "22", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 22));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "", plane_angle_unit[targetunit]));

        } else if (unitselected.equals("Second of arc") && unittarget.equals("Radian")) {
            // Second of arc to Radian: / 3600, / 180, then × 22 / 7.
            equationList.add(new Equation("1 " + plane_angle_unit[selectedIndex], "1 x \u03c0", Vars.commonFunctions.removeZero("3600 x 180"), plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle+"") + " x \u03c0", Vars.commonFunctions.removeZero("3600 x 180"), plane_angle_unit[targetunit]));
            // Worked example: 648000 Second of arc gives 180, then 1, then 22, and / 7 rounds up
            // to 3.14286 Radian.
            angle1 = Double.parseDouble(df.format(angle / 3600));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x \u03c0", "180", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 180));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x \u03c0", "", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 22", "7", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 22));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "7", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 7));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "", plane_angle_unit[targetunit]));
        } else if (unitselected.equals("Radian") && unittarget.equals("Second of arc")) {
            // Radian to Second of arc: × 3600, × 180, then × 7 / 22.
            equationList.add(new Equation("1 " + plane_angle_unit[selectedIndex], "1 x 3600 x 180", "\u03c0", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle+"") + " x 3600 x 180", "\u03c0", plane_angle_unit[targetunit]));
            // Worked example: 1 Radian gives 3600, then 648000, then 4536000, and / 22 =
            // 206181.8181..., rounded up to 206181.81819.
            angle1 = Double.parseDouble(df.format(3600 * angle));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 180", "\u03c0", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 180));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "\u03c0", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 7", "22", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 7));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "22", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 22));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "", plane_angle_unit[targetunit]));
        } else if (unitselected.equals("Milliradian") && unittarget.equals("Radian")) {
            // Worked example: 2500 Milliradian / 1000 = 2.5 Radian.
            ConvertByDivide(angle, 1000, plane_angle_unit[selectedIndex], plane_angle_unit[targetunit]);
        } else if (unitselected.equals("Radian") && unittarget.equals("Milliradian")) {
            // Worked example: 2.5 Radian × 1000 = 2500 Milliradian.
            ConvertByMultiply(angle, 1000, plane_angle_unit[selectedIndex], plane_angle_unit[targetunit]);
        } else if (unitselected.equals("Degree") && unittarget.equals("Milliradian")) {
            // The first two rows show the whole formula, 1000 × π over 180, before it is worked
            // step by step.
            equationList.add(new Equation("1 " + plane_angle_unit[selectedIndex], "1 x 1000 x \u03c0", Vars.commonFunctions.removeZero("180"), plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle+"") + " x 1000 x \u03c0", Vars.commonFunctions.removeZero("180"), plane_angle_unit[targetunit]));
            // The multiplication by 1000 comes first, which keeps more significant digits through
            // the five-decimal rounding. Worked example: 1 Degree gives 1000, then 1000 / 180 =
            // 5.55556, then * 22 = 122.22232, and / 7 rounds to 17.46034 Milliradian.
            angle1 = Double.parseDouble(df.format(angle * 1000));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x \u03c0", Vars.commonFunctions.removeZero("180"), plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 180));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x \u03c0", "", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 22", "7", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 22));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "7", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 7));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "", plane_angle_unit[targetunit]));
        } else if (unitselected.equals("Milliradian") && unittarget.equals("Degree")) {
            // Milliradian to Degree: × 180, / 1000, then × 7 / 22 in place of dividing by π.
            equationList.add(new Equation("1 " + plane_angle_unit[selectedIndex], "1 x 180", "1000 x \u03c0", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle+"") + " x 180", "1000 x \u03c0", plane_angle_unit[targetunit]));
            // Worked example: 1000 Milliradian gives 180000, then 180, then 1260, and 1260 / 22
            // rounds up to 57.27273 Degree.
            angle1 = Double.parseDouble(df.format(angle * 180));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "1000 x \u03c0", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 1000));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "\u03c0", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 7", "22", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 7));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "22", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 22));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "", plane_angle_unit[targetunit]));
        } else if (unitselected.equals("Gradian") && unittarget.equals("Milliradian")) {
            // Gradian to Milliradian multiplies by 1000 first, then divides by 200 and applies 22
            // / 7.
            equationList.add(new Equation("1 " + plane_angle_unit[selectedIndex], "1 x 1000 x \u03c0", Vars.commonFunctions.removeZero("200"), plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle+"") + " x 1000 x \u03c0", Vars.commonFunctions.removeZero("200"), plane_angle_unit[targetunit]));
            // Worked example: 200 Gradian gives 200000, then 1000, then 22000, and 22000 / 7 =
            // 3142.857142..., rounded up to 3142.85715 Milliradian.
            angle1 = Double.parseDouble(df.format(angle * 1000));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x \u03c0", Vars.commonFunctions.removeZero("200"), plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 200));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x \u03c0", "", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 22", "7", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 22));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "7", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 7));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "", plane_angle_unit[targetunit]));
        } else if (unitselected.equals("Milliradian") && unittarget.equals("Gradian")) {
            // Milliradian to Gradian: × 200, / 1000, then × 7 / 22.
            equationList.add(new Equation("1 " + plane_angle_unit[selectedIndex], "1 x 200", "1000 x \u03c0", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle+"") + " x 200", "1000 x \u03c0", plane_angle_unit[targetunit]));
            // Worked example: 1000 Milliradian gives 200000, then 200, then 1400, and / 22 rounds
            // up to 63.63637 Gradian.
            angle1 = Double.parseDouble(df.format(angle * 200));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "1000 x \u03c0", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 1000));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "\u03c0", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 7", "22", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 7));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "22", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 22));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "", plane_angle_unit[targetunit]));
        } else if (unitselected.equals("Minute of arc") && unittarget.equals("Milliradian")) {
            // Minute of arc to Milliradian: × 1000, / 60, / 180, then × 22 / 7.
            equationList.add(new Equation("1 " + plane_angle_unit[selectedIndex], "1 x 1000 x \u03c0", Vars.commonFunctions.removeZero("60 x 180"), plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle+"") + " x 1000 x \u03c0", Vars.commonFunctions.removeZero("60 x 180"), plane_angle_unit[targetunit]));
            // Worked example: 10800 Minute of arc gives 10800000, which prints as 1.08E7 in its
            // row, then 180000, then 1000, then 22000, and / 7 rounds up to 3142.85715
            // Milliradian.
            angle1 = Double.parseDouble(df.format(angle * 1000));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x \u03c0", Vars.commonFunctions.removeZero("60 x 180"), plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 60));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x \u03c0", "180", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 180));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x \u03c0", "", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 22", "7", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 22));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "7", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 7));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "", plane_angle_unit[targetunit]));
        } else if (unitselected.equals("Milliradian") && unittarget.equals("Minute of arc")) {
            // Milliradian to Minute of arc: × 60, × 180, / 1000, then × 7 / 22.
            equationList.add(new Equation("1 " + plane_angle_unit[selectedIndex], "1 x 60 x 180", "1000 x \u03c0", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle+"") + " x 60 x 180", "1000 x \u03c0", plane_angle_unit[targetunit]));
            // Worked example: 10 Milliradian gives 600, then 108000, then 108, then 756, and 756 /
            // 22 = 34.3636..., rounded up to 34.36364 Minute of arc.
            angle1 = Double.parseDouble(df.format(angle * 60));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 180", "1000 x \u03c0", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 180));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "1000 x \u03c0", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 1000));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "\u03c0", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 7", "22", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 7));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "22", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 22));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "", plane_angle_unit[targetunit]));
        } else if (unitselected.equals("Second of arc") && unittarget.equals("Milliradian")) {
            // Second of arc to Milliradian: × 1000, / 3600, / 180, then × 22 / 7.
            equationList.add(new Equation("1 " + plane_angle_unit[selectedIndex], "1 x 1000 x \u03c0", Vars.commonFunctions.removeZero("3600 x 180"), plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle+"") + " x 1000 x \u03c0", Vars.commonFunctions.removeZero("3600 x 180"), plane_angle_unit[targetunit]));
            // Worked example: 648000 Second of arc gives 648000000, then 180000, then 1000, then
            // 22000, and / 7 rounds up to 3142.85715 Milliradian.
            angle1 = Double.parseDouble(df.format(angle * 1000));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x \u03c0", Vars.commonFunctions.removeZero("3600 x 180"), plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 3600));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x \u03c0", "180", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 180));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x \u03c0", "", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 22", "7", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 22));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "7", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 7));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "", plane_angle_unit[targetunit]));
        } else if (unitselected.equals("Milliradian") && unittarget.equals("Second of arc")) {
            // Milliradian to Second of arc: × 3600, × 180, / 1000, then × 7 / 22.
            equationList.add(new Equation("1 " + plane_angle_unit[selectedIndex], "1 x 3600 x 180", "1000 x \u03c0", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle+"") + " x 3600 x 180", "1000 x \u03c0", plane_angle_unit[targetunit]));
            // Worked example: 10 Milliradian gives 36000, then 6480000, then 6480, then 45360, and
            // / 22 = 2061.8181..., rounded up to 2061.81819 Second of arc.
            angle1 = Double.parseDouble(df.format(angle * 3600));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 180", "1000 x \u03c0", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 180));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "1000 x \u03c0", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 1000));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "\u03c0", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 7", "22", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 7));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "22", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 22));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "", plane_angle_unit[targetunit]));
        }

    }

    // ----------------------------- Pressure ---------------------------------------

    private void ConvertPressureUnit(String sum, int fromUnit, int toUnit) {
        // Labels for the rows; compare_pressure_unit gives the key at the same index.
        final String unit[] = res.getStringArray(R.array.pressure_unit);
        String compareMetricUnitFrom[] = res.getStringArray(R.array.compare_pressure_unit);
        String fromUnitSelected = compareMetricUnitFrom[fromUnit];
        String toUnitSelected = compareMetricUnitFrom[toUnit];

        // Parsed before any row is added, so bad text leaves equationList unchanged.
        double number = Double.parseDouble(sum);

        // A unit converted to itself shows a factor of 1.
        if (fromUnit == toUnit) {
            ConvertByMultiply(number, 1, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Atmosphere") && toUnitSelected.equals("Bar")) {
            // Worked example: 1 Atmosphere × 1.013 = 1.013 Bar.
            ConvertByMultiply(number, 1.013, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Bar") && toUnitSelected.equals("Atmosphere")) {
            // Worked example: 1 Bar / 1.013 = 0.987166..., rounded up to 0.98717.
            ConvertByDivide(number, 1.013, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Atmosphere") && toUnitSelected.equals("Pascal")) {
            // Worked example: 2 Atmosphere × 101325 = 202650 Pascal.
            ConvertByMultiply(number, 101325, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Pascal") && toUnitSelected.equals("Atmosphere")) {
            ConvertByDivide(number, 101325, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Bar") && toUnitSelected.equals("Pascal")) {
            // Worked example: 1 Bar × 100000 = 100000 Pascal.
            ConvertByMultiply(number, 100000, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Pascal") && toUnitSelected.equals("Bar")) {
            // Worked example: 250000 Pascal / 100000 = 2.5 Bar.
            ConvertByDivide(number, 100000, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Atmosphere") && toUnitSelected.equals("Pound-force per square inch")) {
            ConvertByMultiply(number, 14.696, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Pound-force per square inch") && toUnitSelected.equals("Atmosphere")) {
            ConvertByDivide(number, 14.696, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Bar") && toUnitSelected.equals("Pound-force per square inch")) {
            ConvertByMultiply(number, 14.504, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Pound-force per square inch") && toUnitSelected.equals("Bar")) {
            ConvertByDivide(number, 14.504, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Pascal") && toUnitSelected.equals("Pound-force per square inch")) {
            // Pascal to Pound-force per square inch divides by 6894.757, and the reverse branch
            // multiplies by the same number.
            ConvertByDivide(number, 6894.757, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Pound-force per square inch") && toUnitSelected.equals("Pascal")) {
            ConvertByMultiply(number, 6894.757, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Atmosphere") && toUnitSelected.equals("Torr")) {
            // Worked example: 2 Atmosphere × 760 = 1520 Torr.
            ConvertByMultiply(number, 760, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Torr") && toUnitSelected.equals("Atmosphere")) {
            // Worked example: 1520 Torr / 760 = 2 Atmosphere.
            ConvertByDivide(number, 760, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Bar") && toUnitSelected.equals("Torr")) {
            ConvertByMultiply(number, 750.062, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Torr") && toUnitSelected.equals("Bar")) {
            ConvertByDivide(number, 750.062, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Pascal") && toUnitSelected.equals("Torr")) {
            // Worked example: 266.644 Pascal / 133.322 = 2 Torr.
            ConvertByDivide(number, 133.322, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Torr") && toUnitSelected.equals("Pascal")) {
            ConvertByMultiply(number, 133.322, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Pound-force per square inch") && toUnitSelected.equals("Torr")) {
            // Worked example: 1 Pound-force per square inch × 51.715 = 51.715 Torr.
            ConvertByMultiply(number, 51.715, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Torr") && toUnitSelected.equals("Pound-force per square inch")) {
            ConvertByDivide(number, 51.715, unit[fromUnit], unit[toUnit]);
        }
    }

    // ----------------------------- Temperature ---------------------------------------

    private void ConvertTemperatureUnit(String sum, int fromUnit, int toUnit) {
        // Labels for the rows; compare_temperature_unit gives the key at the same index.
        final String unit[] = res.getStringArray(R.array.temperature_unit);
        String compareMetricUnitFrom[] = res.getStringArray(R.array.compare_temperature_unit);
        String fromUnitSelected = compareMetricUnitFrom[fromUnit];
        String toUnitSelected = compareMetricUnitFrom[toUnit];
        // The same five-decimal, round-up, dot-separated formatting as ConvertByMultiply, applied
        // here after each separate step.
        DecimalFormat decimalFormat = new DecimalFormat("###.#####", DecimalFormatSymbols.getInstance(Locale.US));
        decimalFormat.setRoundingMode(RoundingMode.CEILING);

        // Parsed before any row is added; NumberFormatException goes back to PerformCalculation.
        double number = Double.parseDouble(sum);

        // A unit converted to itself shows a factor of 1, the only pair here with no offset.
        if (fromUnit == toUnit) {
            ConvertByMultiply(number, 1, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Celsius") && toUnitSelected.equals("Fahrenheit")) {
            // Celsius to Fahrenheit is shown as number × 9 / 5 + 32. The fourth argument carries
            // the pending + 32 on each row until the last, which shows only the target unit.
            equationList.add(new Equation("1 " + unit[fromUnit], "1 x 9", Vars.commonFunctions.removeZero("5"), " + 32 " + unit[toUnit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(number + "") + " x 9", Vars.commonFunctions.removeZero("5"), " + 32"));
            // Worked example: 100 Celsius gives 900, then 900 / 5 = 180, then 180 + 32 = 212
            // Fahrenheit.
            double e2 = Double.parseDouble(decimalFormat.format(number * 9));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(e2 + ""), Vars.commonFunctions.removeZero("5"), " + 32"));
            double e3 = Double.parseDouble(decimalFormat.format(e2 / 5));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(e3 + ""), "", " + 32"));
            double sol = Double.parseDouble(decimalFormat.format(e3 + 32));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(sol + ""), "", unit[toUnit]));

        } else if (fromUnitSelected.equals("Fahrenheit") && toUnitSelected.equals("Celsius")) {
            // Fahrenheit to Celsius is shown as (number - 32) × 5 / 9. The subtraction comes
            // first, so the offset is removed before scaling.
            equationList.add(new Equation("1 " + unit[fromUnit], "(1 - 32) x 5", Vars.commonFunctions.removeZero("9"), unit[toUnit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], "(" + Vars.commonFunctions.removeZero(number + "") + "  - 32) x 5", Vars.commonFunctions.removeZero("9"), ""));
            // Worked example: 212 Fahrenheit gives 180, then 900, then 900 / 9 = 100 Celsius.
            double e2 = Double.parseDouble(decimalFormat.format(number - 32));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(e2 + "") + " x 5", Vars.commonFunctions.removeZero("9"), ""));
            double e3 = Double.parseDouble(decimalFormat.format(e2 * 5));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(e3 + ""), Vars.commonFunctions.removeZero("9"), ""));
            double sol = Double.parseDouble(decimalFormat.format(e3 / 9));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(sol + ""), "", unit[toUnit]));

        } else if (fromUnitSelected.equals("Celsius") && toUnitSelected.equals("Kelvin")) {
            // Celsius to Kelvin only adds 273.15; that number is joined to the text by plain
            // concatenation instead of removeZero.
            equationList.add(new Equation("1 " + unit[fromUnit], "1 + 273.15", "", unit[toUnit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(number + "") + " + " + 273.15, "", ""));
            // Worked example: 25 Celsius + 273.15 = 298.15 Kelvin.
            double sol = Double.parseDouble(decimalFormat.format(number + 273.15));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(sol + ""), "", unit[toUnit]));

        } else if (fromUnitSelected.equals("Kelvin") && toUnitSelected.equals("Celsius")) {
            // Kelvin to Celsius subtracts the same 273.15 that the branch above adds.
            equationList.add(new Equation("1 " + unit[fromUnit], "1 - 273.15", "", unit[toUnit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(number + "") + " - " + 273.15, "", ""));
            // Worked example: 0 Kelvin - 273.15 = -273.15 Celsius. CEILING rounding moves negative
            // values toward zero.
            double sol = Double.parseDouble(decimalFormat.format(number - 273.15));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(sol + ""), "", unit[toUnit]));

        } else if (fromUnitSelected.equals("Fahrenheit") && toUnitSelected.equals("Kelvin")) {
            // Fahrenheit to Kelvin chains the Fahrenheit-to-Celsius steps and then adds 273.15.
            equationList.add(new Equation("1 " + unit[fromUnit], "(1 - 32) x 5", Vars.commonFunctions.removeZero("9"), "+ 273.15 " + unit[toUnit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], "(" + Vars.commonFunctions.removeZero(number + "") + " - 32) x 5", Vars.commonFunctions.removeZero("9"), "+ 273.15"));
            // Worked example: 32 Fahrenheit gives 0, which stays 0 through × 5 and / 9, then 0 +
            // 273.15 = 273.15 Kelvin.
            double e2 = Double.parseDouble(decimalFormat.format(number - 32));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(e2 + "") + " x 5", Vars.commonFunctions.removeZero("9"), "+ 273.15"));
            double e3 = Double.parseDouble(decimalFormat.format(e2 * 5));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(e3 + ""), Vars.commonFunctions.removeZero("9"), "+ 273.15"));
            double e4 = Double.parseDouble(decimalFormat.format(e3 / 9));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(e4 + ""), "", "+ 273.15 "));
            double sol = Double.parseDouble(decimalFormat.format(e4 + 273.15));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(sol + ""), "", unit[toUnit]));

        } else if (fromUnitSelected.equals("Kelvin") && toUnitSelected.equals("Fahrenheit")) {
            // Kelvin to Fahrenheit is shown as (number - 273.15) × 9 / 5 + 32.
            equationList.add(new Equation("1 " + unit[fromUnit], "(1 - 273.15) x 9", Vars.commonFunctions.removeZero("5"), "+ 32 " + unit[toUnit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], "(" + Vars.commonFunctions.removeZero(number + "") + " - 273.15) x 9", Vars.commonFunctions.removeZero("5"), "+ 32"));
            // Worked example: 273.15 Kelvin gives 0, which stays 0 through × 9 and / 5, then 0 +
            // 32 = 32 Fahrenheit.
            double e2 = Double.parseDouble(decimalFormat.format(number - 273.15));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(e2 + "") + " x 9", Vars.commonFunctions.removeZero("5"), "+ 32"));
            double e3 = Double.parseDouble(decimalFormat.format(e2 * 9));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(e3 + ""), Vars.commonFunctions.removeZero("5"), "+ 32"));
            double e4 = Double.parseDouble(decimalFormat.format(e3 / 5));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(e4 + ""), "", "+ 32"));
            double sol = Double.parseDouble(decimalFormat.format(e4 + 32));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(sol + ""), "", unit[toUnit]));
        }
    }

    /**
     * Converts data rates by matching keys from compare_data_transfer_rate_unit and passing the
     * factor for the pair to ConvertByMultiply or ConvertByDivide.
     */
    private void ConvertDataTransferRateUnit(String input, int FromIndex, int ToIndex) {
        // Labels for the rows; compares gives the key at the same index.
        String[] unitNames = res.getStringArray(R.array.data_transfer_rate_unit);
        String[] compares = res.getStringArray(R.array.compare_data_transfer_rate_unit);
        String CompareFrom = compares[FromIndex];
        String CompareTo = compares[ToIndex];

        // Parsed before any row is added; NumberFormatException goes back to PerformCalculation.
        double inp = Double.parseDouble(input);

        // Pairs come as forward and reverse branches sharing one factor, and the first true
        // condition wins. Factors beyond int, such as 8000000000L, carry an L suffix so the
        // literal compiles as a long before widening to double. Worked examples: 16 Megabit per
        // second / 8 = 2 Megabyte per second; 3 Gibibit per second × 1024 = 3072 Mebibit per
        // second; 1 Bit per second / 8000 = 1.25E-4 Kilobyte per second, left unrounded.
        if (FromIndex == ToIndex)
            ConvertByMultiply(inp, 1, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Bit per second") && CompareTo.equals("Kilobit per second"))
            ConvertByDivide(inp, 1000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Kilobit per second") && CompareTo.equals("Bit per second"))
            ConvertByMultiply(inp, 1000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Bit per second") && CompareTo.equals("Kilobyte per second"))
            ConvertByDivide(inp, 8000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Kilobyte per second") && CompareTo.equals("Bit per second"))
            ConvertByMultiply(inp, 8000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Kilobit per second") && CompareTo.equals("Kilobyte per second"))
            ConvertByDivide(inp, 8, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Kilobyte per second") && CompareTo.equals("Kilobit per second"))
            ConvertByMultiply(inp, 8, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Bit per second") && CompareTo.equals("Kibibit per second"))
            ConvertByDivide(inp, 1024, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Kibibit per second") && CompareTo.equals("Bit per second"))
            ConvertByMultiply(inp, 1024, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Kilobit per second") && CompareTo.equals("Kibibit per second"))
            ConvertByDivide(inp, 1.024, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Kibibit per second") && CompareTo.equals("Kilobit per second"))
            ConvertByMultiply(inp, 1.024, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Kilobyte per second") && CompareTo.equals("Kibibit per second"))
            ConvertByMultiply(inp, 7.812, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Kibibit per second") && CompareTo.equals("Kilobyte per second"))
            ConvertByDivide(inp, 7.812, unitNames[FromIndex], unitNames[ToIndex]);

        else if (CompareFrom.equals("Bit per second") && CompareTo.equals("Megabit per second"))
            ConvertByDivide(inp, 1000000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Megabit per second") && CompareTo.equals("Bit per second"))
            ConvertByMultiply(inp, 1000000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Kilobit per second") && CompareTo.equals("Megabit per second"))
            ConvertByDivide(inp, 1000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Megabit per second") && CompareTo.equals("Kilobit per second"))
            ConvertByMultiply(inp, 1000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Kilobyte per second") && CompareTo.equals("Megabit per second"))
            ConvertByDivide(inp, 125, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Megabit per second") && CompareTo.equals("Kilobyte per second"))
            ConvertByMultiply(inp, 125, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Kibibit per second") && CompareTo.equals("Megabit per second"))
            ConvertByDivide(inp, 976.562, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Megabit per second") && CompareTo.equals("Kibibit per second"))
            ConvertByMultiply(inp, 976.562, unitNames[FromIndex], unitNames[ToIndex]);

        else if (CompareFrom.equals("Bit per second") && CompareTo.equals("Megabyte per second"))
            ConvertByDivide(inp, 8000000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Megabyte per second") && CompareTo.equals("Bit per second"))
            ConvertByMultiply(inp, 8000000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Kilobit per second") && CompareTo.equals("Megabyte per second"))
            ConvertByDivide(inp, 8000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Megabyte per second") && CompareTo.equals("Kilobit per second"))
            ConvertByMultiply(inp, 8000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Kilobyte per second") && CompareTo.equals("Megabyte per second"))
            ConvertByDivide(inp, 1000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Megabyte per second") && CompareTo.equals("Kilobyte per second"))
            ConvertByMultiply(inp, 1000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Kibibit per second") && CompareTo.equals("Megabyte per second"))
            ConvertByDivide(inp, 7812.5, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Megabyte per second") && CompareTo.equals("Kibibit per second"))
            ConvertByMultiply(inp, 7812.5, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Megabit per second") && CompareTo.equals("Megabyte per second"))
            ConvertByDivide(inp, 8, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Megabyte per second") && CompareTo.equals("Megabit per second"))
            ConvertByMultiply(inp, 8, unitNames[FromIndex], unitNames[ToIndex]);

        else if (CompareFrom.equals("Bit per second") && CompareTo.equals("Mebibit per second"))
            ConvertByDivide(inp, 1049000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Mebibit per second") && CompareTo.equals("Bit per second"))
            ConvertByMultiply(inp, 1049000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Kilobit per second") && CompareTo.equals("Mebibit per second"))
            ConvertByDivide(inp, 1048.576, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Mebibit per second") && CompareTo.equals("Kilobit per second"))
            ConvertByMultiply(inp, 1048.576, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Kilobyte per second") && CompareTo.equals("Mebibit per second"))
            ConvertByDivide(inp, 131.072, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Mebibit per second") && CompareTo.equals("Kilobyte per second"))
            ConvertByMultiply(inp, 131.072, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Kibibit per second") && CompareTo.equals("Mebibit per second"))
            ConvertByDivide(inp, 1024, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Mebibit per second") && CompareTo.equals("Kibibit per second"))
            ConvertByMultiply(inp, 1024, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Megabit per second") && CompareTo.equals("Mebibit per second"))
            ConvertByDivide(inp, 1.049, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Mebibit per second") && CompareTo.equals("Megabit per second"))
            ConvertByMultiply(inp, 1.049, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Megabyte per second") && CompareTo.equals("Mebibit per second"))
            ConvertByMultiply(inp, 7.629, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Mebibit per second") && CompareTo.equals("Megabyte per second"))
            ConvertByDivide(inp, 7.629, unitNames[FromIndex], unitNames[ToIndex]);

        else if (CompareFrom.equals("Bit per second") && CompareTo.equals("Gigabit per second"))
            ConvertByDivide(inp, 1000000000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Gigabit per second") && CompareTo.equals("Bit per second"))
            ConvertByMultiply(inp, 1000000000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Kilobit per second") && CompareTo.equals("Gigabit per second"))
            ConvertByDivide(inp, 1000000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Gigabit per second") && CompareTo.equals("Kilobit per second"))
            ConvertByMultiply(inp, 1000000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Kilobyte per second") && CompareTo.equals("Gigabit per second"))
            ConvertByDivide(inp, 125000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Gigabit per second") && CompareTo.equals("Kilobyte per second"))
            ConvertByMultiply(inp, 125000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Kibibit per second") && CompareTo.equals("Gigabit per second"))
            ConvertByDivide(inp, 976562.5, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Gigabit per second") && CompareTo.equals("Kibibit per second"))
            ConvertByMultiply(inp, 976562.5, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Megabit per second") && CompareTo.equals("Gigabit per second"))
            ConvertByDivide(inp, 1000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Gigabit per second") && CompareTo.equals("Megabit per second"))
            ConvertByMultiply(inp, 1000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Megabyte per second") && CompareTo.equals("Gigabit per second"))
            ConvertByDivide(inp, 125, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Gigabit per second") && CompareTo.equals("Megabyte per second"))
            ConvertByMultiply(inp, 125, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Mebibit per second") && CompareTo.equals("Gigabit per second"))
            ConvertByDivide(inp, 953.674, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Gigabit per second") && CompareTo.equals("Mebibit per second"))
            ConvertByMultiply(inp, 953.674, unitNames[FromIndex], unitNames[ToIndex]);

        else if (CompareFrom.equals("Bit per second") && CompareTo.equals("Gigabyte per second"))
            ConvertByDivide(inp, 8000000000L, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Gigabyte per second") && CompareTo.equals("Bit per second"))
            ConvertByMultiply(inp, 8000000000L, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Kilobit per second") && CompareTo.equals("Gigabyte per second"))
            ConvertByDivide(inp, 8000000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Gigabyte per second") && CompareTo.equals("Kilobit per second"))
            ConvertByMultiply(inp, 8000000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Kilobyte per second") && CompareTo.equals("Gigabyte per second"))
            ConvertByDivide(inp, 1000000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Gigabyte per second") && CompareTo.equals("Kilobyte per second"))
            ConvertByMultiply(inp, 1000000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Kibibit per second") && CompareTo.equals("Gigabyte per second"))
            ConvertByDivide(inp, 7812000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Gigabyte per second") && CompareTo.equals("Kibibit per second"))
            ConvertByMultiply(inp, 7812000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Megabit per second") && CompareTo.equals("Gigabyte per second"))
            ConvertByDivide(inp, 8000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Gigabyte per second") && CompareTo.equals("Megabit per second"))
            ConvertByMultiply(inp, 8000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Megabyte per second") && CompareTo.equals("Gigabyte per second"))
            ConvertByDivide(inp, 1000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Gigabyte per second") && CompareTo.equals("Megabyte per second"))
            ConvertByMultiply(inp, 1000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Mebibit per second") && CompareTo.equals("Gigabyte per second"))
            ConvertByDivide(inp, 7629.395, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Gigabyte per second") && CompareTo.equals("Mebibit per second"))
            ConvertByMultiply(inp, 7629.395, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Gigabit per second") && CompareTo.equals("Gigabyte per second"))
            ConvertByDivide(inp, 8, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Gigabyte per second") && CompareTo.equals("Gigabit per second"))
            ConvertByMultiply(inp, 8, unitNames[FromIndex], unitNames[ToIndex]);

        else if (CompareFrom.equals("Bit per second") && CompareTo.equals("Gibibit per second"))
            ConvertByDivide(inp, 1074000000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Gibibit per second") && CompareTo.equals("Bit per second"))
            ConvertByMultiply(inp, 1074000000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Kilobit per second") && CompareTo.equals("Gibibit per second"))
            ConvertByDivide(inp, 1074000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Gibibit per second") && CompareTo.equals("Kilobit per second"))
            ConvertByMultiply(inp, 1074000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Kilobyte per second") && CompareTo.equals("Gibibit per second"))
            ConvertByDivide(inp, 134217.728, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Gibibit per second") && CompareTo.equals("Kilobyte per second"))
            ConvertByMultiply(inp, 134217.728, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Kibibit per second") && CompareTo.equals("Gibibit per second"))
            ConvertByDivide(inp, 1049000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Gibibit per second") && CompareTo.equals("Kibibit per second"))
            ConvertByMultiply(inp, 1049000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Megabit per second") && CompareTo.equals("Gibibit per second"))
            ConvertByDivide(inp, 1073.742, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Gibibit per second") && CompareTo.equals("Megabit per second"))
            ConvertByMultiply(inp, 1073.742, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Megabyte per second") && CompareTo.equals("Gibibit per second"))
            ConvertByDivide(inp, 134.218, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Gibibit per second") && CompareTo.equals("Megabyte per second"))
            ConvertByMultiply(inp, 134.218, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Mebibit per second") && CompareTo.equals("Gibibit per second"))
            ConvertByDivide(inp, 1024, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Gibibit per second") && CompareTo.equals("Mebibit per second"))
            ConvertByMultiply(inp, 1024, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Gigabit per second") && CompareTo.equals("Gibibit per second"))
            ConvertByDivide(inp, 1.074, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Gibibit per second") && CompareTo.equals("Gigabit per second"))
            ConvertByMultiply(inp, 1.074, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Gigabyte per second") && CompareTo.equals("Gibibit per second"))
            ConvertByMultiply(inp, 7.451, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Gibibit per second") && CompareTo.equals("Gigabyte per second"))
            ConvertByDivide(inp, 7.451, unitNames[FromIndex], unitNames[ToIndex]);

        else if (CompareFrom.equals("Bit per second") && CompareTo.equals("Terabit per second"))
            ConvertByDivide(inp, 1000000000000L, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Terabit per second") && CompareTo.equals("Bit per second"))
            ConvertByMultiply(inp, 1000000000000L, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Kilobit per second") && CompareTo.equals("Terabit per second"))
            ConvertByDivide(inp, 1000000000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Terabit per second") && CompareTo.equals("Kilobit per second"))
            ConvertByMultiply(inp, 1000000000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Kilobyte per second") && CompareTo.equals("Terabit per second"))
            ConvertByDivide(inp, 125000000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Terabit per second") && CompareTo.equals("Kilobyte per second"))
            ConvertByMultiply(inp, 125000000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Kibibit per second") && CompareTo.equals("Terabit per second"))
            ConvertByDivide(inp, 976600000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Terabit per second") && CompareTo.equals("Kibibit per second"))
            ConvertByMultiply(inp, 976600000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Megabit per second") && CompareTo.equals("Terabit per second"))
            ConvertByDivide(inp, 1000000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Terabit per second") && CompareTo.equals("Megabit per second"))
            ConvertByMultiply(inp, 1000000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Megabyte per second") && CompareTo.equals("Terabit per second"))
            ConvertByDivide(inp, 125000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Terabit per second") && CompareTo.equals("Megabyte per second"))
            ConvertByMultiply(inp, 125000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Mebibit per second") && CompareTo.equals("Terabit per second"))
            ConvertByDivide(inp, 953674.316, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Terabit per second") && CompareTo.equals("Mebibit per second"))
            ConvertByMultiply(inp, 953674.316, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Gigabit per second") && CompareTo.equals("Terabit per second"))
            ConvertByDivide(inp, 1000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Terabit per second") && CompareTo.equals("Gigabit per second"))
            ConvertByMultiply(inp, 1000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Gigabyte per second") && CompareTo.equals("Terabit per second"))
            ConvertByDivide(inp, 125, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Terabit per second") && CompareTo.equals("Gigabyte per second"))
            ConvertByMultiply(inp, 125, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Gibibit per second") && CompareTo.equals("Terabit per second"))
            ConvertByDivide(inp, 931.323, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Terabit per second") && CompareTo.equals("Gibibit per second"))
            ConvertByMultiply(inp, 931.323, unitNames[FromIndex], unitNames[ToIndex]);

        else if (CompareFrom.equals("Bit per second") && CompareTo.equals("Terabyte per second"))
            ConvertByDivide(inp, 8000000000000L, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Terabyte per second") && CompareTo.equals("Bit per second"))
            ConvertByMultiply(inp, 8000000000000L, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Kilobit per second") && CompareTo.equals("Terabyte per second"))
            ConvertByDivide(inp, 8000000000L, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Terabyte per second") && CompareTo.equals("Kilobit per second"))
            ConvertByMultiply(inp, 8000000000L, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Kilobyte per second") && CompareTo.equals("Terabyte per second"))
            ConvertByDivide(inp, 1000000000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Terabyte per second") && CompareTo.equals("Kilobyte per second"))
            ConvertByMultiply(inp, 1000000000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Kibibit per second") && CompareTo.equals("Terabyte per second"))
            ConvertByDivide(inp, 7812000000L, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Terabyte per second") && CompareTo.equals("Kibibit per second"))
            ConvertByMultiply(inp, 7812000000L, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Megabit per second") && CompareTo.equals("Terabyte per second"))
            ConvertByDivide(inp, 8000000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Terabyte per second") && CompareTo.equals("Megabit per second"))
            ConvertByMultiply(inp, 8000000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Megabyte per second") && CompareTo.equals("Terabyte per second"))
            ConvertByDivide(inp, 1000000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Terabyte per second") && CompareTo.equals("Megabyte per second"))
            ConvertByMultiply(inp, 1000000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Mebibit per second") && CompareTo.equals("Terabyte per second"))
            ConvertByDivide(inp, 7629000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Terabyte per second") && CompareTo.equals("Mebibit per second"))
            ConvertByMultiply(inp, 7629000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Gigabit per second") && CompareTo.equals("Terabyte per second"))
            ConvertByDivide(inp, 8000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Terabyte per second") && CompareTo.equals("Gigabit per second"))
            ConvertByMultiply(inp, 8000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Gigabyte per second") && CompareTo.equals("Terabyte per second"))
            ConvertByDivide(inp, 1000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Terabyte per second") && CompareTo.equals("Gigabyte per second"))
            ConvertByMultiply(inp, 1000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Gibibit per second") && CompareTo.equals("Terabyte per second"))
            ConvertByDivide(inp, 7450.581, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Terabyte per second") && CompareTo.equals("Gibibit per second"))
            ConvertByMultiply(inp, 7450.581, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Terabit per second") && CompareTo.equals("Terabyte per second"))
            ConvertByDivide(inp, 8, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Terabyte per second") && CompareTo.equals("Terabit per second"))
            ConvertByMultiply(inp, 8, unitNames[FromIndex], unitNames[ToIndex]);

        else if (CompareFrom.equals("Bit per second") && CompareTo.equals("Tebibit per second"))
            ConvertByDivide(inp, 1100000000000L, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Tebibit per second") && CompareTo.equals("Bit per second"))
            ConvertByMultiply(inp, 1100000000000L, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Kilobit per second") && CompareTo.equals("Tebibit per second"))
            ConvertByDivide(inp, 1100000000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Tebibit per second") && CompareTo.equals("Kilobit per second"))
            ConvertByMultiply(inp, 1100000000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Kilobyte per second") && CompareTo.equals("Tebibit per second"))
            ConvertByDivide(inp, 137400000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Tebibit per second") && CompareTo.equals("Kilobyte per second"))
            ConvertByMultiply(inp, 137400000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Kibibit per second") && CompareTo.equals("Tebibit per second"))
            ConvertByDivide(inp, 1074000000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Tebibit per second") && CompareTo.equals("Kibibit per second"))
            ConvertByMultiply(inp, 1074000000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Megabit per second") && CompareTo.equals("Tebibit per second"))
            ConvertByDivide(inp, 1100000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Tebibit per second") && CompareTo.equals("Megabit per second"))
            ConvertByMultiply(inp, 1100000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Megabyte per second") && CompareTo.equals("Tebibit per second"))
            ConvertByDivide(inp, 137438.953, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Tebibit per second") && CompareTo.equals("Megabyte per second"))
            ConvertByMultiply(inp, 137438.953, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Mebibit per second") && CompareTo.equals("Tebibit per second"))
            ConvertByDivide(inp, 1049000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Tebibit per second") && CompareTo.equals("Mebibit per second"))
            ConvertByMultiply(inp, 1049000, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Gigabit per second") && CompareTo.equals("Tebibit per second"))
            ConvertByDivide(inp, 1099.512, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Tebibit per second") && CompareTo.equals("Gigabit per second"))
            ConvertByMultiply(inp, 1099.512, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Gigabyte per second") && CompareTo.equals("Tebibit per second"))
            ConvertByDivide(inp, 137.439, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Tebibit per second") && CompareTo.equals("Gigabyte per second"))
            ConvertByMultiply(inp, 137.439, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Gibibit per second") && CompareTo.equals("Tebibit per second"))
            ConvertByDivide(inp, 1024, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Tebibit per second") && CompareTo.equals("Gibibit per second"))
            ConvertByMultiply(inp, 1024, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Terabit per second") && CompareTo.equals("Tebibit per second"))
            ConvertByDivide(inp, 1.1, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Tebibit per second") && CompareTo.equals("Terabit per second"))
            ConvertByMultiply(inp, 1.1, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Terabyte per second") && CompareTo.equals("Tebibit per second"))
            ConvertByMultiply(inp, 7.276, unitNames[FromIndex], unitNames[ToIndex]);
        else if (CompareFrom.equals("Tebibit per second") && CompareTo.equals("Terabyte per second"))
            ConvertByDivide(inp, 7.276, unitNames[FromIndex], unitNames[ToIndex]);

    }

    /**
     * Picks the conversion factor for the selected pair of energy units and
     * delegates the arithmetic to ConvertByMultiply or ConvertByDivide.
     */
    private void ConvertEnergyUnit(String OldData, int OldIndex, int NewIndex) {
        // Labels for the rows; CompareEnergyUnit gives the key at the same index.
        String[] EnergyUnit = res.getStringArray(R.array.energy_unit);
        String[] CompareEnergyUnit = res.getStringArray(R.array.compare_energy_unit);
        String Type1 = CompareEnergyUnit[OldIndex], Type2 = CompareEnergyUnit[NewIndex];
        // Parsed before any row is added; NumberFormatException goes back to PerformCalculation.
        double ConvertedResult = Double.parseDouble(OldData);
        if (OldIndex == NewIndex)
            ConvertByMultiply(ConvertedResult, 1, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        else if (Type1.equals("Joule") && Type2.equals("Kilojoule")) {
            // Worked example: 2500 Joule / 1000 = 2.5 Kilojoule.
            ConvertByDivide(ConvertedResult, 1000, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilojoule") && Type2.equals("Joule")) {
            ConvertByMultiply(ConvertedResult, 1000, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Joule") && Type2.equals("Gram calorie")) {
            // Worked example: 1 Joule / 4.184 = 0.2390057..., rounded up to 0.23901 Gram calorie.
            ConvertByDivide(ConvertedResult, 4.184, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Gram calorie") && Type2.equals("Joule")) {
            // Worked example: 1 Gram calorie × 4.184 = 4.184 Joule.
            ConvertByMultiply(ConvertedResult, 4.184, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilojoule") && Type2.equals("Gram calorie")) {
            ConvertByMultiply(ConvertedResult, 239.006, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Gram calorie") && Type2.equals("Kilojoule")) {
            ConvertByDivide(ConvertedResult, 239.006, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Joule") && Type2.equals("Kilocalorie")) {
            ConvertByDivide(ConvertedResult, 4184, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilocalorie") && Type2.equals("Joule")) {
            // Worked example: 2 Kilocalorie × 4184 = 8368 Joule.
            ConvertByMultiply(ConvertedResult, 4184, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilojoule") && Type2.equals("Kilocalorie")) {
            ConvertByDivide(ConvertedResult, 4.184, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilocalorie") && Type2.equals("Kilojoule")) {
            ConvertByMultiply(ConvertedResult, 4.184, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Gram calorie") && Type2.equals("Kilocalorie")) {
            ConvertByDivide(ConvertedResult, 1000, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilocalorie") && Type2.equals("Gram calorie")) {
            ConvertByMultiply(ConvertedResult, 1000, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Joule") && Type2.equals("Watt hour")) {
            // Worked example: 7200 Joule / 3600 = 2 Watt hour.
            ConvertByDivide(ConvertedResult, 3600, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Watt hour") && Type2.equals("Joule")) {
            ConvertByMultiply(ConvertedResult, 3600, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilojoule") && Type2.equals("Watt hour")) {
            // Worked example: 1 Kilojoule / 3.6 = 0.2777..., rounded up to 0.27778 Watt hour.
            ConvertByDivide(ConvertedResult, 3.6, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Watt hour") && Type2.equals("Kilojoule")) {
            ConvertByMultiply(ConvertedResult, 3.6, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Gram calorie") && Type2.equals("Watt hour")) {
            ConvertByDivide(ConvertedResult, 860.421, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Watt hour") && Type2.equals("Gram calorie")) {
            ConvertByMultiply(ConvertedResult, 860.421, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilocalorie") && Type2.equals("Watt hour")) {
            ConvertByMultiply(ConvertedResult, 1.162, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Watt hour") && Type2.equals("Kilocalorie")) {
            ConvertByDivide(ConvertedResult, 1.162, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Joule") && Type2.equals("Kilowatt hour")) {
            // Worked example: 1 Joule / 3600000 is about 2.78E-7, so it reaches the rows unrounded
            // in E notation.
            ConvertByDivide(ConvertedResult, 3600000, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilowatt hour") && Type2.equals("Joule")) {
            // Worked example: 1 Kilowatt hour × 3600000 = 3600000 Joule, just below the 10^7 mark
            // where Double.toString switches to E notation.
            ConvertByMultiply(ConvertedResult, 3600000, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilojoule") && Type2.equals("Kilowatt hour")) {
            ConvertByDivide(ConvertedResult, 3600, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilowatt hour") && Type2.equals("Kilojoule")) {
            // Worked example: 2 Kilowatt hour × 3600 = 7200 Kilojoule.
            ConvertByMultiply(ConvertedResult, 3600, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Gram calorie") && Type2.equals("Kilowatt hour")) {
            ConvertByDivide(ConvertedResult, 860420.65, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilowatt hour") && Type2.equals("Gram calorie")) {
            ConvertByMultiply(ConvertedResult, 860420.65, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilocalorie") && Type2.equals("Kilowatt hour")) {
            ConvertByDivide(ConvertedResult, 860.421, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilowatt hour") && Type2.equals("Kilocalorie")) {
            ConvertByMultiply(ConvertedResult, 860.421, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Watt hour") && Type2.equals("Kilowatt hour")) {
            // Worked example: 2500 Watt hour / 1000 = 2.5 Kilowatt hour.
            ConvertByDivide(ConvertedResult, 1000, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilowatt hour") && Type2.equals("Watt hour")) {
            ConvertByMultiply(ConvertedResult, 1000, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Joule") && Type2.equals("Electronvolt")) {
            // 6.242e+18 is a double literal. 1 Joule gives 6.242E18 Electronvolt, and
            // DecimalFormat writes all its integer digits before the value is parsed back.
            ConvertByMultiply(ConvertedResult, 6.242e+18, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Electronvolt") && Type2.equals("Joule")) {
            // Worked example: 1 Electronvolt / 6.242e+18 is about 1.6E-19. Its text contains E, so
            // ConvertByDivide keeps it instead of rounding it up to 0.00001.
            ConvertByDivide(ConvertedResult, 6.242e+18, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilojoule") && Type2.equals("Electronvolt")) {
            ConvertByMultiply(ConvertedResult, 6.242e+21, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Electronvolt") && Type2.equals("Kilojoule")) {
            ConvertByDivide(ConvertedResult, 6.242e+21, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Gram calorie") && Type2.equals("Electronvolt")) {
            ConvertByMultiply(ConvertedResult, 2.611e+19, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Electronvolt") && Type2.equals("Gram calorie")) {
            ConvertByDivide(ConvertedResult, 2.611e+19, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilocalorie") && Type2.equals("Electronvolt")) {
            ConvertByMultiply(ConvertedResult, 2.611e+22, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Electronvolt") && Type2.equals("Kilocalorie")) {
            ConvertByDivide(ConvertedResult, 2.611e+22, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Watt hour") && Type2.equals("Electronvolt")) {
            ConvertByMultiply(ConvertedResult, 2.247e+22, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Electronvolt") && Type2.equals("Watt hour")) {
            ConvertByDivide(ConvertedResult, 2.247e+22, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilowatt hour") && Type2.equals("Electronvolt")) {
            ConvertByMultiply(ConvertedResult, 2.247e+25, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Electronvolt") && Type2.equals("Kilowatt hour")) {
            ConvertByDivide(ConvertedResult, 2.247e+25, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Joule") && Type2.equals("British thermal unit")) {
            // Worked example: 1 Joule / 1055.056 is about 9.48E-4, below 10^-3, so it is shown
            // unrounded.
            ConvertByDivide(ConvertedResult, 1055.056, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("British thermal unit") && Type2.equals("Joule")) {
            // Worked example: 1 British thermal unit × 1055.056 = 1055.056 Joule.
            ConvertByMultiply(ConvertedResult, 1055.056, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilojoule") && Type2.equals("British thermal unit")) {
            ConvertByDivide(ConvertedResult, 1.055, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("British thermal unit") && Type2.equals("Kilojoule")) {
            ConvertByMultiply(ConvertedResult, 1.055, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Gram calorie") && Type2.equals("British thermal unit")) {
            ConvertByDivide(ConvertedResult, 252.164, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("British thermal unit") && Type2.equals("Gram calorie")) {
            ConvertByMultiply(ConvertedResult, 252.164, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilocalorie") && Type2.equals("British thermal unit")) {
            ConvertByMultiply(ConvertedResult, 3.966, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("British thermal unit") && Type2.equals("Kilocalorie")) {
            ConvertByDivide(ConvertedResult, 3.966, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Watt hour") && Type2.equals("British thermal unit")) {
            ConvertByMultiply(ConvertedResult, 3.412, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("British thermal unit") && Type2.equals("Watt hour")) {
            ConvertByDivide(ConvertedResult, 3.412, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilowatt hour") && Type2.equals("British thermal unit")) {
            // Worked example: 1 Kilowatt hour × 3412.142 = 3412.142 British thermal unit.
            ConvertByMultiply(ConvertedResult, 3412.142, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("British thermal unit") && Type2.equals("Kilowatt hour")) {
            ConvertByDivide(ConvertedResult, 3412.142, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Electronvolt") && Type2.equals("British thermal unit")) {
            ConvertByDivide(ConvertedResult, 6.585e+21, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("British thermal unit") && Type2.equals("Electronvolt")) {
            ConvertByMultiply(ConvertedResult, 6.585e+21, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Joule") && Type2.equals("US therm")) {
            // 105500000 fits in int but is above 10^7, so the divisor row receives its text as
            // 1.055E8.
            ConvertByDivide(ConvertedResult, 105500000, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("US therm") && Type2.equals("Joule")) {
            ConvertByMultiply(ConvertedResult, 105500000, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilojoule") && Type2.equals("US therm")) {
            ConvertByDivide(ConvertedResult, 105480.4, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("US therm") && Type2.equals("Kilojoule")) {
            ConvertByMultiply(ConvertedResult, 105480.4, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Gram calorie") && Type2.equals("US therm")) {
            ConvertByDivide(ConvertedResult, 25210000, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("US therm") && Type2.equals("Gram calorie")) {
            ConvertByMultiply(ConvertedResult, 25210000, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilocalorie") && Type2.equals("US therm")) {
            ConvertByDivide(ConvertedResult, 25210.421, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("US therm") && Type2.equals("Kilocalorie")) {
            ConvertByMultiply(ConvertedResult, 25210.421, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Watt hour") && Type2.equals("US therm")) {
            ConvertByDivide(ConvertedResult, 29300.111, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("US therm") && Type2.equals("Watt hour")) {
            ConvertByMultiply(ConvertedResult, 29300.111, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilowatt hour") && Type2.equals("US therm")) {
            ConvertByDivide(ConvertedResult, 29.3, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("US therm") && Type2.equals("Kilowatt hour")) {
            // Worked example: 2 US therm × 29.3 = 58.6 Kilowatt hour.
            ConvertByMultiply(ConvertedResult, 29.3, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Electronvolt") && Type2.equals("US therm")) {
            ConvertByDivide(ConvertedResult, 6.584e+26, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("US therm") && Type2.equals("Electronvolt")) {
            ConvertByMultiply(ConvertedResult, 6.584e+26, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("British thermal unit") && Type2.equals("US therm")) {
            ConvertByDivide(ConvertedResult, 99976.129, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("US therm") && Type2.equals("British thermal unit")) {
            ConvertByMultiply(ConvertedResult, 99976.129, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Joule") && Type2.equals("Foot-pound")) {
            // Worked example: 1 Joule / 1.356 = 0.737463..., rounded up to 0.73747 Foot-pound.
            ConvertByDivide(ConvertedResult, 1.356, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Foot-pound") && Type2.equals("Joule")) {
            ConvertByMultiply(ConvertedResult, 1.356, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilojoule") && Type2.equals("Foot-pound")) {
            // Worked example: 1 Kilojoule × 737.562 = 737.562 Foot-pound.
            ConvertByMultiply(ConvertedResult, 737.562, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Foot-pound") && Type2.equals("Kilojoule")) {
            ConvertByDivide(ConvertedResult, 737.562, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Gram calorie") && Type2.equals("Foot-pound")) {
            ConvertByMultiply(ConvertedResult, 3.086, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Foot-pound") && Type2.equals("Gram calorie")) {
            ConvertByDivide(ConvertedResult, 3.086, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilocalorie") && Type2.equals("Foot-pound")) {
            ConvertByMultiply(ConvertedResult, 3085.96, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Foot-pound") && Type2.equals("Kilocalorie")) {
            ConvertByDivide(ConvertedResult, 3085.96, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Watt hour") && Type2.equals("Foot-pound")) {
            ConvertByMultiply(ConvertedResult, 2655.224, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Foot-pound") && Type2.equals("Watt hour")) {
            ConvertByDivide(ConvertedResult, 2655.224, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilowatt hour") && Type2.equals("Foot-pound")) {
            ConvertByMultiply(ConvertedResult, 2655000, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Foot-pound") && Type2.equals("Kilowatt hour")) {
            ConvertByDivide(ConvertedResult, 2655000, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Electronvolt") && Type2.equals("Foot-pound")) {
            ConvertByDivide(ConvertedResult, 8.462e+18, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Foot-pound") && Type2.equals("Electronvolt")) {
            ConvertByMultiply(ConvertedResult, 8.462e+18, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("British thermal unit") && Type2.equals("Foot-pound")) {
            // Worked example: 1 British thermal unit × 778.169 = 778.169 Foot-pound.
            ConvertByMultiply(ConvertedResult, 778.169, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Foot-pound") && Type2.equals("British thermal unit")) {
            ConvertByDivide(ConvertedResult, 778.169, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("US therm") && Type2.equals("Foot-pound")) {
            // Worked example: 1 US therm × 77800000 = 7.78E7 Foot-pound, which prints in E
            // notation because it is at least 10^7.
            ConvertByMultiply(ConvertedResult, 77800000, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Foot-pound") && Type2.equals("US therm")) {
            ConvertByDivide(ConvertedResult, 77800000, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        }
    }

    /**
     * Converts fuel economy. The three ratio pairs use a plain factor, while each pair involving
     * Liter per 100 kilometers uses a reciprocal and builds its rows here.
     */
    private void ConvertFuelEconomyUnit(String number, int from_unit_pos, int to_unit_pos) {
        // Labels for the factor branches; the reciprocal branches use fixed short labels instead.
        String[] fuel_economy_unit = res.getStringArray(R.array.fuel_economy_unit);
        String[] compare_fuel_economy_unit = res.getStringArray(R.array.compare_fuel_economy_unit);

        String from_unit = compare_fuel_economy_unit[from_unit_pos];
        String to_unit = compare_fuel_economy_unit[to_unit_pos];

        // Used only by the reciprocal branches; the factor branches round inside ConvertByMultiply
        // and ConvertByDivide.
        DecimalFormat decimalFormat = new DecimalFormat("###.#####", DecimalFormatSymbols.getInstance(Locale.US));
        decimalFormat.setRoundingMode(RoundingMode.CEILING);

        // parseDouble throws NumberFormatException on non-numeric input; PerformCalculation
        // catches it.
        double value = Double.parseDouble(number);

        // A unit converted to itself shows a factor of 1.
        if (from_unit_pos == to_unit_pos) {
            ConvertByMultiply(value, 1d, fuel_economy_unit[from_unit_pos], fuel_economy_unit[to_unit_pos]);
        } else {
            if (from_unit.equals("US Miles per gallon") && to_unit.equals("Miles per gallon (Imperial)")) {
                // Worked example: 1 US Miles per gallon × 1.201 = 1.201 Miles per gallon
                // (Imperial).
                ConvertByMultiply(value, 1.201, fuel_economy_unit[from_unit_pos], fuel_economy_unit[to_unit_pos]);
            } else if (from_unit.equals("Miles per gallon (Imperial)") && to_unit.equals("US Miles per gallon")) {
                ConvertByDivide(value, 1.201, fuel_economy_unit[from_unit_pos], fuel_economy_unit[to_unit_pos]);
            } else if (from_unit.equals("US Miles per gallon") && to_unit.equals("Kilometer per litre")) {
                // US Miles per gallon to Kilometer per litre divides by 2.352, and the reverse
                // branch multiplies by it.
                ConvertByDivide(value, 2.352, fuel_economy_unit[from_unit_pos], fuel_economy_unit[to_unit_pos]);
            } else if (from_unit.equals("Kilometer per litre") && to_unit.equals("US Miles per gallon")) {
                ConvertByMultiply(value, 2.352, fuel_economy_unit[from_unit_pos], fuel_economy_unit[to_unit_pos]);
            } else if (from_unit.equals("Miles per gallon (Imperial)") && to_unit.equals("Kilometer per litre")) {
                // Miles per gallon (Imperial) to Kilometer per litre divides by 2.825, and the
                // reverse branch multiplies by it.
                ConvertByDivide(value, 2.825, fuel_economy_unit[from_unit_pos], fuel_economy_unit[to_unit_pos]);
            } else if (from_unit.equals("Kilometer per litre") && to_unit.equals("Miles per gallon (Imperial)")) {
                ConvertByMultiply(value, 2.825, fuel_economy_unit[from_unit_pos], fuel_economy_unit[to_unit_pos]);
            }
            else if (from_unit.equals("US Miles per gallon") && to_unit.equals("Liter per 100 kilometers")) {
                // The result is inversely proportional to the input, so one expression serves both
                // directions: applying 235.215 / x twice returns x. Doubling the input halves the
                // output.
                double answer = 235.215 / value;
                // Row labels here are fixed texts such as US mpg and L/100 km, not entries of
                // fuel_economy_unit. The constant and the input take the second and third
                // arguments, where ConvertByDivide puts number and divisor.
                equationList.add(new Equation("1 US mpg", Vars.commonFunctions.removeZero("" + 235.215), "1", "L/100 km"));
                equationList.add(new Equation(Vars.commonFunctions.removeZero(value + "") + " US mpg", Vars.commonFunctions.removeZero("" + 235.215), Vars.commonFunctions.removeZero(value + ""), "L/100 km"));
                // An input of 0 makes answer infinite. DecimalFormat writes that as a symbol
                // Double.parseDouble rejects, so the NumberFormatException ends the run in
                // PerformCalculation after two rows were added.
                Double d = Double.parseDouble(decimalFormat.format(answer));
                equationList.add(new Equation(Vars.commonFunctions.removeZero(value + "") + " US mpg", Vars.commonFunctions.removeZero(d + ""), "", "L/100 km"));
            } else if (from_unit.equals("Liter per 100 kilometers") && to_unit.equals("US Miles per gallon")) {
                // Same constant and expression as the branch above, since this reciprocal is its
                // own inverse.
                double answer = 235.215 / value;
                equationList.add(new Equation("1 L/100 km", Vars.commonFunctions.removeZero("" + 235.215), "1", "US mpg"));
                equationList.add(new Equation(Vars.commonFunctions.removeZero(value + "") + " L/100 km", Vars.commonFunctions.removeZero("" + 235.215), Vars.commonFunctions.removeZero(value + ""), "US mpg"));
                Double d = Double.parseDouble(decimalFormat.format(answer));
                equationList.add(new Equation(Vars.commonFunctions.removeZero(value + "") + " L/100 km", Vars.commonFunctions.removeZero(d + ""), "", "US mpg"));
            } else if (from_unit.equals("Miles per gallon (Imperial)") && to_unit.equals("Liter per 100 kilometers")) {
                // 282.481 / x for the Imperial gallon; it is likewise its own inverse.
                double answer = 282.481 / value;
                equationList.add(new Equation("1 I mpg", Vars.commonFunctions.removeZero("" + 282.481), "1", "L/100 km"));
                equationList.add(new Equation(Vars.commonFunctions.removeZero(value + "") + " I mpg", Vars.commonFunctions.removeZero("" + 282.481), Vars.commonFunctions.removeZero(value + ""), "L/100 km"));
                Double d = Double.parseDouble(decimalFormat.format(answer));
                equationList.add(new Equation(Vars.commonFunctions.removeZero(value + "") + " I mpg", Vars.commonFunctions.removeZero(d + ""), "", "L/100 km"));
            } else if (from_unit.equals("Liter per 100 kilometers") && to_unit.equals("Miles per gallon (Imperial)")) {
                double answer = 282.481 / value;
                equationList.add(new Equation("1 L/100 km", Vars.commonFunctions.removeZero("" + 282.481), "1", "I mpg"));
                equationList.add(new Equation(Vars.commonFunctions.removeZero(value + "") + " L/100 km", Vars.commonFunctions.removeZero("" + 282.481), Vars.commonFunctions.removeZero(value + ""), "I mpg"));
                Double d = Double.parseDouble(decimalFormat.format(answer));
                equationList.add(new Equation(Vars.commonFunctions.removeZero(value + "") + " L/100 km", Vars.commonFunctions.removeZero(d + ""), "", "I mpg"));
            } else if (from_unit.equals("Kilometer per litre") && to_unit.equals("Liter per 100 kilometers")) {
                // Worked example: 20 Kilometer per litre gives 100.0 / 20 = 5 Liter per 100
                // kilometers, and 5 converts back to 20.
                double answer = 100.0 / value;
                equationList.add(new Equation("1 km/L", Vars.commonFunctions.removeZero("" + 100.0), "1", "L/100 km"));
                equationList.add(new Equation(Vars.commonFunctions.removeZero(value + "") + " km/L", Vars.commonFunctions.removeZero("" + 100.0), Vars.commonFunctions.removeZero(value + ""), "L/100 km"));
                Double d = Double.parseDouble(decimalFormat.format(answer));
                equationList.add(new Equation(Vars.commonFunctions.removeZero(value + "") + " km/L", Vars.commonFunctions.removeZero(d + ""), "", "L/100 km"));
            } else if (from_unit.equals("Liter per 100 kilometers") && to_unit.equals("Kilometer per litre")) {
                // Same expression as the branch above; 100 / x maps Liter per 100 kilometers back
                // to Kilometer per litre.
                double answer = 100.0 / value;
                equationList.add(new Equation("1 L/100 km", Vars.commonFunctions.removeZero("" + 100.0), "1", "km/L"));
                equationList.add(new Equation(Vars.commonFunctions.removeZero(value + "") + " L/100 km", Vars.commonFunctions.removeZero("" + 100.0), Vars.commonFunctions.removeZero(value + ""), "km/L"));
                Double d = Double.parseDouble(decimalFormat.format(answer));
                equationList.add(new Equation(Vars.commonFunctions.removeZero(value + "") + " L/100 km", Vars.commonFunctions.removeZero(d + ""), "", "km/L"));
            }
        }
    }

    /**
     * Converts storage sizes by position alone, with no key array. multiply[i] is the number of
     * entry i - 1 units in one entry i unit, so digital_storage_unit must follow that order.
     */
    private void ConvertDigitalStorageUnit(String number, int from_unit_pos, int to_unit_pos) {
        String[] digital_storage_unit = res.getStringArray(R.array.digital_storage_unit);


        // Parsed before any row is added; NumberFormatException goes back to PerformCalculation.
        double value = Double.parseDouble(number);

        // multiply[0] is never read, because the loops only use indexes above the lower position;
        // positions 0 to 9 are covered.
        double[] multiply = new double[]{1, 8, 1024, 1024, 1024, 1024, 1024, 1024, 1024, 1024};

        // From a higher or equal position, the product of multiply[to + 1] through multiply[from]
        // is applied as a factor. Worked example: positions 2 to 0 give 1024 × 8 = 8192, so 3
        // becomes 24576.
        if (from_unit_pos >= to_unit_pos) {
            double multiplicationFactor = 1;
            for (int i = from_unit_pos; i > to_unit_pos; i--) {
                multiplicationFactor = multiplicationFactor * multiply[i];
            }
            ConvertByMultiply(value, multiplicationFactor, digital_storage_unit[from_unit_pos], digital_storage_unit[to_unit_pos]);
        } else if (from_unit_pos < to_unit_pos) {
            double multiplicationFactor = 1;
            // To a higher position, the product of multiply[from + 1] through multiply[to] becomes
            // a divisor. Worked example: positions 0 to 2 divide by 8 × 1024 = 8192, so 16384
            // becomes 2.
            for (int i = from_unit_pos + 1; i <= to_unit_pos; i++) {
                multiplicationFactor = multiplicationFactor * multiply[i];
            }
            ConvertByDivide(value, multiplicationFactor, digital_storage_unit[from_unit_pos], digital_storage_unit[to_unit_pos]);
        }
    }

    /**
     * Shared by most Convert methods for single-factor conversions. It computes number × factor
     * and appends the rows to equationList, which must already point at the current run's list.
     */
    private void ConvertByMultiply(double number, double multiplicationFactor, String from, String to) {

        // Adds three equation rows: the factor for one unit, the multiplication, and the rounded result
        DecimalFormat decimalFormat = new DecimalFormat("###.#####", DecimalFormatSymbols.getInstance(Locale.US));
        // CEILING rounds toward positive infinity at the fifth decimal: 2.0000001 becomes 2.00001,
        // and -1.234567 becomes -1.23456.
        decimalFormat.setRoundingMode(RoundingMode.CEILING);
        double answer = number * multiplicationFactor;

        // The third argument stays empty on these rows; ConvertByDivide puts its divisor there
        // instead.
        equationList.add(new Equation("1 " + from, Vars.commonFunctions.removeZero(multiplicationFactor + ""), "", to));
        equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + from, Vars.commonFunctions.removeZero(number + "") + " x " + Vars.commonFunctions.removeZero(multiplicationFactor + ""), "", to));
        // Formatting and parsing turn the product into its rounded double. Locale.US keeps a dot
        // that parseDouble reads, and the pattern has no grouping or leading zero, so 0.5 comes
        // out as .5, which still parses. An infinite product formats as a symbol, and the
        // resulting NumberFormatException ends the run.
        Double d = Double.parseDouble(decimalFormat.format(answer));
        // d + "" uses Double.toString, which switches to E notation from 10^7 up, so a result such
        // as 1.0E12 reaches removeZero in that form.
        equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + from, Vars.commonFunctions.removeZero(d + ""), "", to));
    }

    /**
     * A divisor of 0 gives Infinity or NaN rather than throwing an exception.
     */
    private void ConvertByDivide(double number, double divisor, String from, String to) {

        // Adds three equation rows: one unit over the factor, the division, and the result
        DecimalFormat decimalFormat = new DecimalFormat("###.#####", DecimalFormatSymbols.getInstance(Locale.US));
        decimalFormat.setRoundingMode(RoundingMode.CEILING);
        // The quotient is computed before any rounding decision.
        double answer = number / divisor;

        // The divisor sits in the third argument with 1 as the second, the layout the other
        // fraction rows in this class also use.
        equationList.add(new Equation("1 " + from, "1", Vars.commonFunctions.removeZero(divisor + ""), to));
        equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + from, Vars.commonFunctions.removeZero(number + ""), Vars.commonFunctions.removeZero(divisor + ""), to));

        // Double.toString writes magnitudes below 10^-3 or from 10^7 up with an E, and such
        // results skip rounding; otherwise CEILING would turn 1.0E-6 into 0.00001. Infinity has no
        // E, so it reaches the formatter, whose infinity symbol parseDouble rejects.
        if (!(answer+"").contains("E")) {
            String rounded = decimalFormat.format(answer);
            Log.e("Round Value ", rounded+"");
            // After this the answer keeps at most five decimals, rounded up.
            answer = Double.parseDouble(rounded);
        }

        // answer + "" may still be E-notation text when rounding was skipped, as with 1.0E-6.
        equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + from, Vars.commonFunctions.removeZero(answer + ""), "", to));
    }

    /**
     * Calls Window.setFlags with 5 as both the flags and the mask, which sets exactly the flag
     * bits in 5 and clears none. It needs getActivity() to be non-null, as it is while
     * onCreateView runs.
     */
    private void PreventKeyboard() {
        getActivity().getWindow().setFlags(5, 5);
    }

    private void Clear() {

    }



}
