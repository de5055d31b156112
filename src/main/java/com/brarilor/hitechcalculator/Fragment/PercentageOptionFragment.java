/*
 * Shows the percentage sub-menu as a list that animates in once after its first layout, and opens
 * the chosen calculation. Tapping an entry sets the activity's title and records the entry name in
 * BackManagement.fragments, unless that name is already on top. It then replaces the container
 * with a PercentageSolutionFragment that receives the name under the key Operation.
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

public class PercentageOptionFragment extends Fragment implements View.OnClickListener {

    private View rootView;

    private ListView lvSubmenu;
    private TextView tvHeading;

    /**
     * Entries in adapter order, so a clicked position indexes straight into this list.
     */
    private ArrayList<String> arraySubMenu = new ArrayList<>();

    SubMenuAdapter subMenuAdapter;

    private Animator spruceAnimator;
    /**
     * Lets the global-layout listener start the animation only on the first layout pass. The
     * listener stays registered, so without this flag every later layout would restart it.
     */
    private boolean isAnimate = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_percentage_option, container, false);

        initView();
        CreateInstance();
        // Must follow initView, which looks up lvSubmenu.
        CreateSubmenu();
        SetListener();

        return rootView;
    }

    public void initView() {
        // Taken from the activity's view tree rather than rootView; tapping an entry writes that
        // entry's name here.
        tvHeading = (TextView) getActivity().findViewById(R.id.tvTitle);
        lvSubmenu = (ListView) rootView.findViewById(R.id.lvSubmenu);
        // initSpruce needs the list's width, which is known only after layout, so the animation
        // starts from this listener rather than from onCreateView.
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

    public void CreateInstance() {
        // Replaces the progress dialog shared through Vars with one bound to this activity.
        Vars.progressBar = new ProgressBar(getActivity());
    }

    /* set listeners to view objects */
    private void SetListener() {
        lvSubmenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                String subMenuName = arraySubMenu.get(position);
                tvHeading.setText("" + subMenuName);
                SetFragment(subMenuName);
            }
        });
    }

    private void CreateSubmenu() {
        arraySubMenu.add(getString(R.string.simple_percentage));
        arraySubMenu.add(getString(R.string.decrease));
        arraySubMenu.add(getString(R.string.increase));
        arraySubMenu.add(getString(R.string.percentage_of_x_from_y));
        arraySubMenu.add(getString(R.string.percentage_increase_descrease));

        subMenuAdapter = new SubMenuAdapter(getActivity(), arraySubMenu);
        lvSubmenu.setAdapter(subMenuAdapter);
    }

    private void initSpruce() {

        Spruce.SpruceBuilder builder = new Spruce.SpruceBuilder(lvSubmenu)
                .sortWith(new DefaultSort(100));

        // The list slides in from one full width to its left while the shrink animation plays; the
        // slide lasts 1000 ms, the same value passed to shrinkAnimator.
        spruceAnimator = builder.animateWith(DefaultAnimations.shrinkAnimator(lvSubmenu, 1000),
                ObjectAnimator.ofFloat(lvSubmenu, "translationX", -lvSubmenu.getWidth(), 0f)
                        .setDuration(1000)).start();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    private void SetFragment(String subMenuName) {

        // An entry named exactly Percentage is recorded as SimplePercentage, but the Operation
        // argument still carries the name as shown.
        if (subMenuName.equals("Percentage")) {
            // Reads the last recorded name, so the list must already hold at least one entry. The
            // case-insensitive comparison stops repeated taps on the same entry from being
            // recorded twice in a row.
            if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase("SimplePercentage")) {
                BackManagement.fragments.add("SimplePercentage");
            }
        } else {
            if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(subMenuName)) {
                BackManagement.fragments.add("" + subMenuName);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("Operation", subMenuName);
        PercentageSolutionFragment changeFragment = new PercentageSolutionFragment();
        changeFragment.setArguments(bundle);

        // The transaction is not added to the fragment back stack; BackManagement.fragments is the
        // only record this method keeps of the step.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.container, changeFragment, "");
        transaction.commit();
    }
}
