/*
 * Shows a sorted list of two ways to solve a quadratic equation, slides it in once after the first
 * layout, and opens the chosen solver. A tap maps the row position to its text in arraySubMenu.
 * SetFragment pushes that text on BackManagement.fragments unless it already tops that list,
 * writes it into the activity's title view, and matches it against the string resources to pick
 * the fragment that replaces R.id.container.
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

public class QuadraticEquationOptionFragment extends Fragment implements View.OnClickListener {

    SubMenuAdapter subMenuAdapter;
    //Variables
    private View rootView;
    private TextView tvHeading;

    private Animator spruceAnimator;
    /**
     * The global layout listener stays registered and fires on every layout pass, so this flag
     * lets the animation start only on the first pass.
     */
    private boolean isAnimate=true;

    private ArrayList<String> arraySubMenu = new ArrayList<>();

    //Layout Views
    private ListView lvSubmenu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_quadratic_equation_option, container, false);
        initView();
        CreateInstance();
        SetListener();
        CreateSubmenu();
        return rootView;
    }

    //Init View Method
    public void initView(){

        // Looked up in the activity rather than in rootView, because the title view belongs to the
        // hosting screen.
        tvHeading = (TextView)getActivity().findViewById(R.id.tvTitle);

        lvSubmenu = (ListView)rootView.findViewById(R.id.lvSubmenu);


        ViewTreeObserver vto = lvSubmenu.getViewTreeObserver();

        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                if (isAnimate) {
                    initSpruce();
                }
                isAnimate=false;
            }
        });
    }

    //Create Instance Of Objects
    public void CreateInstance(){

        Vars.progressBar = new ProgressBar(getActivity());

    }


    //Set Listener Method
    private void SetListener(){
        lvSubmenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // arraySubMenu was sorted before the adapter was built from it, so position i
                // names the same text as the row that was tapped.
                String Operation = arraySubMenu.get(i);
                SetFragment(Operation);
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    //Create Submenu
    private void CreateSubmenu(){
        arraySubMenu.add(getString(R.string.solve_quadratic_by_formula));
        arraySubMenu.add(getString(R.string.solve_quadratic_by_factorisation));
        // Display order is alphabetical by the localised strings. SetFragment matches by text, so
        // a change in order does not break selection.
        Collections.sort(arraySubMenu);
        subMenuAdapter = new SubMenuAdapter(getActivity(),arraySubMenu);
        lvSubmenu.setAdapter(subMenuAdapter);
    }

    //Spruce Animation
    private void initSpruce(){

        // Runs from the layout listener because lvSubmenu has its real width only after layout.
        // The list moves from one full width to the left back to 0 over 1000 ms, alongside the
        // shrink animation.
        spruceAnimator = new Spruce.SpruceBuilder(lvSubmenu)
                .sortWith(new DefaultSort(100))
                .animateWith(DefaultAnimations.shrinkAnimator(lvSubmenu,1000),
                        ObjectAnimator.ofFloat(lvSubmenu, "translationX", -lvSubmenu.getWidth(), 0f).setDuration(1000))
                .start();
    }

    //Set Fragment For Selected Operation
    private void SetFragment(String Operation){

        // Expects at least one entry in BackManagement.fragments, because an empty list makes
        // get(-1) throw. Choosing the option already on top does not push a duplicate.
        if (!BackManagement.fragments.get(BackManagement.fragments.size()-1).equalsIgnoreCase(Operation)){
            BackManagement.fragments.add(""+Operation);
        }

        Bundle bundle = new Bundle();
        bundle.putString("Operation",Operation);
        tvHeading.setText(""+Operation);

        // Only text equal to one of the two resource strings opens a fragment. The replace is not
        // added to the FragmentManager back stack.
        if (Operation.equals(getString(R.string.solve_quadratic_by_formula))){

            QuadraticEquationByFormula quadraticEquationByFormula = new QuadraticEquationByFormula();
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container,quadraticEquationByFormula,"");
            fragmentTransaction.commit();
        }else if (Operation.equals(getString(R.string.solve_quadratic_by_factorisation))){

            QuadraticEquationByFactorisation quadraticEquationByFactorisation = new QuadraticEquationByFactorisation();
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container,quadraticEquationByFactorisation,"");
            fragmentTransaction.commit();
        }
    }
}
