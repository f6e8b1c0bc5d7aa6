/*
 * Shows a collapsible panel of match notes under a header that carries a score or day text. The
 * factory stores the header text and the list of notes as arguments, onCreate reads them back, and
 * onCreateView fills the header and, when there are notes, a vertical list with dividers. Tapping
 * the header runs NotesToggleListener, which flips the expanded flag, swaps the arrow icon and
 * shows or hides the body. That listener reads and writes this fragment's package-visible fields
 * directly, and it relies on context being set only while the fragment is attached.
 */
package app.cricket.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvalia.criczee.R;

import app.player.adapter.NotesAdapter;

import java.util.ArrayList;

public class MatchNotesFragment extends Fragment {
    static final String TAG = MatchNotesFragment.class.getSimpleName();

    private String matchScore;
    private ArrayList<String> notes;
    private ConstraintLayout headerLayout;
    ConstraintLayout bodyContainer;
    /**
     * toggleIcon, bodyContainer, expanded, adsPending and context are package-visible so the
     * toggle listener can use them.
     */
    ImageView toggleIcon;
    /**
     * The body starts collapsed, so the first tap expands it.
     */
    boolean expanded = false;
    /**
     * Stays true until the first expansion; after that the listener no longer tries to load a
     * banner.
     */
    boolean adsPending = true;
    Context context;

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that the toggle listener's null check skips the banner once the fragment is
        // detached.
        context = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match_notes, container, false);

        toggleIcon = view.findViewById(R.id.up_down_toggle);
        headerLayout = view.findViewById(R.id.notes_header);
        bodyContainer = view.findViewById(R.id.highlight_body_container);
        ConstraintLayout bodyRoot = view.findViewById(R.id.highlight_body_container_root);

        headerLayout.setOnClickListener(new NotesToggleListener(this, view));

        // With a null or empty notes list, the list view gets neither a layout manager nor an
        // adapter.
        if (notes != null && !notes.isEmpty()) {
            RecyclerView recyclerView = view.findViewById(R.id.teamNotesRV);
            LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);

            DividerItemDecoration dividerItemDecoration =
                    new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());
            Drawable verticalDivider = ContextCompat.getDrawable(recyclerView.getContext(),
                    R.drawable.decoration_divider_on_surface);
            // The default divider is kept if the drawable resource does not resolve.
            if (verticalDivider != null) {
                dividerItemDecoration.setDrawable(verticalDivider);
            }
            recyclerView.addItemDecoration(dividerItemDecoration);

            NotesAdapter notesAdapter = new NotesAdapter(notes);
            recyclerView.setAdapter(notesAdapter);
        }

        TextView notesTeamScore = view.findViewById(R.id.notes_team_score);
        notesTeamScore.setText(matchScore);

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = this.getArguments();
        if (args != null) {
            matchScore = args.getString("matchScoreOrDay");
            notes = args.getStringArrayList("NOTES_LIST");
        }
    }

    /**
     * Arguments survive recreation of the fragment; these keys match the ones read in onCreate.
     */
    public static MatchNotesFragment newInstance(String matchScoreOrDay, ArrayList<String> notes) {
        MatchNotesFragment fragment = new MatchNotesFragment();

        Bundle args = new Bundle();
        args.putString("matchScoreOrDay", matchScoreOrDay);
        args.putStringArrayList("NOTES_LIST", notes);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
