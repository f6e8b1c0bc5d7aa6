package app.cricket.ui;

import android.os.Bundle;

public class BaseFragment extends b.l.a.c_2 {
    /**
     * Only forwards to the superclass and adds no setup of its own.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
