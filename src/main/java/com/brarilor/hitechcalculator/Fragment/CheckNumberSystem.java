/*
 * Lists four number checks (odd, even, prime and coprime) and opens CheckNumberSystemOperation for
 * the one tapped. onCreateView fills the list before SetListener attaches the tap handler. A
 * one-time layout listener slides and shrinks the list in with Spruce once the list has a width. A
 * tap puts the item's label in the activity's title, pushes it onto BackManagement.fragments and
 * passes it as the "Operation" argument of the new fragment, which replaces this one in
 * R.id.container.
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
import android.widget.LinearLayout;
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

public class CheckNumberSystem extends Fragment implements View.OnClickListener{
    private View rootView;
    private LinearLayout llSubmit;
    private TextView tvHeading;
    private ListView lvSubmenu;
    private ArrayList<String> arraySubMenu=new ArrayList<>();
    SubMenuAdapter subMenuAdapter;
    private Animator spruceAnimator;
    /**
     * onGlobalLayout can fire on every layout pass. This flag lets the entry animation start only
     * on the first pass, when the list has its real width for the slide offset.
     */
    private boolean isAnimate=true;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_check_number_system, container, false);
        CreateInstance();
        initView();
        CreateSubmenu();
        SetListener();
        return rootView;
    }
    public void initView() {
        // The title is looked up among the activity's views. rootView is not attached yet at this
        // point, so it holds only this fragment's layout.
        tvHeading=(TextView)getActivity().findViewById(R.id.tvTitle);
        lvSubmenu=(ListView)rootView.findViewById(R.id.lvSubmenu);
        lvSubmenu.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if(isAnimate)
                    initSpruce();
                isAnimate=false;
            }
        });
    }
    public void CreateInstance() {
        Vars.progressBar = new ProgressBar(getActivity());
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();

    }
    private void SetListener() {
        lvSubmenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String value=arraySubMenu.get(position);
                tvHeading.setText(value);
                SetFragment(value);
            }
        });
    }
    private void CreateSubmenu() {
        arraySubMenu.add(getString(R.string.check_odd_number));
        arraySubMenu.add(getString(R.string.check_even_number));
        arraySubMenu.add(getString(R.string.check_prime_number));
        arraySubMenu.add(getString(R.string.check_coprime_number));
        subMenuAdapter=new SubMenuAdapter(getActivity(),arraySubMenu);
        lvSubmenu.setAdapter(subMenuAdapter);
    }
    private void initSpruce() {
        // The slide starts one full list width to the left and ends at the laid-out position over
        // 1000 ms.
        spruceAnimator =new Spruce.SpruceBuilder(lvSubmenu)
                .sortWith(new DefaultSort(100))
                .animateWith(DefaultAnimations.shrinkAnimator(lvSubmenu,1000),
                        ObjectAnimator.ofFloat(lvSubmenu, "translationX", -lvSubmenu.getWidth(), 0f)
                                .setDuration(1000))

                .start();
    }
    private void SetFragment(String value) {
        // Reads the last entry, so BackManagement.fragments must hold at least one name. A label
        // equal to the last one, ignoring case, is not pushed again, so the same label never
        // appears twice in a row.
        if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(value))
            BackManagement.fragments.add("" + value);
        Bundle bundle = new Bundle();
        bundle.putString("Operation", value);
        CheckNumberSystemOperation calculateSystemOperation=new CheckNumberSystemOperation();
        calculateSystemOperation.setArguments(bundle);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // replace removes this fragment from the container, and the transaction adds no back stack
        // entry.
        transaction.replace(R.id.container, calculateSystemOperation, "");
        transaction.commit();
    }

}
