/*
 * Shows the perimeter formulas as a sorted menu and opens CalculatePeremeterSolutionFragment for
 * the tapped row. The chosen title is passed as the "Operation" argument and shown in the
 * activity's title view. It is appended to BackManagement.fragments unless it equals the last
 * entry ignoring case, and the new fragment then replaces this one in R.id.container. On the first
 * layout pass the list plays a one-time slide-in and shrink animation.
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

public class CalculatePeremeterOptionsFragment extends Fragment implements View.OnClickListener {

    private View rootView;
    private ListView lvSubmenu;
    private TextView tvHeading;

    private ArrayList<String> arraySubMenu = new ArrayList<>();
    SubMenuAdapter subMenuAdapter;
    private Animator spruceAnimator;
    /**
     * Guards the entry animation so it plays only on the first global layout; every later layout
     * callback finds it false.
     */
    private boolean isAnimate = true;

    public CalculatePeremeterOptionsFragment() {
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
        CreateInstance();
        // Must precede SetListener and CreateSubmenu, because both dereference lvSubmenu, which
        // this call looks up.
        initView();
        SetListener();
        CreateSubmenu();
        return rootView;
    }

    public void initView() {
        tvHeading = (TextView) getActivity().findViewById(R.id.tvTitle);
        lvSubmenu = (ListView) rootView.findViewById(R.id.lvSubmenu);
        lvSubmenu.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs here instead of in onCreateView because the slide starts from -getWidth(),
                // which is only known once the list has been laid out.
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
                // The position refers to the sorted arraySubMenu that backs the adapter, so it
                // yields the title shown on the tapped row.
                String Title = arraySubMenu.get(i);
                SetFragment(Title);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    private void CreateSubmenu() {
        arraySubMenu.add(getString(R.string.perimeter_triangle));
        arraySubMenu.add(getString(R.string.perimeter_square));
        arraySubMenu.add(getString(R.string.perimeter_rectangle));
        arraySubMenu.add(getString(R.string.perimeter_quadrilateral));

        // Natural String order compares character codes, so the four localized titles may appear
        // in a different order from the one they were added in.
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

        // Requires a non-empty BackManagement.fragments. A repeat of the last title, compared
        // ignoring case, is not pushed again.
        if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(Title)) {
            BackManagement.fragments.add("" + Title);
        }

        Bundle bundle = new Bundle();
        bundle.putString("Operation", Title);
        tvHeading.setText("" + Title);
        CalculatePeremeterSolutionFragment fragment = new CalculatePeremeterSolutionFragment();
        fragment.setArguments(bundle);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        // Swaps this menu out of R.id.container without using the fragment back stack.
        ft.replace(R.id.container, fragment, "");
        ft.commit();
    }
}
