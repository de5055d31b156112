/*
 * Shows a sorted submenu of two linear-equation solvers (one and two variables), animates the list
 * in after its first layout, and on a tap opens the matching solver. A tap pushes the chosen entry
 * onto the shared BackManagement.fragments list, sets the activity title, and replaces the
 * container's fragment with the solver, passing the entry text as argument "Operation".
 * onCreateView runs setup in a fixed order: views and layout listener, progress bar, item
 * listener, then the list contents.
 */
package com.brarilor.hitechcalculator.Fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.brarilor.hitechcalculator.Adapter.SubMenuAdapter;
import com.brarilor.hitechcalculator.Handler.BackManagement;
import com.brarilor.hitechcalculator.R;
import com.brarilor.hitechcalculator.Vars;
import com.brarilor.hitechcalculator.Views.ProgressBar;
import com.brarilor.hitechcalculator.spruce.Spruce;
import com.brarilor.hitechcalculator.spruce.animation.DefaultAnimations;
import com.brarilor.hitechcalculator.spruce.sort.DefaultSort;

import java.util.ArrayList;
import java.util.Collections;

public class LinearEquationOptionsFragment extends Fragment implements View.OnClickListener {

    private View rootView;
    private ListView lvSubmenu;
    private Animator spruceAnimator;
    private ArrayList<String> arraySubMenu = new ArrayList<>();
    SubMenuAdapter subMenuAdapter;
    /**
     * Makes the layout listener start the Spruce animation on the first global layout only; later
     * layout passes reach the listener but do nothing.
     */
    private boolean isAnimate = true;

    private TextView tvHeading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment manager attaches the returned view to the
        // container.
        rootView = inflater.inflate(R.layout.fragment_sum_based_on_number_system,container,false);
        initView();
        CreateInstance();
        SetListener();
        CreateSubmenu();
        return rootView;
    }

    public void initView(){
        // The heading is looked up in the host activity's views, not in rootView, so the activity
        // layout must contain tvTitle.
        tvHeading = (TextView) getActivity().findViewById(R.id.tvTitle);

        lvSubmenu = (ListView) rootView.findViewById(R.id.lvSubmenu);
        lvSubmenu.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if(isAnimate){
                    // Deferred until layout because the slide starts at -lvSubmenu.getWidth(),
                    // which is 0 before the list is measured and would leave nothing to slide.
                    initSpruce();
                }
                isAnimate = false;
            }
        });
    }

    public void CreateInstance(){
        // Overwrites the shared Vars.progressBar each time this fragment's view is created.
        Vars.progressBar = new ProgressBar(getActivity());
    }

    private void SetListener() {
        lvSubmenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes arraySubMenu directly, which matches the rows only because
                // the adapter is built from this same sorted list.
                String operation = arraySubMenu.get(position);
                SetFragment(operation);
            }
        });
    }

    private void CreateSubmenu() {
        arraySubMenu.add(getString(R.string.solve_linear_equation_one_variable));
        arraySubMenu.add(getString(R.string.solve_linear_equation_two_variable));
        // Sorting uses the localized strings, so the row order can differ between languages.
        Collections.sort(arraySubMenu);
        subMenuAdapter = new SubMenuAdapter(getActivity(),arraySubMenu);
        lvSubmenu.setAdapter(subMenuAdapter);
    }

    private void initSpruce() {
        Spruce.SpruceBuilder SpruceBuilder = new Spruce.SpruceBuilder(lvSubmenu)
                .sortWith(new DefaultSort(100));
        // The shrink and the slide from off-screen left both run for 1000 ms.
        spruceAnimator = SpruceBuilder
                        .animateWith(DefaultAnimations.shrinkAnimator(lvSubmenu, 1000),
                                ObjectAnimator.ofFloat(lvSubmenu, "translationX", -lvSubmenu.getWidth(), 0f)
                                        .setDuration(1000)
                        )
                        .start();
    }

    @Override
    public void onClick(View v) {

    }

    private void SetFragment(String operation) {
        // Skips the push when the top entry already matches, ignoring case, so repeated taps add
        // no duplicates; the list must be non-empty, since get(size - 1) throws on an empty list.
        if (!(BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(operation))) {
            BackManagement.fragments.add("" + operation);
        }
        Bundle data = new Bundle();
        data.putString("Operation", operation);
        tvHeading.setText("" + operation);

        // The match is case-sensitive, unlike the check above; a text matching neither entry still
        // updates the stack and title but swaps no fragment.
        if (operation.equals(getString(R.string.solve_linear_equation_one_variable))) {
            LinearEquationOneVarSolveFragment toFragment = new LinearEquationOneVarSolveFragment();
            toFragment.setArguments(data);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            // No addToBackStack call is made, so the system fragment back stack does not record
            // this replacement.
            ft.replace(R.id.container, toFragment, "");
            ft.commit();
        } else if (operation.equals(getString(R.string.solve_linear_equation_two_variable))) {
            LinearEquationTwoVarSolveFragment toFragment = new LinearEquationTwoVarSolveFragment();
            toFragment.setArguments(data);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.replace(R.id.container, toFragment, "");
            ft.commit();
        }
    }

}
