/*
 * Presents a submenu of six number tools and, when one is tapped, swaps the matching screen into
 * the activity's container. onCreateView replaces the shared Vars.progressBar and hooks a one-time
 * entry animation to the list's first layout. It then fills the list and sets the row listener. A
 * tap turns the row position into its label through arraySubMenu, and SetFragment compares that
 * label with each string resource to pick the screen, set the activity title and record the label
 * on the shared BackManagement.fragments list.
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

public class FactorMultipleOptionFragment extends Fragment implements View.OnClickListener {

    private View rootView;

    SubMenuAdapter subMenuAdapter;
    /**
     * Row labels in display order. onItemClick uses the row position as an index into this list,
     * so it must match the list given to the adapter.
     */
    private ArrayList<String> arraySubMenu = new ArrayList<>();
    private ListView lvSubmenu;
    private TextView tvHeading;

    /**
     * Holds the entry animation that initSpruce starts.
     */
    private Animator spruceAnimator;
    /**
     * Stays true until the first global layout, so the entry animation runs once per view creation
     * even though the listener stays registered and fires on later layouts.
     */
    private boolean isAnimate = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated unattached; the framework places the returned rootView in container.
        rootView = inflater.inflate(R.layout.fragment_factor_multiple_option, container, false);

        /**************************
         * COMMONLY USED
         **************************/
        CreateInstance();
        // initView must come before CreateSubmenu and SetListener, which both use lvSubmenu.
        initView();

        /**************************
         * CREATE SUBMENU
         **************************/
        CreateSubmenu();


        /**************************
         * SET LISTENER
         **************************/
        SetListener();

        return rootView;
    }


    /**********************************************************************
     * InitView
     * Initalize view here.
     * @parameters no parameter
     * @return None
     **********************************************************************/
    public void initView() {
        // tvTitle is looked up in the activity rather than in rootView, so the title SetFragment
        // writes goes to a view the activity owns; getActivity() must already be non-null here.
        tvHeading = (TextView) getActivity().findViewById(R.id.tvTitle);
        lvSubmenu = (ListView) rootView.findViewById(R.id.lvSubmenu);
        // The animation waits for layout because initSpruce reads lvSubmenu.getWidth(), which is 0
        // before the list has been measured.
        lvSubmenu.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isAnimate) {
                    initSpruce();
                }
                isAnimate = false;
            }
        });
    }

    /**********************************************************************
     * CreateInstance
     * Create all Instance here.
     * @parameters no parameter
     * @return None
     **********************************************************************/
    public void CreateInstance() {
        /**************************
         * INIT PROGRESSBAR
         **************************/
        Vars.progressBar = new ProgressBar(getActivity());
    }


    /**********************************************************************
     * Fire when user press any button and launch new fragment or show
     * dilaog or make action
     * @parameters no parameter
     * @return None
     **********************************************************************/
    private void SetListener() {
        lvSubmenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes arraySubMenu directly, matching the order in which
                // CreateSubmenu added the labels.
                String item = arraySubMenu.get(i);
                SetFragment(item);
            }
        });
    }


    /**********************************************************************
     * CreateSubmenu
     * Creates submenu  for calculator
     * @parameters no parameter
     * @return None
     **********************************************************************/
    private void CreateSubmenu() {
        // These labels are what SetFragment compares against with equals, so each must be the
        // exact resource string that one of its checks uses.
        arraySubMenu.add(getString(R.string.factors));
        arraySubMenu.add(getString(R.string.lcm));
        arraySubMenu.add(getString(R.string.hcf));
        arraySubMenu.add(getString(R.string.multiples));
        arraySubMenu.add(getString(R.string.power));
        arraySubMenu.add(getString(R.string.n_root));

        subMenuAdapter = new SubMenuAdapter(getActivity(), arraySubMenu);
        lvSubmenu.setAdapter(subMenuAdapter);
    }

    private void initSpruce() {
        // Runs DefaultAnimations.shrinkAnimator together with a slide from one list width to the
        // left back to 0, both over 1000 ms. DefaultSort(100) sets the delay between the
        // children's starts.
        spruceAnimator = new Spruce.SpruceBuilder(lvSubmenu)
                .sortWith(new DefaultSort(100))
                .animateWith(DefaultAnimations.shrinkAnimator(lvSubmenu, 1000),
                        ObjectAnimator.ofFloat(lvSubmenu, "translationX", -lvSubmenu.getWidth(), 0).setDuration(1000))
                .start();
    }


    /**********************************************************************
     * onClick
     * USed when any button click.
     * @parameters v the clicked view
     * @return None
     **********************************************************************/
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

        }
    }


    /**********************************************************************
     * SetFragment
     * Opens the fragment that belongs to the selected submenu item.
     * @parameters item the selected submenu text
     * @return None
     **********************************************************************/
    private void SetFragment(String item) {

        /*****************
         * FACTORS FRAGMENT
         ****************/
        if (item.equals(getString(R.string.factors))) {
            // Adds the label only when it differs, ignoring case, from the last entry, so tapping
            // the same item twice does not record it twice. get(size - 1) requires the list to
            // hold at least one entry already.
            if(!BackManagement.fragments.get(BackManagement.fragments.size()-1).equalsIgnoreCase(getString(R.string.factors)))
                BackManagement.fragments.add(""+getString(R.string.factors));
            // The title is set before the transaction, so it changes even though the swap itself
            // is applied later by commit.
            tvHeading.setText(getString(R.string.factors));
            FactorFragment fragment = new FactorFragment();
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            // replace removes whatever fragment is in R.id.container, this menu included. The
            // transaction is not added to the FragmentManager back stack; only the label added
            // above records the step.
            fragmentTransaction.replace(R.id.container, fragment, "");
            fragmentTransaction.commit();
        }


        /*****************
         * LCM FRAGMENT
         ****************/
        if (item.equals(getString(R.string.lcm))) {
            // Same add-if-different step as for factors, with the LCM label. These are separate
            // ifs rather than else-ifs, so every label is still compared after a match.
            if(!BackManagement.fragments.get(BackManagement.fragments.size()-1).equalsIgnoreCase(getString(R.string.lcm)))
                BackManagement.fragments.add(""+getString(R.string.lcm));
            tvHeading.setText(getString(R.string.lcm));
            LCMFragment fragment = new LCMFragment();
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container, fragment, "");
            fragmentTransaction.commit();
        }

        /*****************
         * HCF FRAGMENT
         ****************/
        if (item.equals(getString(R.string.hcf))) {
            // Same pattern with the HCF label and fragment.
            if(!BackManagement.fragments.get(BackManagement.fragments.size()-1).equalsIgnoreCase(getString(R.string.hcf)))
                BackManagement.fragments.add(""+getString(R.string.hcf));
            tvHeading.setText(getString(R.string.hcf));
            HCFFragment fragment = new HCFFragment();
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container, fragment, "");
            fragmentTransaction.commit();
        }

        /*****************
         * Multiples FRAGMENT
         ****************/
        if (item.equals(getString(R.string.multiples))) {
            // Same pattern with the multiples label and fragment.
            if(!BackManagement.fragments.get(BackManagement.fragments.size()-1).equalsIgnoreCase(getString(R.string.multiples)))
                BackManagement.fragments.add(""+getString(R.string.multiples));
            tvHeading.setText(getString(R.string.multiples));
            MultiplesFragment fragment = new MultiplesFragment();
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container, fragment, "");
            fragmentTransaction.commit();
        }


        /*****************
         * Power FRAGMENT
         ****************/
        if (item.equals(getString(R.string.power))) {
            // Same pattern with the power label and fragment.
            if(!BackManagement.fragments.get(BackManagement.fragments.size()-1).equalsIgnoreCase(getString(R.string.power)))
                BackManagement.fragments.add(""+getString(R.string.power));
            tvHeading.setText(getString(R.string.power));
            PowerFragment fragment = new PowerFragment();
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container, fragment, "");
            fragmentTransaction.commit();
        }

        /*****************
         * N_Root FRAGMENT
         ****************/
        if (item.equals(getString(R.string.n_root))) {
            if(!BackManagement.fragments.get(BackManagement.fragments.size()-1).equalsIgnoreCase(getString(R.string.n_root)))
                BackManagement.fragments.add(""+getString(R.string.n_root));
            tvHeading.setText(getString(R.string.n_root));
            // The n-root screen gets the same container replacement as the others, with no back
            // stack entry.
            NRoot fragment = new NRoot();
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container, fragment, "");
            fragmentTransaction.commit();
        }
    }
}
