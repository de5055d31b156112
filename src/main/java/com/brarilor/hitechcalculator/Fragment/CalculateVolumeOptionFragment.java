/*
 * Lists the four volume shapes as a sorted menu and opens a CalculateVolumeSolutionFragment for
 * the shape tapped. onCreateView sets the shared progress bar, finds the list and the activity's
 * title view, attaches the item listener, and fills the menu. On the list's first layout pass an
 * entry animation runs once. A tap pushes the shape name onto BackManagement.fragments, puts it in
 * the title, and replaces R.id.container with the solution fragment, passing the name under
 * "Operation".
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

public class CalculateVolumeOptionFragment extends Fragment implements View.OnClickListener{
    private View rootView;
    private TextView tvHeading;
    private ListView lvSubmenu;
    private ArrayList<String> arraySubMenu = new ArrayList<>();
    SubMenuAdapter subMenuAdapter;

    private Animator spruceAnimator;
    /**
     * True until the first global layout callback, then false for the rest of this fragment's
     * life.
     */
    private boolean isAnimate=true;

    public CalculateVolumeOptionFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_sum_based_on_number_system, container, false);
        CreateInstance();
        initView();
        SetListener();
        CreateSubmenu();
        return rootView;
    }

    public void initView() {
        tvHeading = (TextView) getActivity().findViewById(R.id.tvTitle);
        lvSubmenu = (ListView) rootView.findViewById(R.id.lvSubmenu);
        // The listener is never removed and fires on every layout pass; isAnimate limits the
        // animation to the first pass, when the list already has its width, so the slide starts at
        // -width.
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

    public void CreateInstance(){
        Vars.progressBar=new ProgressBar(getActivity());
    }

    private void SetListener() {
        lvSubmenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String operation = arraySubMenu.get(position);
                SetFragment(operation);
            }
        });
    }

    private void CreateSubmenu() {


        arraySubMenu.add(getString(R.string.volume_rectangular_prism));
        arraySubMenu.add(getString(R.string.volume_cylinder));

        arraySubMenu.add(getString(R.string.volume_cone));
        arraySubMenu.add(getString(R.string.volume_sphere));

        // Sorts by String natural order of the localized names; the item listener indexes this
        // same sorted list, so each position matches the adapter row tapped.
        Collections.sort(arraySubMenu);

        subMenuAdapter = new SubMenuAdapter(getActivity(), arraySubMenu);
        lvSubmenu.setAdapter(subMenuAdapter);
    }

    @Override
    public void onClick(View v) {



    }

    private void initSpruce() {
        Spruce.SpruceBuilder spruceBuilder = new Spruce.SpruceBuilder(lvSubmenu).sortWith(new DefaultSort(100L));
        spruceBuilder.animateWith(DefaultAnimations.shrinkAnimator(lvSubmenu, 1000L),
                ObjectAnimator.ofFloat(lvSubmenu, "translationX", -lvSubmenu.getWidth(), 0).setDuration(1000));
        spruceAnimator = spruceBuilder.start();
    }

    private void SetFragment(String opeartion) {
        // BackManagement.fragments must not be empty, or get(size - 1) throws; tapping a shape
        // equal, ignoring case, to the last entry pushes no duplicate.
        if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(opeartion)) {
            BackManagement.fragments.add(""+opeartion);
        }
        Bundle args = new Bundle();
        Fragment fragment;
        args.putString("Operation", opeartion);
        tvHeading.setText(""+opeartion);
        fragment = new CalculateVolumeSolutionFragment();

        fragment.setArguments(args);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.container, fragment, "");
        // The replace is committed without addToBackStack, so the fragment manager keeps no back
        // entry for it.
        ft.commit();
    }
}
