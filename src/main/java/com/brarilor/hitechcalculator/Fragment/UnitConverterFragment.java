/*
 * Shows an alphabetically sorted menu of fourteen unit converters and opens the same operation
 * fragment type for whichever one is tapped. It reuses the summation menu's layout for its list,
 * animates the list in once after the first layout pass, and replaces Vars.progressBar when its
 * view is created. A tap maps the position to its label. SetFragment then records the label in
 * BackManagement.fragments, shows it as the activity title, and passes it as an argument to a new
 * UnitConverterOperationFragment placed in R.id.container.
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

public class UnitConverterFragment extends Fragment implements View.OnClickListener {

    private View rootView;
    private ListView lvSubmenu;
    private ArrayList<String> arraySubMenu = new ArrayList<>();
    private TextView tvHeading;
    private Animator spruceAnimator;
    SubMenuAdapter subMenuAdapter;
    private boolean isAnimate=true;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_sum_based_on_number_system, container, false);
        // The layout inflated above is the summation menu's, which supplies the lvSubmenu list
        // found here.
        initView();
        CreateInstance();
        SetListener();
        CreateSubmenu();
        return rootView;
    }

    @Override
    public void onClick(View v) {

    }

    public void initView()
    {
        tvHeading= (TextView)getActivity().findViewById(R.id.tvTitle);
        lvSubmenu = (ListView)rootView.findViewById(R.id.lvSubmenu);
        ViewTreeObserver vto = lvSubmenu.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // isAnimate makes initSpruce run only on the first layout, when lvSubmenu has its
                // real width; later layouts still call this listener but do nothing.
                if(isAnimate) {
                    initSpruce();
                }
                isAnimate=false;
            }
        });
    }

    public void CreateInstance() {
        Vars.progressBar = new ProgressBar(getActivity());
    }

    private void SetListener()
    {
        lvSubmenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String data = arraySubMenu.get(position);
                SetFragment(data);
            }
        });
    }
    private void CreateSubmenu()
    {
        arraySubMenu.add(getString(R.string.length_unit_converter));
        arraySubMenu.add(getString(R.string.area_unit_converter));
        arraySubMenu.add(getString(R.string.speed_unit_converter));
        arraySubMenu.add(getString(R.string.time_unit_converter));
        arraySubMenu.add(getString(R.string.volume_unit_converter));
        arraySubMenu.add(getString(R.string.weight_unit_converter));
        arraySubMenu.add(getString(R.string.temperature_unit_converter));
        arraySubMenu.add(getString(R.string.pressure_unit_converter));
        arraySubMenu.add(getString(R.string.plane_angle_unit_converter));
        arraySubMenu.add(getString(R.string.frequency_unit_converter));
        arraySubMenu.add(getString(R.string.data_transfer_rate_unit_converter));
        arraySubMenu.add(getString(R.string.energy_unit_converter));
        arraySubMenu.add(getString(R.string.digital_storage_unit_converter));
        arraySubMenu.add(getString(R.string.fuel_economy_unit_converter));
        // Sorted in String natural order, which compares character codes and so is case-sensitive.
        // Clicks index this sorted list, so the label matches the row shown.
        Collections.sort(arraySubMenu);
        subMenuAdapter= new SubMenuAdapter(getActivity(),arraySubMenu);
        lvSubmenu.setAdapter(subMenuAdapter);

    }

    private void initSpruce() {
        Spruce.SpruceBuilder spruceAnimationBuilder = new Spruce.SpruceBuilder(lvSubmenu)
                .sortWith(new DefaultSort(100));

        // The shrink animator runs together with a 1000 ms slide of translationX from minus the
        // list's width to 0, so the list enters from the left.
        this.spruceAnimator = spruceAnimationBuilder.animateWith(DefaultAnimations.shrinkAnimator(lvSubmenu, 1000),
                ObjectAnimator.ofFloat(lvSubmenu, "translationX", -lvSubmenu.getWidth(), 0).setDuration(1000)).start();
    }
    /**
     * Unlike the summation menu, no label is checked here: every label opens the same fragment
     * type. The label is pushed onto BackManagement.fragments unless the last entry matches it
     * ignoring case, which requires that list to be non-empty.
     */
    private void SetFragment(String data)
    {
        if(!BackManagement.fragments.get(BackManagement.fragments.size()-1).equalsIgnoreCase(data)) {
            BackManagement.fragments.add("" + data);
        }
        Bundle args = new Bundle();
        // The tapped label is the only argument, stored under the key Operation.
        args.putString("Operation", data);
        tvHeading.setText(""+data);
       UnitConverterOperationFragment Conventer = new UnitConverterOperationFragment();
        Conventer.setArguments(args);
       FragmentTransaction fragTransaction1 = getFragmentManager().beginTransaction();
        String fragTag = "";
        fragTransaction1.replace(R.id.container, Conventer, fragTag);
        // The replacement is not added to the FragmentManager back stack.
        fragTransaction1.commit();

    }
}
