/*
 * Shows a list of note strings in a RecyclerView, one text row each. The adapter keeps the
 * caller's list itself rather than a copy and reads it on every count and bind, so the caller's
 * edits appear once the RecyclerView is notified.
 */
package app.player.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.StringUtils;

import com.galvalia.criczee.R;

import java.util.ArrayList;

/**
 * Shows one row per note, in list order.
 */
public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.NoteHolder> {
    public ArrayList<String> notes;

    public NotesAdapter(ArrayList<String> notes) {
        this.notes = notes;
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    @Override
    public NoteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NoteHolder(StringUtils.inflate(parent, R.layout.notes_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(NoteHolder holder, int position) {
        // position comes from the RecyclerView and indexes notes directly, so the list must not
        // shrink unless the adapter is notified.
        holder.noteView.setText(notes.get(position));
    }

    public class NoteHolder extends RecyclerView.ViewHolder {
        private final TextView noteView;

        public NoteHolder(View view) {
            super(view);
            noteView = view.findViewById(R.id.note_text);
        }
    }
}
