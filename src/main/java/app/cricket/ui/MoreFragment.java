/*
 * Shows a menu page whose privacy-policy entry opens a fixed web address in whatever app handles
 * viewing a URL.
 */
package app.cricket.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.galvalia.criczee.R;

public class MoreFragment extends Fragment {
    /**
     * Set in onAttach and cleared in onDetach; used only for the failure toast.
     */
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_more, container, false);

        root.findViewById(R.id.privacy_policy).setOnClickListener(v -> openPrivacyPolicy());

        return root;
    }

    public final void openPrivacyPolicy() {
        try {
            // If no installed app can handle ACTION_VIEW for this URI, startActivity throws
            // ActivityNotFoundException. The catch turns that, or any other failure, into a long
            // toast instead of a crash.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse("https://policies.example/privacy/score-app"));
            startActivity(browserIntent);
        } catch (Exception e) {
            Toast.makeText(context, "No browser installed", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }
}
