/*
 * Builds the screen in code with no layout file: a padded TextView holding the policy string
 * inside a ScrollView, so long text scrolls.
 */
package welrario.Medicine.dictionary;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Shows the privacy policy text.
 */
public class PrivacyPolicyActivity extends Activity {
    public TextView policyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.privacy_policy);
        policyText = new TextView(this);
        // This converts 16 dp to pixels; at density 2.0 it gives 32 px on every side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        policyText.setPadding(padding, padding, padding, padding);
        policyText.setText(R.string.privacy_policy_text);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(policyText);
        setContentView(scrollView);
    }
}
