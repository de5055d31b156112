package com.brarilor.hitechcalculator.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.brarilor.hitechcalculator.Handler.SessionManager;
import com.brarilor.hitechcalculator.R;

/**
 * Chooses the app language. The code is saved with SessionManager.SetLanguage; MainActivity reads
 * it in onResume and recreates itself in that locale.
 */
public class SettingActivity extends AppCompatActivity implements View.OnClickListener {

    private SessionManager sessionManager;
    private RadioButton rbEnglish, rbHindi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        sessionManager = new SessionManager(this);
        rbEnglish = findViewById(R.id.rbEnglish);
        rbHindi = findViewById(R.id.rbHindi);

        // GetLanguage returns "null" when nothing is saved; the locale in use is current then.
        String language = sessionManager.GetLanguage();
        if (language.equals("null")) {
            language = getResources().getConfiguration().locale.getLanguage();
        }
        // Any code other than "hi", including a device locale in another language, checks English.
        if (language.equals("hi")) {
            rbHindi.setChecked(true);
        } else {
            rbEnglish.setChecked(true);
        }

        // A click saves and closes the screen, even on the button that is already checked.
        rbEnglish.setOnClickListener(this);
        rbHindi.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rbEnglish:
                SaveLanguage("en");
                break;
            case R.id.rbHindi:
                SaveLanguage("hi");
                break;
        }
    }

    private void SaveLanguage(String language) {
        sessionManager.SetLanguage(language);
        // The screen closes right after saving, so one tap both picks and stores the language.
        finish();
    }
}
