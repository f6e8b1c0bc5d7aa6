/*
 * DialogFragment subclass that adds no behaviour; its onCreate only calls the superclass.
 */
package app.cricket.ui;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class BaseFragment extends DialogFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
