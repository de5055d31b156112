/*
 * Runs a calculator that is driven only by on-screen buttons. Each key press edits the expression
 * in txtNumber at the cursor, and after every press onClick evaluates the whole expression with
 * javaluator's DoubleEvaluator to show a live preview in txtResult. The equals key moves a valid
 * preview into the input and sets isSubmitEqual, which decides whether the next key continues that
 * result or starts a new expression. Clear plays a pop animation over the display before emptying
 * both fields. Building the view also replaces the shared Vars.progressBar and
 * Vars.commonFunctions objects.
 */
package com.brarilor.hitechcalculator.Fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fathzer.soft.javaluator.DoubleEvaluator;
import com.brarilor.hitechcalculator.CommonFunctions;
import com.brarilor.hitechcalculator.PopupAnimation.PopField;
import com.brarilor.hitechcalculator.R;
import com.brarilor.hitechcalculator.Vars;
import com.brarilor.hitechcalculator.Views.ProgressBar;

public class BasicCalculationFragment extends Fragment implements View.OnClickListener {

    private View rootView;
    private TextView tvZero, tvOne, tvTwo, tvThree, tvFour, tvFive, tvSix, tvSeven, tvEight, tvNine,
            tvDot, tvEqual, tvDelete, tvClear;
    private TextView tvMinus, tvPlus, tvMultiply, tvDivide;
    private EditText txtNumber, txtResult;
    private LinearLayout llTop, llAnimation;
    /**
     * Set by a successful equals and cleared by the next AddChar call. While it is set, an
     * operator key appends to the result and any other key replaces it, so "12" then "+" gives
     * "12+", but "12" then "3" gives "3".
     */
    private boolean isSubmitEqual = false;

    public BasicCalculationFragment() {
        // Required empty public constructor
    }

    private PopField mPopField;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_basic_calculation, container, false);
        // InitView must run first: CreateInstance hands llTop to CommonFunctions, and SetListener
        // and PreventKeyboard call methods on the views it looks up, which are null before it
        // runs.
        InitView();
        CreateInstance();
        SetListener();
        PreventKeyboard();
        return rootView;
    }

    private void PreventKeyboard() {
        // The field still takes focus and shows a cursor, so AddChar and RemoveChar can work at
        // the caret, but no system keyboard opens; input comes only from the on-screen keys.
        txtNumber.setShowSoftInputOnFocus(false);
    }

    public void CreateInstance() {
        // Assigns the static Vars fields, so whichever fragment builds its view last supplies the
        // shared progress bar; the area and perimeter option fragments overwrite it too.
        mPopField = PopField.attach2Window(getActivity());
        Vars.progressBar = new ProgressBar(getActivity());
        Vars.commonFunctions = new CommonFunctions(llTop);
    }

    private void InitView() {
        tvOne = (TextView) rootView.findViewById(R.id.tvOne);
        tvTwo = (TextView) rootView.findViewById(R.id.tvTwo);
        tvThree = (TextView) rootView.findViewById(R.id.tvThree);
        tvFour = (TextView) rootView.findViewById(R.id.tvFour);
        tvFive = (TextView) rootView.findViewById(R.id.tvFive);
        tvSix = (TextView) rootView.findViewById(R.id.tvSix);
        tvSeven = (TextView) rootView.findViewById(R.id.tvSeven);
        tvEight = (TextView) rootView.findViewById(R.id.tvEight);
        tvNine = (TextView) rootView.findViewById(R.id.tvNine);
        tvZero = (TextView) rootView.findViewById(R.id.tvZero);
        tvEqual = (TextView) rootView.findViewById(R.id.tvEqual);
        tvDelete = (TextView) rootView.findViewById(R.id.tvDelete);
        tvDivide = (TextView) rootView.findViewById(R.id.tvDivide);
        tvMultiply = (TextView) rootView.findViewById(R.id.tvMultiply);
        tvMinus = (TextView) rootView.findViewById(R.id.tvMinus);
        tvPlus = (TextView) rootView.findViewById(R.id.tvPlus);
        tvClear = (TextView) rootView.findViewById(R.id.tvClear);
        tvDot = (TextView) rootView.findViewById(R.id.tvDot);

        txtNumber = (EditText) rootView.findViewById(R.id.txtNumber);
        txtResult = (EditText) rootView.findViewById(R.id.txtResult);
        llTop = (LinearLayout) rootView.findViewById(R.id.llTop);
        llAnimation = (LinearLayout) rootView.findViewById(R.id.llAnimation);
    }

    private void SetListener() {
        tvOne.setOnClickListener(this);
        tvTwo.setOnClickListener(this);
        tvThree.setOnClickListener(this);
        tvFour.setOnClickListener(this);
        tvFive.setOnClickListener(this);
        tvSix.setOnClickListener(this);
        tvSeven.setOnClickListener(this);
        tvEight.setOnClickListener(this);
        tvNine.setOnClickListener(this);
        tvZero.setOnClickListener(this);
        tvDot.setOnClickListener(this);
        tvEqual.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvDivide.setOnClickListener(this);
        tvMultiply.setOnClickListener(this);
        tvMinus.setOnClickListener(this);
        tvPlus.setOnClickListener(this);
        tvClear.setOnClickListener(this);

        txtNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shrinks the font once the expression is longer than 11 characters: "12345678901"
                // stays at 45, while "123456789012" drops to 30. The size is recomputed on every
                // change, so deleting back to 11 characters restores 45.
                if(s.toString().length() > 11){
                    txtNumber.setTextSize(30);
                }
                else {
                    txtNumber.setTextSize(45);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Every branch ends at the Calculate call after the switch, so the preview always matches
        // the expression as it stands after the key. After clear, that call finds empty text and
        // blanks the preview.
        switch (view.getId()) {
            case R.id.tvOne:
                AddChar("1");
                break;
            case R.id.tvTwo:
                AddChar("2");
                break;
            case R.id.tvThree:
                AddChar("3");
                break;
            case R.id.tvFour:
                AddChar("4");
                break;
            case R.id.tvFive:
                AddChar("5");
                break;
            case R.id.tvSix:
                AddChar("6");
                break;
            case R.id.tvSeven:
                AddChar("7");
                break;
            case R.id.tvEight:
                AddChar("8");
                break;
            case R.id.tvNine:
                AddChar("9");
                break;
            case R.id.tvZero:
                AddChar("0");
                break;
            case R.id.tvDivide:
                AddChar("/");
                break;
            case R.id.tvMultiply:
                AddChar("*");
                break;
            case R.id.tvMinus:
                AddChar("-");
                break;
            case R.id.tvPlus:
                AddChar("+");
                break;
            case R.id.tvDelete:
                RemoveChar();
                break;
            case R.id.tvDot:
                AddChar(".");
                break;
            // The result is evaluated again before it is read, then moved into the input as the
            // new expression with the cursor at its end; the Calculate call after the switch then
            // previews it again. An incomplete expression such as "5+" has no result and stays.
            case R.id.tvEqual:
                isSubmitEqual = true;
                Calculate();
                if (txtResult.getText().length() == 0) {
                    isSubmitEqual = false;
                    break;
                }
                txtNumber.setText(txtResult.getText().toString());
                txtResult.setText("");
                txtNumber.setSelection(txtNumber.getText().length());
                break;
            case R.id.tvClear:
                // The animation runs only when there is something to clear; with both fields empty
                // the key changes nothing.
                if(txtNumber.getText().toString().length() > 0 || txtResult.getText().length() > 0) {
                    llAnimation.setVisibility(View.VISIBLE);
                    llAnimation.setBackgroundResource(R.drawable.animation_bg);
                    mPopField.popView(llAnimation);
                    txtNumber.setText("");
                    txtResult.setText("");
                }
                break;
        }
        Calculate();
    }

    private void AddChar(String number) {

        // After equals the cursor sits at the end of the result, so an inserted operator lands
        // after it. A digit or dot discards the result and becomes the whole text, with the cursor
        // moved after it.
        if (isSubmitEqual) {
            if (number.equals("+") || number.equals("-") || number.equals("*") || number.equals("/")) {
                int cursorPos = txtNumber.getSelectionStart();
                txtNumber.getText().insert(cursorPos, number);
                isSubmitEqual = false;
            }
            else {
                isSubmitEqual = false;
                txtNumber.setText(number);
                txtNumber.setSelection(txtNumber.getText().length());
            }
        }
        else {
            String lastChar = "";
            String strNumber = this.txtNumber.getText().toString();
            int cursor = txtNumber.getSelectionStart();
            // The character before the cursor is checked only when the text has at least two
            // characters and the cursor is not at the start. With a single character, lastChar
            // stays empty and the key is simply inserted, so "-" then "+" gives "-+".
            if (strNumber.length() > 1 && cursor > 0)
                lastChar = strNumber.substring(cursor - 1, cursor);

            // When the character before the cursor is an operator, a second operator replaces it,
            // e.g. "5+" then "*" gives "5*".
            if (lastChar.equals("+") || lastChar.equals("-") || lastChar.equals("*") || lastChar.equals("/")) {
                if (number.equals("+") || number.equals("-") || number.equals("*") || number.equals("/")) {
                    // RemoveChar deletes the operator before the cursor and leaves the cursor at
                    // the removed index, so the insert below puts the new operator in its place.
                    RemoveChar();
                }
                int cursorPos = txtNumber.getSelectionStart();
                txtNumber.getText().insert(cursorPos, number);
            } else {
                int cursorPos = txtNumber.getSelectionStart();
                txtNumber.getText().insert(cursorPos, number);
            }
        }
    }

    private void RemoveChar() {
        try {
            // Copies the text, removes the character just before the cursor and writes the text
            // back. Because setText does not keep the cursor, it is set again to the removed
            // index. For example, "12+3" with the cursor at 4 becomes "12+" with the cursor at 3.
            StringBuilder selection = new StringBuilder(txtNumber.getText());
            // With the cursor at position 0 the index is -1, so deleteCharAt throws and the empty
            // catch leaves the text unchanged.
            int del_position = txtNumber.getSelectionStart() - 1;
            selection.deleteCharAt(del_position);
            txtNumber.setText(selection.toString());
            txtNumber.setSelection(del_position);
        } catch (Exception ex) {

        }
    }

    /**
     * An incomplete expression such as "5+" makes the evaluator throw; the error is logged and the
     * preview is cleared, so it never shows the result of an earlier expression.
     */
    private void Calculate() {
        try {
            // An empty expression clears the preview without calling the evaluator.
            if (txtNumber.getText().toString().length() == 0) {
                txtResult.setText("");
                return;
            }
            DoubleEvaluator evaluator = new DoubleEvaluator();
            Double result = evaluator.evaluate(txtNumber.getText().toString() + "");
            double value = result;
            // Whole results are shown without a decimal part: 6.0 appears as "6", while 2.5 stays
            // "2.5". The int cast saturates, so a whole value beyond the int range, such as 1e10,
            // fails this test and is shown in Double form as "1.0E10".
            if ((value - (int) value) == 0) {
                txtResult.setText(result.intValue() + "");
            } else
                txtResult.setText(result + "");

        }catch (Exception ex){
            txtResult.setText("");
            Log.e("Error", ex.toString());
        }
    }
}
