/*
 * Lists the area formulas as a sorted menu and opens the matching solution screen when a row is
 * tapped. The row's text goes to CalculateAreaSolutionFragment under the "Operation" key and is
 * written into the activity's title view. It is also pushed onto BackManagement.fragments unless
 * it repeats the last entry; the new fragment then replaces this one in R.id.container. The list
 * slides and shrinks in once, on its first layout pass.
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

public class CalculateAreaOptionsFragment extends Fragment implements View.OnClickListener {

    private View rootView;
    private ListView lvSubmenu;
    private TextView tvHeading;

    private ArrayList<String> arraySubMenu = new ArrayList<>();
    SubMenuAdapter subMenuAdapter;
    private Animator spruceAnimator;
    /**
     * Lets the layout listener run the entry animation on the first layout pass only. The listener
     * stays registered, so later passes, including those the animation causes, see false and skip
     * it.
     */
    private boolean isAnimate = true;

    public CalculateAreaOptionsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_sum_based_on_number_system, container, false);
        // initView must come before SetListener and CreateSubmenu, because both use lvSubmenu.
        CreateInstance();
        initView();
        SetListener();
        CreateSubmenu();
        return rootView;
    }

    public void initView() {
        // The title view belongs to the activity layout rather than this fragment's view, so it is
        // looked up through getActivity().
        tvHeading = (TextView) getActivity().findViewById(R.id.tvTitle);
        lvSubmenu = (ListView) rootView.findViewById(R.id.lvSubmenu);
        lvSubmenu.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Started from the layout callback because the slide begins at -getWidth(), which
                // is 0 until the list has been measured.
                if(isAnimate)
                    initSpruce();
                isAnimate = false;
            }
        });
    }

    public void CreateInstance() {
        Vars.progressBar = new ProgressBar(getActivity());
    }

    private void SetListener() {
        lvSubmenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Indexes the same sorted list the adapter was built from, so the tapped position
                // maps to the title shown on that row.
                String Title = arraySubMenu.get(i);
                SetFragment(Title);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    private void CreateSubmenu() {
        arraySubMenu.add(getString(R.string.area_triangle));
        arraySubMenu.add(getString(R.string.area_square));
        arraySubMenu.add(getString(R.string.area_rectangle));
        arraySubMenu.add(getString(R.string.area_parrallelogram));
        arraySubMenu.add(getString(R.string.area_trapezoid));
        arraySubMenu.add(getString(R.string.area_circle));
        arraySubMenu.add(getString(R.string.area_ellipse));
        arraySubMenu.add(getString(R.string.area_sector));

        arraySubMenu.add(getString(R.string.area_cube));
        arraySubMenu.add(getString(R.string.area_rectangular_prism));
        arraySubMenu.add(getString(R.string.area_sphere));
        arraySubMenu.add(getString(R.string.area_cylinder));

        // Sorts by String natural order, that is by character code with uppercase before
        // lowercase, so the menu follows the localized titles rather than the order in which they
        // were added above.
        Collections.sort(arraySubMenu);

        subMenuAdapter = new SubMenuAdapter(getActivity(), arraySubMenu);
        lvSubmenu.setAdapter(subMenuAdapter);
    }



    private void initSpruce() {
        Spruce.SpruceBuilder builder = new Spruce.SpruceBuilder(lvSubmenu)
                .sortWith(new DefaultSort(100))
                .animateWith(DefaultAnimations.shrinkAnimator(lvSubmenu, 1000),
                        ObjectAnimator.ofFloat(lvSubmenu, "translationX", -lvSubmenu.getWidth(), 0f)
                                .setDuration(1000)
                );
        spruceAnimator = builder.start();

    }

    private void SetFragment(String Title) {

        // Expects BackManagement.fragments to hold at least one entry. The last entry is compared
        // ignoring case, so tapping the same option twice in a row records it once.
        if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(Title)) {
            BackManagement.fragments.add("" + Title);
        }

        Bundle bundle = new Bundle();
        bundle.putString("Operation", Title);
        tvHeading.setText("" + Title);
        CalculateAreaSolutionFragment fragment = new CalculateAreaSolutionFragment();
        fragment.setArguments(bundle);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        // The transaction is not added to the fragment back stack; the title pushed above is the
        // only record of the step kept here.
        ft.replace(R.id.container, fragment, "");
        ft.commit();
    }
}
